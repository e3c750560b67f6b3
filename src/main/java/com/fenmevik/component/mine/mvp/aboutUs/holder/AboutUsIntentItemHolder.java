/*
 * Shows one About Us row that leads somewhere when tapped: its title comes from an AboutUsIntent,
 * and a tap either starts an app update check or hands the item to the routed common-page dispatch
 * service. The constructor fills in the routed dispatch service and a Retrofit CommonPageService.
 * setData casts the item and forwards it to bindItem, which installs a new click listener on every
 * bind. checkAppUpdate uses the checkingUpdate flag, which either update callback clears.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.jess.arms.utils.ArmsUtils;

public class AboutUsIntentItemHolder extends BaseViewHolder {

    @Override
    public void setData(Object data, int position) {
        bindItem((AboutUsIntent)data, position);
    }

    /**
     * ARouter injection must run here so that dispatchNewsDetailService is set before any row can
     * be tapped.
     */
    public AboutUsIntentItemHolder(View itemView) {
        super(itemView);
        ARouter.getInstance().inject(this);

        this.commonPageService = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }
    @BindView(R.id.titleId)
    AppCompatTextView title;
    RelativeLayout newsLayout;

    /**
     * Filled by ARouter from the route path, not by the view binding.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    CommonPageService commonPageService;
    /**
     * The listener captures the item passed in, so a reused holder always dispatches the item from
     * its latest bind. A null or empty title becomes "".
     */
    public void bindItem(AboutUsIntent item, int position) {

        title.setText(TextUtils.isEmpty(item.getTitle())?"":item.getTitle());

        // Looked up on every bind, and each bind replaces the previous click listener.
        newsLayout = (RelativeLayout)  itemView.findViewById(R.id.rl_news);
        newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(item.getType(), "checkUpdate")) {
                        checkAppUpdate();
                } else {
                    // A null or empty id becomes 0; otherwise the id string is parsed as a decimal
                    // int, so "42" gives ID 42. The item type serves as the dispatch key.
                    dispatchNewsDetailService.dispatch(item.getType(), "", new DispatchBean().setID(TextUtils.isEmpty(item.getId()) ? 0 : Integer.parseInt(item.getId())).setTitle(item.getTitle()).setPic(item.getThumb()).setURL(item.getRedirect_url()));

                }
            }
        });
    }

    /**
     * Set while an update request is outstanding and cleared in either callback.
     */
    private boolean checkingUpdate;

    /**
     * Does nothing unless the row sits in a FragmentActivity, because the update utility needs
     * one.
     */
    private void checkAppUpdate() {
        if (itemView.getContext() instanceof FragmentActivity) {

            // ignore repeated taps while a check is running
            if (checkingUpdate) return;
            checkingUpdate = true;

            AppUpdateUtil.checkAppUpdate(commonPageService, (FragmentActivity) itemView.getContext(), new AppUpdateUtil.AppUpdateListener() {
                @Override
                public void onUpdateShown() {
                    checkingUpdate = false;
                }

                @Override
                public void onNoUpdate() {
                    checkingUpdate = false;
                    // A custom layout is used instead of plain toast text.
                    Toast toast=new Toast(itemView.getContext());
                    toast.setView(LayoutInflater.from(itemView.getContext()).inflate(R.layout.toast_not_update,null));
                    toast.show();
                }
            });
        }
    }
}
