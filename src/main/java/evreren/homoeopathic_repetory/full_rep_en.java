/*
 * Room entity for the full_rep_en table: a nullable Integer primary key _id and eleven nullable
 * text columns.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity ()
public class full_rep_en {
    @PrimaryKey
    Integer _id;
    String section_main;
    String section1;
    String section2;
    String section3;
    String section4;
    String section5;
    String section6;
    String section7;
    String prp3;
    String prp2;
    String prp1;
}
