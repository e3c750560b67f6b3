/*
 * Publishes a community post from PostingActivity, uploading any attached media first. submit
 * picks one of three paths from the selected files: images go to uploadImages, a single video goes
 * through uploadVideos and onOssPolicy, and plain text goes straight to publish. Each upload path
 * ends by calling publish with the server-side paths it got back. A failure at any step reports
 * through activity.onSendResult(false, message). uploadRecord is shared by all steps and holds the
 * text, local files and storage policy of the submission in progress.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.activity.PostingActivity;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.videmodel.PostingViewModel;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.mvp.webview.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostingPresenter {

    private PostingViewModel viewModel ;
    private PostingActivity activity ;
    /**
     * Reset by setEmpty at the start of each submit; the upload callbacks later read the content,
     * files and policy stored in it.
     */
    private UpLoadFacFileRecord uploadRecord = new UpLoadFacFileRecord() ;//一次上传的文件记录信息

    public PostingPresenter(PostingActivity activity, PostingViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * 提交 1:有图/就纯文本 2:有视频
     */
    public void submit() {
        activity.showSendingDialog();
        uploadRecord.setEmpty();
        uploadRecord.setContent(activity.editText.getText().toString().trim());
        // selectedFiles can hold a placeholder whose path is "default". Traced: [video] has no
        // placeholder and size 1, so it goes to uploadVideos; [img, default] has size 2, so it
        // goes to uploadImages; [default] alone falls through to publish with no media. The
        // contains check relies on MediaSelectorFile equality to match the placeholder.
        if (!activity.selectedFiles.contains(new MediaSelectorFile("default")) && activity.selectedFiles.size() == 1) {
            uploadVideos();//上传视频
        } else if(activity.selectedFiles.size() > 1){
            uploadImages();//上传图片
        } else{//没图也没视频 直接发布
            publish(null ,null);
        }
    }


    private void uploadImages() {
        for (int i = 0; i < activity.selectedFiles.size(); i++) {
            // The placeholder is skipped. Each image is compressed to a file named by its list
            // index, so index 0 gives "0.jpg". An image that throws FileNotFoundException is left
            // out, and the rest are still sent.
            if (!"default".equals(activity.selectedFiles.get(i).path)) {
                try {
                    uploadRecord.getImageFiles().add(BitMapUtils.compressImageFile(activity.selectedFiles.get(i).path, i + ".jpg", 750));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Every compressed file becomes one multipart part under the same field name "files".
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < uploadRecord.getImageFiles().size(); i++) {
            File file = uploadRecord.getImageFiles().get(i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                    uploadRecord.getImageFiles().get(i));
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(body);
        }

        activity.communityService.uploadImages(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(new BaseObserver<BaseEntity<ArrayList<String>>>() {
                    @Override
                    public void handleNext(BaseEntity<ArrayList<String>> o) {
                        if(o.isSuccess()){
                            ArrayList<UploadFile> uploadFiles = new ArrayList<>();
                            // The server answers with one path per uploaded image. Each path
                            // becomes an UploadFile of type 2, and the list goes to publish as
                            // images.
                            for(String path:o.getData()){
                                UploadFile uploadFile = new UploadFile();
                                uploadFile.setPath(path);
                                uploadFile.setType(2);
                                uploadFiles.add(uploadFile);
                            }
                            publish(null , uploadFiles);
                        }else{
                            activity.onSendResult(false , o.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        activity.onSendResult(false , e.getMessage());
                    }
                });
    }

    private void uploadVideos() {
        // Only video entries other than the placeholder are collected; the upload itself waits for
        // the storage policy requested next.
        for (MediaSelectorFile file : activity.selectedFiles) {
            if (!"default".equals(file.path) && file.isVideo) {
                uploadRecord.getVideoFiles().add(new File(file.path));
            }
        }

        activity.communityService.getOssPolicy()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(new BaseObserver<BaseEntity<Osspolicy>>() {
                    @Override
                    public void handleNext(BaseEntity<Osspolicy> o) {
                        if(o.isSuccess()){
                            onOssPolicy(o);
                        }else{
                            activity.onSendResult(false , o.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        activity.onSendResult(false , e.getMessage());
                    }
                });
    }

    /**
     * Uploads the first collected video straight to the storage host, using the policy just
     * fetched. With no video it reports failure with a null message, shows a toast and stops. Only
     * videoFiles.get(0) is sent, even if more were collected.
     */
    public void onOssPolicy(BaseEntity<Osspolicy> o) {
        Osspolicy osspolicy = o.getData();
        List<File> videoFiles = uploadRecord.getVideoFiles();
        if (videoFiles == null || videoFiles.size() < 1) {
            activity.onSendResult(false , null);
            ToastUtils.show("无视频");
            return;
        }
        uploadRecord.setDir(osspolicy.getDir());
        uploadRecord.setPolicy(osspolicy.getPolicy());
        uploadRecord.setOSSAccessKeyId(osspolicy.getAccessid());
        uploadRecord.setSignature(osspolicy.getSignature());
        uploadRecord.setOssHost(osspolicy.getHost());

        Map<String, RequestBody> map = new HashMap<>();
        // These are the fields of a signed form upload. The object key is dir plus the file name,
        // so dir "v/" and "a.mp4" give "v/a.mp4". The policy, access key id and signature come
        // from the server, and success_action_status asks for a 200 reply.
        map.put("key", toTextBody(uploadRecord.getDir() +videoFiles.get(0).getName()));
        map.put("policy", toTextBody(uploadRecord.getPolicy()));
        map.put("OSSAccessKeyId", toTextBody(uploadRecord.getOSSAccessKeyId()));
        map.put("success_action_status", toTextBody("200"));
        map.put("signature", toTextBody(uploadRecord.getSignature()));

        File file = videoFiles.get(0);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The upload goes to the host named in the policy rather than to the app's usual server.
        activity.communityService.uploadVideo(uploadRecord.getOssHost(), map, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void handleNext(ResponseBody o) {
                        // The reply body is not read; any reply that reaches handleNext counts as
                        // success. The public path is host + "/" + dir + name, so H, "v/" and
                        // "a.mp4" give "H/v/a.mp4", and it is stored as an UploadFile of type 1.
                        List<File> videoFiles = uploadRecord.getVideoFiles();
                        //创建视频信息
                        UploadFile uploadFile = new UploadFile();
                        uploadFile.setType(1);
                        uploadFile.setPath(uploadRecord.getOssHost() + "/" + uploadRecord.getDir() + videoFiles.get(0).getName());
                        uploadRecord.getUploadFiles().add(uploadFile);
                        publish(uploadRecord.getUploadFiles() , null);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        activity.onSendResult(false , e.getMessage());
                    }
                });
    }

    /**
     * Wraps a form value as a text/plain part, which each field of the storage form needs.
     */
    private static RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Sends the post itself. videos and images are lists of already uploaded files; each is null
     * when that kind of media is absent, and it is then left out of the request.
     */
    private void publish(List<UploadFile> videos , List<UploadFile> images) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sourceId", 20);
        map.put("classifyId", activity.categoryId);
        map.put("content", uploadRecord.getContent());

        //话题类型
        if(viewModel.getTopicItems().getValue().size() > 0) {
            // Selected topics are sent as a list of ids under topicId. The LiveData must already
            // hold a list, because getValue() is dereferenced without a null check.
            List<Integer> topicIds = new ArrayList<>();
            for (TopicListData.TopicItemData item : viewModel.getTopicItems().getValue()) {
                topicIds.add(item.id);
            }
            map.put("topicId", topicIds);
        }

        //位置信息
        if(activity.poiItem != null){
            // positionTag is 1 when a place was chosen and 2 when none was; longitude and latitude
            // are sent as strings by concatenating them with "".
            map.put("positionTag", 1);
            map.put("position", activity.poiItem.getTitle());//位置名称
            map.put("longitude", activity.poiItem.getLatLonPoint().getLongitude()+"");//经度
            map.put("latitude", activity.poiItem.getLatLonPoint().getLatitude()+"");//纬度
        }else{
            map.put("positionTag", 2);
        }

        //图片视频
        if(images != null){
            map.put("images", images);
        }
        if(videos != null){
            map.put("videos", videos);
        }

        activity.communityService.addPost(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity o) {
                        if(o.isSuccess()){
                            // Success reports to the activity and then closes it; failure keeps
                            // the screen open and shows the message.
                            activity.onSendResult(true , o.getMsg());
                            activity.finish();
                        }else{
                            activity.onSendResult(false , o.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        activity.onSendResult(false , e.getMessage());
                    }
                });
    }
}
