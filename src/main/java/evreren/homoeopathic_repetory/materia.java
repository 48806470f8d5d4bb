package evreren.homoeopathic_repetory;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
class materia {
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    int _id;
    String abdomen;
    String alt;
    String author_id;
    String back;
    String chest;
    String deskr;
    String dose;
    String ear;
    String eye;
    String face;
    String female;
    String fever;
    String generality;
    String head;
    String heart;
    String hist;
    String last_change;
    String limbs;
    String male;
    String mark_del;
    String mark_tried;
    String mind;
    String modality;
    String mouth;
    String name;
    String nose;
    String rectum;
    String relations;
    String respiration;
    /**
     * materiaDao looks rows up by this field, but the entity declares no unique index on it, so
     * several rows may share a value.
     */
    String shortname;
    String skin;
    String sleep;
    String stomach;
    String stool;
    String throat;
    String urinary;
}
