/*
 * Reads and writes rows of the SQLite table full_rep_en through Room, mapping each row to a
 * full_rep_en object whose fields mirror its twelve columns. The write methods take whole lists
 * and run each list in one transaction through adapters built once in the constructor. Every read
 * binds its arguments when called, runs its SQL only when the returned RxJava Single is
 * subscribed, and builds objects column by column. The reads drill down the section columns, fetch
 * one row by section path or id, search words in section_main to section4, and look up entries in
 * the comma-separated prp1 to prp3 columns.
 */
package evreren.homoeopathic_repetory;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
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
 * Implements the full_rep_en DAO with three write adapters and one method per query. Apart from
 * the four final fields set in the constructor, the class holds no state, so each read method
 * depends only on its arguments and the table contents at subscription time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class full_rep_enDao_Impl implements full_rep_enDao {
  // Database handle used by every method. Write methods open transactions on it, read methods pass
  // it to DBUtil.query, and the three adapters below are built against the same handle, so all
  // work goes to one database.
  private final RoomDatabase __db;

  // Insertion adapter used only by insert. It pairs the INSERT text with a bind routine, so insert
  // only hands it the list and the adapter runs the statement once per element.
  private final EntityInsertionAdapter<full_rep_en> __insertionAdapterOffull_rep_en;

  // Deletion adapter used only by delete. Its bind step reads nothing but _id, so every other
  // field of the objects passed to delete has no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<full_rep_en> __deletionAdapterOffull_rep_en;

  // Update adapter used only by update. It rewrites all twelve columns of the row whose _id equals
  // the object's _id, so a field left null in the object becomes NULL in the table.
  private final EntityDeletionOrUpdateAdapter<full_rep_en> __updateAdapterOffull_rep_en;

  // Receives the database that owns this DAO and wires the three adapters to it. No SQL runs here;
  // each adapter only supplies its SQL text and bind routine, which are used on the first write
  // call.
  public full_rep_enDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL with twelve placeholders and bind fills them
    // from one entity. Calling insert with a list repeats bind and execute for each element, in
    // list order.
    this.__insertionAdapterOffull_rep_en = new EntityInsertionAdapter<full_rep_en>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // skipping or replacing the row. The column list fixes placeholder positions, _id at 1
        // through prp1 at 12, so a column added or reordered here needs a matching change of index
        // in bind.
        return "INSERT OR ABORT INTO `full_rep_en` (`_id`,`section_main`,`section1`,`section2`,`section3`,`section4`,`section5`,`section6`,`section7`,`prp3`,`prp2`,`prp1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Each field is bound by position, and a null field becomes SQL NULL
      // through bindNull, because bindString does not accept a null string; the null checks keep a
      // missing value from throwing.
      @Override
      public void bind(SupportSQLiteStatement stmt, full_rep_en value) {
        // _id is an Integer, so bindLong widens it to long. A null _id is written as NULL, leaving
        // it to the table's own column rules what key the stored row ends up with.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.section_main == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.section_main);
        }
        // The section columns are plain strings; each null check mirrors the one for section_main,
        // so a partly filled path such as one with no section5 stores NULL in the unused levels.
        if (value.section1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.section1);
        }
        if (value.section2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.section2);
        }
        if (value.section3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.section3);
        }
        if (value.section4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.section4);
        }
        if (value.section5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.section5);
        }
        if (value.section6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.section6);
        }
        if (value.section7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.section7);
        }
        // The prp columns are bound in the order prp3, prp2, prp1 at slots 10, 11 and 12,
        // following the column list rather than numeric order; swapping these indices would store
        // each remedy list in the wrong column.
        if (value.prp3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.prp3);
        }
        if (value.prp2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.prp2);
        }
        if (value.prp1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.prp1);
        }
      }
    };
    // Deletion adapter: handleMultiple binds and runs this DELETE once per entity and adds up the
    // number of rows each run removed.
    this.__deletionAdapterOffull_rep_en = new EntityDeletionOrUpdateAdapter<full_rep_en>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone. An object whose _id is not in the table deletes nothing and adds 0
        // to the count returned by delete.
        return "DELETE FROM `full_rep_en` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, full_rep_en value) {
        // A null _id binds NULL, and _id = NULL is never true in SQL, so such an object removes no
        // row and counts 0.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    // Update adapter: the same entity-to-column binding as the insertion adapter, plus the key
    // again in a thirteenth slot for the WHERE clause.
    this.__updateAdapterOffull_rep_en = new EntityDeletionOrUpdateAdapter<full_rep_en>(__db) {
      @Override
      public String createQuery() {
        // SET includes _id, but it is bound from the same field as the WHERE key, so an update
        // never moves a row to a different key. OR ABORT turns a constraint failure into an
        // exception rather than a silent skip.
        return "UPDATE OR ABORT `full_rep_en` SET `_id` = ?,`section_main` = ?,`section1` = ?,`section2` = ?,`section3` = ?,`section4` = ?,`section5` = ?,`section6` = ?,`section7` = ?,`prp3` = ?,`prp2` = ?,`prp1` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, full_rep_en value) {
        // Slots 1 to 12 follow the SET list exactly as in the insert binding, so the two bind
        // routines must stay in step if a column changes.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.section_main == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.section_main);
        }
        if (value.section1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.section1);
        }
        if (value.section2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.section2);
        }
        if (value.section3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.section3);
        }
        if (value.section4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.section4);
        }
        if (value.section5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.section5);
        }
        if (value.section6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.section6);
        }
        if (value.section7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.section7);
        }
        if (value.prp3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.prp3);
        }
        if (value.prp2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.prp2);
        }
        if (value.prp1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.prp1);
        }
        // Slot 13 is the WHERE key. Example: an object with _id 7 binds 7 at slots 1 and 13, so
        // the statement sets _id to 7 on the row with _id 7. A null _id matches no row and updates
        // nothing.
        if (value._id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value._id);
        }
      }
    };
  }

  // Writes the whole list as one unit: either every row is inserted, or, if any insert throws, the
  // transaction rolls back and none is kept.
  @Override
  public void insert(final List<full_rep_en> symps) {
    // Throws if the calling thread is inside a suspending Room transaction, where opening this
    // blocking transaction could stall against the one already held.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so the per-row inserts commit together; a failure part way through then
    // cannot leave only the first rows of the list stored.
    __db.beginTransaction();
    try {
      // Runs the adapter's statement once per element in list order. An empty list inserts nothing
      // but still opens and commits an empty transaction.
      __insertionAdapterOffull_rep_en.insert(symps);
      // Reached only when every insert returned normally; without this mark, endTransaction rolls
      // back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction: it commits when marked successful and rolls back after an
      // exception, which then propagates to the caller unchanged.
      __db.endTransaction();
    }
  }

  // Deletes every listed row in one transaction and returns the number of rows removed, counting 0
  // for objects whose _id matches nothing.
  @Override
  public int delete(final List<full_rep_en> symps) {
    // Starting total; handleMultiple already sums the per-element counts, so this only adds them
    // to zero.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: a list of three objects with ids 4, 9 and 99, where no row has _id 99, removes
      // two rows and returns 2.
      _total +=__deletionAdapterOffull_rep_en.handleMultiple(symps);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, and the finally block still runs first to commit.
      // If a delete throws, nothing is returned and every delete in the list rolls back.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every listed row in one transaction and returns the number of rows changed.
  @Override
  public int update(final List<full_rep_en> symps) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs one UPDATE keyed by its own _id. An object repeated in the list updates
      // the same row twice and counts it twice, since each run reports one changed row.
      _total +=__updateAdapterOffull_rep_en.handleMultiple(symps);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns each section_main value once, sorted ascending; it gives the top level of the
  // drill-down that getDistinctHeader continues.
  @Override
  public Single<List<String>> getDistinctMain() {
    // ORDER BY uses SQLite's default BINARY collation, so uppercase letters sort before lowercase,
    // for example "Zinc" before "arsenic". A NULL section_main, if any row has one, appears once
    // at the front.
    final String _sql = "SELECT DISTINCT section_main FROM full_rep_en ORDER  BY section_main ASC";
    // Takes a reusable query object from Room's shared pool, sized for zero arguments. It must go
    // back to the pool through release, which the finalize override below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet: the callable executes when the Single is subscribed, on the subscriber's
    // thread, and its return value or exception becomes the Single's success or error.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Executes the SQL and returns a cursor over the result. Room refuses to run it on the
        // main thread unless the database was built to allow that, so subscribers must pick a
        // background scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizes the list to the row count up front so adding rows never grows it. Zero rows give
          // an empty list, not an error.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. Checking isNull first keeps a NULL value as a
            // null list element instead of depending on how getString treats NULL.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor's resources are freed even when reading a row throws.
          _cursor.close();
        }
      }

      // Runs when the callable is collected as garbage and hands the query object back to the
      // pool. Until then the Single can be subscribed again and reruns the same bound SQL each
      // time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists each section_main once, ordered by the smallest _id of its rows (book order).
  @Override
  public Single<List<String>> getMainInBookOrder() {
    // Example: rows (_id, section_main) of (1, "B"), (2, "A") and (3, "B") group into "B" with MIN
    // 1 and "A" with MIN 2, so the list is ["B", "A"], where getDistinctMain would give ["A",
    // "B"]. Rows with NULL form one group of their own.
    final String _sql = "SELECT section_main FROM full_rep_en GROUP BY section_main ORDER BY MIN(_id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Same cursor-to-list loop as getDistinctMain; only the SQL differs, so the result type
        // and null handling are identical.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL group key yields one null element in the list, at the position of that
            // group's smallest _id.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // The list keeps the query's group order; an empty table gives an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Second drill-down level: distinct section1 values among rows whose section_main equals main,
  // in ascending order.
  @Override
  public Single<List<String>> getDistinctHeader(final String main) {
    // Equality is exact and case-sensitive under BINARY collation, so main should be a value taken
    // from getDistinctMain or getMainInBookOrder; "head" does not equal "Head".
    final String _sql = "SELECT DISTINCT section1 FROM full_rep_en WHERE section_main=? ORDER  BY section1 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null main binds NULL, and section_main = NULL is never true, so the result is an empty
    // list rather than the rows whose section_main is NULL.
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    // The argument is already bound, so each subscription reruns the query with the same main
    // value.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Runs the filtered query on subscription; only rows matching main reach the cursor,
        // already deduplicated by DISTINCT.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Values come back deduplicated and sorted; if some matching rows have NULL section1,
          // that appears once, as the first element.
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

  // Third level: distinct section2 under the chosen section_main and section1. Both filters must
  // match, so a null for either argument yields an empty list.
  @Override
  public Single<List<String>> getDistinctSHeader1(final String main, final String header) {
    // The parenthesised AND keeps the two filters together; each deeper level adds one more
    // equality on the next section column.
    final String _sql = "SELECT DISTINCT section2 FROM full_rep_en WHERE (section_main=? AND section1=?) ORDER  BY section2 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument order fixes placeholder order: main fills slot 1 and header slot 2, matching the
    // column order in the WHERE clause.
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    // Runs on subscription and reads column 0 into strings exactly as the higher levels do.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // An empty list means no row matched both filters; matching rows whose section2 is NULL
          // give a single null element instead.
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

  // Fourth level: distinct section3 for rows matching section_main, section1 and section2.
  // sheader1 is the value chosen from getDistinctSHeader1's result.
  @Override
  public Single<List<String>> getDistinctSHeader2(final String main, final String header,
      final String sheader1) {
    // Each argument is tested against its own column, and sheader1 is compared with section2, so
    // argument names run one level behind column names.
    final String _sql = "SELECT DISTINCT section3 FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=?) ORDER  BY section3 ASC";
    // Three placeholders, bound in the order main, header, sheader1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    // A null sheader1 still binds NULL at slot 3, which makes section2 = NULL false for every row
    // and leaves the list empty.
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Returns the sorted section3 values under the three-value path, or an empty list when
          // the path matches no row.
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

  // Fifth level: distinct section4 under a four-value path; each argument narrows the rows before
  // DISTINCT removes repeats.
  @Override
  public Single<List<String>> getDistinctSHeader3(final String main, final String header,
      final String sheader1, final String sheader2) {
    // Example: the path ("A", "B", "C", "D") binds slots 1 to 4 and returns the sorted set of
    // section4 values on rows whose first four section columns equal those strings.
    final String _sql = "SELECT DISTINCT section4 FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=?) ORDER  BY section4 ASC";
    // The pooled query is sized to the four placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    // sheader2 fills slot 4 and is compared with section3.
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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

  // Sixth level: distinct section5 for a five-value path from section_main through section4.
  @Override
  public Single<List<String>> getDistinctSHeader4(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3) {
    // The pattern continues: the selected column is always the one after the last filtered column,
    // so this query filters up to section4 and selects section5.
    final String _sql = "SELECT DISTINCT section5 FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=?) ORDER  BY section5 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    // sheader3 fills slot 5 and is compared with section4.
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Returns the sorted section5 values, or an empty list when any argument fails to match
          // its column.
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

  // Seventh level: distinct section6 under a six-value path.
  @Override
  public Single<List<String>> getDistinctSHeader5(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3, final String sheader4) {
    // Six equalities joined by AND; one mismatched or null argument leaves no matching rows and an
    // empty list.
    final String _sql = "SELECT DISTINCT section6 FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=? AND section5=?) ORDER  BY section6 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    if (sheader4 == null) {
      _statement.bindNull(6);
    } else {
      // sheader4 fills slot 6, the last placeholder, compared with section5.
      _statement.bindString(6, sheader4);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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

  // Last drill-down level: distinct section7 under a seven-value path; no list query here selects
  // a column below section7.
  @Override
  public Single<List<String>> getDistinctSHeader6(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3, final String sheader4,
      final String sheader5) {
    // Seven placeholders; sheader5 fills slot 7 and is compared with section6.
    final String _sql = "SELECT DISTINCT section7 FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=? AND section5=? AND section6=?) ORDER  BY section7 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    if (sheader4 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, sheader4);
    }
    // sheader5 is the last bound value; its slot number equals the seven arguments the query was
    // acquired for.
    if (sheader5 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, sheader5);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Returns the sorted section7 values for the full path, including a single null first
          // when some matching rows hold NULL in section7.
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

  // Fetches one full row whose section_main and section1 equal the arguments, as a Single that
  // fails when no row matches.
  @Override
  public Single<full_rep_en> getSympFromHeader(final String main, final String header) {
    // No ORDER BY and no LIMIT: the cursor covers every matching row, only the first is used, and
    // which matching row SQLite yields first is not fixed by this SQL.
    final String _sql = "SELECT * FROM full_rep_en WHERE (section_main=? AND section1=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    // The Single succeeds with one object or fails with an error; it never emits null.
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns columns in table order, so each column's index is looked up by name
          // once before reading. A missing column throws here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // moveToFirst returns false when the query matched nothing, which leads to the null
          // branch below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // _id is read with getInt into an Integer, so a NULL _id stays null instead of
              // becoming 0.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              // Each string column gets the same isNull test, so NULL and an actual text value
              // stay distinguishable in the object.
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            // Every column is read into a local first, then the object is built and its fields set
            // one by one.
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
          } else {
            // No row: the result is left null only so the check below can turn it into an error.
            _result = null;
          }
          if (_result == null) {
            // EmptyResultSetException carries the SQL text and reaches the subscriber's error
            // handler through the Single, so callers must handle that error rather than test for
            // null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally covers the normal return, the exception above and any failure while
          // reading a column.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches the first row matching a three-value path: section_main, section1 and section2.
  @Override
  public Single<full_rep_en> getSympFromSHeader1(final String main, final String header,
      final String sheader1) {
    // As in getSympFromHeader there is no ORDER BY, so when several rows share this path the one
    // returned depends on SQLite's scan order.
    final String _sql = "SELECT * FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        // Runs on subscription; the three bound values stay fixed for every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // Only the first cursor row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
          } else {
            _result = null;
          }
          // With no match, or with any null argument, the Single fails with
          // EmptyResultSetException.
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

  // Fetches the first row matching section_main through section3.
  @Override
  public Single<full_rep_en> getSympFromSHeader2(final String main, final String header,
      final String sheader1, final String sheader2) {
    // DISTINCT * compares whole rows, _id included, before the first is taken; rows that differ in
    // any column all remain.
    final String _sql = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // Reads the first row only; an empty cursor goes to the exception below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
          } else {
            _result = null;
          }
          // Same error rule as the other single-row lookups: no match means
          // EmptyResultSetException, never a null success.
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

  // Fetches the first row matching section_main through section4.
  @Override
  public Single<full_rep_en> getSympFromSHeader3(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3) {
    // Five equality filters bound in argument order; sheader3 is compared with section4.
    final String _sql = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // Maps the first matching row into a new full_rep_en; the remaining cursor rows are not
          // visited.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
          } else {
            _result = null;
          }
          // A path that reaches no row ends the Single with EmptyResultSetException.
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

  // Fetches the first row matching section_main through section5.
  @Override
  public Single<full_rep_en> getSympFromSHeader4(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3, final String sheader4) {
    // Six filters; the path must match column for column, so a value taken from a different branch
    // of the drill-down finds nothing.
    final String _sql = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=? AND section5=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    if (sheader4 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, sheader4);
    }
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // With zero rows moveToFirst fails and the method ends in EmptyResultSetException.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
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

  // Fetches the first row matching section_main through section6.
  @Override
  public Single<full_rep_en> getSympFromSHeader5(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3, final String sheader4,
      final String sheader5) {
    // Seven filters, one per column from section_main to section6; section7 is not tested, so rows
    // differing only there all match.
    final String _sql = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=? AND section5=? AND section6=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    if (sheader4 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, sheader4);
    }
    if (sheader5 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, sheader5);
    }
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // Maps only the first of possibly several rows that share the seven-column path.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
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

  // Fetches the first row matching the deepest path, every section column from section_main to
  // section7.
  @Override
  public Single<full_rep_en> getSympFromSHeader6(final String main, final String header,
      final String sheader1, final String sheader2, final String sheader3, final String sheader4,
      final String sheader5, final String sheader6) {
    // Eight filters, the most of any lookup. A row with NULL in any of these columns can never
    // match, because no bound value equals NULL.
    final String _sql = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=? AND section1=? AND section2=? AND section3=? AND section4=? AND section5=? AND section6=? AND section7=?)";
    // Acquired for eight arguments, the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    if (main == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, main);
    }
    if (header == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, header);
    }
    if (sheader1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sheader1);
    }
    if (sheader2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sheader2);
    }
    if (sheader3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, sheader3);
    }
    if (sheader4 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, sheader4);
    }
    if (sheader5 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, sheader5);
    }
    if (sheader6 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, sheader6);
    }
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
          } else {
            _result = null;
          }
          // No row on this full path ends the Single with EmptyResultSetException.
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

  // Fetches one row by its _id; the Single fails with EmptyResultSetException when no row has that
  // id.
  @Override
  public Single<full_rep_en> getFullSympById(final int sympID) {
    // Unlike the path lookups, this filter needs no null handling, since the id arrives as a
    // primitive int.
    final String _sql = "SELECT * FROM full_rep_en WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int widens to long for binding; for example, sympID 42 binds 42 at slot 1.
    _statement.bindLong(1, sympID);
    return RxRoom.createSingle(new Callable<full_rep_en>() {
      @Override
      public full_rep_en call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final full_rep_en _result;
          // Maps only the first row the cursor returns; an empty cursor leads to the exception
          // below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _result = new full_rep_en();
            _result._id = _tmpId;
            _result.section_main = _tmpSection_main;
            _result.section1 = _tmpSection1;
            _result.section2 = _tmpSection2;
            _result.section3 = _tmpSection3;
            _result.section4 = _tmpSection4;
            _result.section5 = _tmpSection5;
            _result.section6 = _tmpSection6;
            _result.section7 = _tmpSection7;
            _result.prp3 = _tmpPrp3;
            _result.prp2 = _tmpPrp2;
            _result.prp1 = _tmpPrp1;
          } else {
            _result = null;
          }
          // Callers that may pass an unknown id must handle this error.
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

  // Fetches all rows whose _id is in the array, as a list sorted by the section columns.
  @Override
  public Single<List<full_rep_en>> getFullSympByIdList(final Integer[] ArraySympId) {
    // The SQL is assembled per call because the placeholder count depends on the array length, so
    // it cannot be one fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM full_rep_en WHERE _id IN (");
    // A null array throws NullPointerException here, before any query object is taken from the
    // pool.
    final int _inputSize = ArraySympId.length;
    // Writes one placeholder per id, separated by commas; for three ids the clause reads _id IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The result comes back in this sort order, not in the order of the ids passed in. section7
    // is not a sort key, so rows equal on the listed keys come back in no fixed order.
    _stringBuilder.append(") ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the ids, so the count is just the array length; a very long
    // array is bounded by SQLite's limit on host parameters.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the same count as the placeholders written above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids from slot 1 upward in array order; that order has no effect on the order of the
    // result.
    for (Integer _item : ArraySympId) {
      // A null element binds NULL, which matches no _id; a repeated id matches its row only once,
      // since IN tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          // One object per matching row, so the list can be shorter than the array when ids are
          // missing or repeated.
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          // Unlike the single-row lookups, every cursor row is mapped, and no match gives an empty
          // list rather than an error.
          while(_cursor.moveToNext()) {
            final full_rep_en _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item_1 = new full_rep_en();
            _item_1._id = _tmpId;
            _item_1.section_main = _tmpSection_main;
            _item_1.section1 = _tmpSection1;
            _item_1.section2 = _tmpSection2;
            _item_1.section3 = _tmpSection3;
            _item_1.section4 = _tmpSection4;
            _item_1.section5 = _tmpSection5;
            _item_1.section6 = _tmpSection6;
            _item_1.section7 = _tmpSection7;
            _item_1.prp3 = _tmpPrp3;
            _item_1.prp2 = _tmpPrp2;
            _item_1.prp1 = _tmpPrp1;
            // Rows are added in cursor order, which is the ORDER BY order.
            _result.add(_item_1);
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

  // Finds rows where word occurs as a substring of any of section_main, section1, section2,
  // section3 or section4.
  @Override
  public Single<List<full_rep_en>> searchByOneWord(final String word) {
    // Each '%'||?||'%' wraps the word in wildcards, and SQLite's LIKE ignores case for ASCII
    // letters, so "head" matches "Headache". section5 to section7 are not searched, and a % or _
    // inside word acts as a wildcard too.
    final String _sql = "SELECT * FROM full_rep_en WHERE (section_main LIKE '%'||?||'%' OR section1 LIKE '%'||?||'%' OR section2 LIKE '%'||?||'%' OR section3 LIKE '%'||?||'%' OR section4 LIKE '%'||?||'%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Five placeholders, one per searched column, all receiving the same word.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // A null word makes every pattern NULL, so no LIKE is true and the list is empty.
    if (word == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, word);
    }
    if (word == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, word);
    }
    if (word == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, word);
    }
    if (word == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, word);
    }
    if (word == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, word);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        // Runs the search on subscription; each row appears once however many of its columns
        // contain the word.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          // All matches are mapped; the list is empty, not an error, when nothing matches.
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
            _result.add(_item);
          }
          // Returned sorted by section_main through section6, as the SQL orders it.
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

  // Finds rows that contain both words, each in at least one of section_main through section4; the
  // two words may sit in different columns.
  @Override
  public Single<List<full_rep_en>> searchByTwoWord(final String word1, final String word2) {
    // Two OR groups joined by AND. Example: a row with section_main "Head" and section3 "night"
    // matches the words "head" and "night", while a row containing only "head" does not. One word
    // may satisfy both groups, so passing the same word twice behaves like searchByOneWord.
    final String _sql = "SELECT * FROM full_rep_en WHERE ((section_main LIKE '%'||?||'%' OR section1 LIKE '%'||?||'%' OR section2 LIKE '%'||?||'%' OR section3 LIKE '%'||?||'%'  OR section4 LIKE '%'||?||'%') AND(section_main LIKE '%'||?||'%' OR section1 LIKE '%'||?||'%' OR section2 LIKE '%'||?||'%' OR section3 LIKE '%'||?||'%'  OR section4 LIKE '%'||?||'%')) ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Ten placeholders: slots 1 to 5 for word1's group and 6 to 10 for word2's.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    if (word1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, word1);
    }
    if (word1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, word1);
    }
    if (word1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, word1);
    }
    if (word1 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, word1);
    }
    if (word1 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, word1);
    }
    // word2 starts at slot 6. A null word2 makes its whole group NULL, so AND lets no row through
    // and the list is empty.
    if (word2 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, word2);
    }
    if (word2 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, word2);
    }
    if (word2 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, word2);
    }
    if (word2 == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, word2);
    }
    if (word2 == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(10, word2);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          // Each matching row becomes one element, even when both words match in several of its
          // columns.
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows containing all three words, each somewhere in section_main through section4.
  @Override
  public Single<List<full_rep_en>> searchByThreeWord(final String word1, final String word2,
      final String word3) {
    // Three OR groups joined by AND; each group is the same five-column substring test as in
    // searchByOneWord.
    final String _sql = "SELECT * FROM full_rep_en WHERE ((section_main LIKE '%'||?||'%' OR section1 LIKE '%'||?||'%' OR section2 LIKE '%'||?||'%' OR section3 LIKE '%'||?||'%'  OR section4 LIKE '%'||?||'%') AND(section_main LIKE '%'||?||'%' OR section1 LIKE '%'||?||'%' OR section2 LIKE '%'||?||'%' OR section3 LIKE '%'||?||'%'  OR section4 LIKE '%'||?||'%') AND (section_main LIKE '%'||?||'%' OR section1 LIKE '%'||?||'%' OR section2 LIKE '%'||?||'%' OR section3 LIKE '%'||?||'%'  OR section4 LIKE '%'||?||'%')) ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Fifteen placeholders, five per word, in the order word1, word2, word3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    if (word1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, word1);
    }
    if (word1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, word1);
    }
    if (word1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, word1);
    }
    if (word1 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, word1);
    }
    if (word1 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, word1);
    }
    if (word2 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, word2);
    }
    if (word2 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, word2);
    }
    if (word2 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, word2);
    }
    if (word2 == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, word2);
    }
    if (word2 == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(10, word2);
    }
    // Slots 11 to 15 take word3; as with the other words, a null word3 leaves the result empty.
    if (word3 == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(11, word3);
    }
    if (word3 == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(12, word3);
    }
    if (word3 == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindString(13, word3);
    }
    if (word3 == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(14, word3);
    }
    if (word3 == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(15, word3);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          // An empty list means no row holds all three words within the searched columns.
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows where remedy3 appears in prp3, remedy2 in prp2, or remedy1 in prp1, sorted by the
  // section columns.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy123(final String remedy3, final String remedy2,
      final String remedy1) {
    // The SQL holds twelve placeholders: four patterns for each of prp3, prp2 and prp1, bound in
    // that order. The patterns treat each column as a comma-separated list. The bare `LIKE ?`
    // matches an entry that is the whole value. The pattern '%, '||?||',%' matches an entry in the
    // middle after ", ". The pattern '%, '||? matches the last entry, and ?||',%' matches the
    // first. Example: remedy "Abc" matches prp1 values "Abc", "Xyz, Abc, Def",
    // "Xyz, Abc" and "Abc, Xyz", but not "Abcd". The conditions are ORed, so a row matches when
    // any one remedy is found in its own column.
    final String _sql = "SELECT * FROM full_rep_en WHERE (prp3 LIKE ? OR prp3 LIKE '%, '||?||',%' OR prp3 LIKE '%, '||? OR prp3 LIKE ?||',%'OR prp2 LIKE ?  OR prp2 LIKE '%, '||?||',%' OR prp2 LIKE '%, '||? OR prp2 LIKE ?||',%'OR prp1 LIKE ? OR prp1 LIKE '%, '||?||',%' OR prp1 LIKE '%, '||? OR prp1 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Twelve arguments: slots 1 to 4 hold remedy3, 5 to 8 remedy2 and 9 to 12 remedy1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    // A null remedy turns its four patterns NULL, and a NULL term cannot make the OR true, so the
    // other remedies still decide the result; with all three null the list is empty.
    if (remedy3 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy3);
    }
    if (remedy2 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, remedy2);
    }
    // remedy1 starts at slot 9, the first prp1 placeholder in the SQL.
    if (remedy1 == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(10, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(11, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(12, remedy1);
    }
    // Matching ignores case for ASCII letters and treats % and _ in a remedy as wildcards, since
    // each value becomes part of a LIKE pattern.
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          // Each matching row appears once, even when it matches through more than one column or
          // pattern.
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows where remedy2 appears in prp2 or remedy1 in prp1; prp3 is not tested.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy120(final String remedy2, final String remedy1) {
    // Same four list patterns as the three-remedy query. Middle and last entries must follow a
    // comma and a space: in "Abc,Def" the entry "Def" matches none of the patterns, while "Abc"
    // still matches the first-entry pattern.
    final String _sql = "SELECT * FROM full_rep_en WHERE (prp2 LIKE ?  OR prp2 LIKE '%, '||?||',%' OR prp2 LIKE '%, '||? OR prp2 LIKE ?||',%'OR prp1 LIKE ? OR prp1 LIKE '%, '||?||',%' OR prp1 LIKE '%, '||? OR prp1 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Eight arguments: slots 1 to 4 for remedy2, 5 to 8 for remedy1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    if (remedy2 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy2);
    }
    // remedy1 fills slots 5 to 8; a null remedy1 leaves only the prp2 test able to match.
    if (remedy1 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, remedy1);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows where remedy3 appears in prp3 or remedy2 in prp2; prp1 is not tested.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy023(final String remedy3, final String remedy2) {
    // Example: remedy3 "Abc" and remedy2 "Xyz" match a row with prp3 "Def, Abc" through the
    // last-entry pattern, whatever its prp2 holds.
    final String _sql = "SELECT * FROM full_rep_en WHERE (prp3 LIKE ? OR prp3 LIKE '%, '||?||',%' OR prp3 LIKE '%, '||? OR prp3 LIKE ?||',%'OR prp2 LIKE ?  OR prp2 LIKE '%, '||?||',%' OR prp2 LIKE '%, '||? OR prp2 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    if (remedy3 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy3);
    }
    // remedy2 binds slots 5 to 8, the prp2 patterns.
    if (remedy2 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, remedy2);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows where remedy3 appears in prp3 or remedy1 in prp1; prp2 is not tested.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy103(final String remedy3, final String remedy1) {
    // Same patterns applied to prp3 and then prp1; slot order follows the SQL, so remedy3 takes
    // slots 1 to 4 before remedy1.
    final String _sql = "SELECT * FROM full_rep_en WHERE (prp3 LIKE ? OR prp3 LIKE '%, '||?||',%' OR prp3 LIKE '%, '||? OR prp3 LIKE ?||',%'OR prp1 LIKE ? OR prp1 LIKE '%, '||?||',%' OR prp1 LIKE '%, '||? OR prp1 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    if (remedy3 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy3);
    }
    // remedy1 fills the prp1 patterns at slots 5 to 8.
    if (remedy1 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, remedy1);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows whose prp1 list contains remedy1 as a whole entry.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy100(final String remedy1) {
    // Example: remedy1 "Abc" matches prp1 "Abc" and "Xyz, Abc", but not "Abcd" or "Xyz, Abcd",
    // because every pattern pins the entry's end to a comma or to the end of the value.
    final String _sql = "SELECT * FROM full_rep_en WHERE ( prp1 LIKE ? OR prp1 LIKE '%, '||?||',%' OR prp1 LIKE '%, '||? OR prp1 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Four placeholders, all remedy1; a null remedy1 gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (remedy1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy1);
    }
    if (remedy1 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy1);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Searches prp2 alone with the four list patterns, all bound to remedy2.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy020(final String remedy2) {
    // Example: remedy2 "Abc" matches prp2 "Xyz, Abc, Def" through the middle pattern; rows with
    // NULL prp2 never match.
    final String _sql = "SELECT * FROM full_rep_en WHERE (prp2 LIKE ?  OR prp2 LIKE '%, '||?||',%' OR prp2 LIKE '%, '||? OR prp2 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Four slots, all holding remedy2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (remedy2 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy2);
    }
    if (remedy2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy2);
    }
    // Each subscription reruns the lookup and emits the sorted list once; later changes to the
    // table are not pushed to subscribers.
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Finds rows whose prp3 list contains remedy3 as a whole entry.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedy003(final String remedy3) {
    // The four patterns are the same as in the other remedy queries.
    final String _sql = "SELECT * FROM full_rep_en WHERE (prp3 LIKE ? OR prp3 LIKE '%, '||?||',%' OR prp3 LIKE '%, '||? OR prp3 LIKE ?||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    // Four slots, all remedy3; a null remedy3 makes every pattern NULL and the list empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (remedy3 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, remedy3);
    }
    if (remedy3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remedy3);
    }
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          // The result lists every row with remedy3 in prp3, whatever prp2 and prp1 hold.
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item = new full_rep_en();
            _item._id = _tmpId;
            _item.section_main = _tmpSection_main;
            _item.section1 = _tmpSection1;
            _item.section2 = _tmpSection2;
            _item.section3 = _tmpSection3;
            _item.section4 = _tmpSection4;
            _item.section5 = _tmpSection5;
            _item.section6 = _tmpSection6;
            _item.section7 = _tmpSection7;
            _item.prp3 = _tmpPrp3;
            _item.prp2 = _tmpPrp2;
            _item.prp1 = _tmpPrp1;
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

  // Like getSympWithRemedy123, but only among rows whose _id is in the given array: a row must
  // hold at least one remedy in its column and also be listed.
  @Override
  public Single<List<full_rep_en>> getSympWithRemedySymp(final String remedy3, final String remedy2,
      final String remedy1, final Integer[] id) {
    // Built per call because the id list length varies; the fixed remedy text is appended piece by
    // piece with literal ? placeholders.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The opening double parenthesis starts an outer group around the whole condition and an inner
    // group around the twelve remedy tests.
    _stringBuilder.append("SELECT * FROM full_rep_en WHERE ((prp3 LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR prp3 LIKE '%, '||");
    _stringBuilder.append("?");
    _stringBuilder.append("||',%' OR prp3 LIKE '%, '||");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR prp3 LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("||',%'OR prp2 LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("  OR prp2 LIKE '%, '||");
    _stringBuilder.append("?");
    _stringBuilder.append("||',%' OR prp2 LIKE '%, '||");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR prp2 LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("||',%'OR prp1 LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR prp1 LIKE '%, '||");
    _stringBuilder.append("?");
    _stringBuilder.append("||',%' OR prp1 LIKE '%, '||");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR prp1 LIKE ");
    _stringBuilder.append("?");
    // The inner group closes before AND, so the id filter applies to the whole OR chain; without
    // that parenthesis AND would bind tighter than OR and restrict only the last pattern.
    _stringBuilder.append("||',%')AND _id IN(");
    // A null id array throws NullPointerException here, before any SQL runs.
    final int _inputSize = id.length;
    // One placeholder per id; two ids give IN(?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list and the outer group, then adds the same section sort as the other list
    // queries.
    _stringBuilder.append(")) ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC");
    final String _sql = _stringBuilder.toString();
    // Twelve remedy slots come first, then one slot per id. Example: two ids give 14 arguments,
    // with the ids at slots 13 and 14.
    final int _argCount = 12 + _inputSize;
    // The pooled query is sized to the full count, so every remedy and id slot can be bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Slots 1 to 12 are set explicitly in the same remedy3, remedy2, remedy1 grouping as
    // getSympWithRemedy123.
    int _argIndex = 1;
    if (remedy3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy3);
    }
    // Each slot number is assigned directly rather than incremented, so adding a placeholder in
    // the SQL above would need every later number shifted.
    _argIndex = 2;
    if (remedy3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy3);
    }
    _argIndex = 3;
    if (remedy3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy3);
    }
    _argIndex = 4;
    if (remedy3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy3);
    }
    _argIndex = 5;
    if (remedy2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy2);
    }
    _argIndex = 6;
    if (remedy2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy2);
    }
    _argIndex = 7;
    if (remedy2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy2);
    }
    _argIndex = 8;
    if (remedy2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy2);
    }
    _argIndex = 9;
    if (remedy1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy1);
    }
    _argIndex = 10;
    if (remedy1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy1);
    }
    _argIndex = 11;
    if (remedy1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy1);
    }
    _argIndex = 12;
    if (remedy1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remedy1);
    }
    // Ids start right after the twelve remedy slots; from here the index advances by one per
    // element.
    _argIndex = 13;
    // A null element binds NULL and matches no row; repeated ids still return their row once.
    for (Integer _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maps every matching row; the list is empty when no listed row holds any of the remedies.
    return RxRoom.createSingle(new Callable<List<full_rep_en>>() {
      @Override
      public List<full_rep_en> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSectionMain = CursorUtil.getColumnIndexOrThrow(_cursor, "section_main");
          final int _cursorIndexOfSection1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section1");
          final int _cursorIndexOfSection2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section2");
          final int _cursorIndexOfSection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "section3");
          final int _cursorIndexOfSection4 = CursorUtil.getColumnIndexOrThrow(_cursor, "section4");
          final int _cursorIndexOfSection5 = CursorUtil.getColumnIndexOrThrow(_cursor, "section5");
          final int _cursorIndexOfSection6 = CursorUtil.getColumnIndexOrThrow(_cursor, "section6");
          final int _cursorIndexOfSection7 = CursorUtil.getColumnIndexOrThrow(_cursor, "section7");
          final int _cursorIndexOfPrp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp3");
          final int _cursorIndexOfPrp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp2");
          final int _cursorIndexOfPrp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prp1");
          final List<full_rep_en> _result = new ArrayList<full_rep_en>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final full_rep_en _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSection_main;
            if (_cursor.isNull(_cursorIndexOfSectionMain)) {
              _tmpSection_main = null;
            } else {
              _tmpSection_main = _cursor.getString(_cursorIndexOfSectionMain);
            }
            final String _tmpSection1;
            if (_cursor.isNull(_cursorIndexOfSection1)) {
              _tmpSection1 = null;
            } else {
              _tmpSection1 = _cursor.getString(_cursorIndexOfSection1);
            }
            final String _tmpSection2;
            if (_cursor.isNull(_cursorIndexOfSection2)) {
              _tmpSection2 = null;
            } else {
              _tmpSection2 = _cursor.getString(_cursorIndexOfSection2);
            }
            final String _tmpSection3;
            if (_cursor.isNull(_cursorIndexOfSection3)) {
              _tmpSection3 = null;
            } else {
              _tmpSection3 = _cursor.getString(_cursorIndexOfSection3);
            }
            final String _tmpSection4;
            if (_cursor.isNull(_cursorIndexOfSection4)) {
              _tmpSection4 = null;
            } else {
              _tmpSection4 = _cursor.getString(_cursorIndexOfSection4);
            }
            final String _tmpSection5;
            if (_cursor.isNull(_cursorIndexOfSection5)) {
              _tmpSection5 = null;
            } else {
              _tmpSection5 = _cursor.getString(_cursorIndexOfSection5);
            }
            final String _tmpSection6;
            if (_cursor.isNull(_cursorIndexOfSection6)) {
              _tmpSection6 = null;
            } else {
              _tmpSection6 = _cursor.getString(_cursorIndexOfSection6);
            }
            final String _tmpSection7;
            if (_cursor.isNull(_cursorIndexOfSection7)) {
              _tmpSection7 = null;
            } else {
              _tmpSection7 = _cursor.getString(_cursorIndexOfSection7);
            }
            final String _tmpPrp3;
            if (_cursor.isNull(_cursorIndexOfPrp3)) {
              _tmpPrp3 = null;
            } else {
              _tmpPrp3 = _cursor.getString(_cursorIndexOfPrp3);
            }
            final String _tmpPrp2;
            if (_cursor.isNull(_cursorIndexOfPrp2)) {
              _tmpPrp2 = null;
            } else {
              _tmpPrp2 = _cursor.getString(_cursorIndexOfPrp2);
            }
            final String _tmpPrp1;
            if (_cursor.isNull(_cursorIndexOfPrp1)) {
              _tmpPrp1 = null;
            } else {
              _tmpPrp1 = _cursor.getString(_cursorIndexOfPrp1);
            }
            _item_1 = new full_rep_en();
            _item_1._id = _tmpId;
            _item_1.section_main = _tmpSection_main;
            _item_1.section1 = _tmpSection1;
            _item_1.section2 = _tmpSection2;
            _item_1.section3 = _tmpSection3;
            _item_1.section4 = _tmpSection4;
            _item_1.section5 = _tmpSection5;
            _item_1.section6 = _tmpSection6;
            _item_1.section7 = _tmpSection7;
            _item_1.prp3 = _tmpPrp3;
            _item_1.prp2 = _tmpPrp2;
            _item_1.prp1 = _tmpPrp1;
            _result.add(_item_1);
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

  // Reports no type converter classes for this DAO; every column is read and bound as a plain
  // string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
