/*
 * Room database holding six tables, with one DAO accessor per table through which they are
 * reached.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Version 1 with schema export off, so no exported schema file backs migrations.
 */
@Database(entities={work_prep.class,full_rep_en.class,materia.class,cases.class,cases_symp.class,cases_text.class},version=1,exportSchema=false)
public abstract class db_rep_en extends RoomDatabase {
    public abstract work_prepDao work_prepDao();
    public abstract full_rep_enDao full_rep_enDao();
    public abstract materiaDao materiaDao();
    public abstract casesDao casesDao();
    public abstract cases_sympDao cases_sympDao();
    public abstract cases_textDao cases_textDao();

    private static db_rep_en INSTANCE;
}
