/*
 * Bottom-anchored dialog that loads a two-level category tree and sends the chosen id on to the
 * posting screen. Top-level categories fill one list, and the children of the tapped category fill
 * a second list. onCreateView binds views, builds both adapters and then starts the request. A
 * successful response fills classifyList and clicks the first row once it is laid out. If that
 * category has children, the click fills childClassifyList and clicks the first child as well, so
 * a selection exists with no user input. selectedId holds the last leaf chosen, either a childless
 * top-level item or a child item. onDestroyView cancels the request and unbinds the views.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.bean.ClassifyData;
import com.fenmevik.component.community.mvp.posting.holder.ClassifySelectItemHolder;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/community/classify_select_fragment")
public class ClassifySelectFragment extends DialogFragment {

    /**
     * Obtained from the app component's repository manager in onCreateView; loadClassifyData needs
     * it.
     */
    public CommunityService communityService;

    @BindView(R.id.fragemnt_classify_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fragemnt_classify_rv_child)
    RecyclerView childRV;
    @BindView(R.id.fragemnt_classify_rv_view)
    View rvView;
    @BindView(R.id.fragemnt_classify_loading)
    public LoadingLayout loadingLayout;

    private BaseRecyclerAdapter classifyAdapter;
    private BaseRecyclerAdapter childAdapter;

    /**
     * Backing list of classifyAdapter; it is only appended to, after a successful response with
     * data.
     */
    private List<ClassifyData> classifyList = new ArrayList<>();

    /**
     * Backing list of childAdapter; it is cleared and refilled with the children of the top-level
     * item tapped last.
     */
    private List<ClassifyData> childClassifyList = new ArrayList<>();

    private Unbinder unbinder;

    /**
     * Captured in doOnSubscribe so onDestroyView can cancel a pending request, including any
     * retry.
     */
    private Disposable classifyDisposable;

    /**
     * Stays 0 until a leaf is selected; the send button passes whatever value it holds.
     */
    private int selectedId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(CommunityService.class);
        // A window feature must be requested before the dialog's content is set, so this runs
        // while the view is still being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog don't close it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4c000000")));
        View view =inflater.inflate(R.layout.fragment_layout_classify,null);
        unbinder = ButterKnife.bind(this,view);
        // Adapters must exist before the request starts, because the response handler calls
        // notifyDataSetChanged on classifyAdapter.
        initAdapters();
        loadClassifyData();
        return view;
    }

    private void loadClassifyData() {
        loadingLayout.showLoadingView();
        // Runs on the io scheduler and retries a failed call up to 3 times, 2 seconds apart.
        // Results are delivered on the main thread, because the handlers touch views.
        communityService
                .getClassifyList("1020")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        classifyDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<List<ClassifyData>>>() {
                    @Override
                    public void onNext(BaseEntity<List<ClassifyData>> data) {
                        handleEntity(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries are used up.
                        loadingLayout.showErrorView();
                    }

                    void handleEntity(BaseEntity<List<ClassifyData>> entity) {
                        // The response can arrive after onDestroyView has unbound the views and
                        // left recyclerView null; returning here keeps the handler off cleared
                        // views.
                        if(recyclerView==null){
                            return;
                        }
                        // A non-success entity shows the same error view as a failed request.
                        if (entity.isSuccess()) {
                            loadingLayout.showFourthView();
                            if (entity.getData() != null&&entity.getData().size()>0) {
                                // The child list and divider stay hidden until a category with
                                // children is selected. The divider is made INVISIBLE here, which
                                // keeps its space, while a childless selection later makes it
                                // GONE.
                                childRV.setVisibility(View.GONE);
                                rvView.setVisibility(View.INVISIBLE);
                                classifyList.addAll(entity.getData());
                                classifyAdapter.notifyDataSetChanged();
                                // Rows don't exist until the list has been laid out, so row 0 is
                                // clicked from a global layout listener, which removes itself
                                // after its first run. That click runs the top-level click handler
                                // below and selects the first category.
                                recyclerView.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(
                                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                                    @Override
                                                    public void onGlobalLayout() {
                                                        recyclerView.getLayoutManager().findViewByPosition(0).performClick();
                                                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                    }
                                                });
                            }else{
                                loadingLayout.showEmptyView();
                            }
                        } else {
                            loadingLayout.showErrorView();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (classifyDisposable != null) {
            classifyDisposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width, with height WRAP_CONTENT. This runs in onStart, when the dialog
        // window exists.
        getDialog().getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);

        // Metrics are read again and the width, wrap height and BOTTOM gravity are applied through
        // the window attributes, which pins the dialog to the bottom edge at full screen width.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    private void initAdapters() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Top-level list. A tap either opens that category's children or, when it has none, makes
        // the category itself the selection.
        classifyAdapter = new BaseRecyclerAdapter<ClassifyData>(classifyList,R.layout.fragment_layout_classify_rv_item) {

            // The row marked selected last, so that its highlight can be cleared on the next tap;
            // the child adapter keeps its own.
            private View selectedView;

            @Override
            public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type) {
                return new ClassifySelectItemHolder(convertView);
            }

            @Override
            public void bindItem(BaseViewHolder viewHolder, int position) {
                super.bindItem(viewHolder, position);
                // The listener is replaced on each bind and captures that bind's position.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(selectedView!=null){
                            selectedView.setSelected(false);
                        }
                        v.setSelected(true);
                        selectedView=v;
                        // Example: tapping a category with 3 children replaces childClassifyList
                        // with those 3 and shows the child list and divider. After layout it
                        // clicks child row 0, which sets selectedId to that child's id.
                        if(classifyList.get(position).child!=null&&classifyList.get(position).child.size()>0){
                            childClassifyList.clear();
                            childClassifyList.addAll(classifyList.get(position).child);
                            childAdapter.notifyDataSetChanged();
                            childRV.setVisibility(View.VISIBLE);
                            rvView.setVisibility(View.VISIBLE);
                            childRV.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // While the child list is empty the listener returns
                                            // without removing itself, so it waits for a later
                                            // layout that has rows.
                                            if(childClassifyList.size()==0){
                                                return;
                                            }
                                            childRV.getLayoutManager().findViewByPosition(0).performClick();
                                            childRV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    });
                        }else {
                            // A category with no children is itself the leaf: its id is kept and
                            // the child list and divider are hidden.
                            selectedId=classifyList.get(position).id;
                            childRV.setVisibility(View.GONE);
                            rvView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(classifyAdapter);

        LinearLayoutManager childLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        childRV.setLayoutManager(childLayoutManager);
        // Child list: it only records the selection and shows the highlight.
        childAdapter = new BaseRecyclerAdapter<ClassifyData>(childClassifyList,R.layout.fragment_layout_classify_rv_item_child) {
            private View selectedView;

            @Override
            public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type) {
                return new ClassifySelectItemHolder(convertView);
            }

            @Override
            public void bindItem(BaseViewHolder viewHolder, int position) {
                super.bindItem(viewHolder, position);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(selectedView!=null){
                            selectedView.setSelected(false);
                        }
                        v.setSelected(true);
                        // The id of a child tap replaces any id set by an earlier top-level tap.
                        selectedId=childClassifyList.get(position).id;
                        selectedView=v;
                    }
                });
            }
        };
        childRV.setAdapter(childAdapter);
    }

    /**
     * Send closes the dialog and then opens the posting screen with selectedId as "id"; cancel
     * only closes.
     */
    @OnClick({R.id.fragemnt_classify_send, R.id.fragemnt_classify_cancle})
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.fragemnt_classify_send) {
            dismiss();
            ARouter.getInstance().build("/community/community_posting_activity")
                    .withInt("id",selectedId)
                    .navigation();
        } else if (id == R.id.fragemnt_classify_cancle) {
            dismiss();
        }
    }
}
