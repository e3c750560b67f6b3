package com.fenmevik.component.moduleactivity.mvp.list.entity;

/**
 * One event of the list (events?page&per_page). Times are Unix seconds; status 0 not started,
 * 1 running; is_signup 1 when the user has signed up; redirect_url, when set, is opened as a web
 * page instead of the detail.
 */
public class ActivityEntity {

    private String id;
    private String redirect_url;
    private String thumb;
    private int type;
    private String title;
    private long start_time;
    private long end_time;
    private int status;
    private int is_signup;

    public String getId() {
        return id;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
