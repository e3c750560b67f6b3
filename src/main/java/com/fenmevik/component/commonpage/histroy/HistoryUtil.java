/*
 * Records browsed items into the app's history table and prunes old rows. saveHistory copies a
 * HistoryItem into a History entity only after isRecordable accepts its type (and, for outer_link
 * items, its link type), then hands the entity to the history DAO. clearOldHistory asks the same
 * DAO to delete rows before a computed day cutoff. Each method catches every exception and prints
 * its stack trace, so database failures never reach callers.
 */
package com.fenmevik.component.commonpage.histroy;

import android.text.TextUtils;

import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;

/**
 * 历史util
 */
public class HistoryUtil {

    /**
     * Item types that may be recorded; an item whose type matches none of these strings is
     * dropped.
     */
    private static final String[] TYPES = {"news", "video", "album", "broadcast", "outer_link", "service"};

    /**
     * Extra filter used only when the item type is outer_link; other accepted types ignore this
     * list.
     */
    private static final String[] LINK_TYPES = {"outer_link", "auth_link", "topic", "multi_model_topic"};


    public static class HistoryItem{
        public String title;
        public String url;
        public String id;
        public String type;
        public String linkType;

        public String shareUrl;
        public String pic;
    }


    /**
     * Returns without writing when the item is filtered out; a null item makes isRecordable hit an
     * exception, which it catches and treats as a rejection.
     */
    public static void saveHistory(HistoryItem item){
        try {

            if (!isRecordable(item)){
                return;
            }

            History history = new History();
            history.title = item.title;
            history.url = item.url;
            history.id = item.id;
            history.type = item.type;
            history.linkType = item.linkType;
            history.shareUrl = item.shareUrl;
            history.pic = item.pic;

            AppDataBase.getInstance().getHistoryDao().addHistory(history);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Matching uses TextUtils.equals, so a null type or link type never matches. Example: type
     * "outer_link" with linkType "topic" passes; "outer_link" with a null linkType fails; "video"
     * passes whatever its linkType is.
     */
    private static boolean isRecordable(HistoryItem item){
        try {
            boolean contains = false;
            for (String type : TYPES){
                if (TextUtils.equals(type, item.type)){
                    contains = true;
                }
            }
            if (!contains){
                return false;
            }

            if (TextUtils.equals(item.type,"outer_link")){
                contains = false;
                for (String linkType : LINK_TYPES){
                    if (TextUtils.equals(linkType,item.linkType)){
                        contains = true;
                    }
                }
                if (!contains){
                    return false;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 清理30天前的历史
     */
    public static void clearOldHistory(){
        try {
            // Adds 8 hours to the epoch milliseconds, truncates to whole days and subtracts 30, so
            // the DAO gets a day number rather than a timestamp. Example: 1,700,000,000,000 ms
            // plus 28,800,000 is 1,700,028,800,000, divided by 86,400,000 gives 19676, and the
            // cutoff is 19646.
            long before = (System.currentTimeMillis() + 8 * 60 * 60 * 1000) / (24 * 60 * 60 * 1000) -30;
            AppDataBase.getInstance().getHistoryDao().deleteBefore(before);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
