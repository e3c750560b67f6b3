/*
 * ProcFile with no fields of its own, so its parcel form is only the path and content; the private
 * constructor is reached through CREATOR.
 */
package com.fenmevik.component.commonsdk.utils.appprocess;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status extends ProcFile {
	public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
		public Status createFromParcel(final Parcel source) {
			return new Status(source);
		}

		public Status[] newArray(final int size) {
			return new Status[size];
		}
	};

	private Status(final Parcel in) {
		super(in);
	}
}
