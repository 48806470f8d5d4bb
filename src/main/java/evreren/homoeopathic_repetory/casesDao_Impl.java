/*
 * Implements casesDao on a RoomDatabase. The constructor prepares one insert adapter, one update
 * adapter and two reusable delete statements. Each write runs in a Callable that begins a
 * transaction, marks it successful only after the statement runs, and ends it in finally, so a
 * thrown error rolls it back. Reads acquire a RoomSQLiteQuery, copy cursor columns onto cases
 * fields by name, and turn a missing row or NULL into EmptyResultSetException.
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

/**
 * Room DAO for the cases table, with columns _id, surname, name, birth, sex, married, addres,
 * occupation, mobile and email. Writes run in a transaction; methods returning Single do no work
 * until subscribed.
 */
public final class casesDao_Impl implements casesDao {
  /**
   * Shared with the adapters and statements below, which compile their SQL against it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<cases> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<cases> updateAdapter;

  private final SharedSQLiteStatement deleteCaseByIdStatement;

  private final SharedSQLiteStatement deleteAllCasesStatement;

  public casesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // OR IGNORE means a row that breaks a constraint, such as an _id already in use, is skipped
    // instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<cases>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so SQLite assigns the id.
        return "INSERT OR IGNORE INTO `cases` (`_id`,`surname`,`name`,`birth`,`sex`,`married`,`addres`,`occupation`,`mobile`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, cases value) {
        // _id is a primitive and is always bound. The other nine columns bind NULL for null
        // fields, so SQL NULL is stored rather than an empty string.
        stmt.bindLong(1, value._id);
        if (value.surname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.surname);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.birth == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.birth);
        }
        if (value.sex == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sex);
        }
        if (value.married == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.married);
        }
        if (value.addres == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addres);
        }
        if (value.occupation == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.occupation);
        }
        if (value.mobile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mobile);
        }
        if (value.email == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.email);
        }
      }
    };
    // UPDATE OR IGNORE: a constraint conflict leaves the row unchanged and counts as 0 rows.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<cases>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `cases` SET `_id` = ?,`surname` = ?,`name` = ?,`birth` = ?,`sex` = ?,`married` = ?,`addres` = ?,`occupation` = ?,`mobile` = ?,`email` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, cases value) {
        // Parameter 1 sets _id and parameter 11 is the WHERE key. Both come from the same field,
        // so an update never moves a row to a different id.
        stmt.bindLong(1, value._id);
        if (value.surname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.surname);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.birth == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.birth);
        }
        if (value.sex == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sex);
        }
        if (value.married == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.married);
        }
        if (value.addres == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addres);
        }
        if (value.occupation == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.occupation);
        }
        if (value.mobile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mobile);
        }
        if (value.email == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.email);
        }
        stmt.bindLong(11, value._id);
      }
    };
    // Compiled once and reused. acquire and release bracket each use, so two callers running at
    // the same time do not share one bound statement.
    this.deleteCaseByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cases WHERE (_id=?)";
        return _query;
      }
    };
    this.deleteAllCasesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cases";
        return _query;
      }
    };
  }

  /**
   * Emits the new row id, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Single<Long> insert(final cases cases) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(cases);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<cases> casesList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // One id per input, in the same order, with -1 for each row OR IGNORE skipped. A failure
          // on any row rolls back the whole list.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(casesList);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits 1 when the row with this _id was rewritten, otherwise 0.
   */
  @Override
  public Single<Integer> update(final cases cases) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed for this entity.
          _total += updateAdapter.handle(cases);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteCaseById(final String caseId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // goes back for reuse even when execution throws.
        final SupportSQLiteStatement _stmt = deleteCaseByIdStatement.acquire();
        int _argIndex = 1;
        // A null caseId binds NULL, and _id = NULL is never true in SQL, so nothing is deleted and
        // 0 is emitted.
        if (caseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, caseId);
        }
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteCaseByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllCases() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllCasesStatement.acquire();
        db.beginTransaction();
        try {
          // Emits how many rows the table held before it was emptied.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteAllCasesStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<cases>> getAllCases() {
    final String _sql = "SELECT * FROM cases";
    // Takes a query object with no bind arguments from Room's shared pool. It must be released,
    // which finalize does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs on each subscription, so subscribing again reads the table again.
    return RxRoom.createSingle(new Callable<List<cases>>() {
      @Override
      public List<cases> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "married");
          final int _cursorIndexOfAddres = CursorUtil.getColumnIndexOrThrow(_cursor, "addres");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // Sized from the cursor count. An empty table gives an empty list, not an error.
          final List<cases> _result = new ArrayList<cases>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final cases _item;
            _item = new cases();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            // Each text column checks isNull first, so a SQL NULL becomes a null field rather than
            // a string.
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _item.surname = null;
            } else {
              _item.surname = _cursor.getString(_cursorIndexOfSurname);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _item.birth = null;
            } else {
              _item.birth = _cursor.getString(_cursorIndexOfBirth);
            }
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _item.sex = null;
            } else {
              _item.sex = _cursor.getString(_cursorIndexOfSex);
            }
            if (_cursor.isNull(_cursorIndexOfMarried)) {
              _item.married = null;
            } else {
              _item.married = _cursor.getString(_cursorIndexOfMarried);
            }
            if (_cursor.isNull(_cursorIndexOfAddres)) {
              _item.addres = null;
            } else {
              _item.addres = _cursor.getString(_cursorIndexOfAddres);
            }
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _item.occupation = null;
            } else {
              _item.occupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _item.mobile = null;
            } else {
              _item.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.email = null;
            } else {
              _item.email = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool only when the Callable is garbage-collected, so the
        // Single can be subscribed again with the same bound arguments.
        _statement.release();
      }
    });
  }

  /**
   * caseId is bound as text; the INTEGER affinity of _id makes "5" match 5.
   */
  @Override
  public Single<cases> getCaseById(final String caseId) {
    final String _sql = "SELECT * FROM cases WHERE (_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when the Single is built, not at subscription, so every subscription
    // queries the same id.
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    return RxRoom.createSingle(new Callable<cases>() {
      @Override
      public cases call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "married");
          final int _cursorIndexOfAddres = CursorUtil.getColumnIndexOrThrow(_cursor, "addres");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final cases _result;
          // Only the first row is read, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new cases();
            _result._id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _result.surname = null;
            } else {
              _result.surname = _cursor.getString(_cursorIndexOfSurname);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _result.birth = null;
            } else {
              _result.birth = _cursor.getString(_cursorIndexOfBirth);
            }
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _result.sex = null;
            } else {
              _result.sex = _cursor.getString(_cursorIndexOfSex);
            }
            if (_cursor.isNull(_cursorIndexOfMarried)) {
              _result.married = null;
            } else {
              _result.married = _cursor.getString(_cursorIndexOfMarried);
            }
            if (_cursor.isNull(_cursorIndexOfAddres)) {
              _result.addres = null;
            } else {
              _result.addres = _cursor.getString(_cursorIndexOfAddres);
            }
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _result.occupation = null;
            } else {
              _result.occupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _result.mobile = null;
            } else {
              _result.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.email = null;
            } else {
              _result.email = _cursor.getString(_cursorIndexOfEmail);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null in RxJava 2, so no matching row is reported as an error.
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
   * MAX over an empty table yields NULL, which becomes an EmptyResultSetException error.
   */
  @Override
  public Single<Integer> getMaxCaseId() {
    final String _sql = "SELECT MAX(_id) FROM cases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // MAX over no rows returns one row holding NULL, so the empty table is handled by this
            // isNull branch, not by moveToFirst.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // For example, ids 3, 7 and 5 give 7.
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
  public Single<Integer> getCasesQuant() {
    final String _sql = "SELECT COUNT() FROM cases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT() returns one non-NULL row even for an empty table, so 0 is emitted and the
          // error path is not taken.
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
   * Returns no type converters: every column maps directly to a String or int field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
