/*
 * Runs a screen for composing a report with a title, content, chosen tags and either up to six
 * images or one video, then publishing it. Picked media live in the injected selectedFiles list,
 * shown in a three-column grid, where a "default" entry acts as the add tile; picker, preview and
 * delete actions rewrite that list and adjust the picker's limits. Publishing passes local checks,
 * then goes through LoginAspect.checkLogin twice: once around the call to submit and once around
 * its body, submitBody. submitBody chooses a path: video goes to an OSS policy request and then a
 * form upload, images are compressed and uploaded, and otherwise the report is sent with no files.
 * Presenter callbacks end in submitFact, with uploadRecord carrying title, content and files
 * between the asynchronous steps.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/report/report_submit_second_activity")
public class FactSubmitSecondActivity extends BaseActivity<FactSubmitPresenter> implements FactSubmitContract.View {

    /**
     * Toolbar text used as the publish button; initData restyles it and onClick handles its taps.
     */
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.et_fact_title)
    AppCompatEditText mFactTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid adapter for selectedFiles; rows are wired through the bind listener set in initData,
     * and it is refreshed after each list change.
     */
    @Inject
    BaseRecyclerAdapter adapter;
    /**
     * Media entries plus the add tile; the tile is removed before new picks are appended and put
     * back at the end while fewer than maxImageCount entries remain.
     */
    @Inject
    ArrayList<MediaSelectorFile> selectedFiles;
    /**
     * Image limit; the remaining picker quota is derived from it, and it is reset to 6 when the
     * list shrinks back to the add tile alone.
     */
    private int maxImageCount = 6;
    /**
     * Created once in openPicker and kept, so limits changed by the delete handler and
     * onActivityResult apply to the next show; those callers assume openPicker has already run.
     */
    private SmartMediaPicker.Builder mediaPickerBuilder;
    /**
     * Created in submitBody; the success and failure callbacks only touch it when it is non-null.
     */
    QMUITipDialog progressDialog = null;
    private long lastClickTime = 0;
    /**
     * Holds title, content, local files, OSS policy values and uploaded entries between callbacks;
     * setEmpty clears it at each submit and on failure.
     */
    private UpLoadFacFileRecord uploadRecord = new UpLoadFacFileRecord();
    /**
     * Looked up in setupActivityComponent and used only by loadTags.
     */
    FactDataService dataService;

    @BindView(R2.id.et_fact_content)
    AppCompatEditText mFactContent;
@BindView(R2.id.toolbar_menu)
RelativeLayout toolbarMenu;
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.tag)
    RecyclerView tagRv;
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;
    /**
     * Same list instance backs tagAdapter; each TipTag's check flag is read at publish time.
     */
    LinkedList<TipTag> tags = new LinkedList<>();
    BaseRecyclerAdapter<TipTag> tagAdapter;
    /**
     * Fills presenter, adapter and selectedFiles and sets dataService, all of which initData and
     * loadTags read.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent.builder()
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
        // The result is observed on the main thread, so it is delivered after this method returns
        // and after initTagList has created tagAdapter.
        loadTags();
        title.setText("我要爆料");
        toolbarMenu.setVisibility(View.VISIBLE);
        menu.setText("发布");
        // Converts dp to pixels so the padding scales with density, e.g. 12 dp at density 2.0
        // gives 24 px.
        int paddingLR = DisplayUtil.dp2px(this, 12);
        int paddingTB = DisplayUtil.dp2px(this, 3);
        menu.setTextColor(getResources().getColor(R.color.public_white));
        menu.setBackgroundResource(R.drawable.fact_corner30_blue_yuanjiao);
        menu.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);

        mFactTitle.requestFocus();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);

        // The "default" entry is the tile used to add more media
        selectedFiles.add(new MediaSelectorFile("default"));
        adapter.notifyDataSetChanged();

        // Storage permissions are requested on every tap; only when granted does a tap open the
        // picker or the preview.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RxPermissions rxPermission = new RxPermissions(FactSubmitSecondActivity.this);
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    if (selectedFiles.get(position).equals("default")) {
                                        openPicker();
                                    } else {
                                        // No preview when the only media is a video, that is, a
                                        // list of one video, alone or with the add tile.
                                        if (!(selectedFiles.size() <= 2 && selectedFiles.get(0).isVideo)) {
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
            public void onBind(final int position, Object model, Object holder) {
                bindMedia(position, (MediaSelectorFile) model, (SubmitFactImgHolder) holder);
            }

            // Wires the delete button of one grid row; the handler removes the entry at the
            // position captured at bind time.
            public void bindMedia(int position, MediaSelectorFile mediaInfo, final SubmitFactImgHolder holder) {
                holder.delete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // After removal the add tile is re-appended and the picker limits are
                        // recomputed from what remains.
                        selectedFiles.remove(position);

                        if (!selectedFiles.contains(new MediaSelectorFile("default"))) {
                            selectedFiles.add(new MediaSelectorFile("default"));
                        }
                        // Only the add tile left: the picker goes back to one video or six images.
                        if (selectedFiles.size() == 1 && selectedFiles.contains(new MediaSelectorFile("default"))) {
                            mediaPickerBuilder.withMaxVideoSelectable(1);
                            maxImageCount = 6;
                            mediaPickerBuilder.withMaxImageSelectable(maxImageCount);
                        } else {
                            for (MediaSelectorFile mediaInfo : selectedFiles) {
                                // Only paths with a dot are tested; the text after the last dot
                                // decides whether the entry counts as video, and any video left
                                // blocks further video picks.
                                if (mediaInfo.path.lastIndexOf(".") != -1 && mediaInfo.path.length() > mediaInfo.path.lastIndexOf(".")) {
                                    if (GeneralTool.isVideoExtension(mediaInfo.path.substring(mediaInfo.path.lastIndexOf(".") + 1))) {
                                        mediaPickerBuilder.withMaxVideoSelectable(0);
                                    }
                                }
                            }
                            // Six media and no tile blocks both kinds; otherwise the image quota
                            // counts the tile as one slot, e.g. three images plus tile gives 6 + 1
                            // - 4 = 3 more images.
                            if (selectedFiles.size() == 6 && !selectedFiles.contains(new MediaSelectorFile("default"))) {
                                mediaPickerBuilder.withMaxImageSelectable(0);
                                mediaPickerBuilder.withMaxVideoSelectable(0);
                            } else {
                                mediaPickerBuilder.withMaxImageSelectable(maxImageCount + 1 - selectedFiles.size());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });
        initTagList();
    }

    /**
     * Publishing is refused in this order: agreement unchecked, no tag checked, title or content
     * blank after trimming.
     */
    @OnClick({R2.id.public_toolbar_menu_textId, R2.id.tv_agreement})
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.public_toolbar_menu_textId) {
                if (!agreement.isChecked()) {
                    ToastUtils.show("请勾选协议");
                    return;
                }
                boolean tagCheck = false;
                // With no tags loaded this loop finds nothing checked, so publishing stops at the
                // tag check.
                for (TipTag tag : tags) {
                    if (tag.isCheck()) {
                        tagCheck = true;
                    }
                }
                if (!tagCheck) {
                    ToastUtils.show("请至少选中一个标签");
                    return;
                }
                long nowTime = System.currentTimeMillis();
                // Taps within 2000 ms of the last accepted publish are ignored, e.g. accepted at
                // 10000 ms, a tap at 11500 ms is dropped and one at 12001 ms passes; lastClickTime
                // only moves after validation passes and checkLogin returns.
                if (nowTime - lastClickTime > 2000) {
                    String title = mFactTitle.getText().toString().trim();
                    String content = mFactContent.getText().toString().trim();
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                        ToastUtils.show("请完善爆料标题和内容");
                        return;
                    }
                    // The call to submit runs through the login check advice
                    JoinPoint joinPoint = Factory.makeJP(submitCallPart, this, this, title, content);
                    LoginAspect aspect = LoginAspect.aspectOf();
                    Object[] state = {this, this, title, content, joinPoint};
                    // Whether the closure runs, and so whether submit is reached through
                    // submitCall, is decided by LoginAspect.checkLogin.
                    aspect.checkLogin(new SubmitCallClosure(state).linkClosureAndJoinPoint(4112));
                    lastClickTime = nowTime;
                }
            } else if (id == R.id.tv_agreement) {
                ARouter.getInstance().build("/mine/user_agreement_activity")
                        .navigation();
            }
        } catch (Throwable throwable) {
            // Passes any throwable from the advice on unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point that SubmitCallClosure.run calls when the login check lets the call of submit
     * proceed.
     */
    static final void submitCall(FactSubmitSecondActivity activity, FactSubmitSecondActivity target, String title, String content, JoinPoint joinPoint) {
        target.submit(title, content);
    }

    public void submit(String title, String content) {
        try {
            // Second login check, this time around the body; the closure state order is activity,
            // title, content, join point, as SubmitBodyClosure.run expects.
            SubmitBodyClosure closure = new SubmitBodyClosure(new Object[]{this, title, content, Factory.makeJP(submitBodyPart, this, FactSubmitSecondActivity.this, title, content)});
            LoginAspect.aspectOf().checkLogin(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Body of submit, reached only through SubmitBodyClosure; it shows the loading dialog and
     * stores title and content so showUploadResult can read them later.
     */
    static final void submitBody(FactSubmitSecondActivity activity, String title, String content, JoinPoint joinPoint) {
        activity.progressDialog = new QMUITipDialog.Builder(activity.getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();
        activity.progressDialog.show();
        activity.uploadRecord.setEmpty();
        activity.uploadRecord.setTitle(title);
        activity.uploadRecord.setContent(content);

        // Chooses the upload path, e.g. [video] has one entry and no tile and uploads the video;
        // [img, img, tile] has size 3 and uploads images; [tile] alone has size 1 but holds the
        // tile, so it is submitted with an empty file list.
        if (!activity.selectedFiles.contains(new MediaSelectorFile("default")) && activity.selectedFiles.size() == 1) {
            activity.uploadVideos();
        } else if (activity.selectedFiles.size() > 1) {
            activity.uploadImages();
        } else {
            activity.submitFact(title, content, new ArrayList<UploadFile>());
        }
    }

    /**
     * Collects the video entries into uploadRecord, then asks for an OSS policy; showOssPolicy
     * continues with the upload.
     */
    private void uploadVideos() {
        for (MediaSelectorFile mediaItem : selectedFiles) {
            if (!"default".equals(mediaItem.path)) {
                if (mediaItem.isVideo) {
                    uploadRecord.getVideoFiles().add(new File(mediaItem.path));
                }
            }
        }
        mPresenter.requestOssPolicy();
    }

    private void uploadImages() {
        // Each non-tile entry is compressed to a file named after its index, e.g. entry 0 becomes
        // "0.jpg"; entries that throw FileNotFoundException are left out, so fewer files can be
        // uploaded than were picked.
        for (int i = 0; i < selectedFiles.size(); i++) {
            if (!"default".equals(selectedFiles.get(i).path)) {
                try {
                    File file = BitMapUtils.compressImageFile(selectedFiles.get(i).path, i + ".jpg", 750);
                    uploadRecord.getImageFiles().add(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // The uploaded URLs come back through showImageUrls, which submits the report.
        mPresenter.uploadImages(uploadRecord.getImageFiles());
    }

    /**
     * Sends the ids of checked tags as a Gson JSON array, e.g. ids "3" and "7" become ["3","7"].
     */
    private void submitFact(String title, String content, List<UploadFile> files) {
        ArrayList<String> checkTags = new ArrayList<>();
        for (TipTag tag:tags){
            if (tag.isCheck()){
                checkTags.add(tag.getId());
            }
        }
        mPresenter.submitFactWithTags(title, content,new Gson().toJson(checkTags),files);
    }

    private void openPicker() {
        // The builder starts with six images and one video; later shows reuse whatever limits the
        // other handlers set since.
        if (mediaPickerBuilder == null) {
            mediaPickerBuilder = SmartMediaPicker.builder(this)
                    .withMaxImageSelectable(maxImageCount)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(3 * 1000 * 1000)
                    .withMaxVideoSize(200)
                    .withMaxHeight(160 * 125)
                    .withMaxWidth(160 * 120)
                    .withMaxImageSize(5)
                    .withImageEngine(new GlideFactSubEngine());
        }
        mediaPickerBuilder.build().show();

    }

    /**
     * Each returned image URL becomes an UploadFile of type 2, while the video path in
     * showUploadResult uses type 1; title and content are re-read from the fields here, not from
     * uploadRecord.
     */
    @Override
    public void showImageUrls(ArrayList<String> imageUrls) {
        ArrayList<UploadFile> files = new ArrayList<>();
        for (String url : imageUrls) {
            UploadFile uploadFile = new UploadFile();
            uploadFile.setPath(url);
            uploadFile.setType(2);
            files.add(uploadFile);
        }
        submitFact(mFactTitle.getText().toString().trim(), mFactContent.getText().toString().trim(), files);
    }

    /**
     * Finishes the screen even when no dialog exists; the toast is only shown with the dialog.
     */
    @Override
    public void showSubmitSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            ToastUtils.show("发表爆料成功");
        }
        getActivity().finish();
    }

    @Override
    public void showSubmitFailure() {
        showUploadFailure();
    }


    /**
     * Clears uploadRecord so the next attempt starts from an empty record; nothing happens if no
     * dialog was created.
     */
    private void showUploadFailure() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            uploadRecord.setEmpty();
            ToastUtils.show("发表爆料失败，请重新发送");
        }
    }

    /**
     * Copies the policy into uploadRecord and builds the form fields for uploading the first video
     * file to the policy host.
     */
    @Override
    public void showOssPolicy(BaseEntity<Osspolicy> baseEntity) {
        if (!baseEntity.isSuccess()) {
            showUploadFailure();
            return;
        }
        Osspolicy policy = baseEntity.getData();
        List<File> list = uploadRecord.getVideoFiles();
        if (list == null || list.size() < 1) {
            showUploadFailure();
            ToastUtils.show("无视频");
            return;
        }
        uploadRecord.setDir(policy.getDir());
        uploadRecord.setPolicy(policy.getPolicy());
        uploadRecord.setOSSAccessKeyId(policy.getAccessid());
        uploadRecord.setSignature(policy.getSignature());
        uploadRecord.setOssHost(policy.getHost());
        Map<String, RequestBody> params = new HashMap<>();
        // The object key is the policy directory plus the file name, e.g. dir "d/" and file
        // "v.mp4" give "d/v.mp4".
        params.put("key", createTextBody(uploadRecord.getDir() + list.get(0).getName()));
        params.put("policy", createTextBody(uploadRecord.getPolicy()));
        params.put("OSSAccessKeyId", createTextBody(uploadRecord.getOSSAccessKeyId()));
        params.put("success_action_status", createTextBody("200"));
        params.put("signature", createTextBody(uploadRecord.getSignature()));
        mPresenter.uploadFile(uploadRecord.getOssHost(), params, list.get(0));
    }

    /**
     * Wraps a string as a text/plain part for the multipart upload.
     */
    public static RequestBody createTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * The response body is not read; the video's address is rebuilt as host + "/" + dir + file
     * name, matching the key sent in showOssPolicy.
     */
    @Override
    public void showUploadResult(ResponseBody responseBody) {
        List<File> list = uploadRecord.getVideoFiles();
        UploadFile uploadFile = new UploadFile();
        uploadFile.setType(1);
        uploadFile.setPath(uploadRecord.getOssHost() + "/" + uploadRecord.getDir() + list.get(0).getName());
        uploadRecord.getUploadFiles().add(uploadFile);
        submitFact(uploadRecord.getTitle(), uploadRecord.getContent(), uploadRecord.getUploadFiles());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 carries a "preview_result" list; every other code is handed to
        // SmartMediaPicker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                updateSelectedFiles(data.getParcelableArrayListExtra("preview_result"));
            } else {
                List<String> mediaPaths = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
                ArrayList<MediaSelectorFile> pickedFiles = new ArrayList<>();
                // The first video found replaces the tile, is appended and the method returns at
                // once, so entries gathered before it are not added and the image quota is not
                // changed.
                for (String path : mediaPaths) {
                    MediaSelectorFile mediaSelectorFile = new MediaSelectorFile(path);
                    if (path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".")) {
                        if (GeneralTool.isVideoExtension(path.substring(path.lastIndexOf(".") + 1))) {
                            mediaSelectorFile.isVideo = true;
                            mediaSelectorFile.duration = SmartMediaPicker.getVideoDuration(path);
                            if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                                selectedFiles.remove(new MediaSelectorFile("default"));
                            }
                            selectedFiles.add(mediaSelectorFile);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // Once an image is picked, further video picks are blocked.
                    mediaPickerBuilder.withMaxVideoSelectable(0);
                    pickedFiles.add(mediaSelectorFile);
                }
                if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                    selectedFiles.remove(new MediaSelectorFile("default"));
                }
                selectedFiles.addAll(pickedFiles);
                // While below the limit the image quota shrinks and the tile is re-added, e.g. [a,
                // tile] plus picks b and c gives [a, b, c], a quota of 6 - 3 = 3, then [a, b, c,
                // tile].
                if (selectedFiles.size() < maxImageCount) {
                    if (pickedFiles.size() > 0) {
                        if (!pickedFiles.get(0).isVideo) {
                            mediaPickerBuilder.withMaxImageSelectable(maxImageCount - selectedFiles.size());
                        }
                    }
                    selectedFiles.add(new MediaSelectorFile("default"));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole list with the preview's result, keeping the tile only at the end and only
     * when fewer than maxImageCount media remain.
     */
    private void updateSelectedFiles(ArrayList<MediaSelectorFile> previewFiles) {
        if (selectedFiles != null && selectedFiles.size() > 0) {
            selectedFiles.clear();
        }
        if (previewFiles.contains(new MediaSelectorFile("default"))) {
            previewFiles.remove(new MediaSelectorFile("default"));
        }
        if (previewFiles.size() < maxImageCount) {
            previewFiles.add(new MediaSelectorFile("default"));
        }
        selectedFiles.addAll(previewFiles);
        adapter.notifyDataSetChanged();
    }


    /**
     * Describe the call and the execution of submit; they are set in the static initializer before
     * any onClick or submit can use them.
     */
    private static JoinPoint.StaticPart submitCallPart = null;
    private static JoinPoint.StaticPart submitBodyPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FactSubmitSecondActivity.java", FactSubmitSecondActivity.class);
        submitCallPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity", "java.lang.String:java.lang.String", "title:content", "", "void"), 240);
        submitBodyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity", "java.lang.String:java.lang.String", "title:content", "", "void"), 250);
    }

    /**
     * Lays the tags out in a horizontal row; tapping a tag name flips its check flag and its
     * colours, and publishing reads that flag.
     */
    private void initTagList() {
        tagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        tagAdapter = new BaseRecyclerAdapter<TipTag>(tags, R.layout.fact_two_item_tag) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new TipTagHolder(view);
            }
        };
        tagRv.setAdapter(tagAdapter);
        tagAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object holder) {
                if(holder instanceof TipTagHolder){
                    TipTagHolder tagHolder = (TipTagHolder) holder;
                    tagHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is stored on the TipTag in tags, so it survives rebinding
                            // even though the colours are only set here.
                            if(tags.get(position).isCheck()){
                                tags.get(position).setCheck(false);
                                tagHolder.name.setBackgroundColor(getResources().getColor(R.color.public_white));
                                tagHolder.name.setTextColor(getResources().getColor(R.color.public_txt_black));
                            }else {
                                tags.get(position).setCheck(true);
                                tagHolder.name.setBackgroundColor(0xFFEDF4FF);
                                tagHolder.name.setTextColor(0xFF417FE4);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches tags on an io thread and delivers them on the main thread; handleError does nothing,
     * so on failure tags stays empty and publishing stops at the tag check.
     */
    private void loadTags() {
        dataService.getTipTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        applyTags((BaseEntity<LinkedList<TipTag>>) o);
                    }

                    @Override
                    public void handleError(Throwable t) {

                    }
                });
    }

    /**
     * Refills the shared list in place, so tagAdapter, which was built over that same list, sees
     * the new tags; an unsuccessful response leaves the list unchanged.
     */
    private void applyTags(BaseEntity<LinkedList<TipTag>> entity) {
        if(entity.isSuccess()){
            LinkedList<TipTag> tagLinkedList = entity.getData();
            tags.clear();
            tags.addAll(tagLinkedList);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this activity; it serves as the Context for dialogs, the grid layout, permissions
     * and picker results.
     */
    public Activity getActivity() {
        return this;
    }

    // Rethrows any throwable from the login advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the throwable leaves as it is;
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
