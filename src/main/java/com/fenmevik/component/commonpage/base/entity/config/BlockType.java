/*
 * Holds the string codes that name each kind of content block, almost all of the form "BLOCK"
 * followed by a number, plus one int twin and the bare prefix. As interface fields they are
 * implicitly public static final compile-time constants, so callers that compare or switch on them
 * get the values inlined at compile time and must be rebuilt when a value changes. Some names
 * share one value. Such names cannot be told apart by value, and cannot both appear as case labels
 * in one switch.
 */
package com.fenmevik.component.commonpage.base.entity.config;

public interface BlockType {

  /**
   * Same value as SUBJECT below, so a block carrying "BLOCK20" matches both names.
   */
  String CommonTab = "BLOCK20";

  String BANNER = "BLOCK1";

  String PLACEHOLDER = "BLOCK9001";

  String EXPRESS = "BLOCK2";
  String EXPRESS_MARQUEE = "BLOCK1003";

  String TOWN_SUBSCRIBE_RECOMMAND = "BLOCK77";
  String TOWNS_AFFAIRS = "BLOCK45";
  String TOWN_INDEX_ITEM_COMPLEX_TYPE = "BLOCK49";
  String VIDEO_BANNER = "BLOCK1105";
  String EXPRESS_IMAGE = "BLOCK1001";
  String TOWN_INDEX_ITEM_COMPLEX_TYPE2 = "BLOCK44";

  String TOWN_SUBSCRIBE = "BLOCK42";

  String HOT_NEWS = "BLOCK3";
  String HOT_VIDEOS = "BLOCK5";
  String MicroMatrixTab = "BLOCK24";
  String MicroMatrixTabTwo = "BLOCK35";
  String TVTab = "BLOCK29";
  String RadioTab = "BLOCK30";
  String StoreTab = "BLOCK102";
  String SPECIALLISTCOLUMN = "BLOCK37";
  String RECOMMEND_NEWS3 = "BLOCK85";
  /**
   * Shares "BLOCK20" with CommonTab, so a switch over these strings can list only one of the two
   * as a case label.
   */
  String SUBJECT = "BLOCK20";
  String SUBJECT1901 = "BLOCK1901";
  String SUBJECT1902 = "BLOCK1902";
  String NormalService = "BLOCK6";
  String RECOMMEND_NEWS = "BLOCK8";
  String RECOMMEND_NEWS2 = "BLOCK78";
  String REPORT = "BLOCK27";
  String TWO_IMAGES_ONE_ROW = "BLOCK10";
  String ReadPaper = "BLOCK33";
  String ReadPaper2 = "BLOCK70";
  String MICROMATRIXICON = "BLOCK31";
  String MATRIX_LINK = "BLOCK34";
  String ShortVideo = "BLOCK43";
  String MENU_BUTTON = "BLOCK28";
  String BANNER_COMMON = "BLOCK1101";
  String LIVE_HORIZATON_LIST = "BLOCK76";
  String CAROUSEL_BANNER = "BLOCK1102";
  String LIVE_BANNER = "BLOCK123112";
  String CAROUSEL2 = "BLOCK1103";

  String BANNER_COMMON_TITLE_OUTSIDE = "BLOCK1104";
  String HEAD_ROTARY = "BLOCK79";

  String RECOMMENDVOD = "BLOCK0";
  String EarlyBroadcast = "BLOCK62";
  String GOVERNMENT_AFFAIRS = "BLOCK52";

  String CAROUSEL = "BLOCK40";

  String MULTIPLE_SUBJECT = "BLOCK136";

  String NEW_SUBJECT = "BLOCK86";

  String VISUAL_TYPE = "BLOCK74";

  String POLITICAL_SITUATION_SUBJECT = "BLOCK75";

  String GOVERNMENT_AFFAIRS_STRIP = "BLOCK84";
  String POLITICAL_SITUATION_SUBJECT_LIST = "BLOCK72";

  /**
   * Numeric form of POLITICAL_SITUATION_SUBJECT_LIST: 72 is the part after the BLOCK prefix of
   * "BLOCK72", for code that compares block numbers as ints.
   */
  int POLITICAL_SITUATION_SUBJECT_LIST_INT = 72;

  String POLITICAL_SITUATION_SUBJECT_RECOMMAND = "BLOCK73";

  String VIDEO_TRAILER_ROTARY = "BLOCK116";

  String SINGLE_MENU_BUTTON = "BLOCK1301";

  String MULTIPLE_LINES_MENU_BUTTON = "BLOCK1302";

  String MULTIPLE_LINES_MENU_BUTTON_1313 = "BLOCK1313";

  String NEW_SUBJECT_MENU_BUTTON = "BLOCK1303";

  String TWO_SUBJECT_MENU_BUTTON = "BLOCK1304";

  String TWO_SUBJECT_MENU_LEFT_BUTTON = "BLOCK1307";

  String TWO_SUBJECT_LIVING_BUTTON = "BLOCK1309";

  String TOWN_MENU_BUTTON = "BLOCK1310";

  String TWO_LEADER_MENU_BUTTON = "BLOCK1311";

  String TOWN_GRID_MENU_BUTTON = "BLOCK1312";

  /**
   * Same "BLOCK1305" as MULTIPLE_LINES_MENU_BUTTON_TITLE_INSIDE, and
   * DisplayType.CLASSROOM_MENU_BUTTON holds the matching bare "1305".
   */
  String CLASSROOM_MENU_BUTTON = "BLOCK1305";

  String TWO_COLUMN_MENU_BUTTON = "BLOCK1308";

  String SUB_MENU_TYPE = "BLOCK127";

  String NEWMICROMATRTITLE = "BLOCK32";

  /**
   * Unlike the numbered codes, these put letters after the prefix, so the remainder after BLOCK
   * cannot be parsed as an integer.
   */
  String SPECIALOLDMICROMATRTITLE = "BLOCKoldmatrix31";
  String SPECIALOLDMICROMATR = "BLOCKoldmatrix32";

  String SPECIALNEWMICROMATR = "BLOCKnew32";

  String MATRIX_TWO_BUTTON = "BLOCK1314";

  String NewShortVideo = "BLOCK128";

  String MULTIPLE_LINES_MENU_BUTTON_MATRIX = "BLOCK1306";
  String MULTIPLE_LINES_MENU_BUTTON_TITLE_INSIDE = "BLOCK1305";

  String WECHAT_KAI_HUA = "BLOCK91";
  String WEI_BO_KAI_HUA = "BLOCK90";

  String DATA_COUNT_KAIHUA = "BLOCK92";

  String EXPRESS_TEXT_NEW = "BLOCK1005";
  String EXPRESS_JOB = "BLOCK1004";

  String ACTIVITY_KAIHUA = "BLOCK87";

  String LINK_SUBJECT = "BLOCK129";

  String EXPRESS_TEXT = "BLOCK1002";

  String VodDetail = "BLOCK39";

  String LIVE = "BLOCK1501";

  String COUNTDOWN1701 = "BLOCK1701";

  String BUTTON1317 = "BLOCK1317";
  String BUTTON1316 = "BLOCK1316";
  String BUTTON1315 = "BLOCK1315";

  String MATRIX_SUBSCRIBE_HEAD = "BLOCK1601";
  String MATRIX_STREET_DEFAULT = "BLOCK1602";
  String MATRIX_STREET_LIST = "BLOCK1603";
  String MATRIX_MAP = "BLOCK1604";
  String MATRIX_STREET_LIST_TWO = "BLOCK1606";
  String MATRIX_NEWS = "BLOCK1607";

  String MATRIX_112 = "BLOCK112";

  String MATRIX1608 = "BLOCK1608";

  String MATRIX1609 = "BLOCK1609";
  String RECOMMEND_2N = "BLOCK1401";
  String RECOMMEND_LIST = "BLOCK1402";
  String WATERFALL_FLOW = "BLOCK1403";

  String SCROLL_TITLE_OUTSIDE = "BLOCK1201";

  String SCROLL_TITLE_INSIDE = "BLOCK1202";

  String SCROLL_POLITICAL = "BLOCK1203";

  String SCROLL_COMPLEX = "BLOCK1204";

  String BLOCK_1106 = "BLOCK1106";

  String BLOCK_1107 = "BLOCK1107";

  String BLOCK_1108 = "BLOCK1108";

  String LIVE_STREAM = "BLOCK25";

  /**
   * The bare prefix that begins every code above; BLOCK joined with a number such as 1305 rebuilds
   * a code like "BLOCK1305".
   */
  String BLOCK = "BLOCK";
}
