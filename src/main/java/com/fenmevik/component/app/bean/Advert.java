package com.fenmevik.component.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A splash advert from /ads/getAds: its picture, how long it shows (seconds), whether the countdown
 * shows (cornerMark "1") and whether it may be skipped (allowSkip "0": no), and where a tap leads.
 */
public class Advert implements Parcelable {

    private String title;
    private String url;
    private int duration;
    private String cornerMark;
    private String allowSkip;
    private Link link;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public String getAllowSkip() {
        return allowSkip;
    }

    public Link getLink() {
        return link;
    }

    /**
     * The target of a tap: type "none", "outer_link" (content is the address) or "news" (id is the
     * article).
     */
    public static class Link implements Parcelable {
        private int id;
        private String type;
        private String content;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.type);
            dest.writeString(this.content);
        }

        protected Link(Parcel in) {
            this.id = in.readInt();
            this.type = in.readString();
            this.content = in.readString();
        }

        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel source) {
                return new Link(source);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.duration);
        dest.writeString(this.cornerMark);
        dest.writeString(this.allowSkip);
        dest.writeParcelable(this.link, flags);
    }

    protected Advert(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.duration = in.readInt();
        this.cornerMark = in.readString();
        this.allowSkip = in.readString();
        this.link = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel source) {
            return new Advert(source);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };
}
