/*
 * File subclass that also carries a text snapshot of a process file's content and can travel
 * through a Parcel. The parcel holds the absolute path and then the content; the constructor
 * rebuilds the File from that path and restores the content, and subclasses append their own
 * fields after both.
 */
package com.fenmevik.component.commonsdk.utils.appprocess;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * 表示一个包含作为描述进程的文本文件。
 *
 */
public class ProcFile extends File implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ProcFile> CREATOR = new Parcelable.Creator<ProcFile>() {
		public ProcFile createFromParcel(final Parcel source) {
			return new ProcFile(source);
		}

		public ProcFile[] newArray(final int size) {
			return new ProcFile[size];
		}
	};

	/**
	 * 返回文件内容的长度，而不是文件本身的长度
	 * @return 内容的长度
     */
	@Override
	public long length() {
		// Counts the characters of the stored string, which can differ from the file's size on
		// disk and from its byte count.
		return content.length();
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(getAbsolutePath());
		dest.writeString(content);
	}

	public final String content;

	protected ProcFile(final Parcel in) {
		super(in.readString());
		this.content = in.readString();
	}
}
