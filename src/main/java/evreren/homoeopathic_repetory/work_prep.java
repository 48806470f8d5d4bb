/*
 * Room entity for work_prep: one row per remedy, with full_en and full_ru names plus freq and rate
 * tallies.
 */
package evreren.homoeopathic_repetory;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
class work_prep {
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    Integer _id;
    Integer freq;
    String full_en;
    String full_ru;
    Integer rate;
    String short_name;
}
