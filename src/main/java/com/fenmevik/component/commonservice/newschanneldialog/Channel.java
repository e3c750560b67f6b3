/*
 * Describes one channel entry with a type, name, url, count, selection flag and position. It
 * implements Parcelable, so Android can carry it in Intents and Bundles by writing the fields to a
 * Parcel and rebuilding them through CREATOR.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import android.os.Parcel;
import android.os.Parcelable;

public class Channel implements Parcelable {

    public int type;
    private String name;
    private String url;
    /**
     * count has no setter here, so apart from its default 0 it gets a value only from a Parcel.
     */
    private int count;
    //是否被选择
    private boolean selected;
    private int position;

    public Channel(){

    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them, with position right after
     * name rather than in declaration order. Reordering only one side would misread every later
     * field.
     */
    protected Channel(Parcel in) {
        type = in.readInt();
        name = in.readString();
        position = in.readInt();
        url = in.readString();
        count = in.readInt();
        // selected travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        selected = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR field; unparceling looks it up to call
     * createFromParcel or newArray.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: type, name, position, url, count,
        // selected.
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeInt(position);
        dest.writeString(url);
        dest.writeInt(count);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
