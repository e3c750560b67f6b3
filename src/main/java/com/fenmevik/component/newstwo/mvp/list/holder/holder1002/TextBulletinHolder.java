/*
 * Binds a news block as a rotating BulletinView whose rows come from
 * NewVersionVideoLiveRotaryAdapter. bindBlock parses a text style from the block's template JSON,
 * or falls back to the shared bulletin text style. It styles the container with that style and
 * hands the same style to the adapter for every row. A row click opens that item through the
 * dispatch service that ARouter injects.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1002;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;
import com.google.gson.Gson;

public class TextBulletinHolder extends BaseHolderWithCommonHead {
  @BindView(R2.id.bulletinviewId)
  BulletinView bulletinView;

  @BindView(R2.id.root)
  LinearLayout root;

  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  public TextBulletinHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(Object data, int position) {
    // A non-BlockBean argument throws ClassCastException.
    bindBlock((NewsListEntity.BlockBean) data, position);
  }

  @Override
  public void bindBlock(NewsListEntity.BlockBean bean, int position) {
    super.bindBlock(bean, position);
    LayoutConfigEntity2.NewsListBean.BulletinText bulletinText = null;
    // Empty JSON or a parse error falls back to ViewStyleUtil.getBulletinText(). A null result
    // from either path skips container styling and leaves the rows unstyled.
    if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
      try {
        bulletinText = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BulletinText.class);
      } catch (Exception e) {
        bulletinText = ViewStyleUtil.getBulletinText();
      }
    } else {
      bulletinText = ViewStyleUtil.getBulletinText();
    }
    if (bulletinText != null) {
      ViewStyleUtil.setContainerView(root, bulletinText);
    }
    // A new adapter is built on each bind, so a recycled holder shows only this block's items.
    NewVersionVideoLiveRotaryAdapter videoAdapter = new NewVersionVideoLiveRotaryAdapter(bulletinView.getContext(), bean.getItems(), bulletinText);
    bulletinView.setAdapter(videoAdapter);
    // itemPosition indexes the items of the block captured at bind time.
    bulletinView.setOnBulletinItemClickListener((itemPosition) -> this.dispatchItemClick(bean, itemPosition));
  }

  private void dispatchItemClick(NewsListEntity.BlockBean bean, int position) {
    // Passes the single item at the clicked index to NewsUtil.openItem, whereas ExpressHolder
    // passes the block and the index. An index outside the block's items throws.
    NewsUtil.openItem(dispatchNewsDetailService, bean.getItems().get(position));
  }
}
