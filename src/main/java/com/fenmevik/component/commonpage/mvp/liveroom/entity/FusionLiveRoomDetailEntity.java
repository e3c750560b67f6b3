package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * A live room as /broadcast/liveDetail returns it: liveStatus 1 not begun, 2 live, 3 over; its
 * streams; hasMarket 1 with a shop at marketUrl (isYuntingUrl 1: an outside shop page, hasFloat 1:
 * shown from the floating button); noComment 2 closes the comments.
 */
public class FusionLiveRoomDetailEntity {
    private int newsId;
    private String title;
    private String authorName;
    private String intro;
    private int broadcastId;
    private int displaystat;
    private int viewBaseNum;
    private int praiseBaseNum;
    private String commentUuid;
    private String cover;
    private String shareUrl;
    private String source;
    private long startTime;
    private long endTime;
    private int liveStatus;
    private List<StreamsDTO> streams;
    private String banner;
    private String voteUrl;
    private String lotteryUrl;
    private String marketUrl;
    private int hasMarket;
    private int hasFloat;
    private int isYuntingUrl;
    private int noComment;

    public int getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getIntro() {
        return intro;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getDisplaystat() {
        return displaystat;
    }

    public int getViewBaseNum() {
        return viewBaseNum;
    }

    public int getPraiseBaseNum() {
        return praiseBaseNum;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getCover() {
        return cover;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public List<StreamsDTO> getStreams() {
        return streams;
    }

    public String getBanner() {
        return banner;
    }

    public String getVoteUrl() {
        return voteUrl;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public int getHasMarket() {
        return hasMarket;
    }

    public int getHasFloat() {
        return hasFloat;
    }

    public int getIsYuntingUrl() {
        return isYuntingUrl;
    }

    public int getNoComment() {
        return noComment;
    }

    public static class StreamsDTO {
        private String name;
        private String cover;
        private String liveUrl;
        private String replayStream;
        /** "1" when the recording may be replayed. */
        private String allowReplay;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getReplayStream() {
            return replayStream;
        }

        public String getAllowReplay() {
            return allowReplay;
        }
    }

}
