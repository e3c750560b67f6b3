/*
 * Holds the layout configuration that a JSON payload supplies for a screen, as a tree of plain
 * mutable beans. The tree has a status bar block, a tab strip, a group header, the news-list
 * styles, navigation colours and one global settings flag. Gson's SerializedName annotation ties
 * numeric JSON keys to named fields in the news-list and recommend containers. Every other field
 * is matched by its exact Java name, underscores and spelling included. Apart from
 * ReportBean.getUrl, no method converts, validates or defaults anything. So a missing section or
 * style reads back as null, a missing number as 0 and a missing flag as false. Callers read the
 * tree through getters after deserialization, and setters only overwrite a field, with no required
 * call order.
 */
package com.fenmevik.component.commonsdk.config;

import com.fenmevik.component.commonsdk.config.newsList.BaseConfig;
import com.fenmevik.component.commonsdk.config.newsList.BaseRecommendConfig;
import com.fenmevik.component.commonsdk.config.newsList.ImageViewConfig;
import com.fenmevik.component.commonsdk.config.newsList.TextViewConfig;
import com.fenmevik.component.commonsdk.config.newsList.ViewConfig;
import com.fenmevik.component.commonsdk.config.status.ExtendBean;
import com.fenmevik.component.commonsdk.config.status.StatusCommonViewBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Gson fills its six sections by matching the JSON keys status, tab,
 * groupHeader, newsList, navigation and settings to these field names. No section reads another,
 * so a payload may carry any subset, and the missing ones stay null. No default object is created
 * anywhere in this class, so code that descends into a section must null-check that section's
 * getter first.
 */
public class LayoutConfigEntity2 {
    /**
     * Status bar block. It holds flat slot and size fields, one nested bean per slot item and a
     * list of combo rows, and each part is bound separately.
     */
    private Status status;
    /**
     * Tab strip colours, text size and font family, read from the JSON key tab.
     */
    private TabBean tab;
    /**
     * Read from the key groupHeader. It is a single object for the whole layout, not one per
     * news-list style.
     */
    private GroupHeader groupHeader;
    /**
     * Style container whose fields are reached by numeric style ids, not by Java names. For
     * example, {"newsList": {"1101": {}}} makes getNewsList().getBannerCommon() non-null while
     * every other style getter returns null.
     */
    private NewsListBean newsList;
    /**
     * Navigation text colours. This is a separate type from TabBean even though both carry a
     * select_color and unSelect_color pair.
     */
    private NavigationBean navigation;
    /**
     * Carries only the isGrey flag. When the settings key is absent this whole field is null.
     * Reading the flag therefore needs a null check on getSettings, and the inner field's false
     * default cannot be relied on.
     */
    private Settings settings;

    /**
     * Returns the stored reference itself. Changes made through the returned Status are seen by
     * every holder of this entity.
     */
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    public GroupHeader getGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(GroupHeader groupHeader) {
        this.groupHeader = groupHeader;
    }

    /**
     * Returns null when the payload has no newsList key. Every style lookup has to go through this
     * object first.
     */
    public NewsListBean getNewsList() {
        return newsList;
    }

    public void setNewsList(NewsListBean newsList) {
        this.newsList = newsList;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * Holder for a single global boolean. Like every nested class below, it is static, so Gson can
     * build it through its implicit no-argument constructor without an enclosing
     * LayoutConfigEntity2 instance.
     */
    public static class Settings {
        /**
         * Gson binds by field name, so the JSON key is isGrey, while the accessor pair is named
         * isGrey and setGrey. Renaming the field changes which key is read; renaming the methods
         * does not.
         */
        private boolean isGrey;

        public boolean isGrey() {
            return isGrey;
        }

        /**
         * The parameter is named grey, so the bare name isGrey on the left resolves to the field
         * and no this. prefix is needed.
         */
        public void setGrey(boolean grey) {
            isGrey = grey;
        }
    }

    /**
     * Two colour strings kept as raw text. The getters return whatever text the JSON held, without
     * parsing or a format check.
     */
    public static class NavigationBean {

        /**
         * The underscore is part of the JSON key select_color. TabBean, Carousel, CarouselBanner
         * and BannerCommon use the same spelling.
         */
        private String select_color;//选择文字颜色
        /**
         * Gson matches this key case-sensitively as unSelect_color, so a payload spelling it
         * unselect_color leaves the field null.
         */
        private String unSelect_color;//未选中文字颜色

        public String getSelect_color() {
            return select_color;
        }

        public void setSelect_color(String select_color) {
            this.select_color = select_color;
        }

        public String getUnSelect_color() {
            return unSelect_color;
        }

        public void setUnSelect_color(String unSelect_color) {
            this.unSelect_color = unSelect_color;
        }
    }

    // JSON keys are the layout style ids
    public static class NewsListBean {
        /**
         * Each field in this container is bound through the numeric key in its annotation, and its
         * Java name plays no part. A new style id needs a field with an unused id in its
         * annotation, because Gson rejects a class in which two fields claim the same JSON name.
         * This field has the same name as its type, which Java allows; in an expression inside
         * this class, the bare name BulletinImage means the field.
         */
        @SerializedName(value = "1001")
        private BulletinImage BulletinImage;
        /**
         * Key 1002. Like the previous field it shares its name with its type, and the setter
         * assigns it without this. because the parameter's different capitalisation keeps the two
         * apart.
         */
        @SerializedName(value = "1002")
        private BulletinText BulletinText;
        /**
         * Key 1003. MarqueeExpress declares no type field of its own, only id, margin, readme and
         * title.
         */
        @SerializedName(value = "1003")
        private MarqueeExpress marqueeExpress;
        /**
         * Key 1004. ExpressJob has salary, source and time text slots plus a tip image, and
         * declares no type field.
         */
        @SerializedName(value = "1004")
        private ExpressJob expressJob;
        /**
         * Keys 1101 to 1106 form the banner group, and 1105 has no field here. Gson skips unknown
         * keys without error, so an entry under 1105 is dropped silently.
         */
        @SerializedName(value = "1101")
        private BannerCommon bannerCommon;
        /**
         * Key 1102. CarouselBanner has Carousel's fields minus view.
         */
        @SerializedName(value = "1102")
        private CarouselBanner carouselBanner;
        /**
         * Key 1103. Carousel is one of three style types whose view is a ViewConfig rather than a
         * TextViewConfig.
         */
        @SerializedName(value = "1103")
        private Carousel carousel;
        /**
         * Key 1104. This type and Banner1106 use an int id, unlike the String id of the other
         * banner types.
         */
        @SerializedName(value = "1104")
        private BannerCommonTitleOutSide bannerCommonTitleOutSide;//几页标题在外部
        /**
         * Key 1106. Banner1106 is a smaller shape than 1104, with no pageControl or status slot.
         */
        @SerializedName(value = "1106")
        private Banner1106 banner1106;//几页标题在外部
        /**
         * Keys 1201 to 1204 map the scroll group. Each has its own class, so the slot sets differ:
         * among them only ScrollPolitical has background fields, and only ScrollTitleInside types
         * view as ViewConfig.
         */
        @SerializedName(value = "1201")
        private ScrollTitleOutside scrollTitleOutside;
        @SerializedName(value = "1202")
        private ScrollTitleInside scrollTitleInside;
        /**
         * Key 1203.
         */
        @SerializedName(value = "1203")
        private ScrollPolitical scrollPolitical;
        /**
         * Key 1204. ScrollComplex has the most text slots of the scroll group.
         */
        @SerializedName(value = "1204")
        private ScrollComplex scrollComplex;
        /**
         * Keys 1301 to 1311 map the menu-button group. SingleMenuButton and
         * MultipleLinesMenuButton extend BaseRecommendConfig, while the other types in this group
         * extend BaseConfig, so they inherit different base fields from the same JSON object.
         */
        @SerializedName(value = "1301")
        private SingleMenuButton singleMenuButton;
        /**
         * Key 1302 and key 1313 below share the MultipleLinesMenuButton shape but are separate
         * fields. A payload may configure them differently, and each getter returns only its own
         * id's object.
         */
        @SerializedName(value = "1302")
        private MultipleLinesMenuButton multipleLinesMenuButton;
        /**
         * Declared between 1302 and 1303 rather than in id order. Gson finds fields by name, so
         * declaration order has no effect on binding.
         */
        @SerializedName(value = "1313")
        private MultipleLinesMenuButton multipleLinesMenuButton1313;
        /**
         * Key 1303.
         */
        @SerializedName(value = "1303")
        private NewSubjectMenuButton newSubjectMenuButton;
        /**
         * Key 1304. TwoSubjectMenuButton declares the same fields as TwoSubjectLeftMenuButton
         * under key 1307.
         */
        @SerializedName(value = "1304")
        private TwoSubjectMenuButton twoSubjectMenuButton;
        @SerializedName(value = "1305")
        private ClassroomMenuButton classroomMenuButton;
        /**
         * Key 1306. MatrixMenuButton is the only type in this file with an attention slot.
         */
        @SerializedName(value = "1306")
        private MatrixMenuButton matrixMenuButton;
        @SerializedName(value = "1307")
        private TwoSubjectLeftMenuButton twoSubjectLeftMenuButton;
        /**
         * Key 1308.
         */
        @SerializedName(value = "1308")
        private PoliticalMenuButton politicalMenuButton;
        @SerializedName(value = "1309")
        private NewSubjectLiving newSubjectLiving;//新主题直播
        @SerializedName(value = "1310")
        private TownMenuButton townMenuButton;//乡镇街道
        /**
         * Key 1311 is exposed through getTwoLeader and setTwoLeader, which drop the 1311 suffix
         * that the type name carries.
         */
        @SerializedName(value = "1311")
        private TwoLeader1311 twoLeader;
        /**
         * Declared before 1401, which does not matter for the same reason as the 1313 field.
         * RecommendBean is itself a container with its own id and headVisible plus sub-styles
         * keyed 200 to 240, not a single style's slots.
         */
        @SerializedName(value = "1402")
        private RecommendBean recommend;//推荐
        /**
         * Key 1401. Recommend2N is a layout with item width and item margin fields next to its
         * content slots.
         */
        @SerializedName(value = "1401")
        private Recommend2N recommend2N;//推荐2列
        /**
         * Key 1403. WaterfallFlow extends BaseConfig, unlike MatrixRecommendNews, which extends
         * BaseRecommendConfig.
         */
        @SerializedName(value = "1403")
        private WaterfallFlow waterfallFlow;//瀑布流
        /**
         * Key 1607 is the only id here outside the 1001 to 1403 span. Its type extends
         * BaseRecommendConfig and adds a channel name text slot and a channel icon slot.
         */
        @SerializedName(value = "1607")
        private MatrixRecommendNews recommendNews;//推荐新闻

        public MarqueeExpress getMarqueeExpress() {
            return marqueeExpress;
        }

        public void setMarqueeExpress(MarqueeExpress marqueeExpress) {
            this.marqueeExpress = marqueeExpress;
        }

        public MatrixRecommendNews getRecommendNews() {
            return recommendNews;
        }

        public void setRecommendNews(MatrixRecommendNews recommendNews) {
            this.recommendNews = recommendNews;
        }

        public ExpressJob getExpressJob() {
            return expressJob;
        }

        public void setExpressJob(ExpressJob expressJob) {
            this.expressJob = expressJob;
        }

        public NewSubjectLiving getNewSubjectLiving() {
            return newSubjectLiving;
        }

        public void setNewSubjectLiving(NewSubjectLiving newSubjectLiving) {
            this.newSubjectLiving = newSubjectLiving;
        }

        /**
         * Returns the 1311 style object. The accessor name carries no id, so search by key when
         * tracing where 1311 is used.
         */
        public TwoLeader1311 getTwoLeader() {
            return twoLeader;
        }

        public void setTwoLeader(TwoLeader1311 twoLeader) {
            this.twoLeader = twoLeader;
        }

        public TownMenuButton getTownMenuButton() {
            return townMenuButton;
        }

        public void setTownMenuButton(TownMenuButton townMenuButton) {
            this.townMenuButton = townMenuButton;
        }

        public Banner1106 getBanner1106() {
            return banner1106;
        }

        public void setBanner1106(Banner1106 banner1106) {
            this.banner1106 = banner1106;
        }

        /**
         * Returns the field, not the nested type. Both have the same simple name, and in this
         * return expression the name resolves to the field.
         */
        public BulletinImage getBulletinImage() {
            return BulletinImage;
        }

        /**
         * Assigns the field through its bare name, which resolves to the field rather than the
         * type because a variable name takes precedence in an expression context.
         */
        public void setBulletinImage(BulletinImage bulletinImage) {
            BulletinImage = bulletinImage;
        }

        public BulletinText getBulletinText() {
            return BulletinText;
        }

        public void setBulletinText(BulletinText bulletinText) {
            BulletinText = bulletinText;
        }

        public BannerCommon getBannerCommon() {
            return bannerCommon;
        }

        public void setBannerCommon(BannerCommon bannerCommon) {
            this.bannerCommon = bannerCommon;
        }

        public CarouselBanner getCarouselBanner() {
            return carouselBanner;
        }

        public void setCarouselBanner(CarouselBanner carouselBanner) {
            this.carouselBanner = carouselBanner;
        }

        public Carousel getCarousel() {
            return carousel;
        }

        public void setCarousel(Carousel carousel) {
            this.carousel = carousel;
        }

        public BannerCommonTitleOutSide getBannerCommonTitleOutSide() {
            return bannerCommonTitleOutSide;
        }

        public void setBannerCommonTitleOutSide(BannerCommonTitleOutSide bannerCommonTitleOutSide) {
            this.bannerCommonTitleOutSide = bannerCommonTitleOutSide;
        }

        public ScrollTitleOutside getScrollTitleOutside() {
            return scrollTitleOutside;
        }

        public void setScrollTitleOutside(ScrollTitleOutside scrollTitleOutside) {
            this.scrollTitleOutside = scrollTitleOutside;
        }

        public ScrollTitleInside getScrollTitleInside() {
            return scrollTitleInside;
        }

        public void setScrollTitleInside(ScrollTitleInside scrollTitleInside) {
            this.scrollTitleInside = scrollTitleInside;
        }

        public ScrollPolitical getScrollPolitical() {
            return scrollPolitical;
        }

        public void setScrollPolitical(ScrollPolitical scrollPolitical) {
            this.scrollPolitical = scrollPolitical;
        }

        public ScrollComplex getScrollComplex() {
            return scrollComplex;
        }

        public void setScrollComplex(ScrollComplex scrollComplex) {
            this.scrollComplex = scrollComplex;
        }

        public SingleMenuButton getSingleMenuButton() {
            return singleMenuButton;
        }

        public void setSingleMenuButton(SingleMenuButton singleMenuButton) {
            this.singleMenuButton = singleMenuButton;
        }

        /**
         * Getter for key 1302 only. The 1313 object has its own accessor pair, declared between
         * this getter and its setter.
         */
        public MultipleLinesMenuButton getMultipleLinesMenuButton() {
            return multipleLinesMenuButton;
        }

        /**
         * Returns the object bound from key 1313, or null when the payload has no 1313 entry, even
         * if 1302 is present.
         */
        public MultipleLinesMenuButton getMultipleLinesMenuButton1313() {
            return multipleLinesMenuButton1313;
        }

        public void setMultipleLinesMenuButton1313(MultipleLinesMenuButton multipleLinesMenuButton1313) {
            this.multipleLinesMenuButton1313 = multipleLinesMenuButton1313;
        }

        public void setMultipleLinesMenuButton(MultipleLinesMenuButton multipleLinesMenuButton) {
            this.multipleLinesMenuButton = multipleLinesMenuButton;
        }

        public NewSubjectMenuButton getNewSubjectMenuButton() {
            return newSubjectMenuButton;
        }

        public void setNewSubjectMenuButton(NewSubjectMenuButton newSubjectMenuButton) {
            this.newSubjectMenuButton = newSubjectMenuButton;
        }

        public TwoSubjectMenuButton getTwoSubjectMenuButton() {
            return twoSubjectMenuButton;
        }

        public void setTwoSubjectMenuButton(TwoSubjectMenuButton twoSubjectMenuButton) {
            this.twoSubjectMenuButton = twoSubjectMenuButton;
        }

        public ClassroomMenuButton getClassroomMenuButton() {
            return classroomMenuButton;
        }

        public void setClassroomMenuButton(ClassroomMenuButton classroomMenuButton) {
            this.classroomMenuButton = classroomMenuButton;
        }

        public MatrixMenuButton getMatrixMenuButton() {
            return matrixMenuButton;
        }

        public void setMatrixMenuButton(MatrixMenuButton matrixMenuButton) {
            this.matrixMenuButton = matrixMenuButton;
        }

        public TwoSubjectLeftMenuButton getTwoSubjectLeftMenuButton() {
            return twoSubjectLeftMenuButton;
        }

        public void setTwoSubjectLeftMenuButton(TwoSubjectLeftMenuButton twoSubjectLeftMenuButton) {
            this.twoSubjectLeftMenuButton = twoSubjectLeftMenuButton;
        }

        public PoliticalMenuButton getPoliticalMenuButton() {
            return politicalMenuButton;
        }

        public void setPoliticalMenuButton(PoliticalMenuButton politicalMenuButton) {
            this.politicalMenuButton = politicalMenuButton;
        }

        public Recommend2N getRecommend2N() {
            return recommend2N;
        }

        public void setRecommend2N(Recommend2N recommend2N) {
            this.recommend2N = recommend2N;
        }

        public WaterfallFlow getWaterfallFlow() {
            return waterfallFlow;
        }

        public void setWaterfallFlow(WaterfallFlow waterfallFlow) {
            this.waterfallFlow = waterfallFlow;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public void setRecommend(RecommendBean recommend) {
            this.recommend = recommend;
        }

        /**
         * Slot set for style 1607. Gson also fills whatever fields BaseRecommendConfig declares
         * from the same JSON object. A field added here must not reuse a JSON name the base class
         * already declares, or Gson rejects the class when it is first used.
         */
        public static class MatrixRecommendNews extends BaseRecommendConfig {

            /**
             * channelName and channelNameImg give 1607 a text and an icon slot that no other style
             * in this file declares.
             */
            private TextViewConfig channelName;//频道的名称
            private ImageViewConfig channelNameImg;//频道名字图标
            private ImageViewConfig img;
            private TextViewConfig read;//阅读
            private TextViewConfig status;//直播状态
            private TextViewConfig time;//发布时间
            private TextViewConfig title;//标题
            /**
             * Stored as raw text and returned by the getter unchanged.
             */
            private String readme;
            /**
             * A plain int. An absent key, or an explicit JSON null, leaves it at 0, and a JSON
             * string that is not a number cannot bind to it and fails deserialization.
             */
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public void setRead(TextViewConfig read) {
                this.read = read;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public void setStatus(TextViewConfig status) {
                this.status = status;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public void setTime(TextViewConfig time) {
                this.time = time;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getChannelName() {
                return channelName;
            }

            public void setChannelName(TextViewConfig channelName) {
                this.channelName = channelName;
            }

            public ImageViewConfig getChannelNameImg() {
                return channelNameImg;
            }

            public void setChannelNameImg(ImageViewConfig channelNameImg) {
                this.channelNameImg = channelNameImg;
            }

        }

        /**
         * Container for the recommend style. It has its own id and headVisible, then one field per
         * sub-style keyed 200 to 240 by annotation. Ids 207 to 210, 213 to 219, 222 to 229 and 232
         * to 239 have no field, so entries under those keys are dropped. For example, {"id": 5,
         * "220": {}} gives getId() 5, a non-null getLeftImage() and a null getRightImage().
         */
        public static class RecommendBean {

            /**
             * An int id, while most style classes use a String id. Both accept a JSON number, but
             * only this one fails on a non-numeric string such as "a1".
             */
            private int id;
            /**
             * A plain int with no named constants for its values. An absent key gives 0, which
             * cannot be told apart from an explicit 0 in the payload.
             */
            private int headVisible;
            /**
             * Key 200. It is the only sub-style class without a type field.
             */
            @SerializedName(value = "200")
            private PlainBigImage plainBigImage;
            /**
             * Keys 201, 202 and 203 bind three classes that declare the same nine fields. Only the
             * JSON key decides which getter returns the object.
             */
            @SerializedName(value = "201")
            private BigImageTitleOutside bigImageTitleOutside;
            @SerializedName(value = "202")
            private BigImageTitleOutsideTop bigImageTitleOutsideTop;
            @SerializedName(value = "203")
            private BigImageTitleInside bigImageTitleInside;
            /**
             * Keys 204 and 205 are the activity pair: 204 has image, time and title, and 205 adds
             * status and view.
             */
            @SerializedName(value = "204")
            private BigImageActivity bigImageActivity;
            @SerializedName(value = "205")
            private BigImageActivityTitleInside bigImageActivityTitleInside;
            /**
             * Key 206 is declared before 211, but its accessors are the last pair in this class.
             */
            @SerializedName(value = "206")
            private BigImageSubject bigImageSubject;
            /**
             * Keys 211 and 212 are the player pair. Both lack status and add a like slot, and 212
             * also has intro in place of read, tag and time.
             */
            @SerializedName(value = "211")
            private BigImagePlayerTitleTop bigImagePlayerTitleTop;
            @SerializedName(value = "212")
            private BigImagePlayerTitleBottom bigImagePlayerTitleBottom;
            /**
             * Keys 220 and 221 declare identical fields. Nothing inside either class records a
             * side, so the key alone tells them apart.
             */
            @SerializedName(value = "220")
            private LeftImage leftImage;
            @SerializedName(value = "221")
            private RightImage rightImage;
            /**
             * Keys 230 and 231 also share the nine-field shape.
             */
            @SerializedName(value = "230")
            private ThreeImageTitleBottom threeImageTitleBottom;
            @SerializedName(value = "231")
            private ThreeImageTitleTop threeImageTitleTop;
            /**
             * Key 240. It is the text-only sub-style.
             */
            @SerializedName(value = "240")
            private PlainText plainText;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getHeadVisible() {
                return headVisible;
            }

            public void setHeadVisible(int headVisible) {
                this.headVisible = headVisible;
            }

            public PlainBigImage getPlainBigImage() {
                return plainBigImage;
            }

            public void setPlainBigImage(PlainBigImage plainBigImage) {
                this.plainBigImage = plainBigImage;
            }

            public BigImageTitleOutside getBigImageTitleOutside() {
                return bigImageTitleOutside;
            }

            public void setBigImageTitleOutside(BigImageTitleOutside bigImageTitleOutside) {
                this.bigImageTitleOutside = bigImageTitleOutside;
            }

            public BigImageTitleOutsideTop getBigImageTitleOutsideTop() {
                return bigImageTitleOutsideTop;
            }

            public void setBigImageTitleOutsideTop(BigImageTitleOutsideTop bigImageTitleOutsideTop) {
                this.bigImageTitleOutsideTop = bigImageTitleOutsideTop;
            }

            public BigImageTitleInside getBigImageTitleInside() {
                return bigImageTitleInside;
            }

            public void setBigImageTitleInside(BigImageTitleInside bigImageTitleInside) {
                this.bigImageTitleInside = bigImageTitleInside;
            }

            public BigImageActivity getBigImageActivity() {
                return bigImageActivity;
            }

            public void setBigImageActivity(BigImageActivity bigImageActivity) {
                this.bigImageActivity = bigImageActivity;
            }

            public BigImageActivityTitleInside getBigImageActivityTitleInside() {
                return bigImageActivityTitleInside;
            }

            public void setBigImageActivityTitleInside(BigImageActivityTitleInside bigImageActivityTitleInside) {
                this.bigImageActivityTitleInside = bigImageActivityTitleInside;
            }

            public BigImagePlayerTitleTop getBigImagePlayerTitleTop() {
                return bigImagePlayerTitleTop;
            }

            public void setBigImagePlayerTitleTop(BigImagePlayerTitleTop bigImagePlayerTitleTop) {
                this.bigImagePlayerTitleTop = bigImagePlayerTitleTop;
            }

            public BigImagePlayerTitleBottom getBigImagePlayerTitleBottom() {
                return bigImagePlayerTitleBottom;
            }

            public void setBigImagePlayerTitleBottom(BigImagePlayerTitleBottom bigImagePlayerTitleBottom) {
                this.bigImagePlayerTitleBottom = bigImagePlayerTitleBottom;
            }

            public LeftImage getLeftImage() {
                return leftImage;
            }

            public void setLeftImage(LeftImage leftImage) {
                this.leftImage = leftImage;
            }

            public RightImage getRightImage() {
                return rightImage;
            }

            public void setRightImage(RightImage rightImage) {
                this.rightImage = rightImage;
            }

            public ThreeImageTitleBottom getThreeImageTitleBottom() {
                return threeImageTitleBottom;
            }

            public void setThreeImageTitleBottom(ThreeImageTitleBottom threeImageTitleBottom) {
                this.threeImageTitleBottom = threeImageTitleBottom;
            }

            public ThreeImageTitleTop getThreeImageTitleTop() {
                return threeImageTitleTop;
            }

            public void setThreeImageTitleTop(ThreeImageTitleTop threeImageTitleTop) {
                this.threeImageTitleTop = threeImageTitleTop;
            }

            public PlainText getPlainText() {
                return plainText;
            }

            public void setPlainText(PlainText plainText) {
                this.plainText = plainText;
            }

            public BigImageSubject getBigImageSubject() {
                return bigImageSubject;
            }

            public void setBigImageSubject(BigImageSubject bigImageSubject) {
                this.bigImageSubject = bigImageSubject;
            }

            /**
             * Sub-style 240 has the text slots of the image sub-styles without img or status. Like
             * the other sub-styles it also inherits BaseRecommendConfig's fields.
             */
            public static class PlainText extends BaseRecommendConfig {

                private String readme;
                /**
                 * referer is declared in eleven of the fourteen sub-style classes, all except 200,
                 * 204 and 205.
                 */
                private TextViewConfig referer;
                private TextViewConfig read;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }
            }

            /**
             * Sub-style 231. ThreeImageTitleBottom (230) declares the same nine fields, but each
             * stays a separate class, so a change to one shape leaves the other key's binding
             * untouched.
             */
            public static class ThreeImageTitleTop extends BaseRecommendConfig {

                private TextViewConfig referer;
                /**
                 * A single ImageViewConfig, not a list, even in the three-image sub-styles. Any
                 * per-picture data has to live inside that one object.
                 */
                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Sub-style 230, field for field the same as ThreeImageTitleTop, in a different
             * declaration order, which does not affect binding.
             */
            public static class ThreeImageTitleBottom extends BaseRecommendConfig {

                private TextViewConfig referer;
                private String readme;
                /**
                 * As in the title-top variant, one image config object covers this sub-style.
                 */
                private ImageViewConfig img;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }
            }

            /**
             * Sub-style 221. Its fields match LeftImage (220) exactly, so moving a slot between
             * the two means editing both classes.
             */
            public static class RightImage extends BaseRecommendConfig {

                private TextViewConfig referer;
                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }
            }

            /**
             * Sub-style 220. Its accessors are declared in a different order from RightImage, but
             * the fields are the same nine.
             */
            public static class LeftImage extends BaseRecommendConfig {

                private TextViewConfig referer;
                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }
            }

            /**
             * Sub-style 212. It is the only recommend sub-style with an intro slot, and it drops
             * read, tag, time and status.
             */
            public static class BigImagePlayerTitleBottom extends BaseRecommendConfig {

                private TextViewConfig referer;
                private ImageViewConfig img;
                private String readme;
                /**
                 * An intro text slot. Among the recommend sub-styles only this player variant has
                 * it, while the political and subject menu and scroll styles also declare one.
                 */
                private TextViewConfig intro;
                /**
                 * Also declared by the title-top player variant. No other sub-style has a like
                 * slot.
                 */
                private TextViewConfig like;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }


                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getIntro() {
                    return intro;
                }

                public void setIntro(TextViewConfig intro) {
                    this.intro = intro;
                }

                public TextViewConfig getLike() {
                    return like;
                }

                public void setLike(TextViewConfig like) {
                    this.like = like;
                }
            }

            /**
             * Sub-style 211. It has the read, tag and time slots plus like, but, unlike most image
             * sub-styles, no status.
             */
            public static class BigImagePlayerTitleTop extends BaseRecommendConfig {

                private TextViewConfig referer;

                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;

                /**
                 * The like slot is shared with the title-bottom player variant.
                 */
                private TextViewConfig like;
                private TextViewConfig tag;
                private TextViewConfig time;

                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getLike() {
                    return like;
                }

                public void setLike(TextViewConfig like) {
                    this.like = like;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }
            }

            /**
             * Sub-style 206. It has image, status and title only, with no time, read, tag or
             * referer slots.
             */
            public static class BigImageSubject extends BaseRecommendConfig {

                private ImageViewConfig img;
                private String readme;
                private TextViewConfig status;
                private TextViewConfig title;
                private int type;

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * Sub-style 205. It is the only recommend sub-style with a view slot. Here view is a
             * TextViewConfig, whereas Carousel, BannerCommon and ScrollTitleInside type their view
             * as ViewConfig, so the JSON under view has to fit whichever class the style declares.
             */
            public static class BigImageActivityTitleInside extends BaseRecommendConfig {

                private ImageViewConfig img;
                private String readme;
                private TextViewConfig status;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;
                /**
                 * A TextViewConfig under the key view. The same key carries a ViewConfig in three
                 * other style classes.
                 */
                private TextViewConfig view;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getView() {
                    return view;
                }

                public void setView(TextViewConfig view) {
                    this.view = view;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }
            }

            /**
             * Sub-style 204. It has image, time and title only, and no status, read, tag or
             * referer.
             */
            public static class BigImageActivity extends BaseRecommendConfig {

                private ImageViewConfig img;
                private String readme;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }
            }

            /**
             * Sub-style 203. It has the same nine fields as 201 and 202.
             */
            public static class BigImageTitleInside extends BaseRecommendConfig {

                private TextViewConfig referer;
                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Sub-style 202. It has the nine-field shape shared with 201 and 203.
             */
            public static class BigImageTitleOutsideTop extends BaseRecommendConfig {

                private TextViewConfig referer;
                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Sub-style 201.
             */
            public static class BigImageTitleOutside extends BaseRecommendConfig {

                private TextViewConfig referer;
                private ImageViewConfig img;
                private String readme;
                private TextViewConfig read;
                private TextViewConfig status;
                private TextViewConfig tag;
                private TextViewConfig time;
                private TextViewConfig title;
                private int type;

                public TextViewConfig getReferer() {
                    return referer;
                }

                public void setReferer(TextViewConfig referer) {
                    this.referer = referer;
                }

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

                public TextViewConfig getTitle() {
                    return title;
                }

                public void setTitle(TextViewConfig title) {
                    this.title = title;
                }

                public TextViewConfig getTag() {
                    return tag;
                }

                public void setTag(TextViewConfig tag) {
                    this.tag = tag;
                }

                public TextViewConfig getTime() {
                    return time;
                }

                public void setTime(TextViewConfig time) {
                    this.time = time;
                }

                public TextViewConfig getRead() {
                    return read;
                }

                public void setRead(TextViewConfig read) {
                    this.read = read;
                }

                public TextViewConfig getStatus() {
                    return status;
                }

                public void setStatus(TextViewConfig status) {
                    this.status = status;
                }
            }

            /**
             * Sub-style 200. It declares only img and readme beyond the base class and, unlike
             * every other sub-style in RecommendBean, no type field.
             */
            public static class PlainBigImage extends BaseRecommendConfig {

                private ImageViewConfig img;
                private String readme;

                public String getReadme() {
                    return readme;
                }

                public void setReadme(String readme) {
                    this.readme = readme;
                }

                public ImageViewConfig getImg() {
                    return img;
                }

                public void setImg(ImageViewConfig img) {
                    this.img = img;
                }

            }
        }

        /**
         * Style 1403. It uses source rather than referer as its origin slot and declares no time
         * or status.
         */
        public static class WaterfallFlow extends BaseConfig {

            /**
             * A String id. A JSON number under id still binds here, as its text.
             */
            private String id;
            private String readme;
            private int type;
            /**
             * Kept as raw text, with no parsing in this class. The getter returns exactly what the
             * JSON supplied.
             */
            private String margin;
            private ImageViewConfig img;
            private TextViewConfig source;
            private TextViewConfig title;
            private TextViewConfig read;
            private TextViewConfig tag;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getSource() {
                return source;
            }

            public void setSource(TextViewConfig source) {
                this.source = source;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public void setRead(TextViewConfig read) {
                this.read = read;
            }

            public TextViewConfig getTag() {
                return tag;
            }

            public void setTag(TextViewConfig tag) {
                this.tag = tag;
            }


        }

        /**
         * Style 1401. Next to margin it carries spacing in two more forms, a String itemMargin and
         * an int itemWidth, plus video duration, status and referer slots.
         */
        public static class Recommend2N extends BaseConfig {

            private String id;
            private String readme;
            private int type;
            private String margin;
            /**
             * A String, while itemWidth beside it is an int. The two spacing values come back in
             * different types.
             */
            private String itemMargin;
            /**
             * Reads 0 when the key is absent or null, so a caller that divides or scales by this
             * width has to handle 0.
             */
            private int itemWidth;
            private TextViewConfig title;//标题
            private TextViewConfig tag;//图标
            private TextViewConfig read;//阅读
            private TextViewConfig time;//发布时间
            private ImageViewConfig img;//配图
            private TextViewConfig videoDuration;//视频时长
            private TextViewConfig status;//直播状态
            private TextViewConfig referer;//来源

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getTag() {
                return tag;
            }

            public void setTag(TextViewConfig tag) {
                this.tag = tag;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public void setRead(TextViewConfig read) {
                this.read = read;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public void setTime(TextViewConfig time) {
                this.time = time;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(TextViewConfig videoDuration) {
                this.videoDuration = videoDuration;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public void setStatus(TextViewConfig status) {
                this.status = status;
            }

            public TextViewConfig getReferer() {
                return referer;
            }

            public void setReferer(TextViewConfig referer) {
                this.referer = referer;
            }


        }

        /**
         * Style 1311. It has title and intro text slots and no image slot.
         */
        public static class TwoLeader1311 extends BaseConfig {

            private String id;
            private String readme;
            private TextViewConfig title;
            private TextViewConfig intro;
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public void setIntro(TextViewConfig intro) {
                this.intro = intro;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

        /**
         * Style 1310. It has title and img, with no margin or item sizing fields.
         */
        public static class TownMenuButton extends BaseConfig {

            private String id;
            private String readme;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//图标
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

        /**
         * Style 1309. It has a single margin plus title and img.
         */
        public static class NewSubjectLiving extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private TextViewConfig title;
            private ImageViewConfig img;
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

        /**
         * Style 1308. It has img, title and intro with one margin and no item sizing.
         */
        public static class PoliticalMenuButton extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private ImageViewConfig img;
            private TextViewConfig title;//标题
            private TextViewConfig intro;//题注
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public void setIntro(TextViewConfig intro) {
                this.intro = intro;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

        /**
         * Style 1306. Next to the usual margin, itemMargin and itemWidth, it has the only
         * attention text slot in this file.
         */
        public static class MatrixMenuButton extends BaseConfig {

            private TextViewConfig attention;
            private String id;
            private String readme;
            private String margin;
            /**
             * A String spacing value. itemWidth below is an int, and each is returned in its own
             * type.
             */
            private String itemMargin;
            private int itemWidth;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//配图
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public TextViewConfig getAttention() {
                return attention;
            }

            public void setAttention(TextViewConfig attention) {
                this.attention = attention;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }


        }

        /**
         * Style 1305. It has the same sizing fields as 1306 without attention.
         */
        public static class ClassroomMenuButton extends BaseConfig {

            private String id;
            private String margin;
            private String readme;
            private String itemMargin;
            private int itemWidth;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//配图
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }


        }

        /**
         * Style 1307. Its fields match TwoSubjectMenuButton (1304), including a String sort, but
         * the classes stay separate so each key binds into its own type.
         */
        public static class TwoSubjectLeftMenuButton extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private String itemMargin;
            /**
             * sort is kept as a raw String. Nothing in this class orders anything by it.
             */
            private String sort;
            private int itemWidth;
            private ImageViewConfig img;
            private TextViewConfig title;//标题
            private TextViewConfig intro;//题注
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }


            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public void setIntro(TextViewConfig intro) {
                this.intro = intro;
            }

        }

        /**
         * Style 1304. It has the same fields and accessor order as 1307.
         */
        public static class TwoSubjectMenuButton extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private String itemMargin;
            private String sort;
            private int itemWidth;
            private ImageViewConfig img;
            private TextViewConfig title;//标题
            private TextViewConfig intro;//题注
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }


            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public void setIntro(TextViewConfig intro) {
                this.intro = intro;
            }


        }

        /**
         * Style 1303. It has img, title and a tag slot, plus margin, itemMargin and itemWidth.
         */
        public static class NewSubjectMenuButton extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private String itemMargin;
            private int itemWidth;
            private ImageViewConfig img;//图片
            private TextViewConfig title;//标题
            private TextViewConfig tag;//图标
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getTag() {
                return tag;
            }

            public void setTag(TextViewConfig tag) {
                this.tag = tag;
            }

        }

        /**
         * The shape shared by keys 1302 and 1313. It is the only type with an itemHeight, and it
         * declares no margin field of its own.
         */
        public static class MultipleLinesMenuButton extends BaseRecommendConfig {

            private String id;
            private String readme;
            private String itemMargin;
            /**
             * An int that reads 0 when absent. Unlike the String itemMargin, it carries no unit
             * text.
             */
            private int itemHeight;
            private int itemWidth;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//配图
            private int type;

            public int getItemHeight() {
                return itemHeight;
            }

            public void setItemHeight(int itemHeight) {
                this.itemHeight = itemHeight;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

        }

        /**
         * Style 1301. It extends BaseRecommendConfig, as MultipleLinesMenuButton does, and adds
         * the scroll flag.
         */
        public static class SingleMenuButton extends BaseRecommendConfig {
            /**
             * Static, so Gson excludes it by default and it never comes from the JSON. It equals
             * the scrollable isScroll value, so getIsScroll() == SROLL is the scroll test: 1 gives
             * true, while the default 0, or 2, gives false.
             */
            public static final int SROLL = 1;

            private String id;
            private String readme;

            /**
             * 当前菜单是否可以滚动
             * 取值 0 或者 1
             * 默认 0
             * 0 ：不可以滚动
             * 1 ：可以左右滚动
             */
            private int isScroll;//是否可滚动
            private String itemMargin;
            private int itemWidth;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//配图
            private int type;//类型

            /**
             * Returns the raw int. Callers compare it against SROLL rather than treating it as a
             * boolean.
             */
            public int getIsScroll() {
                return isScroll;
            }

            public void setIsScroll(int isScroll) {
                this.isScroll = isScroll;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getItemMargin() {
                return itemMargin;
            }

            public void setItemMargin(String itemMargin) {
                this.itemMargin = itemMargin;
            }

            public int getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(int itemWidth) {
                this.itemWidth = itemWidth;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }
        }


        /**
         * Style 1204. It is the fullest scroll style, with videoDuration and referer slots next to
         * title, img, tag, read and time.
         */
        public static class ScrollComplex extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//配图
            private TextViewConfig tag;//tag是图标
            private TextViewConfig read;//阅读
            private TextViewConfig time;//时间
            /**
             * The video duration slot is shared only with Recommend2N.
             */
            private TextViewConfig videoDuration;//视频时长
            private TextViewConfig referer;
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getTag() {
                return tag;
            }

            public void setTag(TextViewConfig tag) {
                this.tag = tag;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public void setRead(TextViewConfig read) {
                this.read = read;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public void setTime(TextViewConfig time) {
                this.time = time;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(TextViewConfig videoDuration) {
                this.videoDuration = videoDuration;
            }

            public TextViewConfig  getReferer() {
                return referer;
            }

            public void setReferer(TextViewConfig referer) {
                this.referer = referer;
            }
        }

        /**
         * Style 1203. It is the only scroll style with its own bgColor and bgResource strings.
         */
        public static class ScrollPolitical extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            /**
             * Both background values are raw strings. Which one a caller uses is not decided in
             * this class.
             */
            private String bgColor;
            private String bgResource;
            private TextViewConfig title;//标题
            private TextViewConfig intro;//介绍
            private ImageViewConfig img;//图片
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getBgResource() {
                return bgResource;
            }

            public void setBgResource(String bgResource) {
                this.bgResource = bgResource;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getIntro() {
                return intro;
            }

            public void setIntro(TextViewConfig intro) {
                this.intro = intro;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }
        }

        /**
         * Style 1202. It is the only scroll style whose view is a ViewConfig.
         */
        public static class ScrollTitleInside extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private TextViewConfig title;//标题
            private ViewConfig view;//阅读量
            private ImageViewConfig img;//配图
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ViewConfig getView() {
                return view;
            }

            public void setView(ViewConfig view) {
                this.view = view;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }
        }

        /**
         * Style 1201. It has margin, title and img only.
         */
        public static class ScrollTitleOutside extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private TextViewConfig title;//标题
            private ImageViewConfig img;//配图
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }
        }

        /**
         * Style 1106. It has an int id, anim_durtion, delay, one image and one title. Unlike 1104
         * it has no pageControl or status slot.
         */
        public static class Banner1106 extends BaseConfig {

            /**
             * An int id, so a non-numeric string under id fails deserialization, as it does for
             * 1104.
             */
            private int id;
            /**
             * The JSON key is the field name exactly as spelled, anim_durtion, and any other
             * spelling leaves this at 0. The value is stored as given; no unit is applied here.
             */
            private int anim_durtion;
            /**
             * An int that reads 0 when absent.
             */
            private int delay;
            private ImageViewConfig img;
            private TextViewConfig title;//标题
            private String readme;
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAnim_durtion() {
                return anim_durtion;
            }

            public void setAnim_durtion(int anim_durtion) {
                this.anim_durtion = anim_durtion;
            }

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

        /**
         * Style 1104. It has Banner1106's fields plus a pageControl text slot and a status slot.
         */
        public static class BannerCommonTitleOutSide extends BaseConfig {

            private int id;
            private int anim_durtion;
            private int delay;
            private ImageViewConfig img;
            /**
             * A TextViewConfig under the key pageControl, shared with Carousel and CarouselBanner.
             * BannerCommon has a boolean instead.
             */
            private TextViewConfig pageControl;
            private String readme;
            private TextViewConfig status;//直播状态
            private TextViewConfig title;//标题
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAnim_durtion() {
                return anim_durtion;
            }

            public void setAnim_durtion(int anim_durtion) {
                this.anim_durtion = anim_durtion;
            }

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getPageControl() {
                return pageControl;
            }

            public void setPageControl(TextViewConfig pageControl) {
                this.pageControl = pageControl;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public void setStatus(TextViewConfig status) {
                this.status = status;
            }
        }

        /**
         * Style 1103. It has its own select_color and unSelect_color pair plus sort, anim_durtion
         * and delay, and its view is typed as ViewConfig.
         */
        public static class Carousel extends BaseConfig {

            private String id;
            private String readme;
            /**
             * The same key spelling as NavigationBean and TabBean, but this pair is bound per
             * style, independent of the root-level ones.
             */
            private String select_color;
            private String unSelect_color;
            private String sort;
            private int anim_durtion;
            private int delay;
            private ImageViewConfig img;//图片
            /**
             * A ViewConfig, not the TextViewConfig that the 205 sub-style uses under the same key.
             */
            private ViewConfig view;//观看量
            private TextViewConfig title;//标题
            private TextViewConfig pageControl;
            private TextViewConfig status;//直播状态
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public int getAnim_durtion() {
                return anim_durtion;
            }

            public void setAnim_durtion(int anim_durtion) {
                this.anim_durtion = anim_durtion;
            }

            public String getSelect_color() {
                return select_color;
            }

            public void setSelect_color(String select_color) {
                this.select_color = select_color;
            }

            public String getUnSelect_color() {
                return unSelect_color;
            }

            public void setUnSelect_color(String unSelect_color) {
                this.unSelect_color = unSelect_color;
            }


            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public ViewConfig getView() {
                return view;
            }

            public void setView(ViewConfig view) {
                this.view = view;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getPageControl() {
                return pageControl;
            }

            public void setPageControl(TextViewConfig pageControl) {
                this.pageControl = pageControl;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public void setStatus(TextViewConfig status) {
                this.status = status;
            }
        }

        /**
         * Style 1102. It has Carousel's fields minus view, with type declared before status.
         */
        public static class CarouselBanner extends BaseConfig {

            private String id;
            private String readme;
            private String select_color;
            private String unSelect_color;
            private String sort;
            private int anim_durtion;
            private int delay;
            private ImageViewConfig img;//图片
            private TextViewConfig title;//标题
            private TextViewConfig pageControl;
            private int type;
            private TextViewConfig status;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public int getAnim_durtion() {
                return anim_durtion;
            }

            public void setAnim_durtion(int anim_durtion) {
                this.anim_durtion = anim_durtion;
            }

            public String getSelect_color() {
                return select_color;
            }

            public void setSelect_color(String select_color) {
                this.select_color = select_color;
            }

            public String getUnSelect_color() {
                return unSelect_color;
            }

            public void setUnSelect_color(String unSelect_color) {
                this.unSelect_color = unSelect_color;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getPageControl() {
                return pageControl;
            }

            public void setPageControl(TextViewConfig pageControl) {
                this.pageControl = pageControl;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public void setStatus(TextViewConfig status) {
                this.status = status;
            }
        }

        /**
         * Style 1101. It has no pageControl slot; in its place it has a boolean
         * isNumberPageControl, which is false when absent.
         */
        public static class BannerCommon extends BaseConfig {

            private String id;
            private String readme;
            private String select_color;
            private String unSelect_color;
            private String sort;
            private int anim_durtion;
            private int delay;
            /**
             * The JSON key is isNumberPageControl, the field name. The accessors
             * isNumberPageControl and setNumberPageControl play no part in binding.
             */
            private boolean isNumberPageControl;//数字标签
            private ImageViewConfig img;
            private ViewConfig view;
            private TextViewConfig title;
            private int type;
            private TextViewConfig status;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public int getAnim_durtion() {
                return anim_durtion;
            }

            public void setAnim_durtion(int anim_durtion) {
                this.anim_durtion = anim_durtion;
            }

            public String getSelect_color() {
                return select_color;
            }

            public void setSelect_color(String select_color) {
                this.select_color = select_color;
            }

            public String getUnSelect_color() {
                return unSelect_color;
            }

            public void setUnSelect_color(String unSelect_color) {
                this.unSelect_color = unSelect_color;
            }

            public boolean isNumberPageControl() {
                return isNumberPageControl;
            }

            /**
             * The parameter name differs from the field name, so the bare name on the left
             * resolves to the field.
             */
            public void setNumberPageControl(boolean numberPageControl) {
                isNumberPageControl = numberPageControl;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public ImageViewConfig getImg() {
                return img;
            }

            public void setImg(ImageViewConfig img) {
                this.img = img;
            }

            public ViewConfig getView() {
                return view;
            }

            public void setView(ViewConfig view) {
                this.view = view;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getStatus() {
                return status;
            }

            public void setStatus(TextViewConfig status) {
                this.status = status;
            }
        }

        /**
         * Style 1004. It has title, salary, source and time text slots and a tip image, with no
         * type field.
         */
        public static class ExpressJob extends BaseConfig {

            private String id;
            private String margin;
            private String readme;
            private TextViewConfig title;//标题
            private TextViewConfig salary;
            private TextViewConfig source;
            private TextViewConfig time;
            /**
             * An image config under the key tip, a slot shared only with BulletinImage.
             */
            private ImageViewConfig tip;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public ImageViewConfig getTip() {
                return tip;
            }

            public void setTip(ImageViewConfig tip) {
                this.tip = tip;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getSalary() {
                return salary;
            }

            public void setSalary(TextViewConfig salary) {
                this.salary = salary;
            }

            public TextViewConfig getSource() {
                return source;
            }

            public void setSource(TextViewConfig source) {
                this.source = source;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public void setTime(TextViewConfig time) {
                this.time = time;
            }
        }

        /**
         * Style 1003. It is the smallest top-level style here, with id, margin, readme and title
         * only.
         */
        public static class MarqueeExpress extends BaseConfig {

            private String id;
            private String margin;
            private String readme;
            private TextViewConfig title;//标题

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }
        }

        /**
         * Style 1002. It is a text-only bulletin with sort plus title, tag, time, read and referer
         * slots.
         */
        public static class BulletinText extends BaseConfig {

            private String id;
            private String readme;
            private String margin;
            private String sort;
            private TextViewConfig title;
            private TextViewConfig tag;
            private TextViewConfig time;
            private TextViewConfig read;
            private TextViewConfig referer;
            private int type;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }

            public TextViewConfig getTag() {
                return tag;
            }

            public void setTag(TextViewConfig tag) {
                this.tag = tag;
            }

            public TextViewConfig getTime() {
                return time;
            }

            public void setTime(TextViewConfig time) {
                this.time = time;
            }

            public TextViewConfig getRead() {
                return read;
            }

            public void setRead(TextViewConfig read) {
                this.read = read;
            }

            public TextViewConfig getReferer() {
                return referer;
            }

            public void setReferer(TextViewConfig referer) {
                this.referer = referer;
            }
        }

        /**
         * Style 1001. It has a title, a tip image and an int under the key type2020.
         */
        public static class BulletinImage extends BaseConfig {

            private String id;
            private String readme;
            private TextViewConfig title;
            private ImageViewConfig tip;
            /**
             * Gson binds this field by its name, so the JSON key is type2020, not type. {"type":
             * 3} leaves it at 0, while {"type2020": 3} gives 3.
             */
            private int type2020;

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType2020() {
                return type2020;
            }

            /**
             * The parameter is called type, but it writes type2020. The setter name has no
             * influence on which JSON key is read.
             */
            public void setType2020(int type) {
                this.type2020 = type;
            }

            public ImageViewConfig getTip() {
                return tip;
            }

            public void setTip(ImageViewConfig tip) {
                this.tip = tip;
            }

            public TextViewConfig getTitle() {
                return title;
            }

            public void setTitle(TextViewConfig title) {
                this.title = title;
            }
        }
    }

    /**
     * Root-level header settings. It has an int height, a String margin, and title and more text
     * slots.
     */
    public static class GroupHeader {

        private String readme;
        /**
         * An int that reads 0 when absent. The String margin beside it is returned as raw text.
         */
        private int height;
        private String margin;
        private TextViewConfig title;
        private TextViewConfig more;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public TextViewConfig getMore() {
            return more;
        }

        public void setMore(TextViewConfig more) {
            this.more = more;
        }

        public String getReadme() {
            return readme;
        }

        public void setReadme(String readme) {
            this.readme = readme;
        }

        public TextViewConfig getTitle() {
            return title;
        }

        public void setTitle(TextViewConfig title) {
            this.title = title;
        }
    }

    /**
     * Tab strip appearance. Colours are raw strings, textSize is an int that reads 0 when absent,
     * and the font family is kept as a name string.
     */
    public static class TabBean {

        private String textColor;
        /**
         * An int, so a size given as text with a unit suffix cannot bind and fails
         * deserialization.
         */
        private int textSize;
        /**
         * A font family name stored as given. Nothing here checks that such a font exists.
         */
        private String androidFamilyName;
        private String bgColor;
        private String select_color;
        private String unSelect_color;

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public String getAndroidFamilyName() {
            return androidFamilyName;
        }

        public void setAndroidFamilyName(String androidFamilyName) {
            this.androidFamilyName = androidFamilyName;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getSelect_color() {
            return select_color;
        }

        public void setSelect_color(String select_color) {
            this.select_color = select_color;
        }

        public String getUnSelect_color() {
            return unSelect_color;
        }

        public void setUnSelect_color(String unSelect_color) {
            this.unSelect_color = unSelect_color;
        }
    }

    /**
     * Status bar block. It mixes strings and ints read directly from the JSON with one nested bean
     * per slot item and a list of combo rows. Each nested bean is independently null when its key
     * is absent.
     */
    public static class Status {
        /**
         * Two background values, a resource string and a colour string. Both are kept as given,
         * and this class does not choose between them.
         */
        private String bgResource;
        private String bgColor;

        private String bottomNavColor;
        private String readme;
        /**
         * Two more colour-related strings. Like bgColor they are returned unchanged, and the
         * suffixes are part of their JSON keys.
         */
        private String bgColor_opacity;
        private String bgColor_origin;
        /**
         * center, left and right are plain strings, also found on each StatusCombo row. Their
         * contents are not interpreted here.
         */
        private String center;
        private String left;
        private String padding;
        private String right;
        /**
         * height and visible are ints and read 0 when absent. visible is not a boolean, so callers
         * compare its int value.
         */
        private int height;
        private int visible;

        /**
         * The JSON key is m_level, with the underscore, matching the field name.
         */
        private MLevelBean m_level;
        private Points points;
        private UserBean user;
        private TitleBean title;
        private MobileBean mobile;
        private SearchBean search;
        private WeatherBean weather;
        private ReportBean report;
        private BigSearchBean bigSearch;
        private BigSearchWithScan bigSearchWithScan;
        private MatrixBean matrix;
        /**
         * Gson reads the element type from the field's generic declaration, so each array entry
         * becomes a StatusCombo. An absent key gives null, not an empty list.
         */
        private List<StatusCombo> statusCombo;

        public String getBottomNavColor() {
            return bottomNavColor;
        }

        public void setBottomNavColor(String bottomNavColor) {
            this.bottomNavColor = bottomNavColor;
        }

        public MLevelBean getM_level() {
            return m_level;
        }

        public void setM_level(MLevelBean m_level) {
            this.m_level = m_level;
        }

        public Points getPoints() {
            return points;
        }

        public void setPoints(Points points) {
            this.points = points;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getReadme() {
            return readme;
        }

        public void setReadme(String readme) {
            this.readme = readme;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public int getVisible() {
            return visible;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBgColor_opacity() {
            return bgColor_opacity;
        }

        public void setBgColor_opacity(String bgColor_opacity) {
            this.bgColor_opacity = bgColor_opacity;
        }

        public String getBgColor_origin() {
            return bgColor_origin;
        }

        public void setBgColor_origin(String bgColor_origin) {
            this.bgColor_origin = bgColor_origin;
        }

        public String getBgResource() {
            return bgResource;
        }

        public void setBgResource(String bgResource) {
            this.bgResource = bgResource;
        }

        /**
         * Returns the list itself, so adding or removing rows through it changes this Status.
         */
        public List<StatusCombo> getStatusCombo() {
            return statusCombo;
        }

        public void setStatusCombo(List<StatusCombo> statusCombo) {
            this.statusCombo = statusCombo;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public SearchBean getSearch() {
            return search;
        }

        public void setSearch(SearchBean search) {
            this.search = search;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public BigSearchBean getBigSearch() {
            return bigSearch;
        }

        public void setBigSearch(BigSearchBean bigSearch) {
            this.bigSearch = bigSearch;
        }

        public MobileBean getMobile() {
            return mobile;
        }

        public void setMobile(MobileBean mobile) {
            this.mobile = mobile;
        }

        public ReportBean getReport() {
            return report;
        }

        public void setReport(ReportBean report) {
            this.report = report;
        }

        public BigSearchWithScan getBigSearchWithScan() {
            return bigSearchWithScan;
        }

        public void setBigSearchWithScan(BigSearchWithScan bigSearchWithScan) {
            this.bigSearchWithScan = bigSearchWithScan;
        }

        public MatrixBean getMatrix() {
            return matrix;
        }

        public void setMatrix(MatrixBean matrix) {
            this.matrix = matrix;
        }

        /**
         * MLevelBean, Points and MatrixBean declare the same eight fields, and TitleBean and
         * UserBean have the same set without ext. They are distinct classes, so an object of one
         * cannot be passed where another is expected.
         */
        public static class MLevelBean {

            private String url;
            private String text;
            private StatusCommonViewBean common;
            private String imageSize;
            /**
             * type is a String in the status beans, while the news-list styles use an int type. A
             * JSON number under type still binds here, as its text.
             */
            private String type;
            /**
             * An int, while imageSize beside it is a String. The two sizes come back in different
             * types.
             */
            private int textSize;
            private String readme;
            private ExtendBean ext;

            public String getImageSize() {
                return imageSize;
            }

            public void setImageSize(String imageSize) {
                this.imageSize = imageSize;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }

            public ExtendBean getExt() {
                return ext;
            }

            public void setExt(ExtendBean ext) {
                this.ext = ext;
            }
        }

        /**
         * Points has the same eight fields as MLevelBean. It is bound from the key points.
         */
        public static class Points {

            private String url;
            private String text;
            private StatusCommonViewBean common;
            private String imageSize;
            private String type;
            private int textSize;
            private String readme;
            private ExtendBean ext;

            public String getImageSize() {
                return imageSize;
            }

            public void setImageSize(String imageSize) {
                this.imageSize = imageSize;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }

            public ExtendBean getExt() {
                return ext;
            }

            public void setExt(ExtendBean ext) {
                this.ext = ext;
            }
        }

        /**
         * MatrixBean has the same eight-field shape, bound from the key matrix.
         */
        public static class MatrixBean {

            private String url;
            private String text;
            private StatusCommonViewBean common;
            private String imageSize;
            private String type;
            private int textSize;
            private String readme;
            private ExtendBean ext;

            public String getImageSize() {
                return imageSize;
            }

            public void setImageSize(String imageSize) {
                this.imageSize = imageSize;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }

            public ExtendBean getExt() {
                return ext;
            }

            public void setExt(ExtendBean ext) {
                this.ext = ext;
            }
        }

        /**
         * Report slot with only url, imageSize and the common view bean.
         */
        public static class ReportBean {

            private String url;
            private String imageSize;
            private StatusCommonViewBean common;

            public String getImageSize() {
                return imageSize;
            }

            public void setImageSize(String imageSize) {
                this.imageSize = imageSize;
            }

            /**
             * Gives an empty string in place of null. With no url key, or url set to JSON null,
             * this returns "" and not null, so string methods can be called on the result
             * directly. A stored empty string also comes back as "", so the result does not show
             * whether the value was absent. No other getter in this file substitutes a default.
             */
            public String getUrl() {
                return url == null ? "" : url;
            }

            /**
             * Stores null as given. The substitution happens on read, so the field itself can
             * still hold null.
             */
            public void setUrl(String url) {
                this.url = url;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }
        }

        /**
         * Mobile slot with only a text string and the common view bean.
         */
        public static class MobileBean {

            private String text;
            private StatusCommonViewBean common;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }
        }

        /**
         * It has the same three fields as BigSearchBean. Each declares its own nested SizeBean, so
         * the two SizeBean types are distinct and cannot be assigned to each other.
         */
        public static class BigSearchWithScan {

            /**
             * An int corner value that reads 0 when absent.
             */
            private int corner;
            private SizeBean size;
            private StatusCommonViewBean common;

            public int getCorner() {
                return corner;
            }

            public void setCorner(int corner) {
                this.corner = corner;
            }

            public SizeBean getSize() {
                return size;
            }

            public void setSize(SizeBean size) {
                this.size = size;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }

            /**
             * width and height default to 0 when absent. Nothing here rejects a zero or negative
             * size.
             */
            public static class SizeBean {

                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }

        /**
         * Big search slot, bound from the key bigSearch, separate from the scan variant under
         * bigSearchWithScan.
         */
        public static class BigSearchBean {

            private int corner;
            private SizeBean size;
            private StatusCommonViewBean common;

            public int getCorner() {
                return corner;
            }

            public void setCorner(int corner) {
                this.corner = corner;
            }

            public SizeBean getSize() {
                return size;
            }

            public void setSize(SizeBean size) {
                this.size = size;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }

            /**
             * A separate class from the SizeBean in BigSearchWithScan, even though both hold the
             * same width and height ints.
             */
            public static class SizeBean {

                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }


        /**
         * Title slot. It has the seven fields shared with UserBean, with no ext.
         */
        public static class TitleBean {

            private String url;
            private String text;
            private StatusCommonViewBean common;
            private String imageSize;
            private String type;
            private int textSize;
            private String readme;

            public String getImageSize() {
                return imageSize;
            }

            public void setImageSize(String imageSize) {
                this.imageSize = imageSize;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }
        }

        /**
         * Weather slot. It holds only the common view bean and an int textSize that reads 0 when
         * absent.
         */
        public static class WeatherBean {

            private StatusCommonViewBean common;
            private int textSize;

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }
        }

        /**
         * Search slot. It wraps only the shared common view bean, so a null getCommon() means the
         * search key existed but had no common object.
         */
        public static class SearchBean {

            private StatusCommonViewBean common;

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }
        }

        /**
         * It has the same seven fields as TitleBean, declared in a different order, which has no
         * effect on binding.
         */
        public static class UserBean {
            private String imageSize;
            private String type;
            private int textSize;
            private String readme;
            private String url;
            private String text;
            private StatusCommonViewBean common;

            public String getImageSize() {
                return imageSize;
            }

            public void setImageSize(String imageSize) {
                this.imageSize = imageSize;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StatusCommonViewBean getCommon() {
                return common;
            }

            public void setCommon(StatusCommonViewBean common) {
                this.common = common;
            }
        }

        /**
         * One row of statusCombo. It has the flat layout fields of Status (readme, visible,
         * height, center, left, padding and right) plus an int position.
         */
        public static class StatusCombo {

            private String readme;
            private int visible;
            private int height;
            /**
             * Reads 0 when absent, so a row without position cannot be told apart from a row that
             * sets 0. The list order and this value are independent, and neither is sorted here.
             */
            private int position;
            private String center;
            private String left;
            private String padding;
            private String right;


            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getReadme() {
                return readme;
            }

            public void setReadme(String readme) {
                this.readme = readme;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public String getLeft() {
                return left;
            }

            public void setLeft(String left) {
                this.left = left;
            }

            public String getPadding() {
                return padding;
            }

            public void setPadding(String padding) {
                this.padding = padding;
            }

            public String getRight() {
                return right;
            }

            public void setRight(String right) {
                this.right = right;
            }

            public int getVisible() {
                return visible;
            }

            public void setVisible(int visible) {
                this.visible = visible;
            }
        }
    }
}
