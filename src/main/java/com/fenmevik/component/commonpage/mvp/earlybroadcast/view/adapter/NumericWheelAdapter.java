/*
 * Presents the inclusive integer range minValue..maxValue as wheel items, mapping index 0 to
 * minValue.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.adapter;

public class NumericWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        return valueAt(index);
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: for example, min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    public Integer valueAt(int index) {
        if (index >= 0 && index < this.getItemsCount()) {
            return minValue + index;
        } else {
            // Out-of-range indexes return 0. For range 5..9, index 5 gives 0, which looks the same
            // as a real value of 0.
            return 0;
        }
    }
}
