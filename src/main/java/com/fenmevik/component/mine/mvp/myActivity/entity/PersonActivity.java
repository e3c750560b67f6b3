package com.fenmevik.component.mine.mvp.myActivity.entity;

import java.util.Date;

/**
 * An event the user signed up for.
 */
public class PersonActivity {
    private String event_id;
    private String title;
    private String thumb;
    private Date start_time;
    private int signup_count;

    public String getEvent_id() {
        return event_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public Date getStart_time() {
        return start_time;
    }

    public int getSignup_count() {
        return signup_count;
    }
}
