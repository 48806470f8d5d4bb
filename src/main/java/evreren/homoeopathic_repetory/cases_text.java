/*
 * Room row holding a case's interview and diagnosis text under a date string.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
class cases_text {
    @PrimaryKey(autoGenerate = true)
    int _id;
    int case_id;
    String date;
    String interview;
    String diagnosis;
}
