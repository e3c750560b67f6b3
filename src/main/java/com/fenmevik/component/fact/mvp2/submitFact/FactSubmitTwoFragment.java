/*
 * Runs the second fact-submission screen as a lazily loaded fragment: a title field, a content
 * field, a three-column grid of picked images or a video, and links to a phone dialog and the user
 * agreement. The grid is backed by the injected selectedFiles list, which holds a placeholder
 * entry built from "default" as the add tile while room remains. A grid tap asks for storage
 * permission and then opens either the media picker or the preview screen; onActivityResult merges
 * the picker or preview results back into the list. The presenter reports back through the
 * contract methods. A policy result uploads the first video in uploadRecord, the upload result
 * appends that video's URL and submits, and showImageUrls submits with image URLs. Failures go
 * through resetOnFailure.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.mvp.webview.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Registered under this route path so other modules can obtain the fragment through ARouter
 * without a compile-time reference.
 */
@Route(path = "/report/report_submit_two_fragment")
public class FactSubmitTwoFragment extends BaseLazyLoadFragment<FactSubmitPresenter> implements FactSubmitContract.View {

    @Inject
    BaseRecyclerAdapter adapter;
    /**
     * Upper bound on grid items; picker image limits are computed from this value minus the list
     * size.
     */
    private int maxCount = 6;

    /**
     * Injected list of chosen media. This class only mutates it in place and calls
     * adapter.notifyDataSetChanged after each change.
     */
    @Inject
    ArrayList<MediaSelectorFile> selectedFiles;

    /**
     * Null until the picker is first opened, then kept, so limits adjusted after deletions or
     * picks carry into later openings.
     */
    private SmartMediaPicker.Builder pickerBuilder;

    /**
     * Both dismiss sites check this for null before use.
     */
    QMUITipDialog tipDialog = null;

    private long timestamp = 0;
    /**
     * Holds the upload in progress: video files, title, content, storage policy fields and the
     * accumulated UploadFile entries; resetOnFailure empties it.
     */
    private UpLoadFacFileRecord uploadRecord = new UpLoadFacFileRecord();

    @BindView(R.id.et_fact_title)
    AppCompatEditText mFactTitle;
    @BindView(R.id.et_fact_content)
    AppCompatEditText mFactContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.agreement)
    AppCompatCheckBox agreement;



    /**
     * ARouter injection runs first, then Dagger fills the presenter, adapter and selectedFiles;
     * initData relies on adapter and selectedFiles being set.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_two_fragment_submit;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Focuses the title, gives the grid three columns and seeds the list with the placeholder,
        // so an empty grid still shows one add cell.
        mFactTitle.requestFocus();

        //初始化图片选择器
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        // Later code finds this placeholder by building a new MediaSelectorFile("default") and
        // passing it to contains or remove.
        selectedFiles.add(new MediaSelectorFile("default"));
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both storage permissions are requested on every tap; the Consumer receives true
                // only when all of them are granted.
                new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (selectedFiles.get(position).equals("default")) {
                                showMediaPicker();
                            } else {
                                // A list of exactly two entries whose first entry is a video opens
                                // no preview.
                                if (selectedFiles.size() == 2 && selectedFiles.get(0).isVideo) {
                                    return;
                                }
                                // The preview gets the tapped index and the whole list;
                                // onActivityResult treats request code 20 as the preview's result.
                                PhotoPreviewActivity.start(getActivity(), position, selectedFiles);
                            }
                        } else {
                            ToastUtils.show("请允许开启存储权限");
                        }
                    }
                });

            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object holder) {
                bindImageHolder(position, (MediaSelectorFile) data, (SubmitFactImgHolder) holder);
            }

            // The delete button acts on the position captured at bind time, so each rebind from
            // notifyDataSetChanged refreshes it.
            public void bindImageHolder(final int position, MediaSelectorFile data, SubmitFactImgHolder holder) {
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After removal, the placeholder is added back if the list lacks one, as
                        // when the list was full.
                        selectedFiles.remove(position);
                        if (!selectedFiles.contains(new MediaSelectorFile("default"))) {
                            selectedFiles.add(new MediaSelectorFile("default"));
                        }
                        if (selectedFiles.size() == 1 && selectedFiles.contains(new MediaSelectorFile("default"))) {
                            // Once only the placeholder remains, the picker may offer a video
                            // again.
                            pickerBuilder.withMaxVideoSelectable(1);
                        }
                        // The image limit equals the free slots. With maxCount 6 and the list [a,
                        // b, placeholder] (size 3), the picker allows 6 - 3 + 1 = 4 images; the +1
                        // cancels out the placeholder's count.
                        pickerBuilder.withMaxImageSelectable(maxCount - selectedFiles.size() + 1);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }


    /**
     * Builds the picker once, with up to 6 images or 1 video, counted selection, videos up to 2 *
     * 60 * 1000 ms (two minutes) and Glide-based image loading. Each later call reuses the
     * builder, with any adjusted limits, and shows a new picker.
     */
    private void showMediaPicker() {
        if (pickerBuilder == null) {
            pickerBuilder = SmartMediaPicker.builder(this)
                    .withMaxImageSelectable(maxCount)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(2 * 60 * 1000)
                    .withMaxVideoSize(100)
                    .withMaxHeight(20 * 1000)
                    .withMaxWidth(640 * 30)
                    .withMaxImageSize(5)
                    .withImageEngine(new GlideFactSubEngine());
        }
        pickerBuilder.build().show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                applyPreviewResult(data.getParcelableArrayListExtra("preview_result"));
            } else {
                // Any request code other than 20 goes to SmartMediaPicker, which returns the
                // chosen file paths.
                List<String> pathList = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
                ArrayList<MediaSelectorFile> mediaSelectorFiles = new ArrayList<>();
                for (String path : pathList) {
                    MediaSelectorFile file = new MediaSelectorFile(path);
                    //因为选择器支持视频和图片不能同时选择，如果选择的是视频则只能有一张
                    if (path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".")) {
                        // The text after the last dot is the extension; for example "/x/clip.mp4"
                        // gives "mp4". A path without a dot skips the video check and is handled
                        // as an image.
                        String fileExtension = path.substring(path.lastIndexOf(".") + 1);
                        // A video ends the handling at once: the placeholder is dropped, the video
                        // is added, and any remaining paths in this result are skipped, so no add
                        // tile follows a video.
                        if (GeneralTool.isVideoExtension(fileExtension)) {
                            file.isVideo = true;
                            file.duration = SmartMediaPicker.getVideoDuration(path);//获取时长
                            if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                                selectedFiles.remove(new MediaSelectorFile("default"));
                            }
                            selectedFiles.add(file);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    //初始化只支持图片
                    pickerBuilder.withMaxVideoSelectable(0);
                    // Image files are collected here. Because an image was picked, the picker
                    // stops offering videos on later openings.
                    mediaSelectorFiles.add(file);
                }
                //当前没有视频可以添加多图片
                if (selectedFiles.contains(new MediaSelectorFile("default"))) {
                    // The placeholder is removed before appending, so that it can be put back at
                    // the end.
                    selectedFiles.remove(new MediaSelectorFile("default"));
                }
                selectedFiles.addAll(mediaSelectorFiles);
                // Example: [a, placeholder] plus picked b and c gives [a, b, c]. That is size 3,
                // below 6, so the image limit becomes 6 - 3 = 3 and the placeholder goes back on
                // the end. At size 6, no placeholder is added.
                if (selectedFiles.size() < maxCount) {
                    if (mediaSelectorFiles.size() > 0 && !mediaSelectorFiles.get(0).isVideo)
                        pickerBuilder.withMaxImageSelectable(maxCount - selectedFiles.size());
                    selectedFiles.add(new MediaSelectorFile("default"));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the contents of the field list in place rather than reassigning the field. The
     * preview's list is itself edited.
     */
    private void applyPreviewResult(ArrayList<MediaSelectorFile> previewFiles) {
        if (this.selectedFiles != null && this.selectedFiles.size() > 0) {
            this.selectedFiles.clear();
        }
        // Normalises the preview list: any placeholder is dropped, and one is appended again only
        // while fewer than maxCount items remain. For example, five photos come back as five plus
        // the placeholder, and six photos stay six.
        if (previewFiles.contains(new MediaSelectorFile("default"))) {
            previewFiles.remove(new MediaSelectorFile("default"));
        }
        if (previewFiles.size() < maxCount) {
            previewFiles.add(new MediaSelectorFile("default"));
        }
        this.selectedFiles.addAll(previewFiles);
        adapter.notifyDataSetChanged();
    }


    /**
     * 爆料电话与用户协议
     */
    @OnClick({R.id.fact_call_phoneId, R.id.tv_agreement})
    public void onClick(View view) {
        // Both bound views share this handler and are told apart by id. The phone entry shows a
        // dialog from another module through ARouter, and the agreement entry opens an activity
        // route.
        int id = view.getId();
        if (id == R.id.fact_call_phoneId) {
            // The route must resolve to a DialogFragment, or this cast throws ClassCastException.
            DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            dialog.show(getChildFragmentManager(), "TEL");
        } else if (id == R.id.tv_agreement) {
            ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
        }
    }

    /**
     * 调用接口上传爆料内容
     *
     */
    private void submitFact(String title, String content, List<UploadFile> uploadFiles) {
        // Both submit paths, the one with images and the one with the uploaded video, end in this
        // presenter call.
        mPresenter.submitFact(title, content, uploadFiles);
    }

    @Override
    public void showImageUrls(ArrayList<String> imageUrls) {
        //调用接口上传爆料内容
        ArrayList<UploadFile> files = new ArrayList<>();
        // Each image URL becomes an UploadFile of type 2 (the video in showUploadResult uses type
        // 1). Title and content are read from the fields again and trimmed.
        for (String imageUrl : imageUrls) {
            UploadFile file = new UploadFile();
            file.setPath(imageUrl);
            file.setType(2);
            files.add(file);
        }
        submitFact(mFactTitle.getText().toString().trim(), mFactContent.getText().toString().trim(), files);
    }

    /**
     * 提交成功后dismiss dialog并关闭页面
     *
     */
    @Override
    public void showSubmitSuccess() {
        // The toast appears only when a dialog is present; the activity closes in either case.
        if (tipDialog != null) {
            tipDialog.dismiss();
            ToastUtils.show("发表爆料成功");
        }
        getActivity().finish();
    }

    @Override
    public void showSubmitFailure() {
        // A failed step resets the upload state.
        resetOnFailure();
    }

    @Override
    public void showOssPolicy(BaseEntity<Osspolicy> osspolicyBaseEntity) {
        // Rejects a failed policy response, then requires at least one video in uploadRecord. It
        // copies the policy fields into uploadRecord so that showUploadResult can build the final
        // URL, and then posts a form upload of the first video.
        if (!osspolicyBaseEntity.isSuccess()) {
            resetOnFailure();
            return;
        }
        Osspolicy osspolicy = osspolicyBaseEntity.getData();
        List<File> videoFiles = uploadRecord.getVideoFiles();
        if (videoFiles == null || videoFiles.size() < 1) {
            resetOnFailure();
            ToastUtils.show("无视频");
            return;
        }
        uploadRecord.setDir(osspolicy.getDir());
        uploadRecord.setPolicy(osspolicy.getPolicy());
        uploadRecord.setOSSAccessKeyId(osspolicy.getAccessid());
        uploadRecord.setSignature(osspolicy.getSignature());
        uploadRecord.setOssHost(osspolicy.getHost());

        // Form fields for an OSS POST upload. The object key is dir plus file name, so dir "fact/"
        // and "a.mp4" give "fact/a.mp4". success_action_status 200 asks for a plain 200 reply.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("key", toRequestBody(uploadRecord.getDir() + videoFiles.get(0).getName()));
        params.put("policy", toRequestBody(uploadRecord.getPolicy()));
        params.put("OSSAccessKeyId", toRequestBody(uploadRecord.getOSSAccessKeyId()));
        params.put("success_action_status", toRequestBody("200"));
        params.put("signature", toRequestBody(uploadRecord.getSignature()));
        // Only the first video is sent, to the host taken from the policy.
        mPresenter.uploadFile(uploadRecord.getOssHost(), params, videoFiles.get(0));
    }

    @Override
    public void showUploadResult(ResponseBody responseBody) {
        // The response body is not read. The URL is host + "/" + dir + name, which matches the key
        // sent in showOssPolicy. It is appended to the record's files, and then the record's title
        // and content are submitted.
        List<File> videoFiles = uploadRecord.getVideoFiles();
        UploadFile file = new UploadFile();
        file.setType(1);
        file.setPath(uploadRecord.getOssHost() + "/" + uploadRecord.getDir() + videoFiles.get(0).getName());
        uploadRecord.getUploadFiles().add(file);
        submitFact(uploadRecord.getTitle(), uploadRecord.getContent(), uploadRecord.getUploadFiles());
    }

    /**
     * Wraps a string as a text/plain body so it can serve as a multipart form field value.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private void resetOnFailure() {
        // State is cleared and the toast shown only when a dialog exists; with tipDialog null,
        // this method does nothing.
        if (tipDialog != null) {
            tipDialog.dismiss();
            uploadRecord.setEmpty();
            ToastUtils.show("发表爆料失败，请重新发送");
        }
    }


    /**
     * 适用于ViewPager
     * FragmentPagerAdapter(recreeate后由fragmentManager直接hide而不是onPause)
     * 通过setUserVisibleHint()监听Fragment的生命周期。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // ViewPager adapters call this when the page changes visibility; each time the page is
        // shown, focusInput brings up the keyboard.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //显示的时候调用
            focusInput();
        }
    }

    /**
     * A value of 1 focuses the content field and 2 the title. Any other value skips focusing but
     * still asks for the keyboard on the content field.
     */
    private int focusTarget = 1;

    public void focusInput() {
        // Returns early when the views are not bound yet, because setUserVisibleHint can run
        // before the fragment's view exists.
        if (mFactContent == null)
            return;
        if (focusTarget == 1) {
            mFactContent.setFocusable(true);
            mFactContent.setFocusableInTouchMode(true);
            mFactContent.requestFocus();
        } else if (focusTarget == 2) {
            mFactTitle.setFocusable(true);
            mFactTitle.setFocusableInTouchMode(true);
            mFactTitle.requestFocus();
        }
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows, so a keyboard that is already open stays open.
        inputMethodManager.showSoftInput(focusTarget == 2 ? mFactTitle : mFactContent, 0);
    }
}
