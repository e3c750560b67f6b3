/*
 * Drives the post-composing screen: the user enters text, picks up to maxCount media files shown
 * in a three-column grid, adds topics and an optional location, and then sends through
 * PostingPresenter. ARouter injection supplies categoryId, and initData closes the screen when it
 * is 0; otherwise it creates the view model and presenter and wires the listeners. selectedFiles
 * holds the chosen media plus a sentinel add tile that opens the picker. Picker and preview
 * results rewrite that list and then re-sync the adapter, the picker's limits and the spacer
 * margin. Topics live in the view model's LiveData, and event-bus subscribers bring back topics
 * and locations chosen on other screens. showSendingDialog and onSendResult show and close the
 * loading dialog around a send.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.LocalSmartMediaPicker;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.adapter.TopicFlowLayoutAdapter;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.fragment.TopicListFrasgment;
import com.fenmevik.component.community.mvp.posting.holder.PostingImgHolder;
import com.fenmevik.component.community.mvp.posting.presenter.PostingPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.PostingViewModel;
import com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.SmartMediaPicker;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Description: 发布界面
 */
@Route(path = "/community/community_posting_activity")
public class PostingActivity extends BaseActivity {

    /**
     * Read from the "id" extra by the injector; 0, which is also the value when no extra arrives,
     * makes initData close the screen.
     */
    @Autowired(name = "id")
    public int categoryId;

    @BindView(R2.id.activity_posting_et)
    public AppCompatEditText editText;


    /**
     * Layout params of the spacer view, captured once in initData; updateSendState changes their
     * topMargin and applies them again.
     */
    ConstraintLayout.LayoutParams layoutParams;


    /**
     * Stays null until showSendingDialog runs, and onSendResult does nothing while it is null.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Retrofit service taken from the app component's repository manager in
     * setupActivityComponent.
     */
    public CommunityService communityService;

    @BindView(R2.id.activity_posting_rv)
    RecyclerView recyclerView;

    @BindView(R2.id.activity_posting_view_1)
    View view;

    @BindView(R2.id.activity_posting_head_send)
    TextView send;

    @BindView(R2.id.activity_posting_talk_tagflow)
    TagFlowLayout tagFlowLayout;

    @BindView(R2.id.activity_posting_talk_more1)
    RelativeLayout talkRootWrabView;

    /**
     * Replaced by a new instance each time a topic row is tapped.
     */
    private TopicListFrasgment topicListFragment;

    /**
     * Built lazily on the first openMediaPicker call and then kept, so the setMaxCount and
     * setSpanCount calls made after picks and deletes carry over to the next launch.
     */
    private LocalSmartMediaPicker.Builder pickerBuilder;

    /**
     * Backing list of the grid adapter: the chosen files in order, followed by addButtonFile while
     * there is room for more.
     */
    public ArrayList<MediaSelectorFile> selectedFiles = new ArrayList<>();

    /**
     * Sentinel for the add tile. It is added and removed with contains and remove, so the same
     * instance has to be reused throughout.
     */
    private MediaSelectorFile addButtonFile;

    /**
     * Upper bound on files in the grid; the picker's remaining count is derived from it.
     */
    private int maxCount = 9;

    BaseRecyclerAdapter adapter;


    /**
     * The same list instance is handed to topicAdapter, so the observer clears and refills it
     * rather than replacing it.
     */
    private List<TopicListData.TopicItemData> topicItems = new ArrayList<>();

    private PostingViewModel viewModel;

    private PostingPresenter presenter;

    @BindView(R2.id.activity_posting_location_icon)
    ImageView locationIcon;

    @BindView(R2.id.activity_posting_location_title)
    TextView locationTitle;

    /**
     * The chosen location, or null when none has been picked or the "no location" entry was
     * chosen.
     */
    public PoiItem poiItem;

    private TopicFlowLayoutAdapter topicAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit-backed CommunityService from the application's repository manager.
        communityService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(CommunityService.class);
        // Fills categoryId from the Intent; initData reads that field, so the injection has to
        // happen before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_posting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Closes with a toast before anything else is created, which is why onDestroy checks
        // viewModel for null.
        if (categoryId == 0) {
            ToastUtils.show("\u5206\u7c7bId\u4e3a0");
            finish();
            return;
        }
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(PostingViewModel.class);

        presenter = new PostingPresenter(this, viewModel);

        // Keeps the spacer's params so updateSendState can change the margin without fetching them
        // again.
        layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();

        // Topic observation is set up before setupListeners creates topicAdapter. This works
        // because the first value is an empty list, which takes the else branch, and that branch
        // never touches the adapter.
        observeTopics();
        setupListeners();
    }

    private void observeTopics() {
        // Seeds a mutable empty list so the later getValue().add and remove calls in onEvent and
        // the tag click handler have a list to change.
        viewModel.getTopicItems().postValue(new ArrayList<>());
        viewModel.getTopicItems().observe(this, new Observer<List<TopicListData.TopicItemData>>() {
            @Override
            public void onChanged(@Nullable List<TopicListData.TopicItemData> resource) {
                // With topics, hide the "more" row and show the tags, copying into the shared
                // topicItems list before notifying the adapter.
                if (resource != null && resource.size() != 0) {
                    talkRootWrabView.setVisibility(View.GONE);
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    topicItems.clear();
                    topicItems.addAll(resource);
                    topicAdapter.notifyDataChanged();
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                    talkRootWrabView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupListeners() {
        // Send starts disabled; only updateSendState turns it on, once the text is non-empty.
        send.setClickable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-evaluates the margin and the send state.
                updateSendState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setupRecyclerView();
        setupTopicFlowLayout();
    }

    private void setupTopicFlowLayout() {
        topicAdapter = new TopicFlowLayoutAdapter(topicItems, this);
        topicAdapter.setItemClickListener(new TopicFlowLayoutAdapter.ItemClick() {
            @Override
            public void onItemClick(View v, TopicListData.TopicItemData data) {
                // Tapping a tag removes that topic from the LiveData's list in place, then posts
                // the same list back so the observer refreshes both views.
                viewModel.getTopicItems().getValue().remove(data);
                viewModel.getTopicItems().postValue(viewModel.getTopicItems().getValue());
            }
        });
        tagFlowLayout.setAdapter(topicAdapter);
    }


    /**
     * 设置recyclerview
     */
    private void setupRecyclerView() {
        // Three columns, so the margin steps in updateSendState follow rows: up to 3 tiles is one
        // row, up to 6 is two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new BaseRecyclerAdapter<MediaSelectorFile>(selectedFiles, R.layout.activity_layout_posting_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new PostingImgHolder(view);
            }
        };

        // The add tile goes in before the adapter is attached, so the grid opens showing only that
        // tile.
        addButtonFile = new MediaSelectorFile("default");
        selectedFiles.add(addButtonFile);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every tap first asks for storage permission; the tile action runs only once it
                // is granted, and a refusal shows a toast.
                PermissionsTipUtil.requestPermissionsWithTip(PostingActivity.this,
                        "APP\u5c06\u7533\u8bf7\u8bfb\u5199\u5b58\u50a8\u5668\u6743\u9650\u7528\u4e8e\u9009\u53d6\u76f8\u518c\u7167\u7247", false,
                        new PermissionsTipUtil.PermissionsTipCallBack() {
                            @Override
                            public void onResult(Boolean granted) {
                                if (granted) {
                                    // The add tile opens the picker; any other tile opens the
                                    // preview at this position with the whole list.
                                    if (selectedFiles.get(position).equals("default")) {
                                        openMediaPicker();
                                    } else {
                                        // Taps do nothing when the grid holds exactly two entries
                                        // and the first one is a video.
                                        if (selectedFiles.size() == 2 && selectedFiles.get(0).isVideo) {
                                            return;
                                        }
                                        PhotoPreviewActivity.start(PostingActivity.this, position, selectedFiles);
                                    }
                                } else {
                                    ToastUtils.show("\u8bf7\u5141\u8bb8\u5f00\u542f\u5b58\u50a8\u6743\u9650");
                                }
                            }
                        }, "android.permission.WRITE_EXTERNAL_STORAGE");

            }

        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object holderHelper) {
                bindImageItem(position, (MediaSelectorFile) data, ((PostingImgHolder) holderHelper));
            }

            public void bindImageItem(final int position, MediaSelectorFile file, PostingImgHolder helper) {
                helper.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tapped entry by its bound position, then restores the add
                        // tile if it was missing because the grid was full, so a delete always
                        // brings the add tile back.
                        selectedFiles.remove(position);
                        if (!selectedFiles.contains(addButtonFile)) {
                            selectedFiles.add(addButtonFile);
                        }

                        // Once only the add tile remains, the picker goes back to a span count of
                        // 1.
                        if (selectedFiles.size() == 1 && selectedFiles.contains(addButtonFile)) {
                            pickerBuilder.setSpanCount(1);
                        }
                        // The add tile is discounted by adding 1. For example, with 4 photos plus
                        // the add tile the size is 5, so the picker allows 9 - 5 + 1 = 5 more.
                        pickerBuilder.setMaxCount(maxCount - selectedFiles.size() + 1);
                        adapter.notifyDataSetChanged();
                        updateSendState();
                    }
                });
            }
        });
    }


    /**
     * 打开图片选择器
     */
    private void openMediaPicker() {
        // Created once with the full limit of 9. Later calls change this same builder instead of
        // making a new one.
        if (pickerBuilder == null) {
            pickerBuilder = LocalSmartMediaPicker.fromActivity(this)
                    .setMaxCount(maxCount)
                    .setSpanCount(1)
                    .setShowCamera(true)
                    .setMaxFileSize(AppConfig.mediaPickerMaxFileSize)
                    .setMaxVideoCount(AppConfig.mediaPickerMaxVideoCount)

                    .setHeight(20000).setWidth(19200).setVideoMaxDuration(AppConfig.mediaPickerMaxVideoDuration)

                    .setImageEngine(new GlideFactSubEngine());
        }
        // Each launch builds from the builder's current settings.
        pickerBuilder.build().launch();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results change the list; a cancelled pick or preview leaves it as it was.
        if (resultCode == RESULT_OK) {
            // Request code 20 is the preview's reordered list; any other code is read as a picker
            // result.
            if (requestCode == 20) {
                //返回预览图片选中的图片
                replaceSelectedFiles(data.getParcelableArrayListExtra("preview_result"));
            } else {
                List<String> paths = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
                List<MediaSelectorFile> selectedFileList = new ArrayList<>();
                for (String path : paths) {
                    MediaSelectorFile file = new MediaSelectorFile(path);

                    // The extension is the text after the last dot, and GeneralTool decides
                    // whether it names a video.
                    if (path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".")
                            && GeneralTool.isVideoExtension(path.substring(path.lastIndexOf(".") + 1))) {
                        file.isVideo = true;
                        file.duration = SmartMediaPicker.getVideoDuration(path);
                        // The first video path removes the add tile, is appended on its own, and
                        // returns at once. Later paths in the same result are not read, and
                        // updateSendState does not run.
                        if (selectedFiles.contains(addButtonFile)) {
                            selectedFiles.remove(addButtonFile);
                        }
                        selectedFiles.add(file);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Photo results set the picker's span count to 0.
                    pickerBuilder.setSpanCount(0);
                    selectedFileList.add(file);
                }
                // The add tile is taken out so new files land after the existing ones, then put
                // back at the end if there is still room.
                if (selectedFiles.contains(addButtonFile)) {
                    selectedFiles.remove(addButtonFile);
                }
                selectedFiles.addAll(selectedFileList);
                // For example, 3 photos already chosen plus 4 new ones gives 7, which is less than
                // 9, so the picker's limit becomes 2 and the add tile is appended. Reaching 9
                // leaves no add tile.
                if (selectedFiles.size() < maxCount) {
                    if (selectedFileList.size() > 0 && !selectedFileList.get(0).isVideo) {
                        pickerBuilder.setMaxCount(maxCount - selectedFiles.size());
                    }
                    selectedFiles.add(addButtonFile);
                }
                adapter.notifyDataSetChanged();
                updateSendState();
            }
        }
    }

    /**
     * 图片预览的顺序发生改变后的处理
     */
    private void replaceSelectedFiles(ArrayList<MediaSelectorFile> data) {
        // A null or empty result is ignored and the current grid is kept.
        if (data != null && data.size() != 0) {
            if (selectedFiles != null && selectedFiles.size() > 0) {
                selectedFiles.clear();
            }
            // Drops any add tile in the returned list, then appends this activity's own sentinel
            // at the end when there is room and the first entry is not a video.
            if (data.contains(addButtonFile)) {
                data.remove(addButtonFile);
            }
            if (data.size() < maxCount && !data.get(0).isVideo) {
                data.add(addButtonFile);
            }
            selectedFiles.addAll(data);
            adapter.notifyDataSetChanged();
            updateSendState();
        }
    }


    /**
     * Tile counts include the add tile. For example, 5 entries fall in the second branch and get a
     * 50dp top margin.
     */
    private void updateSendState() {
        if (selectedFiles.size() <= 3) {
            layoutParams.topMargin = (int) ViewUtil.dp2px(this, 76);
        } else if (selectedFiles.size() <= 6) {
            layoutParams.topMargin = (int) ViewUtil.dp2px(this, 50);
        } else {
            layoutParams.topMargin = (int) ViewUtil.dp2px(this, 20);
        }
        view.setLayoutParams(layoutParams);

        // The send state depends only on the text; media alone never enables sending.
        if (!TextUtils.isEmpty(editText.getText())) {
            send.setSelected(true);
            send.setClickable(true);
        } else {
            send.setSelected(false);
            send.setClickable(false);
        }
    }


    @OnClick({R2.id.activity_posting_head_cancle, R2.id.activity_posting_head_send,
            R2.id.activity_posting_location_root, R2.id.activity_posting_talk_more1,
            R2.id.activity_posting_talk_more2})
    public void onClick(View view) {
        // A single handler for the cancel, send, location and both topic rows, chosen by view id.
        int id = view.getId();
        if (id == R.id.activity_posting_head_cancle) {
            finish();
        } else if (id == R.id.activity_posting_head_send) {
            presenter.submit();
        } else if (id == R.id.activity_posting_location_root) {

            // Opens the location picker with this activity's hashCode as page_key; the chosen
            // place comes back through the "location_item_select" event.
            ARouter.getInstance()
                    .build("/community/community_posting_location_select_activity")
                    .withInt("page_key", hashCode())
                    .navigation();


        } else if (id == R.id.activity_posting_talk_more1 || id == R.id.activity_posting_talk_more2) {
            // Each tap builds a new chooser seeded with the current topic list; chosen items come
            // back through the "toplist_item_select" event.
            topicListFragment = new TopicListFrasgment();
            topicListFragment.setTopicList(viewModel.getTopicItems().getValue());
            topicListFragment.show(getSupportFragmentManager(), "topList");
        }
    }


    @Override
    protected void onDestroy() {
        // viewModel is null when initData closed the screen early over a zero categoryId.
        if (viewModel != null) viewModel.getTopicItems().removeObservers(this);
        super.onDestroy();
    }

    @Subscriber(tag = "toplist_item_select")
    public void onEvent(TopicListData.TopicItemData item) {
        // Appends to the LiveData's list in place and posts it again so the observer redraws the
        // tags; duplicates are not filtered out.
        if (item != null) {
            viewModel.getTopicItems().getValue().add(item);
            viewModel.getTopicItems().postValue(viewModel.getTopicItems().getValue());
        }
    }

    @Subscriber(tag = "location_item_select")
    public void onEvent(PoiItem item) {
        if (item != null) {
            // A fixed title marks the "no location" entry, which clears poiItem and resets the
            // icon, the title's selection and its text. Any other item becomes the location and
            // shows its title.
            if (TextUtils.equals("\u4e0d\u663e\u793a\u4f4d\u7f6e", item.getTitle())) {
                poiItem = null;
                locationIcon.setSelected(false);
                locationTitle.setSelected(false);
                locationTitle.setText("\u6dfb\u52a0\u4f4d\u7f6e");
            } else {
                poiItem = item;
                locationIcon.setSelected(true);
                locationTitle.setSelected(true);
                locationTitle.setText(item.getTitle());
            }


        }
    }

    public void showSendingDialog() {
        // A loading dialog with a fixed tip word; it is kept in tipDialog so onSendResult can
        // dismiss it.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u53d1\u5e03\u4e2d")
                .create();
        tipDialog.show();
    }


    public void onSendResult(boolean isSuccess, String errorMessage) {
        // Without a shown dialog, the result is ignored. On success it posts the community refresh
        // event and opens the result screen without finishing this one. On failure it toasts the
        // given message, or a fixed fallback when that message is empty.
        if (tipDialog != null) {
            tipDialog.dismiss();
            if (isSuccess) {
                EventBus.getDefault().post(new Object(), "event_send_community_refresh");
                ARouter.getInstance().build("/community/community_posting_result_activity").navigation();
            } else {
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.show(errorMessage);
                } else {
                    ToastUtils.show("\u53d1\u5e03\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u53d1\u9001");
                }
            }
        }
    }
}
