/*
 * Defines and manages the Room database behind six SQLite tables: full_rep_en, cases_symp,
 * cases_text, work_prep, cases and materia. createOpenHelper hands Room a delegate that creates
 * the tables in a new file and drops them on a destructive migration. On each open it compares
 * every table's live shape with the expected columns and passes lifecycle events to the registered
 * callbacks. The invalidation tracker watches the same six tables so observers hear of writes.
 * Each DAO accessor builds its implementation once and shares it through a volatile field.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package evreren.homoeopathic_repetory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class db_rep_en_Impl extends db_rep_en {
  // Cached DAO instances, null until first requested. Each is volatile, so a thread that reads a
  // non-null reference outside the lock also sees the fully built object.
  private volatile full_rep_enDao _fullRepEnDao;

  private volatile cases_sympDao _casesSympDao;

  private volatile cases_textDao _casesTextDao;

  private volatile casesDao _casesDao;

  private volatile work_prepDao _workPrepDao;

  private volatile materiaDao _materiaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version. The two strings passed after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper checks against room_master_table.
    // The first must equal the value written into room_master_table below, or opening the file
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key has no NOT NULL or AUTOINCREMENT, which matches the nullable Integer _id in the
        // entity. Validation below expects notNull false and key position 1 for this column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `full_rep_en` (`_id` INTEGER, `section_main` TEXT, `section1` TEXT, `section2` TEXT, `section3` TEXT, `section4` TEXT, `section5` TEXT, `section6` TEXT, `section7` TEXT, `prp3` TEXT, `prp2` TEXT, `prp1` TEXT, PRIMARY KEY(`_id`))");
        // symp_weight and symp_elemin are NOT NULL, matching notNull true in the validation map.
        // case_id is TEXT here, while cases_text stores case_id as INTEGER NOT NULL, so the two
        // tables do not share a key type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cases_symp` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `case_id` TEXT, `symp_id` TEXT, `date` TEXT, `symp_folder` TEXT, `symp_weight` INTEGER NOT NULL, `symp_elemin` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cases_text` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `case_id` INTEGER NOT NULL, `date` TEXT, `interview` TEXT, `diagnosis` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_prep` (`_id` INTEGER, `short_name` TEXT, `full_en` TEXT, `full_ru` TEXT, `freq` INTEGER, `rate` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cases` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surname` TEXT, `name` TEXT, `birth` TEXT, `sex` TEXT, `married` TEXT, `addres` TEXT, `occupation` TEXT, `mobile` TEXT, `email` TEXT)");
        // DEFAULT 0 on _id must stay in step with the default "0" expected in the materia
        // validation map. Dropping it from only one place makes schema validation fail on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `materia` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `name` TEXT, `shortname` TEXT, `hist` TEXT, `alt` TEXT, `deskr` TEXT, `mind` TEXT, `head` TEXT, `eye` TEXT, `ear` TEXT, `nose` TEXT, `face` TEXT, `mouth` TEXT, `throat` TEXT, `stomach` TEXT, `abdomen` TEXT, `rectum` TEXT, `stool` TEXT, `urinary` TEXT, `male` TEXT, `female` TEXT, `respiration` TEXT, `heart` TEXT, `chest` TEXT, `back` TEXT, `limbs` TEXT, `sleep` TEXT, `fever` TEXT, `skin` TEXT, `generality` TEXT, `modality` TEXT, `relations` TEXT, `dose` TEXT, `mark_del` TEXT, `author_id` TEXT, `last_change` TEXT, `mark_tried` TEXT)");
        // Room keeps its schema identity in this table, in a single row with the fixed id 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 rather than adding another, so
        // recreating the tables leaves exactly one identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c19c9477d2fcee9601598d242ceecc2c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys are declared between these tables, as the empty foreign-key sets in
        // validation confirm, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `full_rep_en`");
        _db.execSQL("DROP TABLE IF EXISTS `cases_symp`");
        _db.execSQL("DROP TABLE IF EXISTS `cases_text`");
        _db.execSQL("DROP TABLE IF EXISTS `work_prep`");
        _db.execSQL("DROP TABLE IF EXISTS `cases`");
        _db.execSQL("DROP TABLE IF EXISTS `materia`");
        // mCallbacks is null when no callbacks were registered. The callbacks hear of the
        // destructive migration only after all six tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file was newly created, after createAllTables, so callbacks can seed
        // data into existing tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, so later queries run on this connection.
        mDatabase = _db;
        // The tracker is set up before user onOpen callbacks run, so any writes those callbacks
        // make are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs, so altering tables cannot fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables one by one, in the same order as createAllTables. For each table it
      // builds the expected TableInfo and reads the actual one from the file with TableInfo.read.
      // The first mismatch returns a failed result naming that table, with both descriptions, and
      // no later table is checked. RoomOpenHelper then refuses to open the database with that
      // message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 12 equals the number of columns put below. The map is keyed by column name,
        // so a duplicated name would silently replace the earlier entry.
        final HashMap<String, TableInfo.Column> _columnsFull_rep_en = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, notNull, primary-key position and default value. A
        // position of 1 marks the first key column and 0 marks a non-key column. Here _id is
        // nullable yet is key column 1.
        _columnsFull_rep_en.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section_main", new TableInfo.Column("section_main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section1", new TableInfo.Column("section1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section2", new TableInfo.Column("section2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section3", new TableInfo.Column("section3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section4", new TableInfo.Column("section4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section5", new TableInfo.Column("section5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section6", new TableInfo.Column("section6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("section7", new TableInfo.Column("section7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("prp3", new TableInfo.Column("prp3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("prp2", new TableInfo.Column("prp2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFull_rep_en.put("prp1", new TableInfo.Column("prp1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFull_rep_en = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFull_rep_en = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFull_rep_en = new TableInfo("full_rep_en", _columnsFull_rep_en, _foreignKeysFull_rep_en, _indicesFull_rep_en);
        final TableInfo _existingFull_rep_en = TableInfo.read(_db, "full_rep_en");
        // TableInfo.equals compares columns, foreign keys and indices. A column added to the file
        // by hand, or a changed type or nullability, makes this check fail.
        if (! _infoFull_rep_en.equals(_existingFull_rep_en)) {
          return new RoomOpenHelper.ValidationResult(false, "full_rep_en(evreren.homoeopathic_repetory.full_rep_en).\n"
                  + " Expected:\n" + _infoFull_rep_en + "\n"
                  + " Found:\n" + _existingFull_rep_en);
        }
        final HashMap<String, TableInfo.Column> _columnsCases_symp = new HashMap<String, TableInfo.Column>(7);
        // notNull is true here because the CREATE statement declares NOT NULL AUTOINCREMENT,
        // unlike the nullable key of full_rep_en.
        _columnsCases_symp.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_symp.put("case_id", new TableInfo.Column("case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_symp.put("symp_id", new TableInfo.Column("symp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_symp.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_symp.put("symp_folder", new TableInfo.Column("symp_folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_symp.put("symp_weight", new TableInfo.Column("symp_weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_symp.put("symp_elemin", new TableInfo.Column("symp_elemin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCases_symp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCases_symp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCases_symp = new TableInfo("cases_symp", _columnsCases_symp, _foreignKeysCases_symp, _indicesCases_symp);
        final TableInfo _existingCases_symp = TableInfo.read(_db, "cases_symp");
        if (! _infoCases_symp.equals(_existingCases_symp)) {
          return new RoomOpenHelper.ValidationResult(false, "cases_symp(evreren.homoeopathic_repetory.cases_symp).\n"
                  + " Expected:\n" + _infoCases_symp + "\n"
                  + " Found:\n" + _existingCases_symp);
        }
        final HashMap<String, TableInfo.Column> _columnsCases_text = new HashMap<String, TableInfo.Column>(5);
        _columnsCases_text.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER and notNull true, in contrast to the TEXT case_id checked for cases_symp.
        _columnsCases_text.put("case_id", new TableInfo.Column("case_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_text.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_text.put("interview", new TableInfo.Column("interview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases_text.put("diagnosis", new TableInfo.Column("diagnosis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCases_text = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCases_text = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCases_text = new TableInfo("cases_text", _columnsCases_text, _foreignKeysCases_text, _indicesCases_text);
        final TableInfo _existingCases_text = TableInfo.read(_db, "cases_text");
        if (! _infoCases_text.equals(_existingCases_text)) {
          return new RoomOpenHelper.ValidationResult(false, "cases_text(evreren.homoeopathic_repetory.cases_text).\n"
                  + " Expected:\n" + _infoCases_text + "\n"
                  + " Found:\n" + _existingCases_text);
        }
        final HashMap<String, TableInfo.Column> _columnsWork_prep = new HashMap<String, TableInfo.Column>(6);
        // Nullable key column 1, mirroring the CREATE statement's separate PRIMARY KEY clause
        // without NOT NULL.
        _columnsWork_prep.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork_prep.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork_prep.put("full_en", new TableInfo.Column("full_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork_prep.put("full_ru", new TableInfo.Column("full_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork_prep.put("freq", new TableInfo.Column("freq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork_prep.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWork_prep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWork_prep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWork_prep = new TableInfo("work_prep", _columnsWork_prep, _foreignKeysWork_prep, _indicesWork_prep);
        final TableInfo _existingWork_prep = TableInfo.read(_db, "work_prep");
        if (! _infoWork_prep.equals(_existingWork_prep)) {
          return new RoomOpenHelper.ValidationResult(false, "work_prep(evreren.homoeopathic_repetory.work_prep).\n"
                  + " Expected:\n" + _infoWork_prep + "\n"
                  + " Found:\n" + _existingWork_prep);
        }
        // The capacity 10 equals the ten columns put below.
        final HashMap<String, TableInfo.Column> _columnsCases = new HashMap<String, TableInfo.Column>(10);
        _columnsCases.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("married", new TableInfo.Column("married", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("addres", new TableInfo.Column("addres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCases.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCases = new TableInfo("cases", _columnsCases, _foreignKeysCases, _indicesCases);
        final TableInfo _existingCases = TableInfo.read(_db, "cases");
        if (! _infoCases.equals(_existingCases)) {
          return new RoomOpenHelper.ValidationResult(false, "cases(evreren.homoeopathic_repetory.cases).\n"
                  + " Expected:\n" + _infoCases + "\n"
                  + " Found:\n" + _existingCases);
        }
        // The capacity 37 equals the number of materia columns put below.
        final HashMap<String, TableInfo.Column> _columnsMateria = new HashMap<String, TableInfo.Column>(37);
        // The default "0" must match DEFAULT 0 in the CREATE statement. It is the only column in
        // any table here with a non-null default.
        _columnsMateria.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("hist", new TableInfo.Column("hist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("alt", new TableInfo.Column("alt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("deskr", new TableInfo.Column("deskr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("mind", new TableInfo.Column("mind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("head", new TableInfo.Column("head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("eye", new TableInfo.Column("eye", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("ear", new TableInfo.Column("ear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("nose", new TableInfo.Column("nose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("face", new TableInfo.Column("face", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("mouth", new TableInfo.Column("mouth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("throat", new TableInfo.Column("throat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("stomach", new TableInfo.Column("stomach", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("abdomen", new TableInfo.Column("abdomen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("rectum", new TableInfo.Column("rectum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("stool", new TableInfo.Column("stool", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("urinary", new TableInfo.Column("urinary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("male", new TableInfo.Column("male", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("female", new TableInfo.Column("female", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("respiration", new TableInfo.Column("respiration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("heart", new TableInfo.Column("heart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("chest", new TableInfo.Column("chest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("back", new TableInfo.Column("back", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("limbs", new TableInfo.Column("limbs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("sleep", new TableInfo.Column("sleep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("fever", new TableInfo.Column("fever", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("skin", new TableInfo.Column("skin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("generality", new TableInfo.Column("generality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("modality", new TableInfo.Column("modality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("relations", new TableInfo.Column("relations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("dose", new TableInfo.Column("dose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("mark_del", new TableInfo.Column("mark_del", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("last_change", new TableInfo.Column("last_change", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMateria.put("mark_tried", new TableInfo.Column("mark_tried", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMateria = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMateria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMateria = new TableInfo("materia", _columnsMateria, _foreignKeysMateria, _indicesMateria);
        final TableInfo _existingMateria = TableInfo.read(_db, "materia");
        if (! _infoMateria.equals(_existingMateria)) {
          return new RoomOpenHelper.ValidationResult(false, "materia(evreren.homoeopathic_repetory.materia).\n"
                  + " Expected:\n" + _infoMateria + "\n"
                  + " Found:\n" + _existingMateria);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c19c9477d2fcee9601598d242ceecc2c", "9b9b98d9169608f23614998853a7d281");
    // The file name comes from the configuration. A null name gives an in-memory database under
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so a different open-helper implementation can
    // be swapped in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views exist.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here produce change notifications, so a new table must be added both
    // here and to createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "full_rep_en","cases_symp","cases_text","work_prep","cases","materia");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database object rather than on _db directly, so
      // Room's own transaction bookkeeping runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `full_rep_en`");
      _db.execSQL("DELETE FROM `cases_symp`");
      _db.execSQL("DELETE FROM `cases_text`");
      _db.execSQL("DELETE FROM `work_prep`");
      _db.execSQL("DELETE FROM `cases`");
      _db.execSQL("DELETE FROM `materia`");
      // If any DELETE throws, this is skipped and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded.
      super.endTransaction();
      // Copies write-ahead log pages into the main file so VACUUM can reclaim the freed space. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call sits inside an outer
      // transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that they were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(full_rep_enDao.class, full_rep_enDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(cases_sympDao.class, cases_sympDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(cases_textDao.class, cases_textDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(casesDao.class, casesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(work_prepDao.class, work_prepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(materiaDao.class, materiaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so schema changes rely on manual migrations or a destructive
    // fallback.
    return Arrays.asList();
  }

  @Override
  public full_rep_enDao full_rep_enDao() {
    // Double-checked locking: the fast path reads the volatile field without locking. The null
    // check is repeated inside synchronized(this), so two racing threads still create only one
    // implementation.
    if (_fullRepEnDao != null) {
      return _fullRepEnDao;
    } else {
      synchronized(this) {
        if(_fullRepEnDao == null) {
          _fullRepEnDao = new full_rep_enDao_Impl(this);
        }
        return _fullRepEnDao;
      }
    }
  }

  @Override
  public cases_sympDao cases_sympDao() {
    // Same pattern as full_rep_enDao(). The instance is built with this database and reused for
    // its lifetime.
    if (_casesSympDao != null) {
      return _casesSympDao;
    } else {
      synchronized(this) {
        if(_casesSympDao == null) {
          _casesSympDao = new cases_sympDao_Impl(this);
        }
        return _casesSympDao;
      }
    }
  }

  @Override
  public cases_textDao cases_textDao() {
    // Same lazy, once-only creation, guarded by the lock on this instance.
    if (_casesTextDao != null) {
      return _casesTextDao;
    } else {
      synchronized(this) {
        if(_casesTextDao == null) {
          _casesTextDao = new cases_textDao_Impl(this);
        }
        return _casesTextDao;
      }
    }
  }

  @Override
  public casesDao casesDao() {
    // Same double-checked creation. All accessors share one lock, so they never build two
    // instances concurrently.
    if (_casesDao != null) {
      return _casesDao;
    } else {
      synchronized(this) {
        if(_casesDao == null) {
          _casesDao = new casesDao_Impl(this);
        }
        return _casesDao;
      }
    }
  }

  @Override
  public work_prepDao work_prepDao() {
    // Same lazy creation. The cached instance is returned on every later call.
    if (_workPrepDao != null) {
      return _workPrepDao;
    } else {
      synchronized(this) {
        if(_workPrepDao == null) {
          _workPrepDao = new work_prepDao_Impl(this);
        }
        return _workPrepDao;
      }
    }
  }

  @Override
  public materiaDao materiaDao() {
    // Same pattern. The first caller under the lock builds materiaDao_Impl, and later callers take
    // the fast path.
    if (_materiaDao != null) {
      return _materiaDao;
    } else {
      synchronized(this) {
        if(_materiaDao == null) {
          _materiaDao = new materiaDao_Impl(this);
        }
        return _materiaDao;
      }
    }
  }
}
