/*
 * Implements the work_prep data access interface on a Room database by turning each call into SQL
 * on the work_prep table. Each row of that table holds an id, a short name, English and Russian
 * full names, and two integer counters, freq and rate. The constructor builds the insert, delete
 * and update adapters and one shared statement that zeroes both counters, and every write runs
 * inside a transaction on the one shared database handle. addSympToWorkPrep and
 * delSympFromWorkPrep raise or lower the counters for a set of short names, and clearResult resets
 * them. The queries read rows back: all of them, those matching a name prefix, or those with both
 * counters positive in one of three orders.
 */
package evreren.homoeopathic_repetory;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The database handle and four statement helpers are set once in the constructor and shared by
 * every method, so one instance can serve the whole table.
 */
@SuppressWarnings("unchecked")
public final class work_prepDao_Impl implements work_prepDao {
  /**
   * Every query, statement and transaction in this class goes through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole object as a new row. Nulls are bound as SQL NULL.
   */
  private final EntityInsertionAdapter<work_prep> __insertionAdapterOfWork_prep;

  /**
   * Removes the row whose _id matches the object's _id. Every other field of the object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<work_prep> __deletionAdapterOfWork_prep;

  /**
   * Rewrites all six columns of the row found by the object's _id.
   */
  private final EntityDeletionOrUpdateAdapter<work_prep> __updateAdapterOfWork_prep;

  /**
   * A reusable statement for clearResult. It must be taken with acquire and handed back with
   * release around every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearResult;

  /**
   * Only builds the adapters and statement holders here. No SQL is run against the database during
   * construction.
   */
  public work_prepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWork_prep = new EntityInsertionAdapter<work_prep>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow the column list, so bind below must use the same order. OR
        // ABORT makes a constraint conflict fail the insert with an exception instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `work_prep` (`_id`,`short_name`,`full_en`,`full_ru`,`freq`,`rate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, work_prep value) {
        // The fields are boxed, so each one can be null and must be bound with bindNull. Calling
        // bindLong on a null Integer would throw while unboxing.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.short_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.short_name);
        }
        if (value.full_en == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.full_en);
        }
        if (value.full_ru == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.full_ru);
        }
        if (value.freq == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.freq);
        }
        if (value.rate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.rate);
        }
      }
    };
    this.__deletionAdapterOfWork_prep = new EntityDeletionOrUpdateAdapter<work_prep>(__db) {
      @Override
      public String createQuery() {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such an object deletes
        // nothing.
        return "DELETE FROM `work_prep` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, work_prep value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfWork_prep = new EntityDeletionOrUpdateAdapter<work_prep>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six new values, then the _id again for the WHERE clause. The key
        // column is rewritten with the same value, so it stays unchanged.
        return "UPDATE OR ABORT `work_prep` SET `_id` = ?,`short_name` = ?,`full_en` = ?,`full_ru` = ?,`freq` = ?,`rate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, work_prep value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.short_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.short_name);
        }
        if (value.full_en == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.full_en);
        }
        if (value.full_ru == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.full_ru);
        }
        if (value.freq == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.freq);
        }
        if (value.rate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.rate);
        }
        // Slot 7 selects the target row. For example, an object with _id 5 overwrites row 5 only,
        // and an object whose id has no row changes nothing.
        if (value._id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value._id);
        }
      }
    };
    this.__preparedStmtOfClearResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so both counters drop to 0 on every row of the table, not just the
        // counted ones.
        final String _query = "UPDATE work_prep SET freq=0, rate=0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final work_prep work_prep) {
    // Runs at once on the calling thread. The transaction commits only if the insert returns
    // normally; a thrown conflict skips setTransactionSuccessful, and endTransaction then rolls
    // back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfWork_prep.insert(work_prep);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final work_prep work_prep) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method drops that count.
      this.__deletionAdapterOfWork_prep.handle(work_prep);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final work_prep work_prep) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same transaction pattern as insert. An object whose _id matches no row leaves the table as
      // it was without an error.
      this.__updateAdapterOfWork_prep.handle(work_prep);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateAll(final List<work_prep> addPrpList) {
    // fromCallable defers the work until subscription, and each new subscription runs the update
    // again.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows changed across the list. For example, three objects of
          // which only two ids exist give 2. The list shares one transaction, so an exception on
          // any item rolls back the items already applied.
          _total +=__updateAdapterOfWork_prep.handleMultiple(addPrpList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> clearResult() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is released in the finally block only after endTransaction, so it goes
        // back for reuse whether the update succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearResult.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were changed, which here is the row count of
          // the whole table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearResult.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> delSympFromWorkPrep(final String[] shortName, final int rate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built on each call because the IN list needs one placeholder per name. For
        // example, three names give "IN (?,?,?)", with rate in slot 1 and the names in slots 2 to
        // 4.
        _stringBuilder.append("UPDATE work_prep SET freq=freq-1, rate=rate-");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE short_name IN (");
        // A null shortName array throws NullPointerException here, inside call, so the Single
        // emits it as an error.
        final int _inputSize = shortName.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on every subscription and closed in the finally block
        // below.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Index 1 is the amount taken off rate, and the names follow from index 2. freq drops by
        // exactly one on each row named.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rate);
        _argIndex = 2;
        // A null name binds NULL, which matches no row under IN. A name repeated in the array
        // still lowers that row only once, because IN only tests membership.
        for (String _item : shortName) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // Returns the count of matched rows. For example, names "A" and "B" with rate 2, where
          // only A exists, give 1, and A goes from freq 3, rate 7 to freq 2, rate 5.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

  @Override
  public Single<List<work_prep>> getAllRemedies() {
    // The pooled query is acquired when this method is called, not on subscription, and every
    // subscription reuses it.
    final String _sql = "SELECT * FROM work_prep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<work_prep>>() {
      @Override
      public List<work_prep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order of
          // SELECT * does not matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullEn = CursorUtil.getColumnIndexOrThrow(_cursor, "full_en");
          final int _cursorIndexOfFullRu = CursorUtil.getColumnIndexOrThrow(_cursor, "full_ru");
          final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          // The list is pre-sized to the row count. An empty table yields an empty list rather
          // than an error.
          final List<work_prep> _result = new ArrayList<work_prep>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final work_prep _item;
            _item = new work_prep();
            // Each column is checked with isNull before it is read, so a NULL value stays null in
            // the object instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item._id = null;
            } else {
              _item._id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.short_name = null;
            } else {
              _item.short_name = _cursor.getString(_cursorIndexOfShortName);
            }
            if (_cursor.isNull(_cursorIndexOfFullEn)) {
              _item.full_en = null;
            } else {
              _item.full_en = _cursor.getString(_cursorIndexOfFullEn);
            }
            if (_cursor.isNull(_cursorIndexOfFullRu)) {
              _item.full_ru = null;
            } else {
              _item.full_ru = _cursor.getString(_cursorIndexOfFullRu);
            }
            if (_cursor.isNull(_cursorIndexOfFreq)) {
              _item.freq = null;
            } else {
              _item.freq = _cursor.getInt(_cursorIndexOfFreq);
            }
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _item.rate = null;
            } else {
              _item.rate = _cursor.getInt(_cursorIndexOfRate);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws, so the cursor is not left open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when the callable is garbage-collected, because
        // repeated subscriptions to the same Single keep using it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<work_prep>> getRemediesByLit(final String lit) {
    // ||'%' turns the argument into a prefix pattern: "Ac" matches any short name starting with
    // "Ac". SQLite's LIKE ignores ASCII case by default, and a % or _ inside lit also acts as a
    // wildcard.
    final String _sql = "SELECT * FROM work_prep WHERE short_name LIKE ?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lit makes NULL||'%' evaluate to NULL, and LIKE NULL matches nothing, so the list
    // comes back empty.
    if (lit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lit);
    }
    return RxRoom.createSingle(new Callable<List<work_prep>>() {
      @Override
      public List<work_prep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullEn = CursorUtil.getColumnIndexOrThrow(_cursor, "full_en");
          final int _cursorIndexOfFullRu = CursorUtil.getColumnIndexOrThrow(_cursor, "full_ru");
          final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final List<work_prep> _result = new ArrayList<work_prep>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final work_prep _item;
            _item = new work_prep();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item._id = null;
            } else {
              _item._id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.short_name = null;
            } else {
              _item.short_name = _cursor.getString(_cursorIndexOfShortName);
            }
            if (_cursor.isNull(_cursorIndexOfFullEn)) {
              _item.full_en = null;
            } else {
              _item.full_en = _cursor.getString(_cursorIndexOfFullEn);
            }
            if (_cursor.isNull(_cursorIndexOfFullRu)) {
              _item.full_ru = null;
            } else {
              _item.full_ru = _cursor.getString(_cursorIndexOfFullRu);
            }
            if (_cursor.isNull(_cursorIndexOfFreq)) {
              _item.freq = null;
            } else {
              _item.freq = _cursor.getInt(_cursorIndexOfFreq);
            }
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _item.rate = null;
            } else {
              _item.rate = _cursor.getInt(_cursorIndexOfRate);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<String> getRemedyFullNameEn(final String shortName) {
    // Reads only the first matching row. Without ORDER BY, which row comes first is not fixed when
    // several rows share a short name.
    final String _sql = "SELECT full_en FROM work_prep WHERE short_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortName);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false when no row matches. Both a missing row and a NULL full_en end in
          // the exception below, so subscribers get an error and never a null value.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
              _result = null;
          }
          if (_result == null) {
            // The message carries the SQL text with the placeholder, not the bound name.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<String> getRemedyFullNameRu(final String shortName) {
    // Works like getRemedyFullNameEn but reads full_ru. It also fails with EmptyResultSetException
    // when no row matches or the value is NULL.
    final String _sql = "SELECT full_ru FROM work_prep WHERE short_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortName);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
              _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<work_prep>> getRemediesBySumm() {
    // Keeps only rows where both counters are above 0. It orders them by their sum, largest first:
    // freq 2, rate 5 (sum 7) comes before freq 4, rate 1 (sum 5). Rows with equal sums come in no
    // fixed order.
    final String _sql = "SELECT * FROM work_prep WHERE (freq>0 AND rate>0) ORDER BY (freq+rate) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<work_prep>>() {
      @Override
      public List<work_prep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullEn = CursorUtil.getColumnIndexOrThrow(_cursor, "full_en");
          final int _cursorIndexOfFullRu = CursorUtil.getColumnIndexOrThrow(_cursor, "full_ru");
          final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final List<work_prep> _result = new ArrayList<work_prep>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final work_prep _item;
            _item = new work_prep();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item._id = null;
            } else {
              _item._id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.short_name = null;
            } else {
              _item.short_name = _cursor.getString(_cursorIndexOfShortName);
            }
            if (_cursor.isNull(_cursorIndexOfFullEn)) {
              _item.full_en = null;
            } else {
              _item.full_en = _cursor.getString(_cursorIndexOfFullEn);
            }
            if (_cursor.isNull(_cursorIndexOfFullRu)) {
              _item.full_ru = null;
            } else {
              _item.full_ru = _cursor.getString(_cursorIndexOfFullRu);
            }
            if (_cursor.isNull(_cursorIndexOfFreq)) {
              _item.freq = null;
            } else {
              _item.freq = _cursor.getInt(_cursorIndexOfFreq);
            }
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _item.rate = null;
            } else {
              _item.rate = _cursor.getInt(_cursorIndexOfRate);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<work_prep>> getRemediesByFreq() {
    // Has the same filter as getRemediesBySumm but sorts on freq alone. Rows with freq 4, rate 1
    // come before rows with freq 2, rate 5.
    final String _sql = "SELECT * FROM work_prep WHERE (freq>0 AND rate>0) ORDER BY freq DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<work_prep>>() {
      @Override
      public List<work_prep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullEn = CursorUtil.getColumnIndexOrThrow(_cursor, "full_en");
          final int _cursorIndexOfFullRu = CursorUtil.getColumnIndexOrThrow(_cursor, "full_ru");
          final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final List<work_prep> _result = new ArrayList<work_prep>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final work_prep _item;
            _item = new work_prep();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item._id = null;
            } else {
              _item._id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.short_name = null;
            } else {
              _item.short_name = _cursor.getString(_cursorIndexOfShortName);
            }
            if (_cursor.isNull(_cursorIndexOfFullEn)) {
              _item.full_en = null;
            } else {
              _item.full_en = _cursor.getString(_cursorIndexOfFullEn);
            }
            if (_cursor.isNull(_cursorIndexOfFullRu)) {
              _item.full_ru = null;
            } else {
              _item.full_ru = _cursor.getString(_cursorIndexOfFullRu);
            }
            if (_cursor.isNull(_cursorIndexOfFreq)) {
              _item.freq = null;
            } else {
              _item.freq = _cursor.getInt(_cursorIndexOfFreq);
            }
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _item.rate = null;
            } else {
              _item.rate = _cursor.getInt(_cursorIndexOfRate);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<work_prep>> getRemediesByRate() {
    // Has the same filter again but sorts on rate alone. Here freq 2, rate 5 comes before freq 4,
    // rate 1.
    final String _sql = "SELECT * FROM work_prep WHERE (freq>0 AND rate>0) ORDER BY rate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<work_prep>>() {
      @Override
      public List<work_prep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullEn = CursorUtil.getColumnIndexOrThrow(_cursor, "full_en");
          final int _cursorIndexOfFullRu = CursorUtil.getColumnIndexOrThrow(_cursor, "full_ru");
          final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final List<work_prep> _result = new ArrayList<work_prep>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final work_prep _item;
            _item = new work_prep();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item._id = null;
            } else {
              _item._id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.short_name = null;
            } else {
              _item.short_name = _cursor.getString(_cursorIndexOfShortName);
            }
            if (_cursor.isNull(_cursorIndexOfFullEn)) {
              _item.full_en = null;
            } else {
              _item.full_en = _cursor.getString(_cursorIndexOfFullEn);
            }
            if (_cursor.isNull(_cursorIndexOfFullRu)) {
              _item.full_ru = null;
            } else {
              _item.full_ru = _cursor.getString(_cursorIndexOfFullRu);
            }
            if (_cursor.isNull(_cursorIndexOfFreq)) {
              _item.freq = null;
            } else {
              _item.freq = _cursor.getInt(_cursorIndexOfFreq);
            }
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _item.rate = null;
            } else {
              _item.rate = _cursor.getInt(_cursorIndexOfRate);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The counterpart of delSympFromWorkPrep: each named row gains 1 in freq and rate in rate. For
   * example, names "A" and "B" with rate 3 move A from freq 0, rate 0 to freq 1, rate 3. A counter
   * holding NULL stays NULL, since SQL arithmetic with NULL yields NULL.
   */
  @Override
  public Single<Integer> addSympToWorkPrep(final String[] shortName, final int rate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE work_prep SET freq=freq+1, rate=rate+");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE short_name IN (");
        final int _inputSize = shortName.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The rate amount goes in slot 1 because its placeholder comes before the IN list. The
        // names then start at slot 2.
        _stmt.bindLong(_argIndex, rate);
        _argIndex = 2;
        for (String _item : shortName) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // Returns how many rows matched. A name with no row adds nothing to the count and raises
          // no error.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

  /**
   * Every field maps directly to an SQLite integer or text column, so no type converters are
   * needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
