/*
 * Declares the two sides of the image-and-text page: a Model that returns one page of statements
 * for an id as an Observable, and a View that receives the unwrapped statements and exposes its
 * host Activity.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ImageLiveContract {
    interface Model extends IModel {
        Observable<BaseEntity<FusionLiveDetailStatementsEntity>> fetchStatements(int id, int pageNum);

    }

    interface View extends IView {
        void showStatements(FusionLiveDetailStatementsEntity statementsList);



        /**
         * May return null when the view is not attached to an Activity.
         */
        Activity getHostActivity();

    }
}
