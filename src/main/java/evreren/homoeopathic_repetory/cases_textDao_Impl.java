/*
 * Stores and reads cases_text rows through a Room database, one row per case and date with
 * interview and diagnosis text. All DAO methods except delete return an RxJava Single whose SQL
 * runs only when it is subscribed; delete runs at once on the calling thread. Writes use adapters
 * and reusable shared statements built once in the constructor. Each write begins a transaction,
 * marks it successful only after the statement returns, and ends it in a finally block, so a
 * throwing statement leaves nothing committed. Reads bind their arguments into a pooled
 * RoomSQLiteQuery when the method is called and map cursor columns to cases_text fields by name.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class cases_textDao_Impl implements cases_textDao {
  /**
   * Database that every adapter and shared statement below is bound to; it also supplies the
   * begin, mark-successful and end transaction calls each write relies on.
   */
  private final RoomDatabase db;

  /**
   * Inserts all five columns, and the SQL skips a row that breaks a table constraint instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<cases_text> insertionAdapter;

  /**
   * Deletes by primary key only; the other fields of the object passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<cases_text> deletionAdapter;

  /**
   * Rewrites every column of the row whose _id matches the object's _id. OR IGNORE makes a
   * constraint conflict leave the row as it was.
   */
  private final EntityDeletionOrUpdateAdapter<cases_text> updateAdapter;

  /**
   * The shared statements are compiled once and reused; each acquire must be paired with a
   * release, or later callers cannot reuse the statement.
   */
  private final SharedSQLiteStatement updateTextStatement;

  /**
   * Backs deleteDiagnosis, which removes whole rows for a case and date, not only the diagnosis
   * column.
   */
  private final SharedSQLiteStatement deleteDiagnosisStatement;

  private final SharedSQLiteStatement deleteTextByCaseIdStatement;

  private final SharedSQLiteStatement delAllTextCasesStatement;

  public cases_textDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<cases_text>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound _id of 0 into NULL, so a new object with _id 0 gets a row id from
        // SQLite, while _id 7 is inserted as 7 or skipped if 7 is taken.
        return "INSERT OR IGNORE INTO `cases_text` (`_id`,`case_id`,`date`,`interview`,`diagnosis`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, cases_text value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.case_id);
        // Nullable strings are bound with bindNull because bindString does not accept a null
        // value; the same pattern repeats for every nullable argument in this class.
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.interview == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.interview);
        }
        if (value.diagnosis == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.diagnosis);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<cases_text>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cases_text` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, cases_text value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<cases_text>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 is the WHERE key and parameter 1 the new _id. Both are bound from the same
        // field, so this update never changes a row's id.
        return "UPDATE OR IGNORE `cases_text` SET `_id` = ?,`case_id` = ?,`date` = ?,`interview` = ?,`diagnosis` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, cases_text value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.case_id);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.interview == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.interview);
        }
        if (value.diagnosis == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.diagnosis);
        }
        // Binding the key last matches the placeholder order: the five SET values first, then the
        // WHERE value.
        stmt.bindLong(6, value._id);
      }
    };
    this.updateTextStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run interview then diagnosis, so updateText binds its second argument first
        // even though its first argument is the diagnosis.
        final String _query = "UPDATE cases_text SET interview=?, diagnosis=? WHERE (case_id=? AND date=?)";
        return _query;
      }
    };
    this.deleteDiagnosisStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL date or case id never matches here, because a comparison with NULL is not true in
        // SQL.
        final String _query = "DELETE FROM cases_text WHERE (case_id=? AND date=?)";
        return _query;
      }
    };
    this.deleteTextByCaseIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one case, whatever its date.
        final String _query = "DELETE FROM cases_text WHERE (case_id=?)";
        return _query;
      }
    };
    this.delAllTextCasesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM cases_text";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final cases_text cases_text) {
    // fromCallable defers the insert until subscription. Each new subscription inserts again, and
    // the Single emits the new row id.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(cases_text);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAllText(final List<cases_text> cases_text) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(cases_text);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final cases_text cases_text) {
    // Runs synchronously, unlike the other writes, so the caller blocks until the row is gone and
    // gets no count back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handle(cases_text);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final cases_text cases_text) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed. For one entity that is 1 when the _id
          // exists, and 0 when it does not or OR IGNORE skips the update.
          _total += updateAdapter.handle(cases_text);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Arguments arrive as (Diagnosis, Interview, caseId, date), but the SQL takes interview first.
   * For example, updateText(d, i, c, t) sets interview=i and diagnosis=d on rows with case_id=c
   * and date=t.
   */
  @Override
  public Single<Integer> updateText(final String Diagnosis, final String Interview,
      final String caseId, final String date) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before the transaction starts and released in the finally block
        // after endTransaction, so it goes back for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = updateTextStatement.acquire();
        int _argIndex = 1;
        if (Interview == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, Interview);
        }
        _argIndex = 2;
        if (Diagnosis == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, Diagnosis);
        }
        _argIndex = 3;
        // A null caseId or date binds NULL, so no row matches and the Single emits 0 rather than
        // failing.
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        _argIndex = 4;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the UPDATE touched, and that count becomes
          // the emitted value.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          updateTextStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteDiagnosis(final String caseId, final String date) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteDiagnosisStatement.acquire();
        int _argIndex = 1;
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteDiagnosisStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteTextByCaseId(final String caseId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTextByCaseIdStatement.acquire();
        int _argIndex = 1;
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteTextByCaseIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> delAllTextCases() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = delAllTextCasesStatement.acquire();
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          delAllTextCasesStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * The arguments are bound now, at call time, but the query runs on each subscription. No match
   * ends the Single with EmptyResultSetException, not a null value. If several rows share the case
   * and date, only the first the cursor returns is emitted, and without ORDER BY that order is not
   * fixed.
   */
  @Override
  public Single<cases_text> checkTextExistCaseDate(final String caseID, final String date) {
    final String _sql = "SELECT * FROM cases_text WHERE (case_id=? AND date=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseID);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<cases_text>() {
      @Override
      public cases_text call() throws Exception {
        // The cursor is closed in the finally block whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow fails if
          // the result lacks one of the five columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInterview = CursorUtil.getColumnIndexOrThrow(_cursor, "interview");
          final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
          final cases_text _result;
          if(_cursor.moveToFirst()) {
            _result = new cases_text();
            // _id and case_id are read with getInt into the entity's fields. The three text
            // columns keep NULL as Java null.
            _result._id = _cursor.getInt(_cursorIndexOfId);
            _result.case_id = _cursor.getInt(_cursorIndexOfCaseId);
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfInterview)) {
              _result.interview = null;
            } else {
              _result.interview = _cursor.getString(_cursorIndexOfInterview);
            }
            if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
              _result.diagnosis = null;
            } else {
              _result.diagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
            }
          } else {
            _result = null;
          }
          // Turns an empty cursor into an error, so a successful emission always carries a filled
          // object.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage-collected. Until
      // then every subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> checkCaseExist(final String caseID) {
    // Emits the case_id of the first matching row. Both an empty result and a NULL case_id end the
    // Single with EmptyResultSetException, so success alone means the case has at least one row.
    final String _sql = "SELECT case_id FROM cases_text WHERE (case_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseID);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // Index 0 is the only selected column, case_id, so no name lookup is needed.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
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
  public Single<cases_text> getTextForCaseToDate(final String caseID, final String date) {
    final String _sql = "SELECT * FROM cases_text WHERE (case_id=? AND date=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseID);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<cases_text>() {
      @Override
      public cases_text call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInterview = CursorUtil.getColumnIndexOrThrow(_cursor, "interview");
          final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
          final cases_text _result;
          if(_cursor.moveToFirst()) {
            _result = new cases_text();
            _result._id = _cursor.getInt(_cursorIndexOfId);
            _result.case_id = _cursor.getInt(_cursorIndexOfCaseId);
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfInterview)) {
              _result.interview = null;
            } else {
              _result.interview = _cursor.getString(_cursorIndexOfInterview);
            }
            if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
              _result.diagnosis = null;
            } else {
              _result.diagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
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
  public Single<List<cases_text>> getTextForCase(final String caseID) {
    final String _sql = "SELECT * FROM cases_text WHERE (case_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseID);
    }
    return RxRoom.createSingle(new Callable<List<cases_text>>() {
      @Override
      public List<cases_text> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInterview = CursorUtil.getColumnIndexOrThrow(_cursor, "interview");
          final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
          // The list is sized from the cursor's row count before iteration, and moveToNext then
          // visits each row once, from the first.
          final List<cases_text> _result = new ArrayList<cases_text>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final cases_text _item;
            _item = new cases_text();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            _item.case_id = _cursor.getInt(_cursorIndexOfCaseId);
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfInterview)) {
              _item.interview = null;
            } else {
              _item.interview = _cursor.getString(_cursorIndexOfInterview);
            }
            if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
              _item.diagnosis = null;
            } else {
              _item.diagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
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
  public Single<List<cases_text>> getAllCasesText() {
    // Zero bound arguments; emits every row in the table, or an empty list when it is empty.
    final String _sql = "SELECT * FROM cases_text";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<cases_text>>() {
      @Override
      public List<cases_text> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInterview = CursorUtil.getColumnIndexOrThrow(_cursor, "interview");
          final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
          final List<cases_text> _result = new ArrayList<cases_text>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final cases_text _item;
            _item = new cases_text();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            _item.case_id = _cursor.getInt(_cursorIndexOfCaseId);
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfInterview)) {
              _item.interview = null;
            } else {
              _item.interview = _cursor.getString(_cursorIndexOfInterview);
            }
            if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
              _item.diagnosis = null;
            } else {
              _item.diagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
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
  public Single<String[]> getDateForCase(final String caseID) {
    // Emits each distinct date of the case, ordered by the stored value descending. If dates are
    // stored as text they compare character by character, so "9" comes before "10" in this order.
    final String _sql = "SELECT DISTINCT date FROM cases_text WHERE (case_id=?) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseID);
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The array length is the cursor's count, and _index fills one slot per row. A NULL date
          // becomes a null element, and DISTINCT keeps at most one of those.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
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
  public Single<cases_text> getQuantforDate(final String caseID, final String date) {
    final String _sql = "SELECT * FROM cases_text WHERE (case_id=? AND date=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseID);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<cases_text>() {
      @Override
      public cases_text call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInterview = CursorUtil.getColumnIndexOrThrow(_cursor, "interview");
          final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
          final cases_text _result;
          if(_cursor.moveToFirst()) {
            _result = new cases_text();
            _result._id = _cursor.getInt(_cursorIndexOfId);
            _result.case_id = _cursor.getInt(_cursorIndexOfCaseId);
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfInterview)) {
              _result.interview = null;
            } else {
              _result.interview = _cursor.getString(_cursorIndexOfInterview);
            }
            if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
              _result.diagnosis = null;
            } else {
              _result.diagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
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

  /**
   * Returns an empty list because every mapped column is read and bound as a plain int, long or
   * string, with no type conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
