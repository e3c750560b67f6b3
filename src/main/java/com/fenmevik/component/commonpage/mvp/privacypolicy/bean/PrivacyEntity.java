/*
 * Holds one policy record (id, intro, version, user and privacy policy texts, title, content,
 * time) as a mutable bean that can travel inside an Android Parcel. writeToParcel writes the boxed
 * id first and then the seven strings in a fixed order. Both the Parcel constructor and
 * readFromParcel read them back in that same order. Adding, removing or reordering a field means
 * changing all three together, or every later field is read into the wrong slot.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivacyEntity implements Parcelable {

  private Integer id;
  private String intro;
  private String version;
  private String userPolicy;
  private String privacyPolicy;
  private String title;
  private String content;
  private String time;


  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }


  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  public String getUserPolicy() {
    return userPolicy;
  }

  public void setUserPolicy(String userPolicy) {
    this.userPolicy = userPolicy;
  }


  public String getPrivacyPolicy() {
    return privacyPolicy;
  }

  public void setPrivacyPolicy(String privacyPolicy) {
    this.privacyPolicy = privacyPolicy;
  }


  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }


  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue is used for the boxed Integer so that a null id is written and read back as null;
    // writeInt would fail on unboxing a null.
    dest.writeValue(this.id);
    dest.writeString(this.intro);
    dest.writeString(this.version);
    dest.writeString(this.userPolicy);
    dest.writeString(this.privacyPolicy);
    dest.writeString(this.title);
    dest.writeString(this.content);
    dest.writeString(this.time);
  }

  /**
   * Refills an existing instance rather than creating one; it must follow the exact read order of
   * writeToParcel, like the Parcel constructor below.
   */
  public void readFromParcel(Parcel source) {
    this.id = (Integer) source.readValue(Integer.class.getClassLoader());
    this.intro = source.readString();
    this.version = source.readString();
    this.userPolicy = source.readString();
    this.privacyPolicy = source.readString();
    this.title = source.readString();
    this.content = source.readString();
    this.time = source.readString();
  }

  public PrivacyEntity() {
  }

  /**
   * Used only by CREATOR; expects the Parcel to be positioned at data written by writeToParcel.
   */
  protected PrivacyEntity(Parcel in) {
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.intro = in.readString();
    this.version = in.readString();
    this.userPolicy = in.readString();
    this.privacyPolicy = in.readString();
    this.title = in.readString();
    this.content = in.readString();
    this.time = in.readString();
  }

  /**
   * Parcel unmarshalling looks up this static field by its name to rebuild instances and typed
   * arrays.
   */
  public static final Creator<PrivacyEntity> CREATOR =
      new Creator<PrivacyEntity>() {
        @Override
        public PrivacyEntity createFromParcel(Parcel source) {
          return new PrivacyEntity(source);
        }

        @Override
        public PrivacyEntity[] newArray(int size) {
          return new PrivacyEntity[size];
        }
      };

}
