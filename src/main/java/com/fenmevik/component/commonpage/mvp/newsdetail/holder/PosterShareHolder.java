/*
 * Shows one share channel in a list row: the adapter passes each row a channel label through
 * setData, and bindShareItem maps that label to an icon drawable and shows the label beside it.
 * The two view fields are assigned by PosterShareHolder_ViewBinding, which looks them up by id.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class PosterShareHolder extends BaseViewHolder {
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.tv_title)
    public TextView tv_title;

    @Override
    public void setData(Object data, int position) {
        // The row item must be a String, or this cast throws ClassCastException. A null label
        // makes the switch in bindShareItem throw NullPointerException.
        bindShareItem((String) data, position);
    }

    public PosterShareHolder(View itemView) {
        super(itemView);
    }

    //分享渠道
    public void bindShareItem(String shareName, int position) {
        int shareIcon;
        switch (shareName) {
            case "微信":
                shareIcon = R.drawable.public_share_wechat;
                break;
            case "微信朋友圈":
                shareIcon = R.drawable.public_share_wechatmoments;
                break;
            case "QQ":
                shareIcon = R.drawable.public_share_qq;
                break;
            case "新浪微博":
                shareIcon = R.drawable.public_share_sinaweibo;
                break;
            case "钉钉":
                shareIcon = R.drawable.ssdk_oks_classic_dingding;
                break;
            case "保存到手机":
                shareIcon = R.drawable.public_share_save;
                break;
            // Unknown labels fall back to the same save-to-phone icon as the case above, so every
            // label still gets an icon.
            default:
                shareIcon = R.drawable.public_share_save;
                break;
        }

        // The icon is set as the background, not the image source, so it is stretched to fill the
        // view's bounds.
        iv_icon.setBackgroundResource(shareIcon);
        tv_title.setText(shareName);
    }
}
