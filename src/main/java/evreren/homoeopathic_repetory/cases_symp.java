/*
 * Room entity for one rubric attached to a case on a date, holding its grade and selection flag;
 * an _id left at 0 is assigned by SQLite on insert.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One rubric stored for a case on a date. symp_id holds full_rep_en._id as decimal text.
 */
@Entity
class cases_symp {
    @PrimaryKey(autoGenerate = true)
    int _id;
    String case_id;
    String symp_id;
    String date;
    String symp_folder;
    /**
     * 2 and 3 are grades (II) and (III); any other value counts as grade I.
     */
    int symp_weight;
    /**
     * Selection flag: 1 when the rubric is selected in the symptom list, otherwise 0.
     */
    int symp_elemin;
}
