/*
 * Search screen that switches between a normal layout, with history tags and a hot-search list,
 * and a result layout with a paged, refreshable news list. A query can start from the keyboard
 * search action, the search button, a hot item, a history tag, a retry or a pull action, and each
 * path goes through doSearch, which records the query in RecordsDao and asks the presenter for one
 * page. The presenter answers through showNewsList, showHotSearchTags and onSearchFailed. History
 * is read from RecordsDao on an io thread and reloaded when the DAO reports a change. initData
 * fixes the setup order, because the flow layout and hot list bind to lists and adapters that must
 * already exist.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.component.modulevoice.mvp.VoiceSearchDialog;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchActivityFlowLayoutTwoAdapter;
import com.fenmevik.modulesearch.mvp.search.db.RecordsDao;
import com.fenmevik.modulesearch.mvp.search.di.DaggerSearchComponent;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHotTwoHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lvbing.flowlayout.FlowLayout;
import com.lvbing.flowlayout.TagFlowLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/search/search_two_activity", name = "搜索页面")
public class SearchTwoActivity extends BaseActivity<SearchPresenter> implements SearchContract.View{
	@BindView(R2.id.iv_arrow_containerId)
	FrameLayout arrowContainer;
	@BindView(R2.id.search_activity_search_recyclerView)
	RecyclerView resultRv;
	
	@Inject
	NewsAdapter newsAdapter;
	@BindView(R2.id.hot_rv)
	RecyclerView hotRv;
	@BindView(R2.id.et_search_content)
	ClearEditText etSearchContent;
	@BindView(R2.id.history_tagflowlayout)
	TagFlowLayout mFlowLayout;
	/**
	 * Reads hotSearches, which showHotSearchTags fills before notifying this adapter.
	 */
	BaseRecyclerAdapter hotAdapter;
	@BindView(R2.id.search_activity_search_refreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R2.id.search_activity_search_loading_view)
	LoadingLayout loadingLayout;
	@BindView(R2.id.search_result)
	FrameLayout searchLayout;
	@BindView(R2.id.normal_layout)
	LinearLayout normalLayout;
	/**
	 * showNewsList changes only this list before notifying newsAdapter, so results appear only if
	 * injection gives the adapter this same list.
	 */
	@Inject
	@Named("NewData")
	List<ViewTypeItem> newsItems;
	@BindView(R2.id.back)
	ImageView back;
	@BindView(R2.id.search_toolbar)
	RelativeLayout mToolbar;
	@Autowired(name = "/common_page/service/dispatch_page")
	DispatchCommonPageService dispatchNewsDetailService;
	
	
	@BindView(R2.id.iv_arrow)
	ImageView moreArrow;
	@BindView(R2.id.tv_search)
	AppCompatTextView mSearch;
	private SearchActivityFlowLayoutTwoAdapter flowAdapter;
	private RecordsDao recordsDao;
	/**
	 * Page of the current keyword, starting at 1; doSearch resets it on a new keyword, load-more
	 * increments it, and showNewsList and finishLoading treat 1 as a fresh result.
	 */
	private int page = 1;
	private final int pageSize = 10;
	
	/**
	 * Replaced by showHistory with whatever list the DAO returns.
	 */
	List<String> historyList;
	List<HotSearch> hotSearches;
	/**
	 * Last query sent; doSearch sets it only after requesting, so it can compare the next query
	 * with this one.
	 */
	private String keyword;
	
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerSearchComponent.builder().appComponent(appComponent)
			.view(this)
			.build().injectSearchTwoActivity(this);
	}
	
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.search_activity_two_search;
	}
	
	void initAdapters(){
		historyList = new ArrayList<>();
		hotSearches = new ArrayList<>();
		
		// The adapter is built on hotSearches itself, so adding to that list and notifying is
		// enough to show new hot items.
		hotAdapter = new BaseRecyclerAdapter<HotSearch>(hotSearches, R.layout.search_item_hot_two_layout) {
			@Override
			public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
				return new SearchHotTwoHolder(view);
			}
		};
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		// The DAO must exist before initFlowLayout registers its change listener and loadHistory
		// queries it.
		recordsDao = new RecordsDao(this, "或许这就是男人吧");
		// Must run before initFlowLayout and bindHotList, which hand historyList and hotAdapter to
		// the views.
		initAdapters();
		bindSearchInput();
		initFlowLayout();
		bindHotList();
		initResultList();
		loadHistory();
		
		// The fixed id is passed unchanged to the presenter's hot-search request.
		mPresenter.loadHotSearch(1020);
	}
	
	private void bindSearchInput() {
		etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// The text is trimmed, so input of only spaces reaches search as empty and
					// shows the toast.
					search(etSearchContent.getText().toString().trim());
				}
				// Returning false leaves the editor's default action handling in place after the
				// search starts.
				return false;
			}
		});
		etSearchContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Emptying the field switches back to the normal layout; the current results stay
				// in newsItems.
				if (s.toString().length() <= 0) {
					showNormalLayout();
				}
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
	}
	
	private void bindHotList() {
		hotRv.setLayoutManager(new LinearLayoutManager(this));
		hotRv.setAdapter(hotAdapter);
		hotAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				showSearchLayout();
				etSearchContent.setText(hotSearches.get(position).getTitle());
				etSearchContent.clearFocus();
				// Same path as a history tag click: unlike search(), there is no empty check and
				// the keyboard is not hidden.
				doSearch(hotSearches.get(position).getTitle(), false);
			}
		});
	}
	
	private void loadHistory() {
		// The query runs on an io thread and showHistory runs on the main thread; the raw Consumer
		// cast lets showHistory accept the untyped item.
		Observable.create((ObservableOnSubscribe<Object>) this::emitHistory)
			.subscribeOn(Schedulers.io()) //执行在io线程
			.observeOn(AndroidSchedulers.mainThread())//更新在主线程
			.subscribe((Consumer) this::showHistory);
	}
	
	private void emitHistory(ObservableEmitter emitter) throws Exception {
		// Emits a single item and never calls onComplete.
		emitter.onNext(recordsDao.queryRecords(10));
	}
	
	private void showHistory(Object records) throws Exception {
		// The old list is emptied before the reference is replaced; the adapter is then pointed at
		// the new list through setData.
		historyList.clear();
		historyList = (List<String>) records;
		if (flowAdapter != null) {
			flowAdapter.setData(historyList);
			flowAdapter.notifyDataChanged();
		}
		// The arrow container shows only when at least one record came back; a null list counts as
		// empty.
		if (historyList != null && historyList.size() != 0) {
			arrowContainer.setVisibility(View.VISIBLE);
		} else {
			arrowContainer.setVisibility(View.GONE);
		}
	}
	
	private void initFlowLayout() {
		flowAdapter = new SearchActivityFlowLayoutTwoAdapter(this, historyList);
		// The global layout listener re-checks the arrow after every layout pass of the tag view,
		// since overflow is known only after layout.
		mFlowLayout.setAdapter(flowAdapter)
			.setOnTagClickListener(this::onFlowItemClick)
			.getViewTreeObserver()
			.addOnGlobalLayoutListener(this::updateMoreArrow);
		// Whenever the DAO reports a change, history is read again through loadHistory.
		recordsDao.setOnRecordsChangedListener(this::reloadHistory);
	}
	
	private void onFlowItemClick(View view, int position, FlowLayout parent) {
		showSearchLayout();
		etSearchContent.setText(flowAdapter.getItem(position));
		etSearchContent.clearFocus();
		doSearch(flowAdapter.getItem(position), false);
	}
	
	private void updateMoreArrow() {
		boolean over = mFlowLayout.isOverFlow();
		// The arrow shows only while the tag layout is limited and its tags overflow; once
		// iv_arrow lifts the limit, the next layout hides it.
		if (mFlowLayout.isLimit() && over) {
			moreArrow.setVisibility(View.VISIBLE);
		} else {
			moreArrow.setVisibility(View.GONE);
		}
	}
	
	private void reloadHistory() {
		SearchTwoActivity.this.loadHistory();
	}
	
	private void initResultList() {
		resultRv.setLayoutManager(new LinearLayoutManager(this));
		resultRv.setAdapter(newsAdapter);
		loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Retry restarts from page 1 with the last keyword and empties the items first.
				page = 1;
				newsItems.clear();
				doSearch(keyword, false);
			}
		});
		initRefresh();
	}
	
	private void initRefresh() {
		
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both actions wait 1000 ms before requesting, and finishLoadMore or finishRefresh
                // runs right after the request is sent, not when its reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The keyword is unchanged, so doSearch keeps the incremented page: page 1
                        // becomes 2 and the reply is appended.
                        page++;
                        doSearch(keyword, false);
						refreshLayout.finishLoadMore();
                    }
                },1000);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // isRefreshing true skips the full-screen loading view; page 1 still
                        // clears the old items when the reply arrives.
                        doSearch(keyword, true);
						refreshLayout.finishRefresh();
						refreshLayout.setNoMoreData(false);
                    }
                },1000);
            }
        });
	}
	
	@Override
	public void showHotSearchTags(List<String> keywords) {
		// Titles are appended to the existing entries on every call; nothing is removed first.
		for (String title : keywords) {
			HotSearch hotSearch = new HotSearch();
			hotSearch.setTitle(title);
			hotSearches.add(hotSearch);
		}
		hotAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void showNewsList(NewsListEntity newsListEntity) {
		loadingLayout.showFourthView();
		// Page 1 replaces the list and later pages append to it.
		if (page == 1) {
			newsItems.clear();
			newsAdapter.notifyDataSetChanged();
		}
		
		// Size before this page, used below to tell whether the page added anything.
		int countBefore = newsItems.size();
		LinkedList<NewsListEntity.BlockBean> block = newsListEntity.getBlock();
		
		if (block != null && !block.isEmpty()) {
			for (int i = 0; i < block.size(); i++) {
				// Only blocks whose type2020 value is 1402 are shown, each item tagged with its
				// block id; the string prefix makes a null type compare as BLOCKnull and be
				// skipped.
				if (("BLOCK" + block.get(i).getType2020()).equals("BLOCK1402") && block.get(i).getItems() != null) {
					for (NewsListEntity.BlockBean.ItemsBean item : block.get(i).getItems()) {
						item.setBlockId(block.get(i).getId());
						newsItems.add(item);
					}
				}
			}
			// No new items marks the end: 10 items before and 10 after on page 3 stops load-more,
			// and on page 1 the empty view is shown as well.
			if (newsItems == null || newsItems.size() == countBefore) {
				finishLoading();
			} else {
				newsAdapter.notifyDataSetChanged();
			}
			
		} else {
			finishLoading();
		}
	}
	
	private void finishLoading() {
		// Load-more stays off until doSearch requests page 1 again and calls setNoMoreData(false).
		smartRefreshLayout.finishLoadMoreWithNoMoreData();
		if (page == 1) {
			loadingLayout.showEmptyView();
		}
	}
	
	@Override
	public void onSearchFailed() {
		loadingLayout.showErrorView();
	}
	
	@OnClick({R2.id.back, R2.id.tv_search, R2.id.iv_arrow, R2.id.clear_history,R2.id.icon_voicesearch})
	public void onClick(View view) {
		// The annotation lists R2 ids while these checks use R ids; both must name the same views
		// for a click to be handled.
		int vId = view.getId();
		if (vId == R.id.clear_history) {
			// Nothing happens when there is no history or its first record is blank, so no
			// confirmation dialog opens.
			if (historyList == null || historyList.size() == 0) {
				return;
			}
			if (TextUtils.isEmpty(historyList.get(0))){
				return;
			}
			
			new QMUIDialog.MessageDialogBuilder(getActivity())
				.setTitle("")
				.setMessage("确认删除全部历史记录？")
				.addAction("取消", new QMUIDialogAction.ActionListener() {
					@Override
					public void onClick(QMUIDialog dialog, int index) {
						dialog.dismiss();
					}
				})
				.addAction("确定", new QMUIDialogAction.ActionListener() {
					@Override
					public void onClick(QMUIDialog dialog, int index) {
						// The limited tag view is restored before the records are cleared.
						mFlowLayout.setLimit(true);
						recordsDao.clearAll();
						dialog.dismiss();
					}
				})
				.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
			
		} else if (vId == R.id.tv_search) {
			search(etSearchContent.getText().toString().trim());
		} else if (vId == R.id.back) {
			onBackPressed();
		} else if (vId == R.id.iv_arrow) {
			// Lifting the limit shows every tag; the next layout pass then hides the arrow through
			// updateMoreArrow.
			mFlowLayout.setLimit(false);
			flowAdapter.notifyDataChanged();
		} else if (vId == R.id.icon_voicesearch) {
			showVoiceDialog();
		}
	}
	
	private void search(String input) {
		// Callers pass trimmed text, so an input of only spaces lands in the toast branch.
		if (input.length() > 0) {
			showSearchLayout();
			doSearch(input, false);
			hideKeyboard();
		} else {
			ToastUtils.show("搜索内容不能为空");
		}
	}
	
	private void doSearch(String query, boolean isRefreshing) {
		// A new query restarts at page 1, while the same keyword keeps the page: after rain on
		// page 2, querying rain sends p=2 and querying snow sends p=1.
		if (!TextUtils.equals(keyword, query)) {
			page = 1;
		}
		if (page == 1) {
			if (!isRefreshing){
				loadingLayout.showLoadingView();
			}
			smartRefreshLayout.setNoMoreData(false);
		}
		// Every request, including load-more pages and refreshes, inserts the query into history
		// again.
		recordsDao.insertRecord(query);
		mPresenter.loadSearchResult(page, query);
		// Set after the request so the comparison at the top saw the previous query.
		keyword = query;
	}
	
	private void showSearchLayout() {
		searchLayout.setVisibility(View.VISIBLE);
		normalLayout.setVisibility(View.GONE);
	}
	
	private void showNormalLayout() {
		searchLayout.setVisibility(View.GONE);
		normalLayout.setVisibility(View.VISIBLE);
	}
	
	public void hideKeyboard() {
		// 隐藏软键盘
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		// Uses the decor view's window token, so the keyboard hides no matter which view has
		// focus.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}
	
	private void showVoiceDialog() {
		new VoiceSearchDialog(this).show();
	}
	
	@Subscriber(mode = ThreadMode.MAIN)
	public void onEvent(VoiceSearchData data){
		// Null events or empty recognised text leave the field unchanged.
		if (data == null || TextUtils.isEmpty(data.getText())) return;
		// Recognised text is appended to the trimmed current input, so "rain " plus "today" gives
		// "raintoday"; no search starts on its own.
		if (!TextUtils.isEmpty(etSearchContent.getText())){
			etSearchContent.setText(etSearchContent.getText().toString().trim() + data.getText());
		}else{
			etSearchContent.setText(data.getText());
		}
		
		// 光标移至末尾
		etSearchContent.setSelection(etSearchContent.getText().toString().length());
	}
	
	@Override
	public void onBackPressed() {
		// While results are visible, back returns to the normal layout instead of leaving the
		// screen.
		if (searchLayout.getVisibility() == View.VISIBLE) {
			showNormalLayout();
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Gives the dialog builder in onClick this activity as its context.
	 */
	public Activity getActivity() {
		return SearchTwoActivity.this;
	}
}
