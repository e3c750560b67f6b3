/*
 * Action types reported to NewBlue, each with an integer code read through getValue. UNKNOW (-100)
 * is the default in GsReportData, and GsManagerReportUtil does not report events of that type to
 * NewBlue. The codes are not contiguous: 36 to 46 and 50 are not assigned.
 */
package com.fenmevik.component.commonsdk.report;

public enum NewBlueReportActionType {
    UNKNOW(-100),
    VIEW(1),
    LIKE(2),
    COLLECTION(3),
    COMMENT(4),
    REPOST(5),
    DISLIKE(6),
    REPORT(7),
    PLAY(8),
    DRAG(9),
    LOADING(10),
    BUFFERING(11),
    PAUSE(12),
    STOP(13),
    LAUNCH(14),//启动
    APP_UPDATE(15),
    APP_EXIT(16),
    REGIST(17),
    LOGIN(18),
    SEARCH(19),
    TAB_SWITCH(20),
    MENU_SWITCH(21),
    NOTIFICATION(22),
    SHARE(23),
    LIVE(24),
    SERVICE(25),
    BOOT_ADVERTISEMENT(26),
    DELETE_COMMENT(27),
    COMMENT_LIKE(28),
    COMMENT_REPLAY(29),
    COMMENT_REPORT(30),
    COMMENT_BLOCKING(31),
    COMMENT_STEP(32),
    BREAK_NEWS(33),
    FEEDBACK(34),
    CALL_PHONE(35),
    LOOK_BACK(47),
    ORDER(48),
    SEARCH_RESULT(49),
    LiveTV(51),
    BroadcastLive(52),
    TVReview(53),
    BroadcastReview(54);

    private int value;

    NewBlueReportActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
