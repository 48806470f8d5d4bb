/*
 * Room access to materia rows: inserts that emit the new row ids, update and delete by primary
 * key, and lookups by shortname.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
interface materiaDao {

    @Insert
    Single<Long> insert(materia remedy);

    @Insert
    Single<List<Long>> insertAll(List<materia> remedies);

    @Update
    Single<Integer> update(materia remedy);

    @Delete
    void delete(materia remedy);

    @Query(checkExistRemedy)
    Single<Integer> checkExistRemedy(String shortName);
    /**
     * Emits 0 when no row has the name; the count can exceed 1 because shortname is not unique.
     */
    String checkExistRemedy = "SELECT COUNT() FROM materia WHERE shortname=:shortName";

    @Query(getRemedy)
    Single<materia> getRemedy(String shortName);
    /**
     * With several matches only the first row is emitted; with none the Single fails.
     */
    String getRemedy = "SELECT * FROM materia WHERE shortname=:shortName";

    @Query(getCountRemedies)
    Single<Integer> getCountRemedies();
    String getCountRemedies = "SELECT COUNT() FROM materia";

    @Query(getAllRemedies)
    Single<List<materia>> getAllRemedies();
    String getAllRemedies = "SELECT * FROM materia";
}
