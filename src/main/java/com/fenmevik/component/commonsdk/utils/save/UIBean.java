/*
 * Holds the UI skin settings, covering colours, fonts, tab-bar icons and an optional news-page
 * style, as a Parcelable so the whole tree can be stored and restored by MMKV's parcelable
 * encoding. The parcel constructor and writeToParcel must walk the fields in the same order.
 * Nested WordcolorBean and BottomiconsBean are Parcelables themselves. NewsStyleBean is written
 * inline behind a presence flag. Apart from that parcel path, only read access is shown.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UIBean implements Parcelable {
    /**
     * Android calls this to rebuild UIBean instances when reading a parcel, for example when MMKV
     * decodes the stored setting.
     */
    public static final Creator<UIBean> CREATOR = new Creator<UIBean>() {
        @Override
        public UIBean createFromParcel(Parcel in) {
            return new UIBean(in);
        }

        @Override
        public UIBean[] newArray(int size) {
            return new UIBean[size];
        }
    };

    private String bgColor;
    private String selectedColor;
    private String normalColor;
    private String title;
    private String tabBarImage;
    private int fontSize;
    private int iconHeight;
    private int showType;
    /**
     * 1 marks the default UI, so a bean made with the no-arg constructor counts as default in
     * isDefaultUi.
     */
    private int uiType = 1;
    private int style;
    private String fontName;
    private WordcolorBean wordColor;
    private List<BottomiconsBean> bottomIcons;

    /**
     * Reads must follow writeToParcel's order and types exactly. A mismatch shifts every later
     * field and corrupts the result.
     */
    protected UIBean(Parcel in) {
        bgColor = in.readString();
        selectedColor = in.readString();
        normalColor = in.readString();
        title = in.readString();
        tabBarImage = in.readString();
        fontSize = in.readInt();
        iconHeight = in.readInt();
        showType = in.readInt();
        uiType = in.readInt();
        style = in.readInt();
        fontName = in.readString();
        // Uses WordcolorBean's class loader so the nested Parcelable class can be resolved while
        // reading.
        wordColor = in.readParcelable(WordcolorBean.class.getClassLoader());
        bottomIcons = in.createTypedArrayList(BottomiconsBean.CREATOR);
        // Reads the presence flag written by writeToParcel. 0 leaves newsStyle null, and any other
        // value reads the two colour strings.
        if (in.readInt() != 0) {
            newsStyle = new NewsStyleBean();
            newsStyle.mainColor = in.readString();
            newsStyle.serviceColor = in.readString();
        }
    }

    /**
     * Leaves all fields unset except uiType, which keeps its initializer value of 1.
     */
    public UIBean() {
    }

    public String getTitle() {
        return title;
    }

    public int getUiType() {
        return uiType;
    }

    public String getFontName() {
        return fontName;
    }

    public WordcolorBean getWordColor() {
        return wordColor;
    }


    public List<BottomiconsBean> getBottomIcons() {
        return bottomIcons;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bgColor);
        dest.writeString(selectedColor);
        dest.writeString(normalColor);
        dest.writeString(title);
        dest.writeString(tabBarImage);
        dest.writeInt(fontSize);
        dest.writeInt(iconHeight);
        dest.writeInt(showType);
        dest.writeInt(uiType);
        dest.writeInt(style);
        dest.writeString(fontName);
        dest.writeParcelable(wordColor, flags);
        // Writes a length-prefixed list of BottomiconsBean that createTypedArrayList reads back.
        dest.writeTypedList(bottomIcons);
        // NewsStyleBean is not Parcelable, so a 1/0 flag tells the reader whether its two strings
        // follow.
        dest.writeInt(newsStyle != null ? 1 : 0);
        if (newsStyle != null) {
            dest.writeString(newsStyle.mainColor);
            dest.writeString(newsStyle.serviceColor);
        }
    }

    /**
     * Text and highlight colour pair, parcelled as two strings in field order.
     */
    public static class WordcolorBean implements Parcelable {
        public static final Creator<WordcolorBean> CREATOR = new Creator<WordcolorBean>() {
            @Override
            public WordcolorBean createFromParcel(Parcel in) {
                return new WordcolorBean(in);
            }

            @Override
            public WordcolorBean[] newArray(int size) {
                return new WordcolorBean[size];
            }
        };
        private String textColor;
        private String highlightColor;

        protected WordcolorBean(Parcel in) {
            textColor = in.readString();
            highlightColor = in.readString();
        }

        public String getTextColor() {
            return textColor;
        }

        public String getHighlightColor() {
            return highlightColor;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(textColor);
            dest.writeString(highlightColor);
        }
    }

    /**
     * One tab-bar entry: icons per state, label, type, sort order and link. Its parcel constructor
     * and writeToParcel share the same seven-field order.
     */
    public static class BottomiconsBean implements Parcelable {
        public static final Creator<BottomiconsBean> CREATOR = new Creator<BottomiconsBean>() {
            @Override
            public BottomiconsBean createFromParcel(Parcel in) {
                return new BottomiconsBean(in);
            }

            @Override
            public BottomiconsBean[] newArray(int size) {
                return new BottomiconsBean[size];
            }
        };

        private String normalIcon;
        private String selectedIcon;
        private String pressedIcon;
        private String titleText;
        private int tabType;
        private int sortOrder;
        private String link;

        protected BottomiconsBean(Parcel in) {
            normalIcon = in.readString();
            selectedIcon = in.readString();
            pressedIcon = in.readString();
            titleText = in.readString();
            tabType = in.readInt();
            sortOrder = in.readInt();
            link = in.readString();
        }

        public int getTabType() {
            return tabType;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getLink() {
            return link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(normalIcon);
            dest.writeString(selectedIcon);
            dest.writeString(pressedIcon);
            dest.writeString(titleText);
            dest.writeInt(tabType);
            dest.writeInt(sortOrder);
            dest.writeString(link);
        }
    }

    /**
     * The colours of the news pages' own skin; none unless a skin sets them.
     */
    private NewsStyleBean newsStyle;

    /**
     * Returns null when the parcel carried flag 0.
     */
    public NewsStyleBean getNewsStyle() {
        return newsStyle;
    }

    /**
     * Not Parcelable on its own. UIBean writes and reads its two colours directly.
     */
    public static class NewsStyleBean {
        private String mainColor;
        private String serviceColor;

        public String getMainColor() {
            return mainColor;
        }

        public String getServiceColor() {
            return serviceColor;
        }
    }
}
