package com.fenmevik.component.moduleactivity.mvp.detail.entity;

/**
 * An event's detail (events/{id}). Times are Unix seconds; status "0" not started, "1" running,
 * "3" deleted; is_signup 1 when the user has signed up.
 */
public class ActivityDetail {

    private String thumb;
    private long start_time;
    private long end_time;
    private String location;
    private String title;
    private String content;
    private String status;
    private int is_signup;

    public String getThumb() {
        return thumb;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
