package com.fenmevik.modulesearch.mvp.search.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录: the keywords searched under one name, kept in SQLite, newest first. A keyword searched
 * again moves to the front. Every change is reported to the listener.
 */
public class RecordsDao {
    private final SQLiteOpenHelper helper;
    private final String username;
    private OnRecordsChangedListener listener;

    public RecordsDao(Context context, String username) {
        this.helper = new RecordsOpenHelper(context);
        this.username = username;
    }

    public void setOnRecordsChangedListener(OnRecordsChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The newest records, at most limit of them.
     */
    public List<String> queryRecords(int limit) {
        List<String> records = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT keyword FROM records WHERE username = ? ORDER BY _id DESC LIMIT ?",
                new String[]{username, String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        }
        return records;
    }

    public void insertRecord(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("records", "username = ? AND keyword = ?", new String[]{username, keyword});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", keyword);
        db.insert("records", null, values);
        notifyChanged();
    }

    public void clearAll() {
        helper.getWritableDatabase().delete("records", "username = ?", new String[]{username});
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onRecordsChanged();
        }
    }

    public interface OnRecordsChangedListener {
        void onRecordsChanged();
    }

    private static class RecordsOpenHelper extends SQLiteOpenHelper {
        RecordsOpenHelper(Context context) {
            super(context, "search_records.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, keyword TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
