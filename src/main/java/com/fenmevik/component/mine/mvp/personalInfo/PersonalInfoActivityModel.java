/*
 * Data layer for the personal-info screen. Each method gets the DataService Retrofit interface
 * from the repository manager and returns the Observable for one request: a multipart avatar
 * upload, a profile update built from a parameter map, or an invitation-code check. No caching or
 * transformation happens here; the caller chooses the threading and subscribes.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoActivityModel extends BaseModel implements PersonalInfoContract.Model{
    @Inject
    public PersonalInfoActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> uploadAvatar(MultipartBody.Part image, RequestBody sourceId) {
        // The service is looked up on every call through the repository manager instead of being
        // held in a field.
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .uploadAvatar(image, sourceId);
    }

    @Override
    public Observable<BaseEntity> updateInfo(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .updateUser(params);
    }

    @Override
    public Observable<BaseEntity> submitInviteCode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .checkInvitation(params);
    }
}
