/*
 * Defines the contract of the personal-info screen: view callbacks the presenter calls with the
 * server's BaseEntity after a successful request, and model calls that each return an Observable
 * of that entity.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalInfoContract {


    interface PersonalInfoView extends IView{

        void onNicknameUpdated(BaseEntity baseEntity);
        void onAvatarUpdated(BaseEntity baseEntity);

        void onAvatarUploaded(BaseEntity baseEntity);

        void onInviteCodeSubmitted(BaseEntity baseEntity);
    }

    interface Model extends IModel{

        Observable<BaseEntity> updateInfo(Map<String, String> params);

        /**
         * photoBody is the image part and sourceId a separate form field; the presenter builds
         * both.
         */
        Observable<BaseEntity> uploadAvatar(MultipartBody.Part photoBody, RequestBody sourceId);

        Observable<BaseEntity> submitInviteCode(Map<String, String> params);
    }


}
