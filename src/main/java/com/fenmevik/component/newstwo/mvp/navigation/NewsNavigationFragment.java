/*
 * Shows news channels as tabs over a ViewPager, with a loading layout, a slide-away floating menu
 * and a channel-edit dialog. setupFragmentComponent runs first and fills the presenter, the
 * adapter and both channel lists through Dagger, then the routed argument fields through ARouter.
 * initData then wires the pager, the tabs and the float animator, and lazyLoadData styles the bar
 * and the tabs and asks the presenter for menus. The presenter answers through the View callbacks
 * showMenu, hideLoading and showError, which re-read subBeans. Event-bus subscribers take the
 * dialog's choice and order, save the order through the presenter and keep the event so that the
 * next showMenu can restore the selection.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.FloatMenuListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.fenmevik.component.newstwo.mvp.navigation.floatButton.LeadNewsFloatView;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/news_two/news_navigation_fragment")
public class NewsNavigationFragment
        extends ReportFragment<NewsNavigationPresenter>
        implements FragmentBackHandler,NewsNavigationContract.View {

    @BindView(R2.id.tab_add_tvId)
    TextView tabAdd;
    @Inject
    NewsNavigationAdapter adapter;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @Inject
    List<MenuEntity.SubBean> subBeans;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Inject
    List<MenuEntity.OtherBean> otherBeans;

    //筛选弹出后选中的频道id
    private String selectedChannelId;
    @Autowired(name = "id")
    int id;

    //筛选弹出后选中的频道索引
    private int selectedIndex;

    //筛选弹出后选中的频道映射了一个事件用于传递数据
    private NewChannelEvent channelEvent;
    @Autowired(name="type")
    String type;
    @Autowired(name="hide_popup")
    boolean hide_popup;
    @Autowired(name = "position")
    int position;
    @Autowired(name="status_bar_status")
    boolean status;
    /**
     * Nothing shown reads this flag.
     */
    boolean loaded = false;
    /**
     * Set true while the float view is slid out and false after it returns.
     */
    boolean suspended = false;
    long lastTime = 0L;

    /**
     * Loads the sub menu for this type and id; only the fragment at position 0 also loads layout
     * config and the floating menu, so at other positions the float view gets no data. The retry
     * button on the error view calls this again.
     */
    private void requestData(){

        mPresenter.loadSubMenu(type,id);
        if(position == 0){
            mPresenter.loadLayoutConfig();
            loadFloatMenu();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav;
    }

    /**
     * Status bar style is applied before the data request and tab style after it, so both are in
     * place before the presenter's callbacks refresh the tabs.
     */
    @Override
    public void lazyLoadData() {
        applyStatusBarStyle();
        requestData();
        applyTabStyle();
        onLazyInit();
    }


    private void onLazyInit() {
    }

    /**
     * Reads tab style entry 0 and applies each color only when it is non-empty and the text size
     * only when it is above 0. A malformed color makes Color.parseColor throw, and the catch then
     * skips every later setting: if the select color fails, neither the unselect color, the size
     * nor the background is applied. With no style entry, colors fall back to resources.
     */
    private void applyTabStyle(){
        LayoutConfigEntity2.TabBean tabStyle =  ViewStyleUtil.getTab(0);
        if (tabStyle != null) {
            try {
                if (!TextUtils.isEmpty(tabStyle.getSelect_color())) {
                    tabLayout.setTextSelectColor(Color.parseColor(tabStyle.getSelect_color()));
                    tabLayout.setIndicatorColor(Color.parseColor(tabStyle.getSelect_color()));
                }

                if (!TextUtils.isEmpty(tabStyle.getUnSelect_color())) {
                    tabLayout.setTextUnselectColor(Color.parseColor(tabStyle.getUnSelect_color()));
                }

                if (tabStyle.getTextSize()>0) {
                    tabLayout.setTextsize(tabStyle.getTextSize());
                }

                if (!TextUtils.isEmpty(tabStyle.getBgColor())) {
                    tabContainer.setBackgroundColor(Color.parseColor(tabStyle.getBgColor()));
                }
            }catch (Exception e){

            }
        }else {
            tabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.public_global_color));
            tabLayout.setTextUnselectColor(mContext.getResources().getColor(R.color.public_txt_gray));
            tabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.public_global_color));
        }
    }

    /**
     * Runs only when the status_bar_status argument is false or absent. It applies the custom top
     * style for this fragment's position and restyles the add button and the tab layout. Lazy
     * load, resume, becoming visible and the template refresh event all call it.
     */
    private void applyStatusBarStyle(){
        if(!status){
            AppStatusSettingUtils.setTopStyle(this, AppStatusSettingUtils.TOP_STYLE_MODE_CUSTOM,position);
            UISettingStyleUtils.applyStyle(tabAdd,tabLayout,"NewsNavigationFragment");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger fills presenter, adapter, subBeans and otherBeans; ARouter then fills type, id,
        // position, hide_popup, status and the dispatch service, which requestData and
        // applyStatusBarStyle read later.
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectFragment(this);
        this.newsListService = appComponent.repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        "service".equals(type);
        "service".equals(type);
        reportFragmentSkipState = true;
        // A null token removes every pending callback and message on the inherited handler.
        handler.removeCallbacksAndMessages(null);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::onRetryClick);
        viewPager.setAdapter(adapter);
        // Keeps up to 10 pages on each side alive, so moving among as many as 21 channels does not
        // rebuild their pages.
        viewPager.setOffscreenPageLimit(10);



        // Each page change reports a channel-switch event with the new tab's title, pauses a video
        // that is still preparing, then releases all videos so no player keeps running on a page
        // that has left the screen.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                GsManagerReportUtil.onEvent(new GsReportData().setEventCode("20001").setEventName("频道切换").setEventAction(adapter.getPageTitle(position).toString()).setPageType("首页"));
                if(JZVideoPlayerManager.getCurrentJzvd()!=null){
                    if(JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL){
                        CommonVideoView.goOnPlayOnPause();
                    }
                }
                CommonVideoView.releaseAllVideos();
            }
        });

        // The tab layout takes its titles from the pager's adapter, so the adapter is set above
        // first.
        tabLayout.setViewPager(viewPager);

        // The slide distance is dip2px of the float view's measured width plus 60; a width of 100
        // gives dip2px(160), and a view not yet measured gives dip2px(60). suspendAnimStart plays
        // it forward and suspendAnimEnd reverses it.
        floatAnimator = ObjectAnimator
                .ofFloat(homeFloatingView, "translationX",0,DisplayUtil.dip2px(getActivity(),homeFloatingView.getMeasuredWidth()+60))
                .setDuration(500);

    }

    private void onRetryClick(View v){
        requestData();
    }

    @Override
    public void showLoading() {

        loadingLayout.showLoadingView();
    }

    /**
     * Shows the content, then opens the first sub channel whose asDefault is 1; later matches are
     * ignored, and with no match the current page stays. Any exception, such as from a null list,
     * is caught and the selection is left as it was.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
        try {
            int size = subBeans.size();
            for (int i = 0; i < size; i++) {
                MenuEntity.SubBean bean = subBeans.get(i);
                if (bean.getAsDefault() == 1) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }



    /**
     * Refreshes the tabs and hides the tab bar when there is at most one channel. Only after the
     * channel dialog has sent an event does it go on to restore the selection.
     */
    @Override
    public void showMenu() {
        tabLayout.notifyDataSetChanged();
        if(subBeans != null && subBeans.size() <=1){
            tabLayoutWrap.setVisibility(View.GONE);
        }
        if (channelEvent == null){
            return;
        }
        // Holds the pinned channel ids, since the Channel name field carries the id (see
        // showChannelDialog).
        List<String>contain = new ArrayList<>();
        for(Channel channel : channelEvent.pinnedChannels){
            contain.add(channel.getName());
        }

        // With no source, a selected id that is no longer pinned falls back to the channel now at
        // selectedIndex. For example, with index 2 and id "7" removed, the id becomes
        // subBeans[2]'s id and the pager jumps to page 2 without animation. A set source is
        // selected directly.
        if (TextUtils.isEmpty(channelEvent.source)) {
           if(!contain.contains(selectedChannelId)) {
               try {
                   selectedChannelId = subBeans.get(selectedIndex).getId() + "";
                   viewPager.setCurrentItem(selectedIndex, false);
               } catch (Exception e) {
               }
           }else{
               selectChannel(selectedChannelId);
           }
        } else {
            selectChannel(channelEvent.source);
        }
    }
    NewsListService newsListService;
    /**
     * Collapses the float view and slides it off the right edge.
     */
    @Subscriber(tag = "suspend_anim_start")
    public void suspendAnimStart(Object suspend){
        homeFloatingView.collapse(true);
        floatAnimator.start();
        suspended = true;
    }

    ObjectAnimator floatAnimator;
    @Subscriber(tag = "suspend_anim_end")
    public void suspendAnimEnd(Object suspend){
        floatAnimator.reverse();
        suspended = false;
    }
    @BindView(R2.id.homeFloatingView)
    LeadNewsFloatView homeFloatingView;
    boolean showFloat = true;
    /**
     * Returns at once when hide_popup is set. Otherwise it hides the float view and requests float
     * menu list 1020 on the io scheduler, with results handled on the main thread. Errors are
     * ignored, and so are null or unsuccessful replies, so the view stays hidden. Data without
     * items keeps it hidden and clears showFloat, and data with items goes to bindData.
     */
    void loadFloatMenu(){
        if(hide_popup){
            return;
        }
        homeFloatingView.setVisibility(View.GONE);
        newsListService
                .getFloatMenuList(1020)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(){

                    @Override
                    public void handleNext(Object o) {
                        handleEntity((BaseEntity<FloatMenuListEntity>) o);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }

                    public void handleEntity(BaseEntity<FloatMenuListEntity> entity) {
                        if(entity != null && entity.getData() != null && entity.isSuccess()) {
                            FloatMenuListEntity floatMenuListEntity = entity.getData();
                            if(floatMenuListEntity != null && entity.getData().items != null){
                                homeFloatingView.bindData(floatMenuListEntity);

                            }else{
                                homeFloatingView.setVisibility(View.GONE);
                                showFloat = false;
                            }
                        }
                    }
                });
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }
    @BindView(R2.id.tab_layout_wrap)
    RelativeLayout tabLayoutWrap;
    @BindView(R2.id.tab_container)
    LinearLayout tabContainer;


    /**
     * An empty user id starts login and stops there, so the channel dialog opens only for a
     * logged-in user.
     */
    @OnClick(R2.id.tab_add_tvId)
    public void onClick(View view) {
        if (view.getId() == R.id.tab_add_tvId) {
            String userId = UserConfigUtil.getUserId();
            if (TextUtils.isEmpty(userId)) {
                LoginUtil.login();
                return;
            }
            showChannelDialog();
        }
    }

    /**
     * Returns without a presenter or without sub channels. Otherwise it builds the dialog's two
     * lists: each Channel's name holds the channel id, its url the display name and its position
     * the sort value. subBeans are marked selected and otherBeans unselected. The dialog is found
     * by route and shown in the child fragment manager.
     */
    private void showChannelDialog() {
        if (mPresenter == null){
            return;
        }
        if (subBeans == null || subBeans.size() == 0){
            return;
        }
        ArrayList<Channel> channelEntityGrildList = new ArrayList<>();
        ArrayList<Channel> channelEntityGrildList2 = new ArrayList<>();
        for (MenuEntity.SubBean subBean : subBeans) {
            Channel entity = new Channel();
            entity.setName(subBean.getId() + "");
            entity.setUrl(subBean.getName());
            entity.setPosition(subBean.getSort());
            entity.setSelected(true);
            channelEntityGrildList.add(entity);
        }

        for (MenuEntity.OtherBean otherBean : otherBeans) {
            Channel channel = new Channel();
            channel.setName(otherBean.getId());
            channel.setUrl(otherBean.getName());
            channel.setPosition(otherBean.getSort());
            channel.setSelected(false);
            channelEntityGrildList2.add(channel);
        }
        DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment").withParcelableArrayList("dataSelected", channelEntityGrildList).withParcelableArrayList("dataUnSelected", channelEntityGrildList2).navigation();
        dialogFragment.show(getChildFragmentManager(),"TAB_DIALOG" );


    }



    /**
     * The dialog sends the chosen channel id under this tag.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String channelId){
        selectChannel(channelId);
    }
    /**
     * Keeps the event for the next showMenu and saves the order only when pinnedChannels is
     * non-null; a null event is ignored.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent channelEvent){
        if(channelEvent == null){
            return;
        }
        this.channelEvent = channelEvent;
        if(channelEvent.pinnedChannels != null){
            saveChannelSort(channelEvent);
        }
    }

    /**
     * Finds the first sub channel whose id string equals channelId. If none matches, selectedIndex
     * keeps its old value. The page switch runs 100 ms later on the pager's thread and uses
     * selectedIndex as it is at that moment.
     */
    private void selectChannel(String channelId){
        if(subBeans == null || StringUtils.isEmpty(channelId)){
            return;
        }
        for(int i = 0;i < subBeans.size();i ++){
            String id = subBeans.get(i).getId()+"";
            if(TextUtils.equals(id,channelId)){
                selectedChannelId = subBeans.get(i).getId()+"";
                selectedIndex = i;
                break;
            }
        }
        viewPager.postDelayed(()->selectCurrentTab(),100);

    }
    /**
     * The null check covers the view being unbound before the delayed switch runs.
     */
    private void selectCurrentTab(){
        if(viewPager != null){
            viewPager.setCurrentItem(selectedIndex,false);
        }
    }

    /**
     * Pinned channels keep their new list order but take the old sort values, sorted ascending.
     * With positions [5, 2, 9] in new order, the sorted list is [2, 5, 9], so the first channel
     * gets 2, the second 5 and the third 9. Unpinned channels whose ids are not already in
     * otherBeans are the ones just moved out of the pinned set, and only those go into idList.
     * Both lists are sent as JSON.
     */
    private void saveChannelSort(NewChannelEvent channelEvent) {
        List<Integer> posList = new ArrayList<>();


        for (Channel channel : channelEvent.pinnedChannels) {
            posList.add(channel.getPosition());
        }
        Collections.sort(posList);
        List<SortBean> sortBeans = new ArrayList<>();

        for (int i = 0; i < channelEvent.pinnedChannels.size(); i++) {
            SortBean sortBean = new SortBean();
            Channel channel = channelEvent.pinnedChannels.get(i);
            sortBean.setId(channel.getName());
            sortBean.setSort(posList.get(i));
            sortBeans.add(sortBean);
        }
        List<String>idList = new ArrayList<>();
        for(Channel channel : channelEvent.otherChannels ){
            boolean contains = false;
            for(MenuEntity.OtherBean otherBean: otherBeans){
                if(channel.getName().equals(otherBean.getId())){
                    contains = true;
                    break;
                }
            }
            if(!contains){
                idList.add(channel.getName());
            }
        }
        mPresenter.saveNavigation(new Gson().toJson(sortBeans),new Gson().toJson(idList));
    }

   @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed when the video player handles it. Child fragments are then offered the
        // press, and their result is returned.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }
    @Override
    public void setData(@Nullable Object data) {

    }
    /**
     * On a template refresh the bar and tab styles are applied again on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_refresh_apptemplate")
    public void onRefreshApptemplate(String messageEvent) {
        applyStatusBarStyle();
        applyTabStyle();
    }

    /**
     * Only the change to visible reapplies the bar style; turning invisible does nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            applyStatusBarStyle();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        applyStatusBarStyle();

    }

}
