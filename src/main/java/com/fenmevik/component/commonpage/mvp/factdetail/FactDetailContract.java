/*
 * Declares both sides of the tip-detail screen: the view receives a loaded tip or an error signal
 * and exposes its host activity, and the model returns the tip request for an id as an Observable
 * of a wrapped entity.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FactDetailContract {
    interface View extends IView {
        /**
         * 显示加载错误
         */
        void showError();

        void showTipDetail(TipDetail tipDetail);

        Activity getHostActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TipDetail>> getTipDetail(int fid);
    }
}
