/*
 * Maps each user action that earns points to a fixed integer code and turns a code received as
 * text back into its constant. getCode gives the number; fromCode compares the text with each
 * code's decimal form and falls back to ReadNews when nothing matches.
 */
package com.fenmevik.component.commonservice.point;

import android.text.TextUtils;

public enum PointBehavior {
    ReadNews(8001),
    Share(8003),
    Comment(8004),
    ReadPaper(8006),
    CollectNews(8007),
    LikeNews(8008),
    ServiceClick(8009),
    EarlyBroadcast(8010),
    WatchLive(8101),
    WatchVideo(8102),
    ListenLive(8103),
    ListenRadio(8104),
    LiveRoom(8105),
    ReadCommunity(8203),
    CommunityShare(8205),
    SendCommunityNews(8206),
    FollowCommunityUser(8207),
    LikeCommunityNews(8208),
    SubbmitFact(8304),
    Login(8702),
    StartPush(8701),
    UploadAvatar(8504),
    UploadNickName(8505),
    FillInviteCode(29),
    ReportFeedbackNews(8603),
    FeedbackApp(8604),
    Interact_8401(8401),
    Interact_8402(8402),
    Interact_8403(8403),
    Interact_8404(8404),
    Interact_8405(8405),
    InviteFriends(15);


    /**
     * Codes are not in sequence: most are four-digit values grouped by area, but FillInviteCode is
     * 29 and InviteFriends is 15.
     */
    private final int code;

    PointBehavior(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static PointBehavior fromCode(String code) {
        // Null or empty text gives ReadNews rather than null, so callers never need a null check.
        if (TextUtils.isEmpty(code)) return ReadNews;
        for (PointBehavior b : PointBehavior.values()) {
            // This is an exact string comparison: "8003" gives Share, but "08003" or " 8003"
            // matches nothing and falls through to ReadNews.
            if (TextUtils.equals(code, b.getCode() + "")) return b;
        }
        return ReadNews;
    }
}
