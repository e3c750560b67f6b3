/*
 * Static helpers that turn a tapped feed item into navigation. The open methods take an item,
 * either picked from a block by position or given directly, and pass it to dispatchItem.
 * dispatchItem copies the item and its link into a DispatchBean and hands it, with the item and
 * link types, to the injected DispatchCommonPageService. The remaining methods build ARouter
 * routes to the news list screen, the news list fragment or the matrix detail page, and one of
 * them logs a report event first. No state is kept between calls.
 */
package com.fenmevik.component.commonpage.base.utils;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean.ItemsBean;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;

public class NewsUtil {

  /**
   * position must be a valid index into blockBean's items. It is also passed on, so the dispatch
   * carries the item's place in the block. Only a null block is turned into a toast, and no extra
   * is sent.
   */
  public static void openBlockItem(
      DispatchCommonPageService dispatchCommonPageService,
      int position,
      BlockBean blockBean) {
    if (blockBean == null) {
      ToastUtils.show("数据异常，data为null");
      return;
    }
    dispatchItem(
        dispatchCommonPageService,
        blockBean.getItems().get(position),
        null,
        position);
  }

  public static void openItem(
      DispatchCommonPageService dispatchCommonPageService, ItemsBean itemsBean) {
    if (itemsBean == null) {
      ToastUtils.show("数据异常，data为null");
      return;
    }
    // With no block context, the position sent is 0.
    dispatchItem(dispatchCommonPageService, itemsBean, null, 0);
  }

  public static void openBlockItemWithExtra(
      DispatchCommonPageService dispatchCommonPageService,
      int position,
      BlockBean blockBean,
      String extra) {
    if (blockBean == null) {
      ToastUtils.show("数据异常，data为null");
      return;
    }
    // Same as openBlockItem but forwards extra; dispatchItem turns a null or empty extra into "".
    dispatchItem(
        dispatchCommonPageService,
        blockBean.getItems().get(position),
        extra,
        position);
  }

  public static void dispatchItem(
      DispatchCommonPageService dispatchCommonPageService,
      ItemsBean itemsBean,
      String extra,
      int position) {
    // Any exception raised while building or dispatching, such as a non-numeric item id reaching
    // Integer.parseInt, is caught here and shown as a toast instead of reaching the caller.
    try {
      // A missing link becomes an empty Link so the lookups below can call its getters; link type,
      // content and settings values then fall back to "".
      ItemsBean.Link link =
          itemsBean.getLink() == null ? new ItemsBean.Link() : itemsBean.getLink();

      // The ID comes from the link content when that is non-empty and numeric, otherwise from the
      // item id. For example, content "4521" gives ID 4521, while non-numeric content gives the
      // parsed item id and is still sent as the URL. Block id falls back to 0 the same way. The
      // share URL is sent only when allowShare is 1 and a share URL exists, and sendDesktop is "1"
      // exactly when a shortcut URL is set.
      dispatchCommonPageService.dispatch(
          itemsBean.getType(),
          TextUtils.isEmpty(link.getType()) ? "" : itemsBean.getLink().getType(),
          new DispatchBean()
              .setID(
                  Integer.parseInt(
                      TextUtils.isEmpty(link.getContent()) || !AppUtil.isNumeric(link.getContent())
                          ? itemsBean.getId()
                          : itemsBean.getLink().getContent()))
              .setTitle(itemsBean.getTitle())
              .setPic(itemsBean.getSingleCover())
              .setURL(TextUtils.isEmpty(link.getContent()) ? "" : itemsBean.getLink().getContent())
              .setChannelName(itemsBean.getGsChannelName())
              .setChannelId(itemsBean.getGsChannelId())
              .setPosition(position)
              .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
              .setBlockID(
                  Integer.parseInt(
                      TextUtils.isEmpty(itemsBean.getBlockId()) || !AppUtil.isNumeric(itemsBean.getBlockId())
                          ? "0"
                          : itemsBean.getBlockId()))
              .setShareURL(
                  itemsBean.getAllowShare() == 1 && !TextUtils.isEmpty(itemsBean.getShareUrl())
                      ? itemsBean.getShareUrl()
                      : "")
              .setSendDesktop(TextUtils.isEmpty(itemsBean.getShortcutUrl()) ? "0" : "1")
              .setOriginId(link.getSettings() != null ? link.getSettings().getId() : "")
              .setPath(link.getSettings() != null ? link.getSettings().getMp() : "")
              .setSkipCurrentReport(itemsBean.isSkipCurrentReport())
              .setExtraMap(itemsBean.getExtraMap())
              .setNextPageOnlyNewBlueReport(itemsBean.isNextPageOnlyNewBlueReport())
              .setAndroidFuncName(
                  link.getSettings() != null ? link.getSettings().getAndroidFuncName() : ""));
    } catch (Exception e) {
      // Concatenating with "" makes a null message show as the text "null".
      ToastUtils.show(e.getMessage() + "");
    }
  }

  public static void reportAndOpenNewsList(
      String id, String title, String categoryTownId, String channelId, String channelName) {
    // Event 20002 is logged with action VIEW, and channelName fills both the class name and the
    // tag.
    GsReportData gsReportData =
        new GsReportData()
            .setEventCode("20002")
            .setEventName("新闻列表点击")
            .setPageType("首页")
            .setEventChannelClassId(channelId)
            .setEventChannelClassName(channelName)
            .setSelfObjectId(id)
            .setEventObjectName(title)
            .setEventObjectType("C01")
            .setEventTag(channelName)
            .setActionType(NewBlueReportActionType.VIEW);

    // The report is sent before navigating, so it is recorded even if the route then fails.
    GsManagerReportUtil.onEvent(gsReportData);
    ARouter.getInstance()
        .build("/news_two/news_list_activity")
        .withString("title", title)
        .withString("id", id)
        .withString("category_town_id", categoryTownId)
        .navigation();
  }

  /** 其他公共组件跳转到 新闻组件 */
  public static Fragment newsListFragment(String id, String name, String listType) {
    // An empty id becomes 0, and any other id must parse as an int because this parse sits outside
    // any try. The report flag is always true here.
    Fragment fragment =
        (Fragment)
            ARouter.getInstance()
                .build("/news_two/news_list_fragment")
                .withInt("id", TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id))
                .withString("name", name)
                .withString("type", listType)
                .withBoolean("gs_report_state", true)
                .navigation();
    return fragment;
  }
  /** 其他公共组件跳转到 新闻组件 */
  public static Fragment newsListFragmentWithOrder(
      String id, String name, String order, String listType) {
    // Same route as newsListFragment with an added order argument; id follows the same empty-to-0
    // rule.
    Fragment fragment =
        (Fragment)
            ARouter.getInstance()
                .build("/news_two/news_list_fragment")
                .withInt("id", TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id))
                .withString("name", name)
                .withString("order", order)
                .withString("type", listType)
                .withBoolean("gs_report_state", true)
                .navigation();
    return fragment;
  }
  /**
   * 其他公共组件跳转到 新闻组件
   *
   * @param id 栏目ID
   * @param name 栏目名称
   * @param listType 栏目类型
   * @param isReportEvent 是否上报点击事件
   */
  public static Fragment newsListFragmentWithReport(
      int id, String name, String listType, boolean isReportEvent) {
    // Takes the id as an int, so nothing is parsed, and lets the caller set the report flag that
    // the other two fix at true.
    Fragment fragment =
        (Fragment)
            ARouter.getInstance()
                .build("/news_two/news_list_fragment")
                .withInt("id", id)
                .withString("name", name)
                .withString("type", listType)
                .withBoolean("gs_report_state", isReportEvent)
                .navigation();
    return fragment;
  }

  public static void openMatrixDetail(
          DispatchCommonPageService dispatchService, ItemsBean itemsBean) {
    // Opens the matrix detail route with the item's id and title and the fixed type "MATRIX";
    // itemsBean must be non-null.
    ARouter.getInstance()
            .build("/matrix/detail_matrix")
            .withString("id", itemsBean.getId())
            .withString("title", itemsBean.getTitle())
            .withString("type", "MATRIX")
            .navigation();
  }
}
