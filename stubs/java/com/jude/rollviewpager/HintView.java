// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager;

/** Stand-in for RollViewPager's HintView: the page marks drawn over a RollPagerView. */
public interface HintView {

    void initView(int length);

    void setCurrent(int current);
}
