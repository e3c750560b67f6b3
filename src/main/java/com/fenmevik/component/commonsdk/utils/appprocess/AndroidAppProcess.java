/*
 * Parcelable record of an app process that adds a foreground flag and a uid to the name and pid of
 * AndroidProcess. The parcel holds the superclass fields first, then a flag byte, then the uid,
 * and the parcel constructor reads them back in that order.
 */
package com.fenmevik.component.commonsdk.utils.appprocess;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * 表示Android的app进程
 *
 */
public class AndroidAppProcess extends AndroidProcess {
	/**
	 * Evaluated once, when the class loads, by checking whether the file exists.
	 */
	private static final boolean cpuctlPresent = new File("/dev/cpuctl/tasks").exists();

	public static final Parcelable.Creator<AndroidAppProcess> CREATOR = new Parcelable.Creator<AndroidAppProcess>() {
		public AndroidAppProcess createFromParcel(final Parcel source) {
			return new AndroidAppProcess(source);
		}

		public AndroidAppProcess[] newArray(final int size) {
			return new AndroidAppProcess[size];
		}
	};

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		// The boolean travels as a byte, 1 or 0; the constructor treats any nonzero byte as true.
		dest.writeByte((byte)(foreground ? 1 : 0));
		dest.writeInt(uid);
	}

	public final boolean foreground;
	public final int uid;

	protected AndroidAppProcess(Parcel in) {
		super(in);
		foreground = in.readByte() != 0x00;
		uid = in.readInt();
	}
}
