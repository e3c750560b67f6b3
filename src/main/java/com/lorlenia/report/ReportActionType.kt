package com.lorlenia.report

/**
 * 行为类型
 */
enum class ReportActionType(val code:Int){
    /**
     * code is the value sent; codes are not contiguous (37 and 46 are unused), so look entries up
     * by code, never by ordinal. UNKNOW sits at -100, outside the positive range.
     */
    UNKNOW(-100),
    VIEW(1),                //新闻-查看
    LIKE(2),                //新闻-实时点赞
    COLLECTION(3),          //新闻-实时收藏
    COMMENT(4),             //新闻-实时评论
    REPOST(5),              //新闻-转发到朋友圈
    DISLIKE(6),             //新闻-不喜欢
    REPORT(7),              //新闻-举报
    PLAY(8),                //新闻-播放
    DRAG(9),                //新闻-拖拽
    LOADING(10),            //新闻-缓冲
    BUFFERING(11),          //新闻-卡顿
    PAUSE(12),              //新闻-暂停
    STOP(13),               //新闻-停止
    LAUNCH(14),             //启动
    APP_UPDATE(15),         //新版本-提示更新过滤
    APP_EXIT(16),           //app 退出
    REGIST(17),             //注册
    LOGIN(18),              //登录
    SEARCH(19),             //搜索
    TAB_SWITCH(20),         //主界面tab切换
    MENU_SWITCH(21),        //菜单切换
    NOTIFICATION(22),       //通知
    SHARE(23),
    LIVE(24),
    SERVICE(25),            //服务地与业务
    BOOT_ADVERTISEMENT(26), //开机广告
    DELETE_COMMENT(27),     //删除评论
    COMMENT_LIKE(28),       //点赞评论
    COMMENT_REPLAY(29),     //回复评论
    COMMENT_REPORT(30),     //评论举报
    COMMENT_BLOCKING(31),   //屏蔽评论人
    COMMENT_STEP(32),       //踩评论
    BREAK_NEWS(33),         //URL新闻
    FEEDBACK(34),           //反馈
    CALL_PHONE(35),
    APP_DOWNLOAD(36),
    WEATHER_LIVE(38),//天气直播-实况
    WEATHER_DAY(39),
    WEATHER_WEEK(40),//天气直播-周逐小时预报
    WEATHER_INDEX(41),//天气指数
    SUNSET_SUNRISE(42),//日出日落
    WEATHER_WARNING(43),//天气预警
    WEATHER_WARNING_DETAILS(44),//天气预警详情
    WEATHER_HEADLINES(45),//气象头条
    LOOK_BACK(47),//综合-回看
    ORDER(48),//综合-预约
    SEARCH_RESULT(49),//综合搜索-结果列表
    DOWNLOAD_VIDEO(50),//视频下载
    LiveTV(51),//实况电视
    BroadcastLive(52),//广播实况
    TVReview(53),//电视回看
    BroadcastReview(54)//广播回看

}
