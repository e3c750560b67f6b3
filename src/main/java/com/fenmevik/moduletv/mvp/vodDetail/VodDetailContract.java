/*
 * Declares the MVP contract for a vod detail list: the model returns one page of
 * FusionVodDetailBean items for an id, and the view receives that list or an error and exposes its
 * activity and its fragment manager; hideLoading(boolean) does nothing by default.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface VodDetailContract {
    interface View extends IView {
        void loadIndexData(List<FusionVodDetailBean> data);

        FragmentManager getVodDetailFragmentManager();

        void loadIndexDataError();

        Activity getActivity();

        default void hideLoading(boolean isCachedData) {

        }
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<FusionVodDetailBean>>> getVodList(int id,int page);
    }
}
