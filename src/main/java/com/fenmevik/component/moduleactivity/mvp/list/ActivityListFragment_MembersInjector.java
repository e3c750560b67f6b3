/*
 * Fills the injected fields of ActivityListFragment: the presenter goes into the base fragment's
 * mPresenter, and the adapter, layout manager and entity list go into the fragment's own fields.
 * Providers are stored at construction, and each one's get() is called once per injection. Whether
 * two fragments share objects therefore depends on those providers. The static setters write the
 * package-private fields directly, which is why those fields in ActivityListFragment cannot be
 * private.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private Provider<ActivityListPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<List<ActivityEntity>> entitiesProvider;

  public ActivityListFragment_MembersInjector(
      Provider<ActivityListPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<ActivityEntity>> entitiesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.entitiesProvider = entitiesProvider;
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider<ActivityListPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<ActivityEntity>> entitiesProvider) {
    return new ActivityListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider, entitiesProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    injectFragment(instance);
  }

  // The presenter is set first through the base fragment's injector, then the three list fields in
  // declaration order.
  public void injectFragment(ActivityListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    setLayoutManager(instance, layoutManagerProvider.get());
    setActivityList(instance, entitiesProvider.get());
  }

  public static void setAdapter(ActivityListFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(ActivityListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  // Replaces the fragment's list reference. showActivities later clears and fills whatever list
  // was injected here.
  public static void setActivityList(ActivityListFragment instance, List<ActivityEntity> activityList) {
    instance.activityList = activityList;
  }
}
