/*
 * Screen for writing and sending a tip: a title, a body, optional tags from a server list, and up
 * to six media files, at most one of them a video. Picked files live in selectedFiles. A video is
 * kept at index 0, and a trailing "default" add tile is present while there is room; the limits on
 * pickerBuilder and maxSelectCount are adjusted each time that list changes. Tapping the publish
 * menu checks the agreement box, applies a two-second repeat guard and requires non-empty text. It
 * then routes submit through LoginAspect's checkLogin twice, once for the call and once for the
 * execution, before doSubmit runs. Sending is an asynchronous chain through the presenter: the
 * video policy and upload, then the image upload, then the final submit. uploadRecord carries
 * state between the callbacks, and showSubmitSuccess or showSubmitFailure ends the chain.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.mvp.webview.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.fenmevik.component.fact.mvp2.bean.TipTag;
import com.fenmevik.component.fact.mvp2.submitFact.holder.TipTagHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The presenter's results come back through the FactSubmitContract.View callbacks below:
 * showOssPolicy, showUploadResult, showImageUrls, showSubmitSuccess and showSubmitFailure.
 */
@Route(path = "/report/report_submit_two_activity")
public class FactSubmitTwoActivity extends BaseActivity<FactSubmitPresenter> implements FactSubmitContract.View {

    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;
    @BindView(R2.id.toolbar_menu)
    RelativeLayout toolbarMenu;

    @BindView(R2.id.tag)
    RecyclerView tagRv;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.et_fact_title)
    AppCompatEditText mFactTitle;
    @BindView(R2.id.et_fact_content)
    AppCompatEditText mFactContent;

    /**
     * Injected grid adapter for the picked files. Its bind callback casts each item to
     * MediaSelectorFile and each holder to SubmitFactImgHolder.
     */
    @Inject
    BaseRecyclerAdapter adapter;
    /**
     * Picked files in display order: a video, if any, at index 0, then images, then a "default"
     * add tile while fewer than the limit are held. The tile is found and removed by comparing
     * against new MediaSelectorFile("default"), so this depends on MediaSelectorFile equality.
     */
    @Inject
    ArrayList<MediaSelectorFile> selectedFiles;


    /**
     * Created by the first openMediaPicker and reused afterwards. Limits set on it after a pick or
     * a delete therefore apply to the next picker shown.
     */
    private SmartMediaPicker.Builder pickerBuilder;
    /**
     * Image limit: 6 while no video is held and 5 once a video is picked, so a video plus images
     * still fits in six entries.
     */
    private int maxSelectCount = 6;
    /**
     * Sending dialog, created anew by each doSubmit. It is null until the first send, and in that
     * case the success and failure callbacks skip their dismiss and toast.
     */
    QMUITipDialog tipDialog = null;
    /**
     * Time of the last accepted publish tap, in milliseconds. onClick ignores another tap within
     * 2000 ms of it.
     */
    private long lastClickTime = 0;
    /**
     * Carries the title, content, local files and uploaded-file entries across the asynchronous
     * send steps. doSubmit empties it at the start of each send.
     */
    private UpLoadFacFileRecord uploadRecord = new UpLoadFacFileRecord();


    /**
     * Static descriptions of the call to submit(String, String) and of its execution.
     * initJoinPoints builds them once, when the class loads, and each is used to make the join
     * point handed to a closure.
     */
    private static JoinPoint.StaticPart submitCallStaticPart = null;
    private static JoinPoint.StaticPart submitExecStaticPart = null;


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FactSubmitTwoActivity.java", FactSubmitTwoActivity.class);
        submitCallStaticPart = factory.makeSJP(
                "method-call",
                factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity", "java.lang.String:java.lang.String", "title:content", "", "void"),
                216
        );

        submitExecStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity", "java.lang.String:java.lang.String", "title:content", "", "void"),
                226
        );
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter, adapter and selectedFiles (see
        // FactSubmitTwoActivity_MembersInjector). dataService is fetched below, and loadTags in
        // initData needs it.
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(FactDataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_two_activity_submit_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the tag request first. The result is delivered on the main thread and uses
        // tagAdapter, which initTagList creates at the end of this method.
        loadTags();
        title.setText("我要爆料");
        toolbarMenu.setVisibility(View.VISIBLE);
        menu.setText("发布");
        int left = DisplayUtil.dip2px(this, 12);
        int top = DisplayUtil.dip2px(this, 3);
        menu.setTextColor(getResources().getColor(R.color.public_white));
        menu.setBackgroundResource(R.drawable.fact_corner30_blue_yuanjiao);
        menu.setPadding(left, top, left, top);

        mFactTitle.requestFocus();

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        recyclerView.setAdapter(adapter);
        // The list starts with only the add tile, so the first tap on the grid opens the picker.
        selectedFiles.add(new MediaSelectorFile("default"));
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Storage permissions are requested on every tap. A denial only shows a toast.
                new RxPermissions(FactSubmitTwoActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    if (selectedFiles.get(position).equals("default")) {
                                        openMediaPicker();
                                    } else {
                                        // A tap on a picked file opens the preview, except when
                                        // the list holds exactly two entries and the first is a
                                        // video.
                                        if (!(selectedFiles.size() == 2 && selectedFiles.get(0).isVideo)) {
                                            PhotoPreviewActivity.start(getActivity(), position, selectedFiles);
                                        }
                                    }
                                } else {
                                    ToastUtils.show("请允许开启存储权限");
                                }
                            }
                        });
            }

        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
                    @Override
                    public void onBind(final int position, Object data, Object holder) {
                        bindHolder(position, (MediaSelectorFile) data, (SubmitFactImgHolder) holder);
                    }

                    // Only the delete button is wired here. position is captured when the item is
                    // bound, so the adapter is notified after every removal to rebind with current
                    // positions.
                    public void bindHolder(final int position, MediaSelectorFile selectorFile, SubmitFactImgHolder holder) {
                        holder.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedFiles.remove(position);
                                // After a removal the add tile is restored if it had been dropped
                                // because the list was full.
                                if (!selectedFiles.contains(new MediaSelectorFile("default"))) {
                                    selectedFiles.add(new MediaSelectorFile("default"));
                                }
                                // With only the tile left, the limits go back to the starting
                                // values of one video and six images.
                                if (selectedFiles.size() == 1 && selectedFiles.contains(new MediaSelectorFile("default"))) {
                                    pickerBuilder.withMaxVideoSelectable(1);
                                    maxSelectCount = 6;
                                    pickerBuilder.withMaxImageSelectable(maxSelectCount);
                                } else {
                                    for (MediaSelectorFile file : selectedFiles) {
                                        // Any remaining video sets the video limit to 0. The
                                        // tile's path "default" has no dot, so it never matches.
                                        if (file.path.lastIndexOf(".") != -1
                                                && file.path.length() > file.path.lastIndexOf(".")
                                                && GeneralTool.isVideoExtension(file.path.substring(file.path.lastIndexOf(".") + 1))) {
                                            pickerBuilder.withMaxVideoSelectable(0);
                                        }
                                    }
                                    // Example: limit 6 and a list of three images plus the tile
                                    // (size 4) gives 6 + 1 - 4 = 3 more images.
                                    pickerBuilder.withMaxImageSelectable(maxSelectCount + 1 - selectedFiles.size());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }
        );
        // Runs after the image grid is set up. It creates tagAdapter over tagList, which showTags
        // fills later.
        initTagList();
    }

    /**
     * Closes the sending dialog and the screen once the tip is sent.
     */
    @Override
    public void showSubmitSuccess() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            ToastUtils.show("发表爆料成功");
        }
        finish();
    }

    /**
     * Any failed step closes the sending dialog and clears the record, so the next attempt starts
     * empty.
     */
    @Override
    public void showSubmitFailure() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            uploadRecord.setEmpty();
            ToastUtils.show("发表爆料失败，请重新发送");
        }
    }

    @OnClick({R2.id.public_toolbar_menu_textId, R2.id.tv_agreement})
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The ids are compared against R values, while the bindings use R2 values for the same
            // views.
            if (id == R.id.public_toolbar_menu_textId) {

                // The agreement check comes before the repeat guard, so tapping with the box
                // unchecked never updates lastClickTime.
                if (!agreement.isChecked()) {
                    ToastUtils.show("请勾选协议");
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Example: an accepted tap at 10000 ms followed by another at 11500 ms gives 1500,
                // which is not above 2000, so the second tap is ignored.
                if (currentTime - lastClickTime > 2000) {

                    String title = mFactTitle.getText().toString().trim();
                    String content = mFactContent.getText().toString().trim();

                    // Returning here leaves lastClickTime unchanged, so the user can fill in the
                    // text and tap again at once.
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                        ToastUtils.show("请完善爆料标题和内容");
                        return;
                    }

                    // submit is not called directly. It runs only when checkLogin invokes the
                    // closure's run, which goes through invokeSubmit.
                    JoinPoint joinPoint = Factory.makeJP(submitCallStaticPart, this, this, title, content);
                    LoginAspect.getInstance().checkLogin(new FactSubmitTwoActivity$AjcClosure1(new Object[]{this, this, title, content, joinPoint}).linkClosureAndJoinPoint(4112));
                    // Set only after checkLogin returns, so an exception from it leaves the repeat
                    // guard unchanged.
                    lastClickTime = currentTime;
                }


            } else if (id == R.id.tv_agreement) {
                // Opens the user agreement screen through ARouter.
                ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Called by FactSubmitTwoActivity$AjcClosure1.run. It continues into submit, which wraps
     * doSubmit in a second closure for the execution check.
     */
    static final void invokeSubmit(FactSubmitTwoActivity caller, FactSubmitTwoActivity target, String title, String content, JoinPoint joinPoint) {
        target.submit(title, content);
    }

    /**
     * Body of submit, reached from FactSubmitTwoActivity$AjcClosure3.run. It shows the sending
     * dialog, refills uploadRecord with the new title and content, and starts the first step of
     * the chain.
     */
    static final void doSubmit(FactSubmitTwoActivity activity, String title, String content, JoinPoint joinPoint) {
        activity.tipDialog = new QMUITipDialog.Builder(activity.getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在发送").create();
        activity.tipDialog.show();
        activity.uploadRecord.setEmpty();
        activity.uploadRecord.setTitle(title);
        activity.uploadRecord.setContent(content);
        // A picked video sits at index 0 and goes up first; images follow it in showUploadResult.
        // Only the add tile left means a text-only tip.
        if (activity.selectedFiles.get(0).isVideo) {
            activity.uploadVideo();
        } else if (activity.selectedFiles.size() > 1) {
            activity.uploadImages();
        } else {
            activity.submitFact();
        }
    }

    /**
     * Asks for an OSS policy for the picked video; the upload continues in showOssPolicy.
     */
    private void uploadVideo() {
        // The video is stored in the record so that showOssPolicy and showUploadResult can read it
        // at index 0.
        uploadRecord.getVideoFiles().add(new File(selectedFiles.get(0).path));
        mPresenter.requestOssPolicy();
    }

    /**
     * Each picked image is compressed to "<index>.jpg"; one that can't be found is skipped. The
     * upload continues in showImageUrls.
     */
    private void uploadImages() {
        // Example: the list [video, imgA, imgB, tile] gives the files 1.jpg and 2.jpg, because the
        // video holds index 0.
        for (int i = 0; i < selectedFiles.size(); i++) {
            MediaSelectorFile file = selectedFiles.get(i);
            if (!"default".equals(file.path) && !file.isVideo) {
                try {
                    uploadRecord.getImageFiles().add(BitMapUtils.compressImageFile(file.path, i + ".jpg", 750));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Uploads whatever was compressed, which can be fewer files than were picked if some were
        // missing.
        mPresenter.uploadImages(uploadRecord.getImageFiles());
    }

    /**
     * Sends the stored title, content and uploaded files with the checked tag ids as a JSON
     * array string, for example ["3","7"].
     */
    private void submitFact() {
        ArrayList<String> checkedTags = new ArrayList<>();
        for (TipTag tag : tagList) {
            if (tag.isCheck()) {
                checkedTags.add(tag.getId());
            }
        }
        mPresenter.submitFactWithTags(uploadRecord.getTitle(), uploadRecord.getContent(), new Gson().toJson(checkedTags), uploadRecord.getUploadFiles());
    }

    //上传提交内容
    public void submit(String title, String content) {
        // Builds the execution join point and reaches doSubmit only through checkLogin and
        // FactSubmitTwoActivity$AjcClosure3. Any throwable is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(submitExecStaticPart, this, this, title, content);
            LoginAspect.getInstance().checkLogin(new FactSubmitTwoActivity$AjcClosure3(new Object[]{this, title, content, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void openMediaPicker() {
        // The builder starts with images limited to maxSelectCount and one video. Later limit
        // changes are made on this same builder, and each call builds and shows a new picker from
        // it.
        if (pickerBuilder == null) {
            pickerBuilder = SmartMediaPicker.builder(this)
                    .withMaxImageSelectable(maxSelectCount)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(1000 * 120)
                    .withMaxVideoSize(100)
                    .withMaxHeight(1000 * 20)
                    .withMaxWidth(960 * 20)
                    .withMaxImageSize(5)
                    .withImageEngine(new GlideFactSubEngine());
        }
        pickerBuilder.build().show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> result;
        if (resultCode == RESULT_OK) {
            // Request code 20 is the preview screen returning its edited list. Any other code is
            // read as a picker result.
            if (requestCode != 20) {
                result = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
                List<MediaSelectorFile> pickedFiles = new ArrayList<>();
                for (String path : result) {
                    MediaSelectorFile selectorFile = new MediaSelectorFile(path);
                    // Example: "clip.mp4" gives "mp4" to GeneralTool.isVideoExtension, while a
                    // path with no dot is treated as an image.
                    if (path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".")
                            && GeneralTool.isVideoExtension(path.substring(path.lastIndexOf(".") + 1))) {
                        selectorFile.isVideo = true;
                        //获取视频时长
                        selectorFile.duration = SmartMediaPicker.getVideoDuration(path);
                        if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                            selectedFiles.remove(new MediaSelectorFile("default"));
                        }
                        // With a video the image limit drops to 5. maxSelectCount ends at the
                        // value set by the last path in the result: 5 after a video, 6 after an
                        // image.
                        maxSelectCount = 5;
                        pickerBuilder.withMaxImageSelectable(maxSelectCount);
                        // The video goes to index 0 and the grid is notified at once; images are
                        // gathered in pickedFiles and appended after the loop.
                        selectedFiles.add(0, selectorFile);
                        adapter.notifyDataSetChanged();
                    } else {
                        maxSelectCount = 6;
                        pickerBuilder.withMaxImageSelectable(maxSelectCount);
                        pickerBuilder.withMaxVideoSelectable(1);
                        pickedFiles.add(selectorFile);
                    }
                }
                // The tile is removed before the images are appended, so when it is added back it
                // is last again.
                if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                    selectedFiles.remove(new MediaSelectorFile("default"));
                }
                selectedFiles.addAll(pickedFiles);
                // The tile comes back only while fewer than six entries are held, so a full grid
                // offers no add tile.
                if (selectedFiles.size() < 6) {
                    if (pickedFiles.size() > 0 && !pickedFiles.get(0).isVideo) {
                        // Example: limit 6 and two images picked in total leave 6 - 2 = 4 for the next pick.
                        pickerBuilder.withMaxImageSelectable(maxSelectCount - selectedFiles.size());
                    }
                    selectedFiles.add(new MediaSelectorFile("default"));
                }
                adapter.notifyDataSetChanged();
            } else {
                //更新数据源
                updateSelectedFiles(data.getParcelableArrayListExtra("preview_result"));
            }
        }
    }

    /**
     * Replaces the list with the preview's result. Example: with maxSelectCount 6 and four files
     * returned, 4 < 6, so the tile is added and the grid shows five entries.
     */
    private void updateSelectedFiles(ArrayList<MediaSelectorFile> selectorFiles) {
        if (selectedFiles != null && selectedFiles.size() > 0) {
            selectedFiles.clear();
        }
        if (selectorFiles.contains(new MediaSelectorFile("default"))) {
            selectorFiles.remove(new MediaSelectorFile("default"));
        }
        if (selectorFiles.size() < maxSelectCount) {
            selectorFiles.add(new MediaSelectorFile("default"));
        }
        selectedFiles.addAll(selectorFiles);
        adapter.notifyDataSetChanged();
    }


    BaseRecyclerAdapter<TipTag> tagAdapter;
    /**
     * Tags from the server in display order. The isCheck flags that taps set here are what
     * submitFact reads.
     */
    LinkedList<TipTag> tagList = new LinkedList<>();

    private void initTagList() {
        tagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new BaseRecyclerAdapter<TipTag>(tagList, R.layout.fact_two_item_tag) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new TipTagHolder(view);
            }
        };

        tagRv.setAdapter(tagAdapter);

        tagAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object holder) {
                // Each tag is painted from its isCheck flag: fixed ARGB colors when checked, the
                // public_white and public_txt_black colors otherwise.
                if (holder instanceof TipTagHolder) {
                    TipTagHolder tagHolder = (TipTagHolder) holder;
                    if (tagList.get(position).isCheck()) {
                        tagHolder.name.setBackgroundColor(0xffedf4ff);
                        tagHolder.name.setTextColor(0xff417fe4);
                    } else {
                        tagHolder.name.setBackgroundColor(getResources().getColor(R.color.public_white));
                        tagHolder.name.setTextColor(getResources().getColor(R.color.public_txt_black));
                    }
                    // A tap flips the flag on the TipTag at the bound position and repaints the
                    // view in place without notifying the adapter.
                    tagHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tagList.get(position).isCheck()) {
                                tagList.get(position).setCheck(false);
                                tagHolder.name.setBackgroundColor(getResources().getColor(R.color.public_white));
                                tagHolder.name.setTextColor(getResources().getColor(R.color.public_txt_black));
                            } else {
                                tagList.get(position).setCheck(true);
                                tagHolder.name.setBackgroundColor(0xffedf4ff);
                                tagHolder.name.setTextColor(0xff417fe4);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Retrofit service for the tag list, obtained in setupActivityComponent.
     */
    FactDataService dataService;

    private void loadTags() {
        // The request runs on the io scheduler and its result is handled on the main thread.
        // handleError does nothing, so after a failure the tag row stays empty and submissions
        // carry an empty tag array.
        dataService.getTipTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<TipTag>>>() {
                    @Override
                    public void handleNext(BaseEntity<LinkedList<TipTag>> listBaseEntity) {
                        showTags(listBaseEntity);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    private void showTags(BaseEntity<LinkedList<TipTag>> listBaseEntity) {
        // Only a successful response replaces tagList. Clearing it first means a repeated load
        // does not duplicate tags.
        if (listBaseEntity.isSuccess()) {
            LinkedList<TipTag> list = listBaseEntity.getData();
            tagList.clear();
            tagList.addAll(list);
            tagAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Posts the video to the object store under the policy; the object key is dir plus file name.
     */
    @Override
    public void showOssPolicy(BaseEntity<Osspolicy> osspolicy) {
        Osspolicy policy = osspolicy.getData();
        File video = uploadRecord.getVideoFiles().get(0);
        // Dir and host are kept in uploadRecord because showUploadResult rebuilds the video's
        // address from them.
        uploadRecord.setDir(policy.getDir());
        uploadRecord.setOssHost(policy.getHost());
        Map<String, RequestBody> params = new HashMap<>();
        // Example: dir "v/" and the file "a.mp4" give the key "v/a.mp4".
        params.put("key", FactSubmitSecondActivity.createTextBody(policy.getDir() + video.getName()));
        params.put("policy", FactSubmitSecondActivity.createTextBody(policy.getPolicy()));
        params.put("OSSAccessKeyId", FactSubmitSecondActivity.createTextBody(policy.getAccessid()));
        params.put("success_action_status", FactSubmitSecondActivity.createTextBody("200"));
        params.put("signature", FactSubmitSecondActivity.createTextBody(policy.getSignature()));
        mPresenter.uploadFile(policy.getHost(), params, video);
    }

    /**
     * Each uploaded image URL is sent as type 2 after the video, if any.
     */
    @Override
    public void showImageUrls(ArrayList<String> arrayList) {
        // Receives the image URLs from the presenter's uploadImages step and ends the chain with
        // submitFact.
        for (String url : arrayList) {
            UploadFile uploadFile = new UploadFile();
            uploadFile.setPath(url);
            uploadFile.setType(2);
            uploadRecord.getUploadFiles().add(uploadFile);
        }
        submitFact();
    }

    /**
     * The video is sent as type 1 under host + "/" + its key; images picked beside it are
     * uploaded next.
     */
    @Override
    public void showUploadResult(ResponseBody responseBody) {
        UploadFile uploadFile = new UploadFile();
        uploadFile.setType(1);
        // Example: host H, dir "v/" and the file "a.mp4" give the path H/v/a.mp4.
        uploadFile.setPath(uploadRecord.getOssHost() + "/" + uploadRecord.getDir() + uploadRecord.getVideoFiles().get(0).getName());
        uploadRecord.getUploadFiles().add(uploadFile);
        // Example: [video, tile] has size 2 and contains the tile, so it submits directly. [video,
        // img, tile] has size 3, and [video plus five images] has no tile, so both upload images
        // first.
        if (selectedFiles.size() > 2 || !selectedFiles.contains(new MediaSelectorFile("default"))) {
            uploadImages();
        } else {
            submitFact();
        }
    }

    /**
     * Returns this for builders and helpers that need an Activity, including inside listeners,
     * where this refers to the listener.
     */
    public Activity getActivity() {
        return this;
    }

    // Rethrows whatever the login aspect throws without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
