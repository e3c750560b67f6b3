/*
 * Binds one service entry into a list row: a circular logo, the name and the intro, plus a click
 * that first records an analytics event and then opens the entry's target through the dispatch
 * service. setData is the untyped entry point from the base adapter; it casts the data and
 * delegates to bindData. Any failure during the click is caught and shown as a toast, so a badly
 * configured entry cannot crash the list.
 */
package com.fenmevik.component.newstwo.mvp.service.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder {

        @BindView(R2.id.iv_logo)
        ImageView iv_logo;

        @BindView(R2.id.tv_title)
        TextView tv_title;

        @BindView(R2.id.tv_desc)
        TextView tv_desc;

        @Autowired(name = "/common_page/service/dispatch_page")
        DispatchCommonPageService dispatchNewsDetailService;


        public ServiceItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * item.getExtra() must be non-null here, since logo and intro are read outside the try;
         * each rebind replaces the click listener, so a row always acts on the item it was last
         * bound to.
         */
        public void bindData(GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item,int position){
            EasyGlide.loadCircleImage(itemView.getContext(), item.getExtra().getLogo(),iv_logo, R.drawable.loading);
            tv_title.setText(item.getName());
            tv_desc.setText(item.getExtra().getIntro());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every exception from the report or the dispatch, including a null extra,
                    // link or settings object, ends in the toast; the report call has already run
                    // by the time the dispatch is reached.
                    try {
                        // An empty or null link content is sent as "" rather than null.
                        GsManagerReportUtil.onEvent(new GsReportData()
                                .setEventCode("30001")
                                .setEventName("点击服务")
                                .setPageType("服务")
                                .setServiceId(""+item.getId())
                                .setServiceName(item.getName())
                                .setEventIndex(0)
                                .setEventLinkUrl(TextUtils.isEmpty(item.getExtra().getLink().getContent())?"":item.getExtra().getLink().getContent())
                                .setActionType(NewBlueReportActionType.SERVICE));


                        // The link type falls back to "" when empty; unlike the report, this call
                        // also needs getLink().getSettings() to be non-null for the origin id,
                        // path and function name.
                        dispatchNewsDetailService.dispatch(item.getType(), TextUtils.isEmpty(item.getExtra().getLink().getType()) ?"":item.getExtra().getLink().getType(), new DispatchBean()
                                .setID(item.getId())
                                .setTitle(item.getName())
                                .setPic(item.getExtra().getCover())
                                .setSkipCurrentReport(true)
                                .setNextPageOnlyNewBlueReport(true)
                                .setOriginId(item.getExtra().getLink().getSettings().getId())
                                .setSendDesktop(item.getExtra().getSendDesktop())
                                .setPath(item.getExtra().getLink().getSettings().getMp())
                                .setURL(TextUtils.isEmpty(item.getExtra().getLink().getContent()) ? "" : item.getExtra().getLink().getContent())
                                .setAndroidFuncName(TextUtils.isEmpty(item.getExtra().getLink().getSettings().getAndroid_func_name()) ? "" : item.getExtra().getLink().getSettings().getAndroid_func_name())
                        );
                    }catch (Exception e){
                        ToastUtils.show("参数配置异常");
                    }


                }
            });
        }

    /**
     * Throws ClassCastException if the adapter passes anything other than a ChildDTO2.
     */
    @Override
    public void setData(Object data, int position) {
        bindData((GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2) data,position);
    }
}
