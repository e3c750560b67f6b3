/*
 * Runs the report-submission screen: title and content fields, a three-column grid of picked
 * images or one video, and a submit button guarded by a login aspect. The injected selectedFiles
 * list ties the grid, the picker and preview results, and the upload steps together; it keeps a
 * trailing placeholder entry with path "default" while fewer than maxFileCount items are chosen. A
 * submit builds a call join point in onClick and an execution join point in submit, so it passes
 * LoginAspect.checkLogin twice before performSubmit runs. performSubmit then uploads images,
 * fetches a policy and uploads a video, or posts text only. The view callbacks showImageUrls and
 * showUploadResult end in postFact, and showSubmitSuccess or showSubmitFailure close the loading
 * dialog.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.LocalSmartMediaPicker;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.mvp.webview.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.fenmevik.res.AppConfig;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

/**
 * 爆料提交
 */
@Route(path = "/report/report_submit_fragment")
public class FactSubmitFragment extends BaseLazyLoadFragment<FactSubmitPresenter> implements TextWatcher, FactSubmitContract.View {
    /**
     * Static join point parts for calling and for executing submit(String, String). They are set
     * once in the static initializer and passed to Factory.makeJP on every submit.
     */
    private static JoinPoint.StaticPart submitCallPart;
    private static JoinPoint.StaticPart submitExecutionPart;

    /**
     * Upper bound on chosen media entries. The placeholder is appended only while the list holds
     * fewer than this many entries, and every picker limit is derived from it.
     */
    private int maxFileCount = 6;
    @BindView(R2.id.et_fact_title)
    AppCompatEditText mFactTitle;
    @BindView(R2.id.et_fact_content)
    AppCompatEditText mFactContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_submit_fact)
    AppCompatTextView mSubmitFact;

    /**
     * Created lazily on the first picker launch and then kept, so the setMaxCount and setSpanCount
     * calls made by deletion and by picker results carry into the next launch.
     */
    private LocalSmartMediaPicker.Builder mediaPickerBuilder;
    /**
     * performSubmit replaces this on every submit and nothing sets it back to null. After the
     * first submit, resetSubmitState and showSubmitSuccess therefore always find a dialog.
     */
    QMUITipDialog tipDialog = null;
    @Inject
    BaseRecyclerAdapter adapter;
    /**
     * Picked media in grid order. Every change to it is followed by
     * adapter.notifyDataSetChanged().
     */
    @Inject
    ArrayList<MediaSelectorFile> selectedFiles;

    /**
     * Time of the last tap that passed the checks and reached the login aspect; onClick uses it
     * for the two-second guard.
     */
    private long lastSubmitTime = 0;
    /**
     * One reusable record per submission, holding title, content, local files, uploaded files and
     * policy fields. performSubmit clears it with setEmpty, and so does resetSubmitState.
     */
    private UpLoadFacFileRecord uploadRecord = new UpLoadFacFileRecord();
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Saved focus target: 1 for content, 2 for title, 0 for neither. It starts at 1, so the first
     * restore focuses content even though initData focuses the title.
     */
    private int focusIndex = 1;//焦点

    static {
        preClinit();
    }

    // join point descriptions used by the login aspect around submit()
    private static void preClinit() {
        // Both parts describe the same submit signature with title and content parameters, one as
        // a method call and one as a method execution.
        Factory factory = new Factory("FactSubmitFragment.java", FactSubmitFragment.class);
        submitCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment",
                        "java.lang.String:java.lang.String", "title:content", "", "void"), 263);
        submitExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment",
                        "java.lang.String:java.lang.String", "title:content", "", "void"), 276);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs first and sets pointService. Dagger then sets the presenter,
        // adapter and selectedFiles, all of which initData reads.
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_submit;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One watcher serves both fields, and onTextChanged checks both on every change.
        mFactTitle.addTextChangedListener(this);
        mFactContent.addTextChangedListener(this);
        mFactTitle.requestFocus();

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        // The grid starts with only the placeholder entry.
        selectedFiles.add(new MediaSelectorFile("default"));
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every tap first asks for storage permission. Only when it is granted does the
                // tap open the picker or the preview; when it is refused, a toast is shown.
                PermissionsTipUtil.requestPermissionsWithTip(getActivity(), "APP将申请读写存储器权限用于选取相册照片", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result) {
                            if (selectedFiles.get(position).equals("default")) {
                                openMediaPicker();
                            } else {
                                //判断视频
                                if (!(selectedFiles.size() == 2 && selectedFiles.get(0).isVideo)) {
                                    PhotoPreviewActivity.start(getActivity(), position, selectedFiles);
                                }
                            }
                        }else {
                            ToastUtils.show("请允许开启存储权限");
                        }
                    }
                },Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, SubmitFactImgHolder>() {

            @Override
            public void onBind(int position, MediaSelectorFile item, SubmitFactImgHolder holder) {
                bindMedia(position, item, holder);
            }

            public void bindMedia(final int position, final MediaSelectorFile entity, SubmitFactImgHolder holder) {
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when the item was bound. After the
                        // removal the placeholder is re-added if it is missing, and the picker
                        // limit is recomputed.
                        selectedFiles.remove(position);
                        if (!selectedFiles.contains(new MediaSelectorFile("default"))) {
                            selectedFiles.add(new MediaSelectorFile("default"));
                        }
                        if (selectedFiles.size() == 1 && selectedFiles.contains(new MediaSelectorFile("default"))) {
                            //单列
                            mediaPickerBuilder.setSpanCount(1);
                        }
                        // size includes the placeholder, hence the +1. For example, [a, b,
                        // placeholder] gives 6 - 3 + 1 = 4 more picks.
                        mediaPickerBuilder.setMaxCount(maxFileCount - selectedFiles.size() + 1);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });

    }

    private void openMediaPicker() {
        if (mediaPickerBuilder == null) {
            // The first launch allows maxFileCount items. Later launches reuse this builder with
            // whatever limits the delete handler and onActivityResult have set.
            mediaPickerBuilder = LocalSmartMediaPicker.fromFragment(this)
                    .setMaxCount(maxFileCount)
                    .setSpanCount(1)
                    .setShowCamera(true)
                    .setMaxFileSize(AppConfig.mediaPickerMaxFileSize)
                    .setMaxVideoCount(AppConfig.mediaPickerMaxVideoCount)
                    .setHeight(20000)
                    .setWidth(19200)
                    .setVideoMaxDuration(AppConfig.mediaPickerMaxVideoDuration)
                    .setImageEngine(new GlideFactSubEngine());
        }
        mediaPickerBuilder.build().launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK) {
            // Request code 20 carries the preview screen's edited list under "preview_result". Any
            // other code is read as a picker result.
            if (requestCode == 20) {
                onPreviewResult(data.getParcelableArrayListExtra("preview_result"));
            } else {
                List<String> paths = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
                ArrayList<MediaSelectorFile> datas = new ArrayList<>();
                for (String path : paths) {
                    final MediaSelectorFile entity = new MediaSelectorFile(path);
                    // The media type is taken from the text after the last dot: "clip.mp4" tests
                    // "mp4" with GeneralTool.isVideoExtension.
                    if (path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".") && GeneralTool.isVideoExtension(path.substring(path.lastIndexOf(".") + 1))) {
                        // The first video found is added on its own and the method returns. Images
                        // collected before it in datas are dropped, later paths are skipped, and
                        // no placeholder is added back.
                        entity.isVideo = true;
                        entity.duration = SmartMediaPicker.getVideoDuration(path);
                        if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                            selectedFiles.remove(new MediaSelectorFile("default"));
                        }
                        selectedFiles.add(entity);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    mediaPickerBuilder.setSpanCount(0);
                    datas.add(entity);

                }
                // The placeholder is removed before appending so it can be put back at the end.
                if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                    selectedFiles.remove(new MediaSelectorFile("default"));
                }
                selectedFiles.addAll(datas);
                // Example with maxFileCount 6: [a, placeholder] plus b and c gives [a, b, c], size
                // 3. The picker limit becomes 3 and the placeholder returns. With six items, no
                // placeholder is added.
                if (selectedFiles.size() < maxFileCount) {
                    if (datas.size() > 0 && !datas.get(0).isVideo) {
                        mediaPickerBuilder.setMaxCount(maxFileCount - selectedFiles.size());
                    }
                    selectedFiles.add(new MediaSelectorFile("default"));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole list with the preview's list. The placeholder is moved to the end while
     * fewer than maxFileCount items remain.
     */
    private void onPreviewResult(final ArrayList<MediaSelectorFile> datas) {
        if (selectedFiles != null && selectedFiles.size() > 0) {
            selectedFiles.clear();
        }

        if (datas.contains(new MediaSelectorFile("default"))) {
            datas.remove(new MediaSelectorFile("default"));
        }

        if (datas.size() < maxFileCount) {
            datas.add(new MediaSelectorFile("default"));
        }

        selectedFiles.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.tv_submit_fact, R2.id.fact_call_phoneId, R2.id.tv_agreement})
    public void onClick(View view) {
        // Any Throwable, including checked ones from the aspect, is rethrown unchanged through
        // sneakyThrow.
        try {
            int id = view.getId();
            if (id == R.id.tv_submit_fact) {
                if (!agreement.isChecked()) {
                    ToastUtils.show("请勾选协议");
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Taps within 2,000 ms of the last dispatched submit are ignored: after one at
                // 10,000 ms, a tap at 11,500 does nothing and one at 12,001 passes. The agreement
                // and empty-field checks return before lastSubmitTime changes.
                if (currentTimeMillis - lastSubmitTime > 2_000) {
                    String title = mFactTitle.getText().toString().trim();
                    String content = mFactContent.getText().toString().trim();
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                        ToastUtils.show("请完善标题和内容");
                        return;
                    }
                    // the call to submit() goes through the login aspect
                    JoinPoint joinPoint = Factory.makeJP(submitCallPart, this, this, title, content);
                    LoginAspect aspect = LoginAspect.aspectOf();
                    // The order here must match the casts in FactSubmitFragment$AjcClosure1.run:
                    // this, target, title, content, join point.
                    Object[] state = {this, this, title, content, joinPoint};
                    // checkLogin decides whether the closure runs. When it does, submitAdvised
                    // calls submit, which passes the aspect a second time.
                    aspect.checkLogin(new FactSubmitFragment$AjcClosure1(state).linkClosureAndJoinPoint(4112));
                    // Updated only after checkLogin returns without throwing.
                    lastSubmitTime = currentTimeMillis;
                }
            } else if (id == R.id.fact_call_phoneId) {
                //打开 拨打电话列表
                DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance()
                        .build("/common_page/tel_dialog_fragment")
                        .navigation();
                dialogFragment.show(getChildFragmentManager(), "TEL");
            } else if (id == R.id.tv_agreement) {
                ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Target of FactSubmitFragment$AjcClosure1. Calling submit here starts the execution-level
     * login check.
     */
    static final void submitAdvised(FactSubmitFragment fragment, FactSubmitFragment target, String title, String content, JoinPoint joinPoint) {
        target.submit(title, content);
    }

    /**
     * Target of FactSubmitFragment$AjcClosure3 and the actual submit body. It shows the loading
     * dialog, clears uploadRecord and stores title and content before choosing an upload path.
     */
    static final void performSubmit(FactSubmitFragment fragment, String title, String content, JoinPoint joinPoint) {
        fragment.tipDialog = new QMUITipDialog.Builder(fragment.getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();
        fragment.tipDialog.show();
        fragment.uploadRecord.setEmpty();
        fragment.uploadRecord.setTitle(title);
        fragment.uploadRecord.setContent(content);

        // There are three cases. A list holding only the placeholder posts text with no files. Two
        // or more entries upload images. A single non-placeholder entry, as a video pick leaves
        // it, uploads videos.
        if (fragment.selectedFiles.contains(new MediaSelectorFile("default")) || fragment.selectedFiles.size() != 1) {
            //选择了 多个
            if (fragment.selectedFiles.size() > 1) {
                //图片
                fragment.uploadImages();
            } else {
                fragment.postFact(title, content, new ArrayList<>());
            }
        } else {
            //上传视频
            fragment.uploadVideos();
        }
    }

    public void submit(final String title, final String content) {
        try {
            // the execution of submit() goes through the login aspect
            JoinPoint joinPoint = Factory.makeJP(submitExecutionPart, this, this, title, content);
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order here must match the casts in FactSubmitFragment$AjcClosure3.run: this,
            // title, content, join point.
            Object[] state = {this, title, content, joinPoint};
            aspect.checkLogin(new FactSubmitFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void uploadVideos() {
        // Collects every video entry, but showOssPolicy uploads only the first. The chain
        // continues in the showOssPolicy callback.
        for (MediaSelectorFile file : selectedFiles) {
            if ("default".equals(file.path)) {
                continue;
            }
            if (file.isVideo) {
                uploadRecord.getVideoFiles().add(new File(file.path));
            }
        }
        mPresenter.requestOssPolicy();
    }

    private void uploadImages() {
        // Index i names each compressed copy, so the entry at index 2 becomes "2.jpg". A missing
        // file is logged and left out, so the upload list can be shorter than the selection.
        for (int i = 0; i < selectedFiles.size(); i++) {
            if ("default".equals(selectedFiles.get(i).path)) {
                continue;
            }
            try {
                File file = BitMapUtils.compressImageFile(selectedFiles.get(i).path, i + ".jpg", 750);
                uploadRecord.getImageFiles().add(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The presenter receives the whole accumulated image list, and showImageUrls later
        // receives the uploaded URLs.
        mPresenter.uploadImages(uploadRecord.getImageFiles());
    }

    private void postFact(String title, String content, List<UploadFile> files) {
        mPresenter.submitFact(title, content, files);
    }

    @Override
    public void showImageUrls(ArrayList<String> imgUrls) {
        ArrayList<UploadFile> files = new ArrayList<>();
        for (String url : imgUrls) {
            UploadFile uploadFile = new UploadFile();
            uploadFile.setPath(url);
            // Images are posted as type 2 and the video as type 1. Title and content are re-read
            // from the fields here, not from uploadRecord.
            uploadFile.setType(2);
            files.add(uploadFile);
        }
        postFact(mFactTitle.getText().toString().trim(), mFactContent.getText().toString().trim(), files);
    }

    @Override
    public void showSubmitSuccess() {
        // The dialog dismissal and the completion event happen only if a dialog exists. The
        // activity is finished in either case.
        if (tipDialog != null) {
            tipDialog.dismiss();
            EventBus.getDefault().post(new Object(), "event_submit_status");
        }

        if (pointService != null) {
            // The behavior label appends the current time in milliseconds to the text.
            pointService.trackBehavior(PointBehavior.SubbmitFact, "爆料发布" + System.currentTimeMillis(), 0L);
        }

        getActivity().finish();
    }

    @Override
    public void showSubmitFailure() {
        resetSubmitState();
    }

    @Override
    public void showOssPolicy(BaseEntity<Osspolicy> response) {
        // A failed response or an empty video list resets the state. Otherwise the policy fields
        // are copied into uploadRecord and sent as the text parts of a form upload.
        if (response.isSuccess()) {
            Osspolicy osspolicy = response.getData();
            List<File> videos = uploadRecord.getVideoFiles();
            if (videos == null || videos.size() < 1) {
                resetSubmitState();
                ToastUtils.show("无视频");
                return;
            }
            uploadRecord.setDir(osspolicy.getDir());
            uploadRecord.setPolicy(osspolicy.getPolicy());
            uploadRecord.setOSSAccessKeyId(osspolicy.getAccessid());
            uploadRecord.setSignature(osspolicy.getSignature());
            uploadRecord.setOssHost(osspolicy.getHost());
            Map<String, RequestBody> params = new HashMap<>();
            // The object key is dir plus file name, so dir "d/" and "a.mp4" give "d/a.mp4".
            // showUploadResult rebuilds the same key to form the URL.
            params.put("key", createTextBody(uploadRecord.getDir() + videos.get(0).getName()));
            params.put("policy", createTextBody(uploadRecord.getPolicy()));
            params.put("OSSAccessKeyId", createTextBody(uploadRecord.getOSSAccessKeyId()));
            params.put("success_action_status", createTextBody("200"));
            params.put("signature", createTextBody(uploadRecord.getSignature()));
            // Only the first video file is sent.
            mPresenter.uploadFile(uploadRecord.getOssHost(), params, videos.get(0));
        } else {
            resetSubmitState();
        }
    }

    @Override
    public void showUploadResult(ResponseBody responseBody) {
        //获取视频上传地址
        List<File> videos = uploadRecord.getVideoFiles();
        UploadFile uploadFile = new UploadFile();
        uploadFile.setType(1);
        // Example: host H, dir "d/" and file "a.mp4" give "H/d/a.mp4". The response body is not
        // read, and the video list must still hold the same first file.
        uploadFile.setPath(uploadRecord.getOssHost() + "/" + uploadRecord.getDir() + videos.get(0).getName());
        uploadRecord.getUploadFiles().add(uploadFile);
        // Uses the title and content stored in uploadRecord at submit time.
        postFact(uploadRecord.getTitle(), uploadRecord.getContent(), uploadRecord.getUploadFiles());
    }

    /**
     * Wraps a string as a text/plain part for the upload form fields.
     */
    public static RequestBody createTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private void resetSubmitState() {
        // Does nothing before the first submit, when no dialog exists. After that, it dismisses
        // the dialog, clears uploadRecord and shows the failure toast.
        if (tipDialog != null) {
            tipDialog.dismiss();
            uploadRecord.setEmpty();
            ToastUtils.show("发表失败，请重新发送");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button looks and acts enabled only when both trimmed fields are non-empty, so text
        // of spaces only counts as empty.
        if (mFactTitle.getText().toString().trim().length() > 0 && mFactContent.getText().toString().trim().length() > 0) {
            mSubmitFact.setBackgroundResource(R.drawable.fact_corner30_globalcolor_yuanjiao);
            mSubmitFact.setClickable(true);
        } else {
            mSubmitFact.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            mSubmitFact.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mSubmitFact == null) { //没有inflate
            return;
        }
        // Becoming visible restores the saved field and the keyboard. Becoming hidden saves which
        // field had focus, then closes the keyboard.
        if (isVisibleToUser) {
            restoreFocus();
        } else {
            focusIndex = currentFocusIndex();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mSubmitFact.getApplicationWindowToken
                    (), 0); //强制隐藏键盘
        }
    }


    /**
     * setUserVisibleHint saves this value, and restoreFocus reads it back through focusIndex.
     */
    public int currentFocusIndex() {
        if (mFactContent == null) { //没有inflate
            return 1;
        }
        if (mFactContent.isFocused()) {
            return 1;
        } else if (mFactTitle.isFocused()) {
            return 2;

        } else {
            return 0;//无设置
        }
    }

    public void restoreFocus() {
        if (mFactContent == null) { //没有inflate
            return;
        }
        // focusIndex 0 leaves focus unchanged but still asks for the keyboard on the content field.
        if (focusIndex == 1) {
            // The focusable flags are set again before requestFocus, because the request is
            // refused for a view that cannot take focus.
            mFactContent.setFocusable(true);
            mFactContent.setFocusableInTouchMode(true);
            mFactContent.requestFocus();
        } else if (focusIndex == 2) {
            mFactTitle.setFocusable(true);
            mFactTitle.setFocusableInTouchMode(true);
            mFactTitle.requestFocus();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows, so a keyboard that is already open stays open.
        inputMethodManager.showSoftInput(focusIndex == 2 ? mFactTitle : mFactContent, 0);
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable, checked or not, be thrown
     * without a throws clause. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
