/*
 * Keeps a running tally per remedy. clearResult zeroes freq and rate before a new analysis.
 * addSympToWorkPrep counts one symptom for each listed remedy, and delSympFromWorkPrep reverses it
 * when given the same rate. The getRemediesBy… queries then rank only remedies whose freq and rate
 * are both positive.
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
public interface work_prepDao {

    @Insert
    void insert(work_prep item);

    @Update
    void update(work_prep item);

    @Update
    Single<Integer> updateAll(List<work_prep> items);

    @Delete
    void delete(work_prep item);

    @Query(getRemedyFullNameEn)
    Single<String> getRemedyFullNameEn(String shortName);
    String getRemedyFullNameEn = "SELECT full_en FROM work_prep WHERE short_name=:shortName";

    @Query(getRemedyFullNameRu)
    Single<String> getRemedyFullNameRu(String shortName);
    String getRemedyFullNameRu = "SELECT full_ru FROM work_prep WHERE short_name=:shortName";

    @Query(getAllRemedies)
    Single<List<work_prep>> getAllRemedies();
    String getAllRemedies = "SELECT * FROM work_prep";

    @Query(clearResult)
    Single<Integer> clearResult();
    String clearResult = "UPDATE work_prep SET freq=0, rate=0";

    @Query(addSympToWorkPrep)
    Single<Integer> addSympToWorkPrep(String[] shortName, int rate);
    /**
     * Example: names {acon, bell} with rate 3, starting from 0 and 0, leave each at freq 1, rate
     * 3. Unknown names are ignored, and a name repeated in the array counts once, since IN tests
     * membership.
     */
    String addSympToWorkPrep = "UPDATE work_prep SET freq=freq+1, rate=rate+:rate WHERE short_name IN (:shortName)";

    @Query(delSympFromWorkPrep)
    Single<Integer> delSympFromWorkPrep(String[] shortName, int rate);
    /**
     * Nothing stops the values going below zero; such rows drop out of the rankings through freq>0
     * AND rate>0.
     */
    String delSympFromWorkPrep = "UPDATE work_prep SET freq=freq-1, rate=rate-:rate WHERE short_name IN (:shortName)";

    @Query(getRemediesByLit)
    Single<List<work_prep>> getRemediesByLit(String lit);
    String getRemediesByLit = "SELECT * FROM work_prep WHERE short_name LIKE :lit||'%'";

    @Query(getRemediesByFreq)
    Single<List<work_prep>> getRemediesByFreq();
    String getRemediesByFreq = "SELECT * FROM work_prep WHERE (freq>0 AND rate>0) ORDER BY freq DESC";

    @Query(getRemediesByRate)
    Single<List<work_prep>> getRemediesByRate();
    String getRemediesByRate = "SELECT * FROM work_prep WHERE (freq>0 AND rate>0) ORDER BY rate DESC";

    @Query(getRemediesBySumm)
    Single<List<work_prep>> getRemediesBySumm();
    /**
     * Example: freq 2 with rate 5 sums to 7 and ranks above freq 3 with rate 3, which sums to 6.
     */
    String getRemediesBySumm = "SELECT * FROM work_prep WHERE (freq>0 AND rate>0) ORDER BY (freq+rate) DESC";

}
