/*
 * Connects the activity's view fields to views in its inflated layout and later releases them. The
 * constructor looks up each field by id in source and casts it to the field's type. unbind nulls
 * the same sixteen fields and detaches from the activity, and it may run only once.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.jude.rollviewpager.RollPagerView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private GoodsDetailActivity target;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has another type,
    // so the layout must hold all sixteen ids with matching types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", RollPagerView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.name, "field 'goodsName'", TextView.class);
    target.exchangePoints = Utils.findRequiredViewAsType(source, R.id.exchangePoints, "field 'exchangePoints'", TextView.class);
    target.inventory = Utils.findRequiredViewAsType(source, R.id.inventory, "field 'inventory'", TextView.class);
    target.conditions = Utils.findRequiredViewAsType(source, R.id.conditions, "field 'conditions'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail, "field 'tvGoodsDetail'", TextView.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    // tv_exchange is bound as a RelativeLayout and receives the click listener in initData, while
    // exchangeTv is the separate label whose text and background change.
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", RelativeLayout.class);
    target.cardExchange = Utils.findRequiredViewAsType(source, R.id.card_exchange, "field 'cardExchange'", CardView.class);
    target.exchangeTv = Utils.findRequiredViewAsType(source, R.id.exchangeTv, "field 'exchangeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding stops holding the activity.
    this.target = null;

    // After this, any code touching these fields, including response callbacks that arrive later,
    // reads null.
    target.title = null;
    target.banner = null;
    target.goodsName = null;
    target.exchangePoints = null;
    target.inventory = null;
    target.conditions = null;
    target.tvInstructions = null;
    target.instructions = null;
    target.tvGoodsDetail = null;
    target.infoRecyclerView = null;
    target.loadingLayout = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvExchange = null;
    target.cardExchange = null;
    target.exchangeTv = null;
  }
}
