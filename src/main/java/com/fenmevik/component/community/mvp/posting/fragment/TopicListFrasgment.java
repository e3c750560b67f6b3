/*
 * Shows a full-width dialog, pinned to the bottom of the screen, for searching topics and picking
 * one. onCreateView styles the dialog window and builds a TopicListViewModel scoped to this
 * fragment. It then starts observing the view model's topic items, hands the fragment and view
 * model to a TopicListPresenter, binds the views and asks for the full list with an empty query.
 * Lists that reach the observer are copied into items, which is the one list the adapter reads.
 * Searches start from the keyboard search action, the search button or an emptied field. Tapping a
 * row posts its TopicItemData on EventBus under the tag toplist_item_select and closes the dialog.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.KeyboardUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.holder.TopicListItemHolder;
import com.fenmevik.component.community.mvp.posting.presenter.TopicListPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.TopicListViewModel;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

//话题列表选择
public class TopicListFrasgment extends DialogFragment {
    //当前集合
    public List<TopicListData.TopicItemData> topicList = new ArrayList<>();

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show through this field.
     */
    public void setTopicList(List<TopicListData.TopicItemData> topicList){
        this.topicList =topicList;
    }
    /**
     * Retrofit service taken from the app component's repository manager in onCreateView; it stays
     * null until that method runs.
     */
    public CommunityService communityService;
    @BindView(R2.id.fragemnt_toplist_et)
    AppCompatEditText editText;

    @BindView(R2.id.fragemnt_toplist_rv)
    RecyclerView recyclerView;

    private BaseRecyclerAdapter  adapter;

    /**
     * Backing list handed to the adapter in initViews. It is only ever cleared and refilled in
     * place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<TopicListData.TopicItemData> items = new ArrayList<>();

    @BindView(R2.id.fragemnt_toplist_loading)
    public LoadingLayout loadingLayout;

    private TopicListViewModel viewModel;

    private TopicListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        communityService = ArmsUtils.obtainAppComponentFromContext(  getContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        // Window features have to be requested before the dialog's content is set, which is why
        // this runs while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it; the cancel button or picking a row does.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4c000000")));

        // Passing this fragment as owner scopes the view model to it, and NewInstanceFactory
        // builds the view model through its no-argument constructor.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TopicListViewModel.class);

        observeViewModel();

        presenter = new TopicListPresenter(this, viewModel);

        // Inflated with no parent, so the root's layout params do not size the dialog; the size is
        // set on the window in onStart instead.
        View view =   inflater.inflate(R.layout.fragment_layout_toplist, null);

        // initViews uses the bound editText and recyclerView, so binding has to come first;
        // initViews also creates the adapter that the observer notifies.
        ButterKnife.bind(this, view);
        initViews();
        // An empty query stands for no filter, so the dialog opens showing every topic.
        presenter.loadTopics("");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog window exists by onStart, so it is sized here: full screen width in pixels,
        // with the height wrapping the content.
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);

        // 获取屏幕宽高
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = outMetrics.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Together with the full width, bottom gravity makes the dialog sit along the bottom edge
        // of the screen.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    private void observeViewModel() {
        // Registered with the fragment as lifecycle owner, so LiveData only delivers changes while
        // the fragment is at least started.
        viewModel.getTopicItems().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object itemData) {
                //观察topicitem是否变化  一有变化就更新集合
                updateItems((List<TopicListData.TopicItemData>) itemData);
            }
            public void updateItems(@Nullable List<TopicListData.TopicItemData> itemData){
                // A null or empty result shows the loading layout's empty view and returns early,
                // leaving items and the adapter as they were.
                if (itemData == null || itemData.size() == 0) {
                    loadingLayout.showEmptyView();
                    return;
                }
                // Clearing and refilling the list, rather than replacing it, keeps the instance
                // the adapter was built with.
                items.clear();
                items.addAll(itemData);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        //搜索键监听
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Emptiness is tested before trimming. For example, "  cat " is sent as "cat",
                    // and "   " passes the test but trims down to "", which again loads
                    // everything.
                    if (!TextUtils.isEmpty(editText.getText())) {
                        presenter.loadTopics(editText.getText().toString().trim());
                    } else {
                        presenter.loadTopics("");
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the key still runs.
                return false;
            }
        });
        //没输入内容显示全部
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only an emptied field triggers a load here, restoring the full list; typing does
                // not search until the search action or the button is used.
                if (charSequence.toString().length() <= 0) {
                    presenter.loadTopics("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //绑定数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reads items with the given row layout, and every row is wrapped in a
        // TopicListItemHolder.
        adapter = new BaseRecyclerAdapter(items, R.layout.fragment_layout_toplist_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new TopicListItemHolder(view);
            }
            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                super.bindItem(holder, position);
             //返回的数据点击选择
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the row by the position it was bound with and reads it from
                        // items, the same list the adapter shows.
                        TopicListData.TopicItemData item = items.get(position);
                        // Subscribers registered for the tag toplist_item_select receive the
                        // chosen item; the dialog closes right after posting it.
                        EventBus.getDefault().post(item,"toplist_item_select");
                        dismiss();
                    }
                });
            }


        };
        //Rv加分割线
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F6F6F6"));
        // One dp converted to pixels; at a screen density of 3.0 this gives 3 px.
        final int dividerHeight = (int) ViewUtil.dp2px(getContext(), 1.0f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row reserves dividerHeight pixels of space below itself, including the
                // last one.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // Stops before the last attached child, so no line is drawn under the final
                // visible row. For example, 5 children get 4 lines, each drawn from a child's
                // bottom edge across the padded width.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    int top = child.getBottom();
                    int bottom = top + dividerHeight;
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R2.id.fragemnt_toplist_search, R2.id.fragemnt_toplist_cancle})
    public void onClick(View view) {
        // The click annotation takes R2 ids, but the clicked view is matched against R ids here.
        if (view.getId() == R.id.fragemnt_toplist_search) {
            if (!TextUtils.isEmpty(editText.getText())) {
                presenter.loadTopics(editText.getText().toString().trim());
            } else {
                presenter.loadTopics("");
            }
            // Hides the keyboard after the search button starts a load.
            KeyboardUtils.hideSoftInput(editText);
        } else if (view.getId() == R.id.fragemnt_toplist_cancle) {
            dismiss();
            // If the field held text, clearing it fires the text watcher, which asks the presenter
            // for the full list again.
            editText.setText("");
            items.clear();
            adapter.notifyDataSetChanged();
            KeyboardUtils.hideSoftInput(editText);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops every observer this fragment registered on the topic items once it detaches.
        viewModel.getTopicItems().removeObservers(this);
    }
}
