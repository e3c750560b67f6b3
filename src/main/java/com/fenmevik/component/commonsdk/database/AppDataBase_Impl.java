/*
 * Builds the Room open helper for the History table and hands out its DAO. createOpenHelper wraps
 * a RoomOpenHelper delegate that creates, validates and drops the schema and forwards lifecycle
 * events to the registered callbacks. The configured factory then makes the SQLite helper. onOpen
 * stores the live database and starts invalidation tracking, which watches only History.
 * getHistoryDao creates one HistoryDao_Impl lazily and caches it in a volatile field shared across
 * threads.
 */
package com.fenmevik.component.commonsdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenmevik.component.commonsdk.database.dao.HistoryDao;
import com.fenmevik.component.commonsdk.database.dao.HistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Written once under the lock in getHistoryDao. It is volatile so a thread on the unlocked fast
   * path sees a fully built DAO.
   */
  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Any schema change must be mirrored in the CREATE statement in createAllTables, the column
    // map in onValidateSchema and both hashes passed below, or onValidateSchema reports a mismatch.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is new. It builds History and the master row that Room checks
      // on later opens.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair (date, idPlusUrl), so an entry can appear once per day.
        // These NOT NULL flags must match the ones checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`date` INTEGER NOT NULL, `idPlusUrl` TEXT NOT NULL, `id` TEXT, `url` TEXT, `shareUrl` TEXT, `type` TEXT, `title` TEXT, `pic` TEXT, `time` INTEGER NOT NULL, `linkType` TEXT, `extra` TEXT, PRIMARY KEY(`date`, `idPlusUrl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash passed to the helper below, because Room
        // compares the two when it opens an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd714d027056b7ca4481a646f18af8b72')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops History with all its rows before each callback is told of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `History`");
        // notify the registered database callbacks
        if (AppDataBase_Impl.this.mCallbacks != null) {
          // The loop is skipped when mCallbacks is null. The size is read once before iterating.
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables has built the tables of a new file, so callbacks can seed or
      // inspect them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any callback runs, so
        // a callback that queries or observes tables finds both ready.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // This is the expected schema. Column names, types, NOT NULL flags and key positions must
        // match the CREATE statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(11);
        // Key position 1 for date and 2 for idPlusUrl gives the order of the composite key.
        // Position 0 marks a column outside the key, and true marks NOT NULL.
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("idPlusUrl", new TableInfo.Column("idPlusUrl", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // Reads the live table's columns, keys and indices. Any difference, such as a missing
        // column, fails validation, and the message carries both descriptions.
        final TableInfo _existingHistory = TableInfo.read(_db, "History");
        if (! _infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "History(com.fenmevik.component.commonsdk.database.bean.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d714d027056b7ca4481a646f18af8b72", "b1d7b358fe6d5326c24f6897b0c7823f");
    // The open helper is registered as the SQLite callback, so the factory's helper routes create,
    // upgrade and open events through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties History in one transaction. The checkpoint and VACUUM run in finally, after the
   * transaction has ended, even if the delete threw.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `History`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces the WAL content into the main file so VACUUM can shrink it. close releases the
      // cursor at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // History has no FTS shadow tables and there are no views, so both maps are empty and History
    // is the only observed table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History");
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Double-checked locking: the common path skips the lock, and the second null check inside
    // stops two threads from creating two DAOs.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
