/*
 * Backs the app database with a single movies table, creating, validating and opening it through a
 * RoomOpenHelper delegate at schema version 4. createOpenHelper wires the delegate's table
 * creation, migration check and open callbacks into an SQLite open helper built from the supplied
 * configuration. The invalidation tracker watches movies so observers learn of writes.
 * clearAllTables empties that table, and the MovieDao is created lazily once and then reused.
 */
package com.velreren.android.flixify.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velreren.android.flixify.data.db.dao.MovieDao;
import com.velreren.android.flixify.data.db.dao.MovieDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DatabaseHelper_Impl extends DatabaseHelper {
  private volatile MovieDao _movieDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate must equal the one written into
    // room_master_table below. Room compares the stored hash with the expected one on open to
    // detect a schema change made without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // primary_id autoincrements, and path and imdb are the only columns allowed to hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`watchedPositionInMillis` INTEGER NOT NULL, `primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER NOT NULL, `subtitlesDownloadIds` TEXT NOT NULL, `userIds` TEXT NOT NULL, `status` INTEGER NOT NULL, `path` TEXT, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `movieId` TEXT NOT NULL, `movieType` TEXT NOT NULL, `url` TEXT NOT NULL, `duration` INTEGER NOT NULL, `watchedPosition` INTEGER NOT NULL, `quality` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imdb` REAL, `subtitles` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash, and INSERT OR REPLACE keeps a single such row
        // across re-creations.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6b34d9be208e5f921ff959c9821aa7a9\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only movies is dropped; room_master_table stays, and its row is overwritten the next
        // time createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `movies`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored and the invalidation tracker is set up before user
        // callbacks run, so a callback's onOpen can already query through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of movies. Each Column takes a name, SQL type, NOT NULL flag
        // and primary key position, where 1 marks primary_id as the first key column and 0 means
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsMovies = new HashMap<String, TableInfo.Column>(19);
        _columnsMovies.put("watchedPositionInMillis", new TableInfo.Column("watchedPositionInMillis", "INTEGER", true, 0));
        _columnsMovies.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1));
        _columnsMovies.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
        _columnsMovies.put("subtitlesDownloadIds", new TableInfo.Column("subtitlesDownloadIds", "TEXT", true, 0));
        _columnsMovies.put("userIds", new TableInfo.Column("userIds", "TEXT", true, 0));
        _columnsMovies.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMovies.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsMovies.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0));
        _columnsMovies.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0));
        _columnsMovies.put("movieId", new TableInfo.Column("movieId", "TEXT", true, 0));
        _columnsMovies.put("movieType", new TableInfo.Column("movieType", "TEXT", true, 0));
        _columnsMovies.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsMovies.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMovies.put("watchedPosition", new TableInfo.Column("watchedPosition", "INTEGER", true, 0));
        _columnsMovies.put("quality", new TableInfo.Column("quality", "TEXT", true, 0));
        _columnsMovies.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsMovies.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsMovies.put("imdb", new TableInfo.Column("imdb", "REAL", false, 0));
        _columnsMovies.put("subtitles", new TableInfo.Column("subtitles", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovies = new TableInfo("movies", _columnsMovies, _foreignKeysMovies, _indicesMovies);
        final TableInfo _existingMovies = TableInfo.read(_db, "movies");
        // Any difference in columns, types, nullability, keys or indices aborts opening, with both
        // table descriptions in the message, rather than letting queries run against a mismatched
        // table.
        if (! _infoMovies.equals(_existingMovies)) {
          throw new IllegalStateException("Migration didn't properly handle movies(com.velreren.android.flixify.data.model.db.MovieEntity).\n"
                  + " Expected:\n" + _infoMovies + "\n"
                  + " Found:\n" + _existingMovies);
        }
      }
    }, "6b34d9be208e5f921ff959c9821aa7a9", "d79c8300d249e8940431ced2c27f8246");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only movies is observed, and there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "movies");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `movies`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so the write-ahead log is checkpointed even if the delete failed. VACUUM
      // is skipped while an outer transaction is still open, because SQLite refuses VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MovieDao movieDao$original_v1_1_1_1_originalRelease() {
    // Double-checked locking: the volatile read avoids locking once the DAO exists, and the second
    // null check inside the lock makes two racing threads create only one MovieDao_Impl.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }
}
