// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager;

/** Stand-in for RollViewPager's OnItemClickListener: position is the item's index. */
public interface OnItemClickListener {

    void onItemClick(int position);
}
