package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Defines the view and model roles for the my-tips list. The presenter fetches through
 * Model.fetchTips and reports back through View.showTips or View.showError.
 */
public interface MyFactListContract {
    interface View extends IView {

        void showTips(List<Tip> data);

        void showError();

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * The map holds the request's query parameters, as built in MyFactListPresenter.loadTips.
         */
        Observable<BaseEntity<TipData>> fetchTips(Map<String, Object> map);

    }
}
