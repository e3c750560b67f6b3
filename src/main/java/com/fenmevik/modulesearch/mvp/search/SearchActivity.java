/*
 * Search screen that shows saved search history and hot-search tags, and swaps them for a news
 * result list once a keyword is searched. Each search trigger (keyboard search action, search
 * button, history row, hot tag, sort change) ends in performSearch. That method puts a new news
 * list fragment in the result container, switches which layout is visible, and moves the keyword
 * to the front of the history list. The history list is injected and changed in place, and it is
 * written back as JSON through UserConfigUtil whenever an entry is added, removed or cleared.
 * Dagger fills the fields in setupActivityComponent; ARouter fills the services at the start of
 * initData.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.component.modulevoice.mvp.VoiceSearchDialog;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchActivityFlowLayoutAdapter;
import com.fenmevik.modulesearch.mvp.search.di.DaggerSearchComponent;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/search/search_activity", name = "搜索页面")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {


    @BindView(R2.id.search_toolbar)
    RelativeLayout mToolbar;
    /**
     * Holds history with the newest keyword at index 0; every change to it is followed by
     * historyAdapter.notifyDataSetChanged so the rows are redrawn.
     */
    @Inject
    List<HistorySearch> historySearches;
    @Inject
    BaseRecyclerAdapter historyAdapter;

    @BindView(R2.id.history_rv)
    RecyclerView historyRv;
    @BindView(R2.id.hot_tagFlowLayout)
    TagFlowLayout mFlowLayout;
    private SearchActivityFlowLayoutAdapter flowLayoutAdapter;
    @Inject
    NewsAdapter newsAdapter;

    @Inject
    @Named("NewData")
    List<ViewTypeItem> newDataList;


    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.search_result_layout)
    LinearLayout searchResultLayout;
    @BindView(R2.id.search_result)
    FrameLayout searchLayout;
    @BindView(R2.id.normal_layout)
    LinearLayout normalLayout;

    @BindView(R2.id.et_search_content)
    ClearEditText etSearchContent;

    @BindView(R2.id.tv_search)
    AppCompatTextView mSearch;

    /**
     * Set by updateKeyword, so it holds the last keyword that performSearch accepted.
     */
    private String currentKeyword;

    @BindView(R2.id.rbGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.rb1)
    RadioButton sortRelationButton;
    @BindView(R2.id.rb2)
    RadioButton sortTimeButton;

    private int searchMode = 1;
    /**
     * 排序条件 默认排序-relation,时间降序 published_at_desc:时间降序,
     */
    String sortOrder = "relation";

    /**
     * Builds the Dagger component with this activity as the view; the presenter, history list and
     * adapters must be in place before initData reads them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this).build().injectSearchActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.search_activity_search;
    }

    /**
     * ARouter injection runs first so pushService is set before any click can read it; history is
     * loaded after the RecyclerView gets its adapter, so the refresh has rows to draw.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initSearchInput();
        initHistoryList();
        initTagClick();

        loadHistory();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onSortChanged(group, checkedId));
        mPresenter.loadHotSearch(1020);

    }

    //排序状态发生改变
    private void onSortChanged(RadioGroup group, int checkedId) {
        // Only the two sort buttons map to sort values. Any other id keeps the previous sortOrder.
        if (checkedId == sortRelationButton.getId()) {
            sortOrder = "relation";
        } else if (checkedId == sortTimeButton.getId()) {
            sortOrder = "published_at_desc";
        }
        // Re-runs the search with the current box text under the new sort; with an empty box,
        // performSearch only shows the empty-input toast.
        performSearch(etSearchContent.getText().toString().trim());
    }

    @Override
    public void showHotSearchTags(List<String> hotData) {
        // A list whose only entry is empty hides the tag row; otherwise every entry becomes a tag,
        // e.g. ["a","b"] shows two. Any exception, such as from a null list, is swallowed and
        // leaves the row as it was.
        try {
            String[] stringArray = new String[hotData.size()];
            hotData.toArray(stringArray);

            if (stringArray.length == 1 && "".equals(stringArray[0])) {
                mFlowLayout.setVisibility(View.GONE);


            } else {
                mFlowLayout.setVisibility(View.VISIBLE);

                // Kept in a field because the tag click listener reads the tag text back from it
                // by position.
                flowLayoutAdapter = new SearchActivityFlowLayoutAdapter(SearchActivity.this, stringArray);
                mFlowLayout.setAdapter(flowLayoutAdapter);
            }

            historyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    private void initTagClick() {
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // The search runs first; setting the box text afterwards fires the TextWatcher, which
            // returns to the normal layout only when the tag text is empty.
            performSearch(flowLayoutAdapter.getItem(position));

            etSearchContent.setText(flowLayoutAdapter.getItem(position));
            etSearchContent.clearFocus();
            return false;
        });
    }

    /**
     * 更新 关键字, 是否从搜索过来
     */
    private void updateKeyword(String keyword, boolean isFrommSearch) {
        //添加历史记录
        saveHistory(keyword);
        // saveHistory only edits the list, so the adapter is refreshed here.
        historyAdapter.notifyDataSetChanged();


        this.currentKeyword = keyword;
    }

    private void initHistoryList() {
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes historySearches directly, so the adapter rows must follow
                // the list's order.
                String keyword = historySearches.get(position).getTitle();
                // Moves the tapped keyword to the front; performSearch then saves it again through
                // updateKeyword, which finds it at index 0 and puts it back there.
                saveHistory(keyword);
                historyAdapter.notifyDataSetChanged();
                etSearchContent.setText(keyword);
                etSearchContent.clearFocus();
                performSearch(keyword);
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                bindHistoryItem(position, (HistorySearch) item, (SearchHistoryHolder) holder);
            }

            public void bindHistoryItem(final int position, HistorySearch historySearch, SearchHistoryHolder historyHolder) {
                historyHolder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; notifyDataSetChanged then
                        // rebinds every row, so the remaining rows capture their new positions.
                        historySearches.remove(position);
                        historyAdapter.notifyDataSetChanged();
                        // Saves the shortened list at once so the removal is kept after the app
                        // restarts.
                        UserConfigUtil.setHistorySearchTag(new Gson().toJson(historySearches));
                    }
                });
            }


        });
    }

    //读取历史记录(本地数据)
    private void loadHistory() {

        String historyJson = UserConfigUtil.getHistorySearchTag();
        // The parsed list may be null, so it is checked before anything is appended.
        List<HistorySearch> historyList = new Gson().fromJson(historyJson, new TypeToken<List<HistorySearch>>() {
        }.getType());
        if (historyList != null && historyList.size() > 0) {
            // Appends into the injected list instead of replacing the field, so any holder of that
            // same list object sees the entries.
            historySearches.addAll(historyList);
            historyAdapter.notifyDataSetChanged();
        }

    }


    //保存历史记录(本地数据)
    private void saveHistory(String item) {
        HistorySearch history = new HistorySearch(item);
        // If the first entry has an empty title, the whole list is wiped before the new keyword is
        // added.
        if (historySearches.size() > 0 && "".equals(historySearches.get(0).getTitle())) {
            historySearches.clear();
        }
        // contains and remove rely on HistorySearch.equals to keep each keyword once; e.g. [b, a,
        // c] plus a becomes [a, b, c].
        if (historySearches.contains(history)) {
            historySearches.remove(history);
        }
        historySearches.add(0, history);
        // The whole list, not just the new entry, is written as JSON on every save.
        UserConfigUtil.setHistorySearchTag(new Gson().toJson(historySearches));
    }


    private void initSearchInput() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; returning false leaves the default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearchContent.getText().toString().trim();
                    performSearch(keyword);
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the box returns to history and tags; typing text does not show results,
                // only performSearch does.
                if (s.toString().length() <= 0)
                    showNormalLayout();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void performSearch(String keyword) {
        // An empty keyword only shows a toast: no fragment is replaced and nothing is saved to
        // history.
        if (keyword.length() > 0) {
            //统计搜索
            GsManagerReportUtil.onEvent(
                    new GsReportData()
                            .setEventCode("A0013")
                            .setEventName("点击搜索")
                            .setPageType("首页")
                            .setEventSearchWord(keyword)
                            .setEventIndex(55)
                            .setActionType(NewBlueReportActionType.SEARCH)
            );
            // Each search puts in a fresh news list fragment built from the keyword and the
            // current sortOrder, so a sort change rebuilds the list instead of reordering it.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.search_result, NewsUtil.newsListFragmentWithOrder("", keyword, sortOrder, "search"));
            ft.commit();
            showSearchResult();
            // commit is asynchronous, so the history update and keyboard hide may run before the
            // new fragment is attached.
            updateKeyword(keyword, false);
            hideKeyboard();
        } else {
            ToastUtils.show("搜索内容不能为空");
        }
    }

    /**
     * The two layouts are always toggled as a pair, so one is visible and the other is gone.
     */
    private void showSearchResult() {
        searchResultLayout.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
    }

    private void showNormalLayout() {
        searchResultLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard hides whichever view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onSearchFailed() {

    }

    @Override
    public void showNewsList(NewsListEntity data) {

    }

    @OnClick({R2.id.back, R2.id.tv_search, R2.id.clear_history, R2.id.icon_voicesearch})
    public void onViewClicked(View view) {
        // The R2 ids in the annotation and the R ids compared here name the same views, as the
        // view binding shows.
        if (view.getId() == R.id.back) {
            onBackPressed();

        } else if (view.getId() == R.id.tv_search) {
            String input = etSearchContent.getText().toString().trim();


            // Some exact inputs act as commands instead of searches: ssdialog opens the
            // environment chooser, getcid copies the push client id, and mall and order open other
            // screens through ARouter.
            if (TextUtils.equals(input, "ssdialog")) {
                showEnvDialog();
                return;
            }

            if (TextUtils.equals(input, "getcid")) {
                // pushService must already be injected by ARouter; an empty client id returns
                // without writing to the clipboard.
                String cid = pushService.getClientId();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                if (StringUtils.isEmpty(cid)) {
                    return;
                }
                // 将文本内容放到系统剪贴板里。
                clipboard.setText(cid);
                LogUtils.logDebug("CID %s", "CID=" + cid);
                return;
            }
            if (TextUtils.equals(input, "mall")) {
                ARouter.getInstance().build("/common_page/mall_index_activity").navigation();
                return;
            }
            if (TextUtils.equals(input, "order")) {
                ARouter.getInstance().build("/common_page/order_list_activity").navigation();
                return;
            }


            performSearch(input);


        } else if (view.getId() == R.id.clear_history) {
            // Nothing to clear when the list is null, empty, or holds a single entry with an empty
            // title, so no confirmation is shown.
            if (historySearches == null || (historySearches.size() == 1 && "".equals(historySearches.get(0).getTitle())) || historySearches.size() == 0) {
                return;
            }

            // History is cleared only when the confirm action runs; cancel just dismisses.
            new QMUIDialog.MessageDialogBuilder(asActivity())
                    .setTitle("")
                    .setMessage("确认删除全部历史记录？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        clearHistory();
                        dialog.dismiss();
                    })
                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();

        } else if (view.getId() == R.id.icon_voicesearch) {
            showVoiceSearch();
        }
    }


    private void showVoiceSearch() {
        new VoiceSearchDialog(this).show();
    }

    /**
     * These two services are filled by ARouter route path, not by Dagger, and stay null until
     * inject runs in initData.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/push/service/push_setting")
    PushService pushService;

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(VoiceSearchData event) {
        // Runs on the main thread and only edits the box; it never starts a search. Text is
        // appended to the trimmed box content, e.g. "news " plus "today" gives "newstoday".
        if (event == null || TextUtils.isEmpty(event.getText())) {
            return;
        }
        if (!TextUtils.isEmpty(etSearchContent.getText())) {
            etSearchContent.setText(etSearchContent.getText().toString().trim() + event.getText());
        } else {
            etSearchContent.setText(event.getText());
        }
        //设置光标移动到最后
        etSearchContent.setSelection(etSearchContent.getText().toString().length());
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the result view for the history view; only a back press with results
        // hidden closes the activity.
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            showNormalLayout();
            return;
        }

        super.onBackPressed();
    }


    private void clearHistory() {
        // Stored history is cleared before the in-memory list, and the adapter refresh then shows
        // the empty list.
        UserConfigUtil.setHistorySearchTag("");
        historySearches.clear();
        historyAdapter.notifyDataSetChanged();
    }


    /**
     * The position picked here is the index passed to AppConfigUtil.setEnvironment: 0, 1 or 2.
     */
    String[] envNames = {"dev环境", "test环境", "正式环境"};
    /**
     * The field is not reset when the dialog opens again, so confirming a later dialog without
     * picking an item reuses the earlier index.
     */
    private int selectedEnvIndex = -1; //方法体外定义变量, 默认是-1, 没有选择


    private void showEnvDialog() {
        new AlertDialog.Builder(this)
                .setTitle("切换环境")
                .setIcon(R.mipmap.ic_app_logo)
                .setSingleChoiceItems(envNames, -1, (dialogInterface, which) -> {
                    selectedEnvIndex = which;
                })
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    if (selectedEnvIndex < 0) {
                        return;
                    }
                    // Calls MMKVUtil clear before the new environment is stored, then restarts the
                    // app.
                    MMKVUtil.getInstance().clear();
                    AppConfigUtil.setEnvironment(selectedEnvIndex);
                    restartApp();
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Starts the splash activity by class name in a new task, then kills this process, so all
     * in-memory state is discarded.
     */
    private void restartApp() {
        Intent restartIntent = new Intent();
        restartIntent.setClassName(this, "com.fenmevik.component.app.mvp.splash.SplashActivity");
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(restartIntent);
        Process.killProcess(Process.myPid());
    }


    /**
     * Gives the QMUI dialog builder this activity as its context.
     */
    public Activity asActivity() {
        return this;
    }

}
