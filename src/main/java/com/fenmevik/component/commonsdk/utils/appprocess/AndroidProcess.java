/*
 * Parcelable record of a process name and pid. writeToParcel writes the name and then the pid, and
 * the parcel constructor reads them in that order; subclasses depend on this by calling super
 * first and appending their own fields after.
 */
package com.fenmevik.component.commonsdk.utils.appprocess;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表示Android的进程
 *
 */
public class AndroidProcess implements Parcelable {
	public static final Parcelable.Creator<AndroidProcess> CREATOR = new Parcelable.Creator<AndroidProcess>() {
		public AndroidProcess createFromParcel(final Parcel source) {
			return new AndroidProcess(source);
		}

		public AndroidProcess[] newArray(final int size) {
			return new AndroidProcess[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(name);
		dest.writeInt(pid);
	}

	public final String name;
	public final int pid;

	protected AndroidProcess(Parcel in) {
		this.name = in.readString();
		this.pid = in.readInt();
	}
}
