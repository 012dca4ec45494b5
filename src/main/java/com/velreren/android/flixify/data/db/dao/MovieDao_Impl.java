/*
 * Maps MovieEntity objects to rows of the movies table of a Room database and back, using prepared
 * adapters built once in the constructor and one shared Converters instance. Writes go through an
 * insert-or-replace adapter, a delete-by-primary_id adapter, an update-or-replace adapter and a
 * shared delete-by-movieId statement. Each write runs inside a transaction that commits only if
 * the statement completes without throwing. Reads look up every column index by name and rebuild
 * each row into a MovieEntity whose embedded DownloadingItem is null when all ten of its columns
 * are NULL. Two reads return LiveData that re-run their query whenever the movies table is
 * invalidated; the rest run once on the calling thread.
 */
package com.velreren.android.flixify.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velreren.android.flixify.data.db.Converters;
import com.velreren.android.flixify.data.model.db.MovieEntity;
import com.velreren.android.flixify.data.model.download.DownloadingItem;
import com.velreren.android.flixify.data.model.movie.Subtitle;
import com.velreren.android.flixify.data.type.DownloadStatus;
import com.velreren.android.flixify.data.type.MovieQuality;
import com.velreren.android.flixify.data.type.MovieType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Every field is final and assigned during construction, so the object carries no per-call state
 * and its methods can be called repeatedly against the same RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDao_Impl extends MovieDao {
  // The database handle behind every transaction, query and invalidation-tracked LiveData in this
  // class; each adapter is built against it too.
  private final RoomDatabase __db;

  // Writes all nineteen columns of an entity; because the SQL says OR REPLACE, an insert whose key
  // is already present overwrites that row instead of failing.
  private final EntityInsertionAdapter<MovieEntity> __insertionAdapterOfMovieEntity;

  // Deletes by primary_id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<MovieEntity> __deletionAdapterOfMovieEntity;

  // Rewrites every column of the row whose primary_id matches the entity's, using the same column
  // order and null handling as the insertion adapter.
  private final EntityDeletionOrUpdateAdapter<MovieEntity> __updateAdapterOfMovieEntity;

  // One compiled DELETE on movieId, shared across calls through acquire and release, so calls must
  // always release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDownloadId;

  // Converts maps, lists and enums to stored values and back for both the adapters and the reads.
  // A change to its output format therefore changes both what existing rows mean and what LIKE
  // patterns in the reads must look like.
  private final Converters __converters = new Converters();

  // Builds the four write statements against the given database. The anonymous adapters capture
  // __converters, which its field initialiser has already set before this body runs.
  public MovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieEntity = new EntityInsertionAdapter<MovieEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes used below: 1 is watchedPositionInMillis, 2 is
        // primary_id, 3 to 9 are the entity's own fields and 10 to 19 are the DownloadingItem
        // fields. nullif(?, 0) sends a primary_id of 0 as NULL so the database chooses the key
        // instead of storing 0. For example, an entity with primary_id 7 keeps key 7 and, through
        // OR REPLACE, replaces any existing row 7.
        return "INSERT OR REPLACE INTO `movies`(`watchedPositionInMillis`,`primary_id`,`downloadId`,`subtitlesDownloadIds`,`userIds`,`status`,`path`,`totalBytes`,`downloadedBytes`,`movieId`,`movieType`,`url`,`duration`,`watchedPosition`,`quality`,`title`,`image`,`imdb`,`subtitles`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
        // Each index must match the position of its column in the SQL above, so adding or moving a
        // column means changing both places together.
        stmt.bindLong(1, value.getWatchedPositionInMillis());
        stmt.bindLong(2, value.getPrimary_id());
        stmt.bindLong(3, value.getDownloadId());
        // A converter may return null, and null is then bound as a real NULL rather than as text.
        // This keeps a missing subtitlesDownloadIds map NULL in the column.
        final String _tmp = __converters.fromMapToString3(value.getSubtitlesDownloadIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // userIds is stored as the text produced by stringListToJson; the LIKE filters in the
        // reads search inside that text.
        final String _tmp_1 = __converters.stringListToJson(value.getUserIds());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // status goes through the overload of qualityToValue that returns an Integer, so it is
        // stored as a number. getDownloadingCount compares that number directly, and the reads
        // turn it back with the Integer overload of fromQualityValue.
        final Integer _tmp_2 = __converters.qualityToValue(value.getStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        // totalBytes and downloadedBytes are primitives, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(8, value.getTotalBytes());
        stmt.bindLong(9, value.getDownloadedBytes());
        // When the entity has no DownloadingItem, the else branch binds NULL to all of columns 10
        // to 19. The reads rely on exactly that all-NULL pattern to rebuild a null item.
        final DownloadingItem _tmp_3 = value.getItem();
        if (_tmp_3 != null) {
          if (_tmp_3.getMovieId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3.getMovieId());
          }
          final String _tmp_4 = __converters.movieTypeToValue(_tmp_3.getMovieType());
          if (_tmp_4 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4);
          }
          if (_tmp_3.getUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getUrl());
          }
          // duration and watchedPosition are primitives. So whenever an item is present, columns
          // 13 and 14 hold numbers, which is enough on its own to make the reads build a non-null
          // item.
          stmt.bindLong(13, _tmp_3.getDuration());
          stmt.bindLong(14, _tmp_3.getWatchedPosition());
          // quality uses the overload of qualityToValue that returns a String, so unlike status it
          // is stored as text and read back with getString.
          final String _tmp_5 = __converters.qualityToValue(_tmp_3.getQuality());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5);
          }
          if (_tmp_3.getTitle() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3.getTitle());
          }
          if (_tmp_3.getImage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3.getImage());
          }
          if (_tmp_3.getImdb() == null) {
            stmt.bindNull(18);
          } else {
            // imdb is a nullable Float that is widened to a double for binding; the reads check
            // isNull before getFloat so a missing rating stays null.
            stmt.bindDouble(18, _tmp_3.getImdb());
          }
          // The subtitles map is converted with fromMapToString2, and the reads decode it with the
          // matching fromStringToMap2.
          final String _tmp_6 = __converters.fromMapToString2(_tmp_3.getSubtitles());
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6);
          }
        } else {
          // All ten item columns are bound explicitly here, because a statement reused from an
          // earlier bind must not keep that earlier entity's item values.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Built against the same database as the other adapters; its handle and handleMultiple results
    // report how many rows actually went away.
    this.__deletionAdapterOfMovieEntity = new EntityDeletionOrUpdateAdapter<MovieEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `movies` WHERE `primary_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
        // Only the key is bound. An entity whose primary_id matches no row deletes nothing, and
        // the call counts 0.
        stmt.bindLong(1, value.getPrimary_id());
      }
    };
    this.__updateAdapterOfMovieEntity = new EntityDeletionOrUpdateAdapter<MovieEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by primary_id through the WHERE placeholder (index 20), while index 2
        // writes the same primary_id back. With OR REPLACE, if the new values collide with a
        // unique constraint on another row, that other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `movies` SET `watchedPositionInMillis` = ?,`primary_id` = ?,`downloadId` = ?,`subtitlesDownloadIds` = ?,`userIds` = ?,`status` = ?,`path` = ?,`totalBytes` = ?,`downloadedBytes` = ?,`movieId` = ?,`movieType` = ?,`url` = ?,`duration` = ?,`watchedPosition` = ?,`quality` = ?,`title` = ?,`image` = ?,`imdb` = ?,`subtitles` = ? WHERE `primary_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
        // Indexes 1 to 19 repeat the insertion adapter's order and null handling exactly; keep the
        // two bind methods in step when the entity changes.
        stmt.bindLong(1, value.getWatchedPositionInMillis());
        stmt.bindLong(2, value.getPrimary_id());
        stmt.bindLong(3, value.getDownloadId());
        final String _tmp = __converters.fromMapToString3(value.getSubtitlesDownloadIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.stringListToJson(value.getUserIds());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final Integer _tmp_2 = __converters.qualityToValue(value.getStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        stmt.bindLong(8, value.getTotalBytes());
        stmt.bindLong(9, value.getDownloadedBytes());
        // As on insert, a missing item turns into NULL in all ten item columns, so an update can
        // clear a previously stored item.
        final DownloadingItem _tmp_3 = value.getItem();
        if (_tmp_3 != null) {
          if (_tmp_3.getMovieId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3.getMovieId());
          }
          final String _tmp_4 = __converters.movieTypeToValue(_tmp_3.getMovieType());
          if (_tmp_4 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4);
          }
          if (_tmp_3.getUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getUrl());
          }
          stmt.bindLong(13, _tmp_3.getDuration());
          stmt.bindLong(14, _tmp_3.getWatchedPosition());
          final String _tmp_5 = __converters.qualityToValue(_tmp_3.getQuality());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5);
          }
          if (_tmp_3.getTitle() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3.getTitle());
          }
          if (_tmp_3.getImage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3.getImage());
          }
          if (_tmp_3.getImdb() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmp_3.getImdb());
          }
          final String _tmp_6 = __converters.fromMapToString2(_tmp_3.getSubtitles());
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Index 20 fills the WHERE clause from the same getPrimary_id value. An entity with
        // primary_id 0 therefore updates only a row actually stored under key 0, unlike insert,
        // which turns 0 into NULL.
        stmt.bindLong(20, value.getPrimary_id());
      }
    };
    // Deletes every row whose movieId equals the bound string; it is the statement behind
    // deleteByDownloadId.
    this.__preparedStmtOfDeleteByDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movies WHERE movieId=?";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId. endTransaction in finally commits only if
  // setTransactionSuccessful was reached; otherwise the insert is rolled back and the exception
  // propagates.
  @Override
  public long insert(final MovieEntity movie) {
    // Room check that throws if this blocking call is made on a thread that is inside a suspending
    // transaction; every blocking method here makes it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMovieEntity.insertAndReturnId(movie);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none are. The returned ids follow the input order: three entities give a list of three
  // ids.
  @Override
  public List<Long> insertAll(final List<? extends MovieEntity> movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMovieEntity.insertAndReturnIdsList(movie);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted: 1 when a row with the entity's primary_id exists, 0
  // otherwise.
  @Override
  public int delete(final MovieEntity movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfMovieEntity.handle(movie);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity and sums the affected counts. For example, two
  // existing keys and one missing key give 2, all inside one transaction.
  @Override
  public int deleteAll(final List<? extends MovieEntity> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfMovieEntity.handleMultiple(movies);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update touched: 0 when no row has the entity's primary_id, so
  // callers can detect that nothing was stored.
  @Override
  public int update(final MovieEntity movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMovieEntity.handle(movie);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in turn within a single transaction and returns the summed count; a
  // failure part-way rolls back the earlier updates too.
  @Override
  public int updateAll(final List<? extends MovieEntity> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMovieEntity.handleMultiple(movies);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by movieId through the shared statement. A null movieId binds NULL, and because
  // movieId = NULL is never true in SQL, that call deletes nothing and returns 0.
  @Override
  public int deleteByDownloadId(final String movieId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; release in the
    // finally block returns it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDownloadId.acquire();
    int _argIndex = 1;
    if (movieId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, movieId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed, so several rows sharing one
      // movieId are all deleted and counted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDownloadId.release(_stmt);
    }
  }

  // Binds userIds as the whole LIKE pattern against the stored userIds text, so the caller
  // supplies any % wildcards. Rows come newest key first. A null pattern matches nothing, because
  // LIKE NULL yields NULL.
  @Override
  public LiveData<List<MovieEntity>> getAllLiveData(final String userIds) {
    final String _sql = "SELECT * FROM movies WHERE userIds LIKE ? ORDER BY primary_id DESC";
    // The query is taken from Room's pool with one argument slot and is bound only once, here.
    // Every later run of the callable reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIds);
    }
    // The callable runs whenever the movies table is invalidated while the LiveData is observed,
    // and each run produces a fresh list rather than changing the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movies"}, new Callable<List<MovieEntity>>() {
      @Override
      public List<MovieEntity> call() throws Exception {
        // Each run closes its cursor in finally but keeps the statement, because the same
        // statement serves the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by name on every run; getColumnIndexOrThrow throws if the result
          // lacks a column, so a schema mismatch fails before any row is mapped.
          final int _cursorIndexOfWatchedPositionInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPositionInMillis");
          final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfSubtitlesDownloadIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesDownloadIds");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfWatchedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPosition");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
          final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
          // The list is pre-sized from the row count; an empty table gives an empty list, not
          // null.
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadingItem _tmpItem;
            final long _tmpPrimary_id;
            _tmpPrimary_id = _cursor.getLong(_cursorIndexOfPrimaryId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final Map<Long, String> _tmpSubtitlesDownloadIds;
            final String _tmp;
            // Map, list and enum columns are read as raw text or Integer and handed to the
            // Converters methods that mirror the ones used on write. Both directions must agree on
            // the stored format.
            _tmp = _cursor.getString(_cursorIndexOfSubtitlesDownloadIds);
            _tmpSubtitlesDownloadIds = __converters.fromStringToMap3(_tmp);
            final List<String> _tmpUserIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUserIds);
            _tmpUserIds = __converters.jsonToListOfString(_tmp_1);
            final DownloadStatus _tmpStatus;
            final Integer _tmp_2;
            // status is tested for NULL before getInt, so a NULL column reaches fromQualityValue
            // as null rather than being read as a number.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.fromQualityValue(_tmp_2);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final long _tmpTotalBytes;
            _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
            final long _tmpDownloadedBytes;
            _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            // The item is null only when every one of its ten columns is NULL, which is exactly
            // what the adapters write for an entity without an item. A row with just title set
            // still gets a DownloadingItem.
            if ((((((((_cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfWatchedPosition)) && _cursor.isNull(_cursorIndexOfQuality)) && _cursor.isNull(_cursorIndexOfTitle)) && _cursor.isNull(_cursorIndexOfImage)) && _cursor.isNull(_cursorIndexOfImdb) && _cursor.isNull(_cursorIndexOfSubtitles)) {
              _tmpItem = null;
            } else {
              final String _tmpMovieId;
              _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
              final MovieType _tmpMovieType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMovieType);
              _tmpMovieType = __converters.fromMovieTypeValue(_tmp_3);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final long _tmpWatchedPosition;
              _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
              final MovieQuality _tmpQuality;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfQuality);
              _tmpQuality = __converters.fromQualityValue(_tmp_4);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImage;
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              final Float _tmpImdb;
              // Checking isNull first keeps a missing imdb value apart from a stored rating of 0.
              if (_cursor.isNull(_cursorIndexOfImdb)) {
                _tmpImdb = null;
              } else {
                _tmpImdb = _cursor.getFloat(_cursorIndexOfImdb);
              }
              final HashMap<String, List<Subtitle>> _tmpSubtitles;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfSubtitles);
              _tmpSubtitles = __converters.fromStringToMap2(_tmp_5);
              // The constructor arguments follow DownloadingItem's parameter order; moving a field
              // there means reordering this call too.
              _tmpItem = new DownloadingItem(_tmpMovieId,_tmpMovieType,_tmpUrl,_tmpDuration,_tmpWatchedPosition,_tmpQuality,_tmpTitle,_tmpImage,_tmpImdb,_tmpSubtitles);
            }
            // watchedPositionInMillis is not a constructor argument, so it is read and set through
            // the setter after construction. Without that step, a loaded entity would not carry
            // the stored position.
            final MovieEntity _item = new MovieEntity(_tmpPrimary_id,_tmpDownloadId,_tmpSubtitlesDownloadIds,_tmpUserIds,_tmpStatus,_tmpPath,_tmpItem,_tmpTotalBytes,_tmpDownloadedBytes);
            final long _tmpWatchedPositionInMillis;
            _tmpWatchedPositionInMillis = _cursor.getLong(_cursorIndexOfWatchedPositionInMillis);
            _item.setWatchedPositionInMillis(_tmpWatchedPositionInMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, because the
      // LiveData may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-time blocking read of every row, newest key first, with no user filter. Because it runs
  // only once, the statement is released in finally right after the cursor is closed.
  @Override
  public List<MovieEntity> getAll() {
    final String _sql = "SELECT * FROM movies ORDER BY primary_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so this method must not be called where blocking is
    // disallowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWatchedPositionInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPositionInMillis");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfSubtitlesDownloadIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesDownloadIds");
      final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfWatchedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPosition");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
      final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
      // Same row mapping as the LiveData list read; a change to column handling must be made in
      // every read method here, since each carries its own copy.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadingItem _tmpItem;
        final long _tmpPrimary_id;
        _tmpPrimary_id = _cursor.getLong(_cursorIndexOfPrimaryId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Map<Long, String> _tmpSubtitlesDownloadIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubtitlesDownloadIds);
        _tmpSubtitlesDownloadIds = __converters.fromStringToMap3(_tmp);
        final List<String> _tmpUserIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserIds);
        _tmpUserIds = __converters.jsonToListOfString(_tmp_1);
        final DownloadStatus _tmpStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.fromQualityValue(_tmp_2);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        final long _tmpDownloadedBytes;
        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        // A row written with a null item comes back with a null item here too, because insert
        // bound all ten item columns to NULL.
        if ((((((((_cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfWatchedPosition)) && _cursor.isNull(_cursorIndexOfQuality)) && _cursor.isNull(_cursorIndexOfTitle)) && _cursor.isNull(_cursorIndexOfImage)) && _cursor.isNull(_cursorIndexOfImdb) && _cursor.isNull(_cursorIndexOfSubtitles)) {
          _tmpItem = null;
        } else {
          final String _tmpMovieId;
          _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
          final MovieType _tmpMovieType;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfMovieType);
          _tmpMovieType = __converters.fromMovieTypeValue(_tmp_3);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final long _tmpWatchedPosition;
          _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
          final MovieQuality _tmpQuality;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfQuality);
          _tmpQuality = __converters.fromQualityValue(_tmp_4);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          final Float _tmpImdb;
          if (_cursor.isNull(_cursorIndexOfImdb)) {
            _tmpImdb = null;
          } else {
            _tmpImdb = _cursor.getFloat(_cursorIndexOfImdb);
          }
          final HashMap<String, List<Subtitle>> _tmpSubtitles;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfSubtitles);
          _tmpSubtitles = __converters.fromStringToMap2(_tmp_5);
          _tmpItem = new DownloadingItem(_tmpMovieId,_tmpMovieType,_tmpUrl,_tmpDuration,_tmpWatchedPosition,_tmpQuality,_tmpTitle,_tmpImage,_tmpImdb,_tmpSubtitles);
        }
        // The entity is built from the nine constructor values first, and the watched position in
        // milliseconds is applied just after.
        final MovieEntity _item = new MovieEntity(_tmpPrimary_id,_tmpDownloadId,_tmpSubtitlesDownloadIds,_tmpUserIds,_tmpStatus,_tmpPath,_tmpItem,_tmpTotalBytes,_tmpDownloadedBytes);
        final long _tmpWatchedPositionInMillis;
        _tmpWatchedPositionInMillis = _cursor.getLong(_cursorIndexOfWatchedPositionInMillis);
        _item.setWatchedPositionInMillis(_tmpWatchedPositionInMillis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose stored status number is 0 or 1. For example, stored statuses 0, 1, 1 and 2
  // give 3, and an empty table gives 0.
  @Override
  public int getDownloadingCount() {
    final String _sql = "SELECT COUNT(status) FROM movies WHERE status = 0 OR status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate without GROUP BY always returns one row, so moveToFirst succeeds and the else
      // branch only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        // Index 0 is the single result column, the COUNT value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the numeric downloadId exactly. If several rows share it, only the first returned is
  // mapped, and null comes back when none match, so callers must handle null.
  @Override
  public MovieEntity getByDownloadId(final long downloadId) {
    final String _sql = "SELECT * FROM movies WHERE downloadId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // downloadId is a primitive long, so it is always bound as a number and there is no null
    // branch here.
    _statement.bindLong(_argIndex, downloadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWatchedPositionInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPositionInMillis");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfSubtitlesDownloadIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesDownloadIds");
      final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfWatchedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPosition");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
      final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
      final MovieEntity _result;
      // moveToFirst returns false when nothing matched, which is the only path to the null result
      // below.
      if(_cursor.moveToFirst()) {
        final DownloadingItem _tmpItem;
        final long _tmpPrimary_id;
        _tmpPrimary_id = _cursor.getLong(_cursorIndexOfPrimaryId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Map<Long, String> _tmpSubtitlesDownloadIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubtitlesDownloadIds);
        _tmpSubtitlesDownloadIds = __converters.fromStringToMap3(_tmp);
        final List<String> _tmpUserIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserIds);
        _tmpUserIds = __converters.jsonToListOfString(_tmp_1);
        final DownloadStatus _tmpStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.fromQualityValue(_tmp_2);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        final long _tmpDownloadedBytes;
        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        // Same all-NULL test for the embedded item as in the list reads.
        if ((((((((_cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfWatchedPosition)) && _cursor.isNull(_cursorIndexOfQuality)) && _cursor.isNull(_cursorIndexOfTitle)) && _cursor.isNull(_cursorIndexOfImage)) && _cursor.isNull(_cursorIndexOfImdb) && _cursor.isNull(_cursorIndexOfSubtitles)) {
          _tmpItem = null;
        } else {
          final String _tmpMovieId;
          _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
          final MovieType _tmpMovieType;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfMovieType);
          _tmpMovieType = __converters.fromMovieTypeValue(_tmp_3);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final long _tmpWatchedPosition;
          _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
          final MovieQuality _tmpQuality;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfQuality);
          _tmpQuality = __converters.fromQualityValue(_tmp_4);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          final Float _tmpImdb;
          if (_cursor.isNull(_cursorIndexOfImdb)) {
            _tmpImdb = null;
          } else {
            _tmpImdb = _cursor.getFloat(_cursorIndexOfImdb);
          }
          final HashMap<String, List<Subtitle>> _tmpSubtitles;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfSubtitles);
          _tmpSubtitles = __converters.fromStringToMap2(_tmp_5);
          _tmpItem = new DownloadingItem(_tmpMovieId,_tmpMovieType,_tmpUrl,_tmpDuration,_tmpWatchedPosition,_tmpQuality,_tmpTitle,_tmpImage,_tmpImdb,_tmpSubtitles);
        }
        // The single match is built like one list element, including the separate watched-position
        // setter.
        _result = new MovieEntity(_tmpPrimary_id,_tmpDownloadId,_tmpSubtitlesDownloadIds,_tmpUserIds,_tmpStatus,_tmpPath,_tmpItem,_tmpTotalBytes,_tmpDownloadedBytes);
        final long _tmpWatchedPositionInMillis;
        _tmpWatchedPositionInMillis = _cursor.getLong(_cursorIndexOfWatchedPositionInMillis);
        _result.setWatchedPositionInMillis(_tmpWatchedPositionInMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIKE over the subtitlesDownloadIds text produced by fromMapToString3. The caller's string is
  // the whole pattern, so it needs its own % wildcards to find one id inside the stored map. There
  // is no ORDER BY, so with several matches the first row is whichever SQLite returns first.
  @Override
  public MovieEntity getBySubtitlesDownloadIdInternal(final String downloadId) {
    final String _sql = "SELECT * FROM movies WHERE subtitlesDownloadIds LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL never selects a row, so the method then returns
    // null.
    if (downloadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWatchedPositionInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPositionInMillis");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfSubtitlesDownloadIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesDownloadIds");
      final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfWatchedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPosition");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
      final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
      final MovieEntity _result;
      // Only the first matching row is read; any further matches are left on the cursor and
      // discarded when it closes.
      if(_cursor.moveToFirst()) {
        final DownloadingItem _tmpItem;
        final long _tmpPrimary_id;
        _tmpPrimary_id = _cursor.getLong(_cursorIndexOfPrimaryId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Map<Long, String> _tmpSubtitlesDownloadIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubtitlesDownloadIds);
        _tmpSubtitlesDownloadIds = __converters.fromStringToMap3(_tmp);
        final List<String> _tmpUserIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserIds);
        _tmpUserIds = __converters.jsonToListOfString(_tmp_1);
        final DownloadStatus _tmpStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.fromQualityValue(_tmp_2);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        final long _tmpDownloadedBytes;
        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        if ((((((((_cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfWatchedPosition)) && _cursor.isNull(_cursorIndexOfQuality)) && _cursor.isNull(_cursorIndexOfTitle)) && _cursor.isNull(_cursorIndexOfImage)) && _cursor.isNull(_cursorIndexOfImdb) && _cursor.isNull(_cursorIndexOfSubtitles)) {
          _tmpItem = null;
        } else {
          final String _tmpMovieId;
          _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
          final MovieType _tmpMovieType;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfMovieType);
          _tmpMovieType = __converters.fromMovieTypeValue(_tmp_3);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final long _tmpWatchedPosition;
          _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
          final MovieQuality _tmpQuality;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfQuality);
          _tmpQuality = __converters.fromQualityValue(_tmp_4);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          final Float _tmpImdb;
          if (_cursor.isNull(_cursorIndexOfImdb)) {
            _tmpImdb = null;
          } else {
            _tmpImdb = _cursor.getFloat(_cursorIndexOfImdb);
          }
          final HashMap<String, List<Subtitle>> _tmpSubtitles;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfSubtitles);
          _tmpSubtitles = __converters.fromStringToMap2(_tmp_5);
          _tmpItem = new DownloadingItem(_tmpMovieId,_tmpMovieType,_tmpUrl,_tmpDuration,_tmpWatchedPosition,_tmpQuality,_tmpTitle,_tmpImage,_tmpImdb,_tmpSubtitles);
        }
        _result = new MovieEntity(_tmpPrimary_id,_tmpDownloadId,_tmpSubtitlesDownloadIds,_tmpUserIds,_tmpStatus,_tmpPath,_tmpItem,_tmpTotalBytes,_tmpDownloadedBytes);
        final long _tmpWatchedPositionInMillis;
        _tmpWatchedPositionInMillis = _cursor.getLong(_cursorIndexOfWatchedPositionInMillis);
        _result.setWatchedPositionInMillis(_tmpWatchedPositionInMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact match on movieId. A null argument binds NULL and always yields null, because = NULL
  // matches nothing.
  @Override
  public MovieEntity getByMovieById(final String movieId) {
    final String _sql = "SELECT * FROM movies WHERE movieId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (movieId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWatchedPositionInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPositionInMillis");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfSubtitlesDownloadIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesDownloadIds");
      final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfWatchedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPosition");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
      final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
      final MovieEntity _result;
      // Returns null when no row carries this movieId; otherwise it maps the first row, as
      // getByDownloadId does.
      if(_cursor.moveToFirst()) {
        final DownloadingItem _tmpItem;
        final long _tmpPrimary_id;
        _tmpPrimary_id = _cursor.getLong(_cursorIndexOfPrimaryId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Map<Long, String> _tmpSubtitlesDownloadIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubtitlesDownloadIds);
        _tmpSubtitlesDownloadIds = __converters.fromStringToMap3(_tmp);
        final List<String> _tmpUserIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserIds);
        _tmpUserIds = __converters.jsonToListOfString(_tmp_1);
        final DownloadStatus _tmpStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.fromQualityValue(_tmp_2);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        final long _tmpDownloadedBytes;
        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        if ((((((((_cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfWatchedPosition)) && _cursor.isNull(_cursorIndexOfQuality)) && _cursor.isNull(_cursorIndexOfTitle)) && _cursor.isNull(_cursorIndexOfImage)) && _cursor.isNull(_cursorIndexOfImdb) && _cursor.isNull(_cursorIndexOfSubtitles)) {
          _tmpItem = null;
        } else {
          final String _tmpMovieId;
          _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
          final MovieType _tmpMovieType;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfMovieType);
          _tmpMovieType = __converters.fromMovieTypeValue(_tmp_3);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final long _tmpWatchedPosition;
          _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
          final MovieQuality _tmpQuality;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfQuality);
          _tmpQuality = __converters.fromQualityValue(_tmp_4);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          final Float _tmpImdb;
          if (_cursor.isNull(_cursorIndexOfImdb)) {
            _tmpImdb = null;
          } else {
            _tmpImdb = _cursor.getFloat(_cursorIndexOfImdb);
          }
          final HashMap<String, List<Subtitle>> _tmpSubtitles;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfSubtitles);
          _tmpSubtitles = __converters.fromStringToMap2(_tmp_5);
          _tmpItem = new DownloadingItem(_tmpMovieId,_tmpMovieType,_tmpUrl,_tmpDuration,_tmpWatchedPosition,_tmpQuality,_tmpTitle,_tmpImage,_tmpImdb,_tmpSubtitles);
        }
        _result = new MovieEntity(_tmpPrimary_id,_tmpDownloadId,_tmpSubtitlesDownloadIds,_tmpUserIds,_tmpStatus,_tmpPath,_tmpItem,_tmpTotalBytes,_tmpDownloadedBytes);
        final long _tmpWatchedPositionInMillis;
        _tmpWatchedPositionInMillis = _cursor.getLong(_cursorIndexOfWatchedPositionInMillis);
        _result.setWatchedPositionInMillis(_tmpWatchedPositionInMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // movieId goes to placeholder 1 and the userIds pattern to placeholder 2, in the order they
  // appear in the SQL. Swapping them would compare movieId against the pattern. The LiveData emits
  // null while no row matches.
  @Override
  public LiveData<MovieEntity> getByMovieByIdLiveData(final String userIds, final String movieId) {
    final String _sql = "SELECT * FROM movies WHERE movieId=? AND userIds LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (movieId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieId);
    }
    // The index is set explicitly to 2 so the second binding cannot land on the movieId slot.
    _argIndex = 2;
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIds);
    }
    // Each invalidation of movies re-runs the single-row mapping and emits the first match or
    // null. Observers therefore see a row appear, change or disappear without calling again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movies"}, new Callable<MovieEntity>() {
      @Override
      public MovieEntity call() throws Exception {
        // As in the list LiveData, only the cursor is closed after a run; the bound statement
        // persists for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWatchedPositionInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPositionInMillis");
          final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfSubtitlesDownloadIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesDownloadIds");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfWatchedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPosition");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
          final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
          final MovieEntity _result;
          if(_cursor.moveToFirst()) {
            final DownloadingItem _tmpItem;
            final long _tmpPrimary_id;
            _tmpPrimary_id = _cursor.getLong(_cursorIndexOfPrimaryId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final Map<Long, String> _tmpSubtitlesDownloadIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubtitlesDownloadIds);
            _tmpSubtitlesDownloadIds = __converters.fromStringToMap3(_tmp);
            final List<String> _tmpUserIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUserIds);
            _tmpUserIds = __converters.jsonToListOfString(_tmp_1);
            final DownloadStatus _tmpStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.fromQualityValue(_tmp_2);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final long _tmpTotalBytes;
            _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
            final long _tmpDownloadedBytes;
            _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            if ((((((((_cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieType)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfWatchedPosition)) && _cursor.isNull(_cursorIndexOfQuality)) && _cursor.isNull(_cursorIndexOfTitle)) && _cursor.isNull(_cursorIndexOfImage)) && _cursor.isNull(_cursorIndexOfImdb) && _cursor.isNull(_cursorIndexOfSubtitles)) {
              _tmpItem = null;
            } else {
              final String _tmpMovieId;
              _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
              final MovieType _tmpMovieType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMovieType);
              _tmpMovieType = __converters.fromMovieTypeValue(_tmp_3);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final long _tmpWatchedPosition;
              _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
              final MovieQuality _tmpQuality;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfQuality);
              _tmpQuality = __converters.fromQualityValue(_tmp_4);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpImage;
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              final Float _tmpImdb;
              if (_cursor.isNull(_cursorIndexOfImdb)) {
                _tmpImdb = null;
              } else {
                _tmpImdb = _cursor.getFloat(_cursorIndexOfImdb);
              }
              final HashMap<String, List<Subtitle>> _tmpSubtitles;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfSubtitles);
              _tmpSubtitles = __converters.fromStringToMap2(_tmp_5);
              _tmpItem = new DownloadingItem(_tmpMovieId,_tmpMovieType,_tmpUrl,_tmpDuration,_tmpWatchedPosition,_tmpQuality,_tmpTitle,_tmpImage,_tmpImdb,_tmpSubtitles);
            }
            // Built the same way as the blocking single-row reads, so the same all-NULL item rule
            // and watched-position setter apply.
            _result = new MovieEntity(_tmpPrimary_id,_tmpDownloadId,_tmpSubtitlesDownloadIds,_tmpUserIds,_tmpStatus,_tmpPath,_tmpItem,_tmpTotalBytes,_tmpDownloadedBytes);
            final long _tmpWatchedPositionInMillis;
            _tmpWatchedPositionInMillis = _cursor.getLong(_cursorIndexOfWatchedPositionInMillis);
            _result.setWatchedPositionInMillis(_tmpWatchedPositionInMillis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the two-argument statement to Room's pool once the callable is garbage collected,
      // since further runs are impossible from then on.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
