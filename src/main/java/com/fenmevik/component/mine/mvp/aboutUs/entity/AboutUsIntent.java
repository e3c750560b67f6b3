package com.fenmevik.component.mine.mvp.aboutUs.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

/**
 * One row of the about-us page, built from an item of the about-us column.
 */
public class AboutUsIntent implements ViewTypeItem {
    private String id;
    private String title;
    private String intro;
    private String thumb;
    private String type;
    private String redirect_url;
    private String information;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getViewType() {
        return type;
    }

    @Override
    public String getIdentifyId() {
        return id;
    }
}
