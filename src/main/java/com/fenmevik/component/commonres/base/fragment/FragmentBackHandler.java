/*
 * Back-press callback for fragments; returns whether the fragment handled the press.
 */
package com.fenmevik.component.commonres.base.fragment;

/**
 *  fragment 返回键监听
 */

public interface FragmentBackHandler {
    public boolean onBackPressed();
}
