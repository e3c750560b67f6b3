package com.fenmevik.component.commonsdk.utils.appprocess;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表示 /proc/[pid]/cgroup 中的一行: 层级 id、子系统、控制组
 */
public class ControlGroup implements Parcelable {
	public static final Parcelable.Creator<ControlGroup> CREATOR = new Parcelable.Creator<ControlGroup>() {
		public ControlGroup createFromParcel(final Parcel source) {
			return new ControlGroup(source);
		}

		public ControlGroup[] newArray(final int size) {
			return new ControlGroup[size];
		}
	};

	public final int id;
	public final String subsystems;
	public final String group;

	protected ControlGroup(final Parcel in) {
		this.id = in.readInt();
		this.subsystems = in.readString();
		this.group = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Order must match the constructor: id, subsystems, group.
		dest.writeInt(id);
		dest.writeString(subsystems);
		dest.writeString(group);
	}
}
