/*
 * Hosts one matrix-list fragment chosen by the type extra. setupActivityComponent injects the
 * intent extras that initData reads. initData fetches the fragment route for type "my" or "all"
 * through ARouter, passes along id and name (and position for "all"), and places the fragment in
 * R.id.fragment_lay. Any other type leaves the container empty.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/my_subscribe_matrix_activity")
public class MySubscribeMatrixActivity extends BaseActivity {

  @Autowired(name = "title")
  String title;

  @Autowired(name = "name")
  String name;

  @Autowired(name = "id", required = true)
  String matrixId;

  @Autowired(name = "type", required = true)
  String type;

  /**
   * Stays 0 when the launcher passes no position.
   */
  @Autowired(name = "position")
  int startPosition = 0;

  /**
   * The only type values initData recognises; any other value adds no fragment.
   */
  public static String myType = "my";
  public static String allType = "all";

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    ARouter.getInstance().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.news_activity_my_subscribe_matrix;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    if (TextUtils.equals(type, myType)) {
      // navigation() returns the routed fragment instance; the cast expects the route to resolve
      // to a support Fragment.
      Fragment fragment =
          (Fragment)
              ARouter.getInstance()
                  .build("/news/my_subscribe_matrix_fragment")
                  .withString("id", matrixId)
                  .withString("name", name)
                  .navigation();
      // replace removes any fragment already in fragment_lay, so the container ends up holding one
      // fragment.
      fragmentTransaction.replace(R.id.fragment_lay, fragment);
      fragmentTransaction.commit();
      // Called right after commit, which only schedules the transaction, so the hint is set before
      // the fragment is attached.
      fragment.setUserVisibleHint(true);
    } else if (TextUtils.equals(type, allType)) {
      Fragment fragment =
          (Fragment)
              ARouter.getInstance()
                  .build("/news/all_matrix_fragment")
                  .withString("id", matrixId)
                  .withString("name", name)
                  .withInt("position", startPosition)
                  .navigation();
      fragmentTransaction.replace(R.id.fragment_lay, fragment);
      fragmentTransaction.commit();
      fragment.setUserVisibleHint(true);
    }
  }
}
