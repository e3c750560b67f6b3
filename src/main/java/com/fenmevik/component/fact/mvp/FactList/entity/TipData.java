package com.fenmevik.component.fact.mvp.FactList.entity;

import java.util.List;

/**
 * One page of tips.
 */
public class TipData {
    public List<Tip> list;
}
