/*
 * Pairs a model, which fetches one page of tips from a parameter map, with a view. The view
 * receives the tip list or an error signal and supplies its Activity to FactListPreseter.
 */
package com.fenmevik.component.fact.mvp.FactList;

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
 * The Model's result wraps TipData, and the presenter passes its list to View.showTips.
 */
public interface FactListContract {

  interface Model extends IModel {
    Observable<BaseEntity<TipData>> queryTips(Map<String, Object> params);
  }

  interface View extends IView {

    void showTips(List<Tip> tips);
    void showError();
    Activity provideActivity();
  }
}
