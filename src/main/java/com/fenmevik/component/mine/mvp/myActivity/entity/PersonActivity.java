package com.fenmevik.component.mine.mvp.myActivity.entity;

import java.util.Date;

/**
 * An event the user signed up for.
 */
public class PersonActivity {
    private String event_id;
    private String title;
    private String thumb;
    /** Unix seconds, as the server sends them. */
    private long start_time;
    private long end_time;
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
        return new Date(start_time * 1000L);
    }

    public Date getEnd_time() {
        return new Date(end_time * 1000L);
    }

    public int getSignup_count() {
        return signup_count;
    }
}
