/*
 * Carries out the cases_sympDao queries against SQLite through Room. Each fixed-shape write holds
 * one prepared statement, which a call acquires, binds, runs inside a transaction and releases in
 * finally. The id-list writes build their SQL on each call and close the compiled statement
 * instead. Reads bind their arguments into a pooled RoomSQLiteQuery when the method is called, and
 * RxRoom scans the cursor on subscription. Every String argument that is null is bound as SQL
 * NULL, and every NULL text column is read back as a null field.
 */
package evreren.homoeopathic_repetory;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
 * Room DAO for the cases_symp table, with columns _id, case_id, symp_id, date, symp_folder,
 * symp_weight and symp_elemin. Writes run in a transaction; methods returning Single do no work
 * until subscribed.
 */
public final class cases_sympDao_Impl implements cases_sympDao {
  /**
   * Every statement and query runs against this database, which also opens and ends the
   * transaction around each write.
   */
  private final RoomDatabase db;

  /**
   * Prepared insert used only by insertAll; it binds all seven columns of a cases_symp.
   */
  private final EntityInsertionAdapter<cases_symp> insertionAdapter;

  /**
   * Shared statements compile their SQL on first acquire and are reused after release, so each
   * caller releases in finally to give the statement back.
   */
  private final SharedSQLiteStatement delAllSympCasesStatement;

  private final SharedSQLiteStatement delSympCaseIdDateStatement;

  private final SharedSQLiteStatement insertSymptomStatement;

  private final SharedSQLiteStatement unselectAllStatement;

  private final SharedSQLiteStatement setWeightStatement;

  /**
   * Only builds the statement holders; no SQL is compiled until a method is subscribed and
   * acquires one.
   */
  public cases_sympDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // OR IGNORE makes a row that hits a constraint, such as a repeated nonzero _id, get skipped
    // instead of failing the whole list.
    this.insertionAdapter = new EntityInsertionAdapter<cases_symp>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so SQLite assigns the id.
        return "INSERT OR IGNORE INTO `cases_symp` (`_id`,`case_id`,`symp_id`,`date`,`symp_folder`,`symp_weight`,`symp_elemin`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, cases_symp value) {
        // A new cases_symp has _id 0 by Java default, which the query turns into an assigned id; a
        // nonzero _id already in the table makes OR IGNORE skip the row.
        stmt.bindLong(1, value._id);
        // Null Strings are bound as NULL explicitly, since bindString takes no null value.
        if (value.case_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.case_id);
        }
        if (value.symp_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.symp_id);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.symp_folder == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.symp_folder);
        }
        // Grade and flag are primitive ints and always bound, so rows inserted this way never hold
        // NULL in these columns.
        stmt.bindLong(6, value.symp_weight);
        stmt.bindLong(7, value.symp_elemin);
      }
    };
    // Deletes the rows of every case at once.
    this.delAllSympCasesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cases_symp";
        return _query;
      }
    };
    this.delSympCaseIdDateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cases_symp WHERE (case_id=? AND date=?)";
        return _query;
      }
    };
    this.insertSymptomStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO cases_symp (case_id, symp_id, date, symp_weight, symp_elemin) "
            + "SELECT ?, ?, ?, 0, 0 WHERE NOT EXISTS "
            + "(SELECT 1 FROM cases_symp WHERE case_id=? AND symp_id=? AND date=?)";
        return _query;
      }
    };
    this.unselectAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cases_symp SET symp_elemin=0 WHERE (case_id=? AND date=?)";
        return _query;
      }
    };
    this.setWeightStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cases_symp SET symp_weight=? WHERE (case_id=? AND date=? AND symp_id=?)";
        return _query;
      }
    };
  }

  /**
   * Emits one id per row in input order, with -1 for each row OR IGNORE skipped.
   */
  @Override
  public Single<List<Long>> insertAll(final List<cases_symp> sympList) {
    // The callable runs on the thread that subscribes, each time it subscribes; a second
    // subscription inserts the whole list again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction spans the whole list: if any row throws, setTransactionSuccessful is
        // skipped and the rows inserted before it are rolled back as well.
        db.beginTransaction();
        try {
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(sympList);
          // endTransaction in finally commits only when this line was reached; otherwise it rolls
          // back, and the exception fails the Single.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delAllSympCases() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction and released only after endTransaction, so the statement
        // is not handed to another caller while still running.
        final SupportSQLiteStatement _stmt = delAllSympCasesStatement.acquire();
        db.beginTransaction();
        try {
          // Emits the number of deleted rows, 0 for an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          delAllSympCasesStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> delSympCaseIdDate(final String caseId, final String date) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Both placeholders are bound again on every call, because the same statement object is
        // shared across calls and earlier values must not carry over.
        final SupportSQLiteStatement _stmt = delSympCaseIdDateStatement.acquire();
        int _argIndex = 1;
        // A null caseId binds NULL, and case_id=NULL is never true in SQL, so nothing is deleted
        // and 0 is emitted.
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
          delSympCaseIdDateStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> unselectAll(final String caseId, final String date) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The emitted count includes rows whose flag was already 0, since an UPDATE counts every
        // row it matches.
        final SupportSQLiteStatement _stmt = unselectAllStatement.acquire();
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
          unselectAllStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * weight is the last parameter but placeholder 1 in the SQL.
   */
  @Override
  public Single<Integer> setWeight(final String caseId, final String date, final String sympId,
      final int weight) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = setWeightStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, weight);
        _argIndex = 2;
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 4;
        // sympId is bound as text here, unlike the integer id lists of setSelected, so the
        // comparison is plain text: '05' would not match a stored '5'.
        if (sympId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sympId);
        }
        db.beginTransaction();
        try {
          // A result of 0 means no row matched; no rubric is created in that case.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          setWeightStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Placeholders run caseId, sympId, date, then the same three again for the NOT EXISTS test.
   * Emits the new row id, or -1 when the rubric was already stored.
   */
  @Override
  public Single<Long> insertSymptom(final String caseId, final String sympId, final String date) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final SupportSQLiteStatement _stmt = insertSymptomStatement.acquire();
        int _argIndex = 1;
        // Both copies of caseId, sympId and date must carry the same values, or the NOT EXISTS
        // test would look for a different row than the one being inserted.
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        _argIndex = 2;
        if (sympId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sympId);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 4;
        // A null here makes case_id=NULL false inside NOT EXISTS, so the test finds nothing and
        // every call with a null caseId inserts another row.
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        _argIndex = 5;
        if (sympId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sympId);
        }
        _argIndex = 6;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        db.beginTransaction();
        try {
          // The -1 comes from executeInsert reporting that the SELECT produced no row, not from an
          // error; a real SQLite error still throws and fails the Single.
          final Long _result = _stmt.executeInsert();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          insertSymptomStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * The SQL is built per call, one IN placeholder per id; ids bind from index 3.
   */
  @Override
  public Single<Integer> setSelected(final String caseId, final String date,
      final Integer[] sympIds) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A new SQL string is needed for each call because its placeholder count follows
        // sympIds.length: three ids give IN (?,?,?) and bind at indexes 3, 4 and 5.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cases_symp SET symp_elemin=1 WHERE (case_id=? AND date=? AND symp_id IN (");
        // An empty array gives IN (), which SQLite accepts and which matches nothing, so 0 is
        // emitted and no flag changes.
        final int _inputSize = sympIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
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
        _argIndex = 3;
        for (Integer _item : sympIds) {
          // A null id binds NULL, which an IN list never matches, so it selects no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            // Ids bind as integers and match the stored decimal text through the column's TEXT
            // affinity, so 7 updates the row whose symp_id is '7'.
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Closed rather than released, because this statement was compiled for this call alone
          // and is not shared.
          _stmt.close();
        }
      }
    });
  }

  @Override
  public Single<Integer> delListSympCase(final String caseId, final String date,
      final Integer[] sympDel) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM cases_symp WHERE (case_id=? AND date=? AND symp_id IN (");
        // Same placeholder building as setSelected: an empty array deletes nothing and emits 0.
        final int _inputSize = sympDel.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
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
        _argIndex = 3;
        for (Integer _item : sympDel) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        db.beginTransaction();
        try {
          // Emits the number of rubrics removed, which is lower than sympDel.length when some ids
          // are not stored or are repeated in the array.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

  @Override
  public Single<List<cases_symp>> getAllCasesSymp() {
    final String _sql = "SELECT * FROM cases_symp";
    // The query has no placeholders, so it is taken from the pool with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs this callable on each subscription, so every subscriber re-reads
    // the table at that moment.
    return RxRoom.createSingle(new Callable<List<cases_symp>>() {
      @Override
      public List<cases_symp> call() throws Exception {
        // The false asks for no copied cursor and the null passes no cancellation signal, so the
        // cursor reads straight from the database.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException and fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfSympId = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSympFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_folder");
          final int _cursorIndexOfSympWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_weight");
          final int _cursorIndexOfSympElemin = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_elemin");
          // Sized from the row count; an empty table yields an empty list rather than an error.
          final List<cases_symp> _result = new ArrayList<cases_symp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final cases_symp _item;
            _item = new cases_symp();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfCaseId)) {
              _item.case_id = null;
            } else {
              _item.case_id = _cursor.getString(_cursorIndexOfCaseId);
            }
            if (_cursor.isNull(_cursorIndexOfSympId)) {
              _item.symp_id = null;
            } else {
              _item.symp_id = _cursor.getString(_cursorIndexOfSympId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfSympFolder)) {
              _item.symp_folder = null;
            } else {
              _item.symp_folder = _cursor.getString(_cursorIndexOfSympFolder);
            }
            _item.symp_weight = _cursor.getInt(_cursorIndexOfSympWeight);
            _item.symp_elemin = _cursor.getInt(_cursorIndexOfSympElemin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is finalized, so it stays bound
      // for any later subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rows with symp_elemin=1; an empty list when nothing is selected.
   */
  @Override
  public Single<List<cases_symp>> getSelectedSymp(final String caseId, final String date) {
    final String _sql = "SELECT * FROM cases_symp WHERE (case_id=? AND date=? AND symp_elemin=1)";
    // Arguments are bound now, when the method is called, so every later subscription to the
    // returned Single runs with these same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null caseId binds NULL, which matches no row, so the Single emits an empty list.
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<cases_symp>>() {
      @Override
      public List<cases_symp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfSympId = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSympFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_folder");
          final int _cursorIndexOfSympWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_weight");
          final int _cursorIndexOfSympElemin = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_elemin");
          final List<cases_symp> _result = new ArrayList<cases_symp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final cases_symp _item;
            _item = new cases_symp();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfCaseId)) {
              _item.case_id = null;
            } else {
              _item.case_id = _cursor.getString(_cursorIndexOfCaseId);
            }
            if (_cursor.isNull(_cursorIndexOfSympId)) {
              _item.symp_id = null;
            } else {
              _item.symp_id = _cursor.getString(_cursorIndexOfSympId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfSympFolder)) {
              _item.symp_folder = null;
            } else {
              _item.symp_folder = _cursor.getString(_cursorIndexOfSympFolder);
            }
            _item.symp_weight = _cursor.getInt(_cursorIndexOfSympWeight);
            _item.symp_elemin = _cursor.getInt(_cursorIndexOfSympElemin);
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
  public Single<List<cases_symp>> getSympCaseList(final String caseId, final String date) {
    final String _sql = "SELECT * FROM cases_symp WHERE (case_id=? AND date=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<cases_symp>>() {
      @Override
      public List<cases_symp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfSympId = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSympFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_folder");
          final int _cursorIndexOfSympWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_weight");
          final int _cursorIndexOfSympElemin = CursorUtil.getColumnIndexOrThrow(_cursor, "symp_elemin");
          final List<cases_symp> _result = new ArrayList<cases_symp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final cases_symp _item;
            _item = new cases_symp();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfCaseId)) {
              _item.case_id = null;
            } else {
              _item.case_id = _cursor.getString(_cursorIndexOfCaseId);
            }
            if (_cursor.isNull(_cursorIndexOfSympId)) {
              _item.symp_id = null;
            } else {
              _item.symp_id = _cursor.getString(_cursorIndexOfSympId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfSympFolder)) {
              _item.symp_folder = null;
            } else {
              _item.symp_folder = _cursor.getString(_cursorIndexOfSympFolder);
            }
            _item.symp_weight = _cursor.getInt(_cursorIndexOfSympWeight);
            _item.symp_elemin = _cursor.getInt(_cursorIndexOfSympElemin);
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
  public Single<Integer> getSympQuantByCaseIdDate(final String caseId, final String date) {
    // COUNT without GROUP BY always returns one non-null row, so a case and date with no rubrics
    // emits 0 rather than an error.
    final String _sql = "SELECT COUNT() FROM cases_symp WHERE (case_id=? AND date=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A missing or NULL result fails the Single with EmptyResultSetException, since an
          // RxJava Single cannot emit null.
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
  public Single<Integer> checkSymExist(final String caseId, final String date, final int sympId) {
    final String _sql = "SELECT COUNT() FROM cases_symp WHERE (case_id=? AND date=? AND symp_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // The int binds as a long and is compared through the TEXT affinity of symp_id; an emitted 0
    // means the rubric is not stored for that case and date.
    _statement.bindLong(_argIndex, sympId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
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

  /**
   * A case with no rows gives a zero-length array.
   */
  @Override
  public Single<String[]> getDatesForCaseId(final String caseId) {
    final String _sql = "SELECT DISTINCT date FROM cases_symp WHERE (case_id=?) ORDER BY date DESC";
    // One bind slot, for caseId; a null caseId matches no row and gives an empty array.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Sized from getCount and filled in cursor order, so the array keeps the descending date
          // order of the query.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            // Rows stored with a NULL date give one null entry, since DISTINCT treats all NULLs as
            // one value.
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
  public Single<List<String>> checkSymExistCaseDate(final String caseId, final String date) {
    // Returns only symp_id, so callers compare rubric ids without building entities; the order is
    // not set by the query.
    final String _sql = "SELECT symp_id FROM cases_symp WHERE (case_id=? AND date=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // An id stored more than once for the case and date, which insertAll does not prevent,
          // appears more than once in this list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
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
   * Empty because every column maps directly to a String or int field, so the DAO needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
