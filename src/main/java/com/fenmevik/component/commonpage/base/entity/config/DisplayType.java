/*
 * Lists the display-style codes for block items as short strings, mostly decimal numbers. Several
 * values repeat under different names ("1", "13", "20", "21", "22"), so a code cannot be mapped
 * back to a single name. A few codes equal a BlockType code with its BLOCK prefix removed.
 */
package com.fenmevik.component.commonpage.base.entity.config;

/** 展示类型 */
public interface DisplayType {

  String PLAIN_TEXT = "23";
  String THREE_IMG_TOP_TITLE2 = "21";

  String BIG_IMAGE_TITLE_OUTSIDE = "201";
  String BIG_IMAGE_TITLE_OUTSIDE_TOP = "202";
  String BIG_IMAGE_TITLE_INSIDE = "203";
  String BIG_IMAGE_ACTIVITY = "204";
  String BIG_IMAGE_ACTIVITY_TITLE_INSIDE = "205";
  String BIG_IMAGE_TITLE_ONLY = "206";

  String BIG_IMAGE_207 = "207";

  String BIG_IMAGE_PLAYER_TITLE_TOP = "211";
  String BIG_IMAGE_PLAYER_TITLE_BOTTOM = "212";

  String NO_IMAGE_TITLE = "0";
  // 左图右文
  String LEFT_IMAGE_TITLE = "1";
  // 三小图
  String THREE_IMG = "2";
  // 单图
  String ONE_IMAGE_TITLE = "3";
  String ONE_IMAGE_TITLE2 = "4";
  // 无图文模板
  String TEXT = "5";
  // 直播消息
  String LIVE_NEWS_WITH_IMAGE = "6";

  String LIVE_NEWS = "7";
  // 直播消息
  String LIVE = "666";
  // 图文模板
  String TEXT_IMAGE = "8";
  // gif动画
  String TEXT_GIF = "9";
  // 幻灯片
  String SLIDE = "11";
  // 三小图带标题
  String THREE_IMG_TOP_TITLE = "20";
  /** 卡片式 */
  String CARD_TYPE = "20";

  String THREE_IMAGE_WITH_TITLE_DETAIL = "13";

  String LEFT_IMAGE_TITLE_VIDEO = "14";

  String RIGHT_IMAFE_TITLE = "15";

  String RIGHT_IMAGE_TITLE_VIDEO = "16";

  String RECOMMEND_VIDEO = "18";

  //  一大图、带标题、上方标题
  String ONE_BIG_IMG_TOP_TITLE = "19";
  //  一大图、带标题、上方标题、三角标记
  String ONE_BIG_IMG_TOP_TITLE_VIDEO = "22";

  /**
   * Same "21" as THREE_IMG_TOP_TITLE2, so the two styles compare equal.
   */
  String GRID_FOUR = "21"; // 四图片平铺
  String IMAGE_VIDEO = "22";

  String CUSTOM_ACROSS_VIDEO = "999";

  String TOPICS_SUBJECT_NORMAl = "71";

  String TOPICS_SUBJECT_ROLLING = "117";

  String BAO_LIAO = "10";
  /**
   * This code and the next two equal BlockType.CLASSROOM_MENU_BUTTON,
   * MULTIPLE_LINES_MENU_BUTTON_MATRIX and MATRIX_TWO_BUTTON without the BLOCK prefix.
   */
  String CLASSROOM_MENU_BUTTON = "1305";
  String MULTIPLE_LINES_MENU_BUTTON_MATRIX = "1306";

  String MATRIX_TWO_BUTTON = "1314";

  /** 左图 */
  String LEFT_IMAGE = "220";
  /** 右图 */
  String RIGHT_IMAGE = "221";

  String SERVICE223 = "223";

  /**
   * Shares "1" with LEFT_IMAGE_TITLE.
   */
  String READ_PAPER2 = "1";

  String VOD_SHARE = "901";

  String VOD_LIST903 = "903";

  // OLD matrix
  String OLD_MATRIX = "oldmatrix1";

  String PLACEHOLDER = "902";

  String THREE_IMAGE_TITLE_TOP = "231";

  String THREE_IMAGE_TITLE_BOTTOM = "230";

  /**
   * Third name for "22", alongside ONE_BIG_IMG_TOP_TITLE_VIDEO and IMAGE_VIDEO.
   */
  String LARGE_IMAGE_NO_TITLE = "22";

  String NEWS_VISUAL_ITEM = "25";
  String PLAIN_BIG_IMAGE = "200";

  String PLAIN_TXT = "240";

  // 短视频 item
  String SHORT_VIDEO_ITEM = "24";

  String THREE_IMAGE_TITLE = "13";

  /**
   * Alphabetic, unlike the numeric codes, so it cannot be parsed as an integer.
   */
  String suffix = "ITEM";

  String GOVERNMENT_AFFAIRS = "52";

  String NEW_SUBJECT_MENU_BUTTON = "1303";

  String WATERFALL_FLOW = "1403";
}
