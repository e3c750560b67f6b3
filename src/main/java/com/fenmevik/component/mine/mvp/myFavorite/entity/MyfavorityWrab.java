/*
 * Wraps a list of FavItemList entries in one public field.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import java.util.List;

public class MyfavorityWrab {

    public List<FavItemList> list;
}
