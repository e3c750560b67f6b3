/*
 * Holds a page position and a flag saying whether that page is visible.
 */
package com.fenmevik.component.newstwo.mvp.event;

public class FragmentVisibleEvent {


    public int position;
    public boolean visible;


    public FragmentVisibleEvent(int position, boolean visible) {
        this.position = position;
        this.visible = visible;
    }
}
