package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.List;

/**
 * One episode of a programme column (replay/getReplayItem): its streams, share page and date
 * (Unix seconds).
 */
public class FusionVodDetailBean {

    private int id;
    private String title;
    private String cover;
    private String thumb;
    private String intro;
    private String shareUrl;
    private long date;
    private List<Stream> stream;
    private boolean isPlaying;

    public static class Stream {
        private String path;

        public String getPath() {
            return path;
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIntro() {
        return intro;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getDate() {
        return date;
    }

    public List<Stream> getStream() {
        return stream;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
