/*
 * Runs the History queries against the Room database passed to the constructor. The constructor
 * prepares the SQL once: an insert-or-replace adapter and several shared delete statements, each
 * reused across calls through acquire and release. Writes bind their arguments, then run inside a
 * transaction that commits only if the statement returns normally. Reads bind a pooled query, walk
 * the cursor and copy each row into a new History, leaving its open and check flags at false.
 */
package com.fenmevik.component.commonsdk.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenmevik.component.commonsdk.database.bean.History;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HistoryDao over the History table. Each write wraps its statement in try/finally, so
 * endTransaction always runs and shared statements are handed back with release.
 */
public final class HistoryDao_Impl extends HistoryDao {
  /**
   * Every adapter and shared statement below is built on this database and runs on its connection.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert. Its REPLACE conflict clause turns a second insert with the same date and
   * idPlusUrl into an overwrite of that row.
   */
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  /**
   * Backs deleteAll. A shared statement is compiled once and handed out again after each release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBetween;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAfter;

  /**
   * Backs deleteBefore, with the cutoff day bound as its only argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  /**
   * Backs deleteByIdPlusUrl, matching the key on any date.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdPlusUrl;

  /**
   * Only stores the database and builds the adapters and statements; no SQL is compiled until each
   * one is first acquired.
   */
  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // When a row with the same (date, idPlusUrl) already exists, it is deleted and the new one
        // stored, so all eleven columns come from the new object.
        return "INSERT OR REPLACE INTO `History` (`date`,`idPlusUrl`,`id`,`url`,`shareUrl`,`type`,`title`,`pic`,`time`,`linkType`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Bind indexes 1 to 11 follow the column list in createQuery(). Reorder both together.
        stmt.bindLong(1, value.date);
        // A null idPlusUrl binds NULL into a NOT NULL key column. The column has no default, so
        // SQLite aborts the insert and the transaction in insert is not committed. addHistory
        // always sets the key first, since string concatenation never yields null.
        if (value.idPlusUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idPlusUrl);
        }
        // Nullable text columns get NULL for a null field, so reads give back null for that field.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.shareUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shareUrl);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.pic == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pic);
        }
        // time is a primitive long, so it is always bound; an object whose time was never set
        // stores 0.
        stmt.bindLong(9, value.time);
        if (value.linkType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.linkType);
        }
        if (value.extra == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.extra);
        }
      }
    };
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `History` WHERE `date` = ? AND `idPlusUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        stmt.bindLong(1, value.date);
        if (value.idPlusUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idPlusUrl);
        }
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `History` SET `date` = ?,`idPlusUrl` = ?,`id` = ?,`url` = ?,`shareUrl` = ?,`type` = ?,`title` = ?,`pic` = ?,`time` = ?,`linkType` = ?,`extra` = ? WHERE `date` = ? AND `idPlusUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        stmt.bindLong(1, value.date);
        if (value.idPlusUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idPlusUrl);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.shareUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shareUrl);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.pic == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pic);
        }
        stmt.bindLong(9, value.time);
        if (value.linkType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.linkType);
        }
        if (value.extra == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.extra);
        }
        stmt.bindLong(12, value.date);
        if (value.idPlusUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.idPlusUrl);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM History";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBetween = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM History WHERE date BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM History WHERE date >=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: a cutoff of 19000 removes days up to 18999 and keeps day 19000 itself.
        final String _query = "DELETE FROM History WHERE date <?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdPlusUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == as =. There is no date condition, so the item is removed from every day
        // it was recorded on.
        final String _query = "DELETE FROM History WHERE idPlusUrl == ?";
        return _query;
      }
    };
  }

  /**
   * All rows share one transaction, so either every row in data is written or none is. An empty
   * array commits an empty transaction.
   */
  @Override
  void insert(History... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows passed in go through one try block. If any insert throws, setTransactionSuccessful
      // is never reached and endTransaction still runs.
      __insertionAdapterOfHistory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. release in finally returns it to
    // the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted count returned here is ignored, and deleting from an empty table still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Example: with rows on days 18998, 18999 and 19000, deleteBefore(19000) leaves only the row on
   * day 19000.
   */
  @Override
  public void deleteBefore(long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByIdPlusUrl(String v) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdPlusUrl.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and idPlusUrl == NULL is never true in SQLite, so the call
    // deletes nothing but still commits.
    if (v == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, v);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdPlusUrl.release(_stmt);
    }
  }

  @Override
  public List<History> getAll() {
    // Newest day first, and within a day the latest visit first, since time holds the full
    // millisecond timestamp.
    final String _sql = "SELECT * FROM History order by date desc,time desc";
    // Taken from Room's query pool with zero arguments; release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without first copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIdPlusUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlusUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Sized to the row count so the list does not grow while filling. An empty result gives an
      // empty list, never null.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpIdPlusUrl;
        // getString returns null for a NULL column, and only the nullable text columns can hold
        // one.
        _tmpIdPlusUrl = _cursor.getString(_cursorIndexOfIdPlusUrl);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPic;
        _tmpPic = _cursor.getString(_cursorIndexOfPic);
        final long _tmpTime;
        // date and time are NOT NULL columns, so getLong never meets a NULL there.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpLinkType;
        _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        // open and check are not columns, so each loaded History starts with both false.
        _item = new History();
        _item.date = _tmpDate;
        _item.idPlusUrl = _tmpIdPlusUrl;
        _item.id = _tmpId;
        _item.url = _tmpUrl;
        _item.shareUrl = _tmpShareUrl;
        _item.type = _tmpType;
        _item.title = _tmpTitle;
        _item.pic = _tmpPic;
        _item.time = _tmpTime;
        _item.linkType = _tmpLinkType;
        _item.extra = _tmpExtra;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception while reading, so the cursor is closed and the pooled
      // query returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<History> getByDate(long date) {
    // There is no ORDER BY, so SQLite decides the row order; unlike getAll, nothing sorts by time.
    final String _sql = "SELECT * FROM History WHERE date == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is the day number that addHistory computes, so getByDate(19000) returns every row
    // recorded on that day.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIdPlusUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlusUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpIdPlusUrl;
        _tmpIdPlusUrl = _cursor.getString(_cursorIndexOfIdPlusUrl);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPic;
        _tmpPic = _cursor.getString(_cursorIndexOfPic);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpLinkType;
        _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item = new History();
        _item.date = _tmpDate;
        _item.idPlusUrl = _tmpIdPlusUrl;
        _item.id = _tmpId;
        _item.url = _tmpUrl;
        _item.shareUrl = _tmpShareUrl;
        _item.type = _tmpType;
        _item.title = _tmpTitle;
        _item.pic = _tmpPic;
        _item.time = _tmpTime;
        _item.linkType = _tmpLinkType;
        _item.extra = _tmpExtra;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
