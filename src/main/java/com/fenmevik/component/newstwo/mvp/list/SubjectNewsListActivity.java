/*
 * Shows a subject's blocks. initData first fills the extras, then requests getLeaderData for
 * subjectId. On success, the first block's fragment is shown and a carousel lists every block, and
 * selecting a different card replaces the fragment in fragment_lay. The request's Disposable is
 * kept so onDestroy can stop the response from reaching views that are already gone.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * 专题资讯主题列表
 */
@Route(path = "/news/subject_news_list_activity")
public class SubjectNewsListActivity extends BaseActivity {


    /**
     * It stays null until setupActivityComponent runs, and loadBlocks uses it.
     */
    private NewsListService service;

    /**
     * It is set in doOnSubscribe so the request can be cancelled before any result arrives.
     */
    private Disposable blocksDisposable;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.carousel_view)
    DiscreteScrollView carouselView;

    @BindView(R2.id.view_diver)
    View diver;

    @Autowired(name = "title")
    String title;

    /**
     * If no id extra is given, injection leaves the field at 0 and that value is sent.
     */
    @Autowired(name = "id", required = true)
    int subjectId;

    @Autowired(name = "type")
    String type;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_subject_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to run before the title is shown and loadBlocks reads subjectId; otherwise
        // the title would still be null and the id 0.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(""+title);
        loadBlocks();
    }



    private void loadBlocks(){
        // The request runs on an io thread and the result is observed on the main thread, so
        // showBlocks can change views.
        service.getLeaderData(1020, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> blocksDisposable = d)
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void handleNext(BaseEntity<NewsListEntity> t) {
                        handleEntity(t);
                    }

                    @Override
                    public void handleError(Throwable t) {

                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity){
                        if (entity.isSuccess()){
                            NewsListEntity listEntity = entity.getData();
                            LinkedList<NewsListEntity.BlockBean> blocks = listEntity.getBlock();
                            showBlocks(blocks);
                        }
                    }
                });
    }


    /**
     * It starts at 0, matching the block shown first. If the carousel reports position 0, nothing
     * is reloaded. Moving from 0 to 2 replaces the fragment with block 2's and stores 2.
     */
    private int currentPosition;

    //展示列表
    private void showBlocks(LinkedList<NewsListEntity.BlockBean> blocks){

        // With a null or empty list, no fragment is shown and the carousel gets no adapter.
        if (blocks == null || blocks.size() == 0) return;

        showBlockFragment(blocks.get(0));

        SubjectNewsAdapter adapter = new SubjectNewsAdapter(blocks);
        carouselView.setAdapter(adapter);
        carouselView.addOnItemChangedListener((viewHolder, adapterPosition) -> onBlockSelected(blocks, viewHolder, adapterPosition));
    }

    /**
     * The raw LinkedList means each element has to be cast back to BlockBean.
     */
    private void onBlockSelected(LinkedList blocks, RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (currentPosition != adapterPosition){
            NewsListEntity.BlockBean block = (NewsListEntity.BlockBean) blocks.get(adapterPosition);
            showBlockFragment(block);
        }
        currentPosition = adapterPosition;
    }

    private void showBlockFragment(NewsListEntity.BlockBean block) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The block id is a String parsed to an int, so an id that is not numeric throws
        // NumberFormatException here.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withInt("id", Integer.parseInt(block.getId()))
                .navigation();

        // replace removes any fragment already in fragment_lay, so only the selected block's list
        // stays.
        transaction.replace(R.id.fragment_lay,fragment);
        transaction.commit();
        // commit only schedules the transaction, so the hint is set on the fragment instance
        // directly.
        fragment.setUserVisibleHint(true);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from calling showBlocks after the views are torn down.
        if (blocksDisposable != null) {
            blocksDisposable.dispose();
        }
        super.onDestroy();
    }
}
