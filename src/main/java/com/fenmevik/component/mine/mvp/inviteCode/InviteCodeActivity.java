/*
 * Shows the user's invite code, its reward points, the count of invited users and a paged list of
 * invitees, and lets the user copy or share the code or save it as an image. initData injects the
 * routed service, sets up the toolbar and list, then calls loadData. loadData fires two
 * independent Retrofit requests on the io scheduler and handles both replies on the main thread.
 * The page and hasMore fields are shared by loadData, showInvitees and the refresh listener:
 * refresh resets them, load-more raises page, and a failed list reply rolls page back.
 * myInviteCode stays null until the code request succeeds, and the copy, share and save actions
 * read it.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.inviteCode.holder.MyInviteHistoryListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 邀请码页面
 */

@Route(path = "/mine/invite_code_activity")
public class InviteCodeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.invite_code)
    AppCompatTextView inviteCode;
    @BindView(R.id.invite_get_code)
    AppCompatTextView canGetCode;
    @BindView(R.id.invite_people_number)
    AppCompatTextView numberOfPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.multiple_status_view)
    LoadingLayout multipleStatusView;

    /**
     * Filled by ARouter.inject in initData. The share branch of onViewClicked calls it, so sharing
     * depends on that injection having run.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    /**
     * Created in initRecyclerView. showInvitees either replaces or appends its rows, depending on
     * page.
     */
    private CommonAdapter<Invitee, MyInviteHistoryListHolder> adapter;


    /**
     * 1-based page number sent as the "page" request value. A value of 1 makes showInvitees
     * replace the list rather than append to it.
     */
    private int page = 1;
    /**
     * Cleared when a page comes back short or empty. loadMore then stops requesting and shows the
     * no-more state.
     */
    private boolean hasMore = true;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fetches the DataService Retrofit proxy from the app component's repository manager.
        // loadData dereferences dataService, so this must run before the first load.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invite_code;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before anything touches dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("邀请好友");
        setSupportActionBar(toolbar);

        // The adapter is created before loadData, so showInvitees always finds it when a list
        // reply arrives.
        initRecyclerView();
        loadData();
        setupRefresh();
        // The retry button reloads with the current page and hasMore values, without resetting
        // them.
        multipleStatusView.setOnRetryClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view){
        loadData();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyInviteHistoryListHolder.class)
                .bindRecyclerView(recyclerView);
    }

    /**
     * Holds the last successful code reply. It is null until then, and onViewClicked and
     * saveInvitePicture check for that.
     */
    MyInviteCode myInviteCode;
    DataService dataService;

    /**
     * 加载数据
     */
    private void loadData() {
        // Without a network connection neither request is sent; only the error view is shown.
        if (NetUtils.isNetworkConnected(Utils.getContext())) {
            dataService
                    .getInvitationAndTotal()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            // BaseObserver delivers Object, so the reply is cast to the envelope
                            // type that getInvitationAndTotal returns.
                            handleInviteCode((BaseEntity<MyInviteCode>) o);
                        }

                        public void handleInviteCode(BaseEntity<MyInviteCode> model) {
                            // On an unsuccessful reply the header views keep their previous text
                            // and myInviteCode is left unchanged.
                            if (model.isSuccess()) {
                                myInviteCode = model.getData();
                                inviteCode.setText(myInviteCode.getInvitationCode());
                                canGetCode.setText("每成功邀请一位新用户注册并填写该邀请码可获得" + myInviteCode.getInvitationPoint() + "积分");
                                // An empty or null user count is shown as 0.
                                numberOfPeople.setText(TextUtils.isEmpty(myInviteCode.getUserCount()) ? "0" : myInviteCode.getUserCount());
                            }
                        }

                        // Errors from the code request are swallowed; only the list request
                        // switches to the error view.
                        @Override
                        public void handleError(Throwable throwable) {

                        }
                    });

            // The request map carries only the page number, e.g. {page=2} after one load-more.
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);

            dataService
                    .queryInvitationList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            handleInvitees((BaseEntity<LinkedList<Invitee>>) o);
                        }

                        public void handleInvitees(BaseEntity<LinkedList<Invitee>> model) {
                            if (model.isSuccess()) {
                                showInvitees(model.getData());
                            } else if (page > 1) {
                                page--;
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            // A transport or parsing error on any page replaces the content with
                            // the error view.
                            multipleStatusView.showErrorView();
                        }
                    });
        } else {
            multipleStatusView.showErrorView();
        }
    }

    /**
     * The page size is taken as 10, so a page of, for example, 7 invitees marks the end. An empty
     * or null list clears hasMore, and on page 1 the old rows, then returns without touching the
     * status view.
     */
    public void showInvitees(LinkedList<Invitee> invitees) {
        if (invitees == null || invitees.size() == 0) {
            hasMore = false;
            if (page == 1) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        //没有更多数据
        if (invitees.size() < 10)
            hasMore = false;

        // Page 1 replaces the rows and later pages append them. For example, a second page of 10
        // items after a first of 10 gives 20 rows.
        if (page == 1) {
            adapter.clear();
        }
        adapter.getData().addAll(invitees);
        adapter.notifyDataSetChanged();
        multipleStatusView.showFourthView();
    }

    @OnClick({R.id.copy_invite_code, R.id.share_invite})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both actions need a loaded code; before the first successful reply they only show a
        // failure toast.
        if (myInviteCode == null) {
            ToastUtils.showToast("邀请码获取失败");
            return;
        }
        if (id == R.id.copy_invite_code) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the code text currently shown, which is set once the code request succeeds.
            cmb.setText(inviteCode.getText().toString().trim());
            ToastUtils.showToast("复制成功");
        } else if (id == R.id.share_invite) {
            // The nickname and code are URI-encoded, so spaces or symbols in them cannot split the
            // query string.
            String shareUrl = "https://h5.portal.example/h5/invitateCode?nickname=" + Uri.encode(UserInfoContainer.getUser().getNickname()) + "&code=" + Uri.encode(inviteCode.getText().toString());
            // The share title and description both embed the app name read from string resources.
            dispatchNewsDetailService.share(null, "", this, getSupportFragmentManager(), "邀好友，下载"+ getResources().getString(R.string.global_app_name)+"拿积分好礼", "看"+ getResources().getString(R.string.global_app_name)+"，拿积分好礼", shareUrl, null, null);
        }
    }

    private void setupRefresh() {
        // Each callback defers its work with postDelayed on the layout view: 1500 ms for refresh
        // and 1000 ms for load-more.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> refreshData(refreshLayout), 1500);
            }

            private void refreshData(RefreshLayout refreshLayout) {
                // Resets paging before loadData so the reply replaces the list.
                // setNoMoreData(false) re-enables load-more after an earlier end.
                page = 1;
                hasMore = true;
                loadData();
                // The spinner is finished as soon as the requests are sent, not when they reply.
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> loadMore(refreshLayout), 1000);
            }

            private void loadMore(RefreshLayout refreshLayout) {
                // Raises page so that loadData asks for the next page. When hasMore is already
                // false, it shows the end state instead of sending a request.
                page++;
                if (!hasMore) {
                    ToastUtils.showToast("没有更多数据");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                loadData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the save-picture item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.mine_menu_save_pic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item acts as back. Both branches still fall through to the superclass call.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.save_to_pic) {
            saveInvitePicture();
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * 保存邀请好友页面
     */
    private void saveInvitePicture() {

        // Builds a detached copy of the invite card, fills in the nickname and code, and lays it
        // out at screen width. The card is then rendered and written to storage on a worker
        // thread.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        View inviteView = LayoutInflater.from(this).inflate(R.layout.mine_invite_save_picture, null, false);
        AppCompatTextView userName = inviteView.findViewById(R.id.userName);
        AppCompatTextView appIntro = inviteView.findViewById(R.id.app_intro);
        appIntro.setText("看"+ getResources().getString(R.string.global_app_name)+"，知晓天下事");

        // The nickname is set only when personal info is available; otherwise the layout's own
        // text stays.
        PersonalInfo info = UserInfoContainer.getPersonalInfo();
        if (info != null)
            userName.setText(info.getUser().getNickname());

        AppCompatTextView appCode = inviteView.findViewById(R.id.inviteCode);
        // Without a loaded code the card keeps the layout's default code text.
        if (myInviteCode!=null){
            appCode.setText(""+myInviteCode.getInvitationCode());
        }

        // 整个View的大小 参数是左上角 和右下角的坐标
        inviteView.layout(0, 0, screenWidth, screenHeight);
        // The width is fixed to the screen width, and the height may grow up to 10000 px. On a
        // 1080 px wide screen, for example, the card is 1080 wide and as tall as its content
        // measures, capped at 10000.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000,
                View.MeasureSpec.AT_MOST);
        /** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
         * 按示例调用layout函数后，View的大小将会变成你想要设置
         * 成的大小。
         */
        inviteView.measure(measuredWidth, measuredHeight);
        //这是要截屏的地方
        inviteView.layout(0, 0, inviteView.getMeasuredWidth(),
                inviteView.getMeasuredHeight());
        // The inflated view is never attached to a window, and it is drawn on this plain thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = createBitmapFromView(inviteView);

                try {

                    // If external storage is not mounted, the thrown exception is caught below, so
                    // nothing is saved and no success toast appears.
                    boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

                    // The file name is "pic" plus the current millisecond clock, so each save
                    // normally gets a new name.
                    String pid = System.currentTimeMillis() + "";
                    String filename = "pic" + pid + ".jpg";
                    if (!sdCardExist) {
                        throw new Exception("创建文件失败!");
                    }
                    String filepath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + filename;
                    File file = new File(filepath);
                    // Any existing file with the same name is deleted before writing.
                    if (file.exists()) {
                        file.delete();
                    }
                    LogUtils.logDebug("ssh", file.toString());
                    FileOutputStream out = new FileOutputStream(file);
                    // The finally block closes the stream even when compress or flush throws.
                    try {
                        // For the lossless PNG format, Bitmap.compress ignores the quality value
                        // of 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    ToastUtils.showToast("保存成功!");
                    // Inserts the written image into the media store's image collection under the
                    // same file name.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), filename, null);
                } catch (Exception e) {
                    // Any failure is only printed; the user sees no message.
                    e.printStackTrace();
                }

                // Runs whether or not saving succeeded.
                inviteView.destroyDrawingCache();
            }
        }).start();
    }

    /**
     * 该方法是将View的内容转换为Bitmap
     *
     * @param v 要转换的View
     * @return 白色背景上绘制的View位图
     */
    private Bitmap createBitmapFromView(View v) {
        // 定义位图 大小
        int width = v.getWidth();
        // Uses the size from the last layout call, so it must follow measure and layout. A zero
        // width or height makes createBitmap throw IllegalArgumentException.
        int height = v.getHeight();
        // 创建位图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the canvas white first, so transparent areas of the card come out white.
        canvas.drawColor(Color.WHITE);
        // Re-applies the same bounds, which leaves the view at its current size.
        v.layout(0, 0, width, height);
        // 控件渲染到画布
        v.draw(canvas);
        return bitmap;
    }
}
