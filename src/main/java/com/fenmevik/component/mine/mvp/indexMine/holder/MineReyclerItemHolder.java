/*
 * Shows one entry of the main list: its logo through EasyGlide and its name. For an entry whose
 * link is "19" and only while a token is stored, it requests a count from DataService. When that
 * count is positive it is shown as a badge on tipsWrap. Because holders are reused, every bind
 * hides the tip and cancels the previous request before deciding whether to start a new one.
 */
package com.fenmevik.component.mine.mvp.indexMine.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.indexMine.bean.QujiangArticleFeeDataBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.bzcoder.easyglide.EasyGlide;

import q.rorbin.badgeview.QBadgeView;

public class MineReyclerItemHolder extends BaseViewHolder {

    private ImageView itemPic;
    private TextView itemName;
    private DataService dataService;
    private View tipsWrap;
    private QBadgeView badgeView;
    /**
     * Tracks the in-flight count request of the current binding so that a rebind can cancel it.
     */
    private Disposable feeDisposable;

    @Override
    public void setData(Object data, int position) {
        bindItem((MineUiDataBean.DataBean) data,position);
    }

    public MineReyclerItemHolder(View view) {
        super(view);
        itemPic = (ImageView) getView(R.id.item_pic);
        itemName = (TextView) getView(R.id.item_name);
        tipsWrap = getView(R.id.tipsWrap);
        // The Retrofit service is obtained once per holder from the app component, not on every
        // bind.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        dataService = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    public void bindItem(MineUiDataBean.DataBean item, int position) {
        EasyGlide.loadImage(itemPic.getContext(), item.logo, itemPic);
        itemName.setText(item.name);
        // The tip starts hidden on every bind; only a later positive count shows it again.
        tipsWrap.setVisibility(View.GONE);
        // Disposing the earlier request stops its late response from badging an item this holder
        // no longer shows.
        if (feeDisposable != null) {
            feeDisposable.dispose();
            feeDisposable = null;
        }
        // Only an entry whose link is exactly "19" triggers a request; all other entries make no
        // network call.
        if (TextUtils.equals(item.link, "19")) {
            // Without a stored token no request is sent, so the tip stays hidden.
            if (!TextUtils.isEmpty(UserConfigUtil.getToken())) {
                dataService.getArticleFeeData("https://app.example:4000/outsideNecs/getCostNum?token="+UserConfigUtil.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable d) {
                                feeDisposable = d;
                            }
                        })
                        .subscribe(new BaseObserver<BaseEntity<QujiangArticleFeeDataBean>>() {
                            @Override
                            public void handleNext(BaseEntity<QujiangArticleFeeDataBean> entity) {
                                if (tipsWrap == null) {
                                    return;
                                }
                                // The badge is shown only for a successful response with a
                                // positive total. For example, a total of 3 shows 3, while a total
                                // of 0 leaves the tip hidden.
                                if (entity.isSuccess() && entity.getData().total > 0) {
                                    // The badge is created lazily once per holder and bound to
                                    // tipsWrap; later binds only update its number.
                                    if (badgeView == null) {
                                        badgeView = new QBadgeView(mContext);
                                        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                                        badgeView.setShowShadow(false);
                                        badgeView.setBadgeTextSize(10.0F, true);

                                        badgeView.bindTarget(tipsWrap);
                                    }
                                    tipsWrap.setVisibility(View.VISIBLE);
                                    badgeView.setBadgeNumber(entity.getData().total);
                                }
                            }

                            // Errors are ignored, which leaves the tip in the hidden state set
                            // earlier in bindItem.
                            @Override
                            public void handleError(Throwable th) {

                            }
                        });
            }
        }
    }
}
