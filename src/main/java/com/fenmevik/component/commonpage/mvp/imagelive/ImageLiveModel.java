/*
 * Fetches one page of live statements by getting the CommonPageService Retrofit interface from the
 * repository manager and calling getLiveStatements with the id and page number. The repository
 * manager comes in through the constructor, and gson and application are set on the fields
 * afterwards.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ImageLiveModel extends BaseModel implements ImageLiveContract.Model {
  @Inject
  Gson gson;
  @Inject
  Application application;

  @Inject
  public ImageLiveModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseEntity<FusionLiveDetailStatementsEntity>> fetchStatements(int id, int pageNum) {
    // The request is sent only when the returned Observable is subscribed to.
    return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getLiveStatements(id,pageNum);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping these references means the model no longer holds the Gson or Application once it is
    // destroyed.
    this.gson = null;
    this.application = null;
  }
}
