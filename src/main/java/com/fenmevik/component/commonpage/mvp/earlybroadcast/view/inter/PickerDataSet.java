/*
 * Lets an item supply the text a picker shows for it.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.inter;

public interface PickerDataSet {
    CharSequence getPickerText();
}
