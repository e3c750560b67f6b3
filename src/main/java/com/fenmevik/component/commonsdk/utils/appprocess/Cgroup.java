/*
 * ProcFile whose parcel form appends a typed list of ControlGroup entries after the path and
 * content that the superclass writes. The list is read back through ControlGroup.CREATOR, so
 * element order survives the round trip.
 */
package com.fenmevik.component.commonsdk.utils.appprocess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Cgroup extends ProcFile {
	public static final Parcelable.Creator<Cgroup> CREATOR = new Parcelable.Creator<Cgroup>() {
		public Cgroup createFromParcel(final Parcel source) {
			return new Cgroup(source);
		}

		public Cgroup[] newArray(final int size) {
			return new Cgroup[size];
		}
	};

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(groups);
	}

	public final ArrayList<ControlGroup> groups;

	/**
	 * Private, so within this class instances are built only by CREATOR from a parcel.
	 */
	private Cgroup(final Parcel in) {
		super(in);
		groups = in.createTypedArrayList(ControlGroup.CREATOR);
	}
}
