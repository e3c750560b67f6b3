/*
 * Keeps one process-wide Room database in a static field. initDatabase builds it once under the
 * class lock and allows main-thread queries. If the build throws, the error is only printed and
 * the field stays null, so getInstance, which just reads the field, can return null.
 */
package com.fenmevik.component.commonsdk.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenmevik.component.commonsdk.database.dao.HistoryDao;

public abstract class AppDataBase extends RoomDatabase {

    public abstract HistoryDao getHistoryDao();

    public static AppDataBase instance = null;

    public synchronized static void initDatabase(Context context) {
        if (instance == null) {
            try {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "cztvdatabase")
                        .allowMainThreadQueries()
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized static AppDataBase getInstance() {
        return instance;
    }

}
