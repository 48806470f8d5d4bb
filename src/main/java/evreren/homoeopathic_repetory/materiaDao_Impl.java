/*
 * Stores and reads rows of the `materia` table for the materiaDao interface, all through one
 * RoomDatabase. Three statement adapters, built in the constructor, map a materia's 37 fields to
 * positional SQL parameters for insert, update and delete. The read methods do the reverse and
 * copy cursor columns into new materia objects. Insert, insertAll, update and all four queries
 * return RxJava Singles whose work runs only when subscribed, while delete runs at once on the
 * calling thread. Every write runs inside a begin, mark-successful, end transaction, so a thrown
 * exception rolls the change back. Each query binds its argument when the method is called and
 * gives its pooled statement back only when the callable is finalized.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All four fields are final and set once in the constructor. The adapters keep their prepared
 * statements between calls, so the same adapter objects serve every insert, update and delete made
 * through this instance.
 */
@SuppressWarnings("unchecked")
public final class materiaDao_Impl implements materiaDao {
  /**
   * The database behind every transaction and query here. The adapters are built on this same
   * instance, so their statements run inside the transactions these methods open on it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. Both call it inside their own transaction.
   */
  private final EntityInsertionAdapter<materia> __insertionAdapterOfmateria;

  /**
   * Used only by delete. It binds nothing but the primary key.
   */
  private final EntityDeletionOrUpdateAdapter<materia> __deletionAdapterOfmateria;

  /**
   * Used only by update. Its statement binds 38 parameters: 37 for the SET list and the key again
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<materia> __updateAdapterOfmateria;

  /**
   * Only defines the three adapters. Each adapter asks for its SQL text when it first needs a
   * statement, so the constructor itself never touches the database.
   */
  public materiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmateria = new EntityInsertionAdapter<materia>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list in order, 37 in all. nullif(?, 0) turns an _id of 0
        // into NULL, so SQLite assigns the key itself. For example, _id 0 becomes NULL and the row
        // gets the next free key, while _id 5 stays 5. OR IGNORE skips a row that breaks a
        // constraint, such as a key that already exists, instead of throwing.
        return "INSERT OR IGNORE INTO `materia` (`_id`,`name`,`shortname`,`hist`,`alt`,`deskr`,`mind`,`head`,`eye`,`ear`,`nose`,`face`,`mouth`,`throat`,`stomach`,`abdomen`,`rectum`,`stool`,`urinary`,`male`,`female`,`respiration`,`heart`,`chest`,`back`,`limbs`,`sleep`,`fever`,`skin`,`generality`,`modality`,`relations`,`dose`,`mark_del`,`author_id`,`last_change`,`mark_tried`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, materia value) {
        // Position 1 is the key, always bound as a number. Position n carries the nth column of
        // the INSERT list. Adding a column therefore needs a new placeholder and binding here, in
        // the update adapter and in both cursor mappers.
        stmt.bindLong(1, value._id);
        // A null field is bound as SQL NULL explicitly, because bindString does not accept null.
        // This keeps absent text stored as NULL rather than as a string.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.shortname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shortname);
        }
        if (value.hist == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hist);
        }
        if (value.alt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.alt);
        }
        if (value.deskr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deskr);
        }
        if (value.mind == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mind);
        }
        if (value.head == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.head);
        }
        if (value.eye == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.eye);
        }
        if (value.ear == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ear);
        }
        if (value.nose == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nose);
        }
        if (value.face == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.face);
        }
        if (value.mouth == null) {
          stmt.bindNull(13);
        } else {
          // Each text field from here on follows the same pattern: SQL NULL for a null field,
          // otherwise the string, at the position matching its column.
          stmt.bindString(13, value.mouth);
        }
        if (value.throat == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.throat);
        }
        if (value.stomach == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.stomach);
        }
        if (value.abdomen == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.abdomen);
        }
        if (value.rectum == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.rectum);
        }
        if (value.stool == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.stool);
        }
        if (value.urinary == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.urinary);
        }
        if (value.male == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.male);
        }
        if (value.female == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.female);
        }
        if (value.respiration == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.respiration);
        }
        if (value.heart == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.heart);
        }
        if (value.chest == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.chest);
        }
        if (value.back == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.back);
        }
        if (value.limbs == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.limbs);
        }
        if (value.sleep == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.sleep);
        }
        if (value.fever == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fever);
        }
        if (value.skin == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.skin);
        }
        if (value.generality == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.generality);
        }
        if (value.modality == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.modality);
        }
        if (value.relations == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.relations);
        }
        if (value.dose == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.dose);
        }
        if (value.mark_del == null) {
          stmt.bindNull(34);
        } else {
          // mark_del is stored as text, not as a boolean or number. Any flag meaning lives in the
          // string the caller sets.
          stmt.bindString(34, value.mark_del);
        }
        if (value.author_id == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.author_id);
        }
        if (value.last_change == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.last_change);
        }
        // mark_tried is the last column, so position 37 must equal the number of placeholders in
        // the VALUES list.
        if (value.mark_tried == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.mark_tried);
        }
      }
    };
    this.__deletionAdapterOfmateria = new EntityDeletionOrUpdateAdapter<materia>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so the other 36 fields of the passed object have no effect.
        // A key that matches no row deletes nothing and raises no error.
        return "DELETE FROM `materia` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, materia value) {
        // Binds the key with no nullif, so an object with _id 0 deletes only a row whose key is
        // literally 0.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfmateria = new EntityDeletionOrUpdateAdapter<materia>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including _id, and the WHERE clause locates the row
        // by the old key. OR IGNORE turns a constraint conflict into a skipped row instead of an
        // exception.
        return "UPDATE OR IGNORE `materia` SET `_id` = ?,`name` = ?,`shortname` = ?,`hist` = ?,`alt` = ?,`deskr` = ?,`mind` = ?,`head` = ?,`eye` = ?,`ear` = ?,`nose` = ?,`face` = ?,`mouth` = ?,`throat` = ?,`stomach` = ?,`abdomen` = ?,`rectum` = ?,`stool` = ?,`urinary` = ?,`male` = ?,`female` = ?,`respiration` = ?,`heart` = ?,`chest` = ?,`back` = ?,`limbs` = ?,`sleep` = ?,`fever` = ?,`skin` = ?,`generality` = ?,`modality` = ?,`relations` = ?,`dose` = ?,`mark_del` = ?,`author_id` = ?,`last_change` = ?,`mark_tried` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, materia value) {
        // Binds the same positions 1 to 37 as the insert adapter, but with no nullif. For example,
        // _id 7 is bound as 7 at position 1 and again at position 38, so the key stays 7 and only
        // the text columns change.
        stmt.bindLong(1, value._id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.shortname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shortname);
        }
        if (value.hist == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hist);
        }
        if (value.alt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.alt);
        }
        if (value.deskr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deskr);
        }
        if (value.mind == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mind);
        }
        if (value.head == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.head);
        }
        if (value.eye == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.eye);
        }
        if (value.ear == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ear);
        }
        if (value.nose == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nose);
        }
        if (value.face == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.face);
        }
        // The body-part columns are bound in the same order as in the insert adapter. A mismatch
        // between the two adapters would write values into the wrong columns.
        if (value.mouth == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mouth);
        }
        if (value.throat == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.throat);
        }
        if (value.stomach == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.stomach);
        }
        if (value.abdomen == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.abdomen);
        }
        if (value.rectum == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.rectum);
        }
        if (value.stool == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.stool);
        }
        if (value.urinary == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.urinary);
        }
        if (value.male == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.male);
        }
        if (value.female == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.female);
        }
        if (value.respiration == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.respiration);
        }
        if (value.heart == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.heart);
        }
        if (value.chest == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.chest);
        }
        if (value.back == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.back);
        }
        if (value.limbs == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.limbs);
        }
        if (value.sleep == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.sleep);
        }
        if (value.fever == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fever);
        }
        if (value.skin == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.skin);
        }
        if (value.generality == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.generality);
        }
        if (value.modality == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.modality);
        }
        if (value.relations == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.relations);
        }
        if (value.dose == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.dose);
        }
        if (value.mark_del == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.mark_del);
        }
        if (value.author_id == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.author_id);
        }
        if (value.last_change == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.last_change);
        }
        if (value.mark_tried == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.mark_tried);
        }
        // Position 38 is the WHERE key, taken from the same _id as position 1. A row with that key
        // gets overwritten, and if there is none the update changes nothing.
        stmt.bindLong(38, value._id);
      }
    };
  }

  @Override
  public Single<Long> insert(final materia materia) {
    // Single.fromCallable defers the insert until subscription, and each new subscription runs it
    // again. Subscribing twice to an object with a fixed _id inserts once; the second attempt is
    // ignored and yields -1.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally. This order commits only when the insert
        // returns normally, and rolls back if it throws.
        __db.beginTransaction();
        try {
          // Returns the new row's id. When OR IGNORE skips the row it returns -1 instead, so
          // callers can detect a skipped insert from the value.
          long _result = __insertionAdapterOfmateria.insertAndReturnId(materia);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<materia> materia) {
    // Deferred like insert. The whole list is written in a single transaction, so an exception
    // partway through rolls back rows already inserted in that call.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Produces one id per input element, in input order, with -1 for each row skipped by OR
          // IGNORE. An empty input list yields an empty result list.
          List<Long> _result = __insertionAdapterOfmateria.insertAndReturnIdsList(materia);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final materia materia) {
    // Runs synchronously on the calling thread, unlike the other writes. The assertion throws if
    // the call is made from inside one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes the delete. It returns the number of rows removed, which
      // this method drops, so the caller cannot tell whether a row existed.
      __deletionAdapterOfmateria.handle(materia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final materia materia) {
    // Deferred until subscription like insert, with the same transaction pattern around a single
    // update.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows: 1 when the key matched, 0 when no row has that key or a
          // constraint conflict caused the row to be ignored.
          int _total = __updateAdapterOfmateria.handle(materia);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<materia>> getAllRemedies() {
    // Reads every row with no filter or ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM materia";
    // Borrows a pooled statement with zero arguments when the method is called, not when the
    // Single is subscribed. finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle wraps the callable, so the query runs on the subscribing thread each
    // time the Single is subscribed.
    return RxRoom.createSingle(new Callable<List<materia>>() {
      @Override
      public List<materia> call() throws Exception {
        // Passes false so the cursor is read directly rather than copied first, and null for the
        // cancellation signal, so a started query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once per query, not once per row. The lookup throws if
          // the table lacks a column, which stops the mapping before any object is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfHist = CursorUtil.getColumnIndexOrThrow(_cursor, "hist");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfDeskr = CursorUtil.getColumnIndexOrThrow(_cursor, "deskr");
          final int _cursorIndexOfMind = CursorUtil.getColumnIndexOrThrow(_cursor, "mind");
          final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
          final int _cursorIndexOfEye = CursorUtil.getColumnIndexOrThrow(_cursor, "eye");
          final int _cursorIndexOfEar = CursorUtil.getColumnIndexOrThrow(_cursor, "ear");
          final int _cursorIndexOfNose = CursorUtil.getColumnIndexOrThrow(_cursor, "nose");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfMouth = CursorUtil.getColumnIndexOrThrow(_cursor, "mouth");
          final int _cursorIndexOfThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "throat");
          final int _cursorIndexOfStomach = CursorUtil.getColumnIndexOrThrow(_cursor, "stomach");
          final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "abdomen");
          final int _cursorIndexOfRectum = CursorUtil.getColumnIndexOrThrow(_cursor, "rectum");
          final int _cursorIndexOfStool = CursorUtil.getColumnIndexOrThrow(_cursor, "stool");
          final int _cursorIndexOfUrinary = CursorUtil.getColumnIndexOrThrow(_cursor, "urinary");
          final int _cursorIndexOfMale = CursorUtil.getColumnIndexOrThrow(_cursor, "male");
          final int _cursorIndexOfFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "female");
          final int _cursorIndexOfRespiration = CursorUtil.getColumnIndexOrThrow(_cursor, "respiration");
          final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "heart");
          final int _cursorIndexOfChest = CursorUtil.getColumnIndexOrThrow(_cursor, "chest");
          final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
          final int _cursorIndexOfLimbs = CursorUtil.getColumnIndexOrThrow(_cursor, "limbs");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep");
          final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
          final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, "skin");
          final int _cursorIndexOfGenerality = CursorUtil.getColumnIndexOrThrow(_cursor, "generality");
          final int _cursorIndexOfModality = CursorUtil.getColumnIndexOrThrow(_cursor, "modality");
          final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfMarkDel = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_del");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "last_change");
          final int _cursorIndexOfMarkTried = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_tried");
          // Pre-sizes the list to the row count. An empty table gives an empty list, not an error,
          // unlike the single-value queries below.
          final List<materia> _result = new ArrayList<materia>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and returns
          // false after the last one.
          while(_cursor.moveToNext()) {
            final materia _item;
            _item = new materia();
            // The key is read with getInt, the counterpart of the bindLong used when writing it.
            _item._id = _cursor.getInt(_cursorIndexOfId);
            // A SQL NULL column becomes a null field. Text columns are never replaced by an empty
            // string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _item.shortname = null;
            } else {
              _item.shortname = _cursor.getString(_cursorIndexOfShortname);
            }
            if (_cursor.isNull(_cursorIndexOfHist)) {
              _item.hist = null;
            } else {
              _item.hist = _cursor.getString(_cursorIndexOfHist);
            }
            if (_cursor.isNull(_cursorIndexOfAlt)) {
              _item.alt = null;
            } else {
              _item.alt = _cursor.getString(_cursorIndexOfAlt);
            }
            if (_cursor.isNull(_cursorIndexOfDeskr)) {
              _item.deskr = null;
            } else {
              _item.deskr = _cursor.getString(_cursorIndexOfDeskr);
            }
            if (_cursor.isNull(_cursorIndexOfMind)) {
              _item.mind = null;
            } else {
              _item.mind = _cursor.getString(_cursorIndexOfMind);
            }
            if (_cursor.isNull(_cursorIndexOfHead)) {
              _item.head = null;
            } else {
              _item.head = _cursor.getString(_cursorIndexOfHead);
            }
            if (_cursor.isNull(_cursorIndexOfEye)) {
              _item.eye = null;
            } else {
              _item.eye = _cursor.getString(_cursorIndexOfEye);
            }
            if (_cursor.isNull(_cursorIndexOfEar)) {
              _item.ear = null;
            } else {
              _item.ear = _cursor.getString(_cursorIndexOfEar);
            }
            if (_cursor.isNull(_cursorIndexOfNose)) {
              _item.nose = null;
            } else {
              _item.nose = _cursor.getString(_cursorIndexOfNose);
            }
            if (_cursor.isNull(_cursorIndexOfFace)) {
              _item.face = null;
            } else {
              _item.face = _cursor.getString(_cursorIndexOfFace);
            }
            if (_cursor.isNull(_cursorIndexOfMouth)) {
              _item.mouth = null;
            } else {
              _item.mouth = _cursor.getString(_cursorIndexOfMouth);
            }
            if (_cursor.isNull(_cursorIndexOfThroat)) {
              _item.throat = null;
            } else {
              _item.throat = _cursor.getString(_cursorIndexOfThroat);
            }
            if (_cursor.isNull(_cursorIndexOfStomach)) {
              _item.stomach = null;
            } else {
              _item.stomach = _cursor.getString(_cursorIndexOfStomach);
            }
            if (_cursor.isNull(_cursorIndexOfAbdomen)) {
              _item.abdomen = null;
            } else {
              _item.abdomen = _cursor.getString(_cursorIndexOfAbdomen);
            }
            if (_cursor.isNull(_cursorIndexOfRectum)) {
              _item.rectum = null;
            } else {
              _item.rectum = _cursor.getString(_cursorIndexOfRectum);
            }
            if (_cursor.isNull(_cursorIndexOfStool)) {
              _item.stool = null;
            } else {
              _item.stool = _cursor.getString(_cursorIndexOfStool);
            }
            if (_cursor.isNull(_cursorIndexOfUrinary)) {
              _item.urinary = null;
            } else {
              _item.urinary = _cursor.getString(_cursorIndexOfUrinary);
            }
            if (_cursor.isNull(_cursorIndexOfMale)) {
              _item.male = null;
            } else {
              _item.male = _cursor.getString(_cursorIndexOfMale);
            }
            // Each remaining text column is copied with the same null check, using the index
            // looked up before the loop.
            if (_cursor.isNull(_cursorIndexOfFemale)) {
              _item.female = null;
            } else {
              _item.female = _cursor.getString(_cursorIndexOfFemale);
            }
            if (_cursor.isNull(_cursorIndexOfRespiration)) {
              _item.respiration = null;
            } else {
              _item.respiration = _cursor.getString(_cursorIndexOfRespiration);
            }
            if (_cursor.isNull(_cursorIndexOfHeart)) {
              _item.heart = null;
            } else {
              _item.heart = _cursor.getString(_cursorIndexOfHeart);
            }
            if (_cursor.isNull(_cursorIndexOfChest)) {
              _item.chest = null;
            } else {
              _item.chest = _cursor.getString(_cursorIndexOfChest);
            }
            if (_cursor.isNull(_cursorIndexOfBack)) {
              _item.back = null;
            } else {
              _item.back = _cursor.getString(_cursorIndexOfBack);
            }
            if (_cursor.isNull(_cursorIndexOfLimbs)) {
              _item.limbs = null;
            } else {
              _item.limbs = _cursor.getString(_cursorIndexOfLimbs);
            }
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _item.sleep = null;
            } else {
              _item.sleep = _cursor.getString(_cursorIndexOfSleep);
            }
            if (_cursor.isNull(_cursorIndexOfFever)) {
              _item.fever = null;
            } else {
              _item.fever = _cursor.getString(_cursorIndexOfFever);
            }
            if (_cursor.isNull(_cursorIndexOfSkin)) {
              _item.skin = null;
            } else {
              _item.skin = _cursor.getString(_cursorIndexOfSkin);
            }
            if (_cursor.isNull(_cursorIndexOfGenerality)) {
              _item.generality = null;
            } else {
              _item.generality = _cursor.getString(_cursorIndexOfGenerality);
            }
            if (_cursor.isNull(_cursorIndexOfModality)) {
              _item.modality = null;
            } else {
              _item.modality = _cursor.getString(_cursorIndexOfModality);
            }
            if (_cursor.isNull(_cursorIndexOfRelations)) {
              _item.relations = null;
            } else {
              _item.relations = _cursor.getString(_cursorIndexOfRelations);
            }
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _item.dose = null;
            } else {
              _item.dose = _cursor.getString(_cursorIndexOfDose);
            }
            if (_cursor.isNull(_cursorIndexOfMarkDel)) {
              _item.mark_del = null;
            } else {
              _item.mark_del = _cursor.getString(_cursorIndexOfMarkDel);
            }
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _item.author_id = null;
            } else {
              _item.author_id = _cursor.getString(_cursorIndexOfAuthorId);
            }
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _item.last_change = null;
            } else {
              _item.last_change = _cursor.getString(_cursorIndexOfLastChange);
            }
            if (_cursor.isNull(_cursorIndexOfMarkTried)) {
              _item.mark_tried = null;
            } else {
              _item.mark_tried = _cursor.getString(_cursorIndexOfMarkTried);
            }
            // Every row makes a new materia, so the list holds no shared objects.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping exception still releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage collected. Until
        // then, every subscription to this Single reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCountRemedies() {
    // An aggregate without GROUP BY always yields exactly one row. An empty table therefore gives
    // 0, not an empty result.
    final String _sql = "SELECT COUNT() FROM materia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst succeeds here, because the aggregate always returns its one row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT never returns NULL, so this branch and the empty-result exception below stay
            // unused for this query.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Throwing makes the Single signal onError, because an RxJava Single cannot emit null.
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
  public Single<Integer> checkExistRemedy(final String shortName) {
    // Returns how many rows carry the name, not a yes or no. For example, two rows sharing one
    // shortname give 2, so callers should test for a value above zero.
    final String _sql = "SELECT COUNT() FROM materia WHERE shortname=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. shortname=NULL is never true in SQL, even for rows whose
    // shortname is NULL, so the count comes back as 0.
    if (shortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortName);
    }
    // The argument was bound before this point, so every subscription repeats the count with the
    // name given to this call.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so an exception from the count still frees the cursor.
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
  public Single<materia> getRemedy(final String shortName) {
    // Matches on shortname with no LIMIT or ORDER BY. If several rows share a name, only the first
    // row the cursor returns is mapped.
    final String _sql = "SELECT * FROM materia WHERE shortname=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name matches no row, because a comparison with NULL is never true. The Single then
    // fails with EmptyResultSetException.
    if (shortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortName);
    }
    return RxRoom.createSingle(new Callable<materia>() {
      @Override
      public materia call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfHist = CursorUtil.getColumnIndexOrThrow(_cursor, "hist");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfDeskr = CursorUtil.getColumnIndexOrThrow(_cursor, "deskr");
          final int _cursorIndexOfMind = CursorUtil.getColumnIndexOrThrow(_cursor, "mind");
          final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
          final int _cursorIndexOfEye = CursorUtil.getColumnIndexOrThrow(_cursor, "eye");
          final int _cursorIndexOfEar = CursorUtil.getColumnIndexOrThrow(_cursor, "ear");
          final int _cursorIndexOfNose = CursorUtil.getColumnIndexOrThrow(_cursor, "nose");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfMouth = CursorUtil.getColumnIndexOrThrow(_cursor, "mouth");
          final int _cursorIndexOfThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "throat");
          final int _cursorIndexOfStomach = CursorUtil.getColumnIndexOrThrow(_cursor, "stomach");
          final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "abdomen");
          final int _cursorIndexOfRectum = CursorUtil.getColumnIndexOrThrow(_cursor, "rectum");
          final int _cursorIndexOfStool = CursorUtil.getColumnIndexOrThrow(_cursor, "stool");
          final int _cursorIndexOfUrinary = CursorUtil.getColumnIndexOrThrow(_cursor, "urinary");
          final int _cursorIndexOfMale = CursorUtil.getColumnIndexOrThrow(_cursor, "male");
          final int _cursorIndexOfFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "female");
          final int _cursorIndexOfRespiration = CursorUtil.getColumnIndexOrThrow(_cursor, "respiration");
          final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "heart");
          final int _cursorIndexOfChest = CursorUtil.getColumnIndexOrThrow(_cursor, "chest");
          final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
          final int _cursorIndexOfLimbs = CursorUtil.getColumnIndexOrThrow(_cursor, "limbs");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep");
          final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
          final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, "skin");
          final int _cursorIndexOfGenerality = CursorUtil.getColumnIndexOrThrow(_cursor, "generality");
          final int _cursorIndexOfModality = CursorUtil.getColumnIndexOrThrow(_cursor, "modality");
          final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfMarkDel = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_del");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "last_change");
          final int _cursorIndexOfMarkTried = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_tried");
          final materia _result;
          // Only the first row is read. moveToFirst returns false when nothing matched, which
          // leads to the exception below instead of a null emission.
          if(_cursor.moveToFirst()) {
            _result = new materia();
            // The same column-by-column mapping as in getAllRemedies, applied to a single object.
            _result._id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _result.shortname = null;
            } else {
              _result.shortname = _cursor.getString(_cursorIndexOfShortname);
            }
            if (_cursor.isNull(_cursorIndexOfHist)) {
              _result.hist = null;
            } else {
              _result.hist = _cursor.getString(_cursorIndexOfHist);
            }
            if (_cursor.isNull(_cursorIndexOfAlt)) {
              _result.alt = null;
            } else {
              _result.alt = _cursor.getString(_cursorIndexOfAlt);
            }
            if (_cursor.isNull(_cursorIndexOfDeskr)) {
              _result.deskr = null;
            } else {
              _result.deskr = _cursor.getString(_cursorIndexOfDeskr);
            }
            if (_cursor.isNull(_cursorIndexOfMind)) {
              _result.mind = null;
            } else {
              _result.mind = _cursor.getString(_cursorIndexOfMind);
            }
            if (_cursor.isNull(_cursorIndexOfHead)) {
              _result.head = null;
            } else {
              _result.head = _cursor.getString(_cursorIndexOfHead);
            }
            if (_cursor.isNull(_cursorIndexOfEye)) {
              _result.eye = null;
            } else {
              _result.eye = _cursor.getString(_cursorIndexOfEye);
            }
            if (_cursor.isNull(_cursorIndexOfEar)) {
              _result.ear = null;
            } else {
              _result.ear = _cursor.getString(_cursorIndexOfEar);
            }
            if (_cursor.isNull(_cursorIndexOfNose)) {
              _result.nose = null;
            } else {
              _result.nose = _cursor.getString(_cursorIndexOfNose);
            }
            if (_cursor.isNull(_cursorIndexOfFace)) {
              _result.face = null;
            } else {
              _result.face = _cursor.getString(_cursorIndexOfFace);
            }
            if (_cursor.isNull(_cursorIndexOfMouth)) {
              _result.mouth = null;
            } else {
              _result.mouth = _cursor.getString(_cursorIndexOfMouth);
            }
            if (_cursor.isNull(_cursorIndexOfThroat)) {
              _result.throat = null;
            } else {
              _result.throat = _cursor.getString(_cursorIndexOfThroat);
            }
            if (_cursor.isNull(_cursorIndexOfStomach)) {
              _result.stomach = null;
            } else {
              _result.stomach = _cursor.getString(_cursorIndexOfStomach);
            }
            if (_cursor.isNull(_cursorIndexOfAbdomen)) {
              _result.abdomen = null;
            } else {
              _result.abdomen = _cursor.getString(_cursorIndexOfAbdomen);
            }
            if (_cursor.isNull(_cursorIndexOfRectum)) {
              _result.rectum = null;
            } else {
              _result.rectum = _cursor.getString(_cursorIndexOfRectum);
            }
            if (_cursor.isNull(_cursorIndexOfStool)) {
              _result.stool = null;
            } else {
              _result.stool = _cursor.getString(_cursorIndexOfStool);
            }
            if (_cursor.isNull(_cursorIndexOfUrinary)) {
              _result.urinary = null;
            } else {
              _result.urinary = _cursor.getString(_cursorIndexOfUrinary);
            }
            if (_cursor.isNull(_cursorIndexOfMale)) {
              _result.male = null;
            } else {
              _result.male = _cursor.getString(_cursorIndexOfMale);
            }
            if (_cursor.isNull(_cursorIndexOfFemale)) {
              _result.female = null;
            } else {
              _result.female = _cursor.getString(_cursorIndexOfFemale);
            }
            if (_cursor.isNull(_cursorIndexOfRespiration)) {
              _result.respiration = null;
            } else {
              _result.respiration = _cursor.getString(_cursorIndexOfRespiration);
            }
            if (_cursor.isNull(_cursorIndexOfHeart)) {
              _result.heart = null;
            } else {
              _result.heart = _cursor.getString(_cursorIndexOfHeart);
            }
            if (_cursor.isNull(_cursorIndexOfChest)) {
              _result.chest = null;
            } else {
              _result.chest = _cursor.getString(_cursorIndexOfChest);
            }
            if (_cursor.isNull(_cursorIndexOfBack)) {
              _result.back = null;
            } else {
              _result.back = _cursor.getString(_cursorIndexOfBack);
            }
            if (_cursor.isNull(_cursorIndexOfLimbs)) {
              _result.limbs = null;
            } else {
              _result.limbs = _cursor.getString(_cursorIndexOfLimbs);
            }
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _result.sleep = null;
            } else {
              _result.sleep = _cursor.getString(_cursorIndexOfSleep);
            }
            if (_cursor.isNull(_cursorIndexOfFever)) {
              _result.fever = null;
            } else {
              _result.fever = _cursor.getString(_cursorIndexOfFever);
            }
            if (_cursor.isNull(_cursorIndexOfSkin)) {
              _result.skin = null;
            } else {
              _result.skin = _cursor.getString(_cursorIndexOfSkin);
            }
            if (_cursor.isNull(_cursorIndexOfGenerality)) {
              _result.generality = null;
            } else {
              _result.generality = _cursor.getString(_cursorIndexOfGenerality);
            }
            if (_cursor.isNull(_cursorIndexOfModality)) {
              _result.modality = null;
            } else {
              _result.modality = _cursor.getString(_cursorIndexOfModality);
            }
            if (_cursor.isNull(_cursorIndexOfRelations)) {
              _result.relations = null;
            } else {
              _result.relations = _cursor.getString(_cursorIndexOfRelations);
            }
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _result.dose = null;
            } else {
              _result.dose = _cursor.getString(_cursorIndexOfDose);
            }
            if (_cursor.isNull(_cursorIndexOfMarkDel)) {
              _result.mark_del = null;
            } else {
              _result.mark_del = _cursor.getString(_cursorIndexOfMarkDel);
            }
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _result.author_id = null;
            } else {
              _result.author_id = _cursor.getString(_cursorIndexOfAuthorId);
            }
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _result.last_change = null;
            } else {
              _result.last_change = _cursor.getString(_cursorIndexOfLastChange);
            }
            if (_cursor.isNull(_cursorIndexOfMarkTried)) {
              _result.mark_tried = null;
            } else {
              _result.mark_tried = _cursor.getString(_cursorIndexOfMarkTried);
            }
          } else {
            _result = null;
          }
          // A missing remedy reaches subscribers through onError, so callers must handle the error
          // path to tell "not found" apart from success.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on all three outcomes: a mapped row, no row, and a thrown
          // exception.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the one-argument statement to the pool. Its bound name stays in use until then.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column is read and written with the cursor's
   * built-in int and string methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
