package com.fenmevik.component.commonpage.mvp.collection.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;

/**
 * Abstract, so never instantiated; it only declares the binding below.
 */
public abstract class CollectModule {
    /**
     * Declares CollectModel as the implementation behind CollectContract.Model.
     */
    abstract CollectContract.Model bindModel(CollectModel model);
}
