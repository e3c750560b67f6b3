// Stand-in for MZBannerView (com.zhouwei.mzbanner), which Maven Central does not serve.
package com.zhouwei.mzbanner.holder;

/** Stand-in for MZBannerView's MZHolderCreator: makes a holder for each page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
