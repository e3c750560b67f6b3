/*
 * Holds one picked media file, with its path, name, time stamp, duration and a video flag, and can
 * travel in an Android Parcel. Equality and hashing go by path alone, ignoring case.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSelectorFile implements Parcelable {

    /**
     * Only the path is set; the other fields keep their defaults (null, 0, false).
     */
    public MediaSelectorFile(String path) {
        this.path  = path;
    }

    public MediaSelectorFile(String path, String name, long dateTime) {
        this.path  = path;
        this.name = name;
        this.dateTime = dateTime;
    }


    public String path;
    public String name;
    public long dateTime;
    public long duration;
    public boolean isVideo;//是否是视频


    /**
     * Reads fields in the exact order writeToParcel writes them: path, name, the video flag as one
     * byte, dateTime, duration. Changing one order without the other mixes up the fields.
     */
    protected MediaSelectorFile(Parcel in) {
        path = in.readString();
        name = in.readString();
        // Any non-zero byte means video; the writer only ever uses 1 or 0.
        isVideo = in.readByte() != 0;
        dateTime = in.readLong();
        duration = in.readLong();
    }

    public static final Creator<MediaSelectorFile> CREATOR = new Creator<MediaSelectorFile>() {
        @Override
        public MediaSelectorFile createFromParcel(Parcel in) {
            return new MediaSelectorFile(in);
        }

        @Override
        public MediaSelectorFile[] newArray(int size) {
            return new MediaSelectorFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(dateTime);
        dest.writeLong(duration);
    }

    /**
     * Two files are equal when their paths match ignoring case, e.g. "a.jpg" and "A.JPG"; an
     * object of another type falls back to identity after the cast fails.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            MediaSelectorFile file = (MediaSelectorFile) obj;
            return this.path.equalsIgnoreCase(file.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    /**
     * Folds each char to upper then lower case, so paths equal ignoring case hash alike; "Ab"
     * gives 31 * 97 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        if (path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < path.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
        }
        return h;
    }

    /**
     * Compares this file's path with a bare path string, ignoring case.
     */
    public boolean equals(String path) {
        try {
            return this.path.equalsIgnoreCase(path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(path);
    }

}
