/*
 * Declares the Room queries for the cases table, each as a named String constant reused in its
 * @Query. Every method returns an RxJava Single, so the database is not touched until a caller
 * subscribes.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface casesDao {

    String getAllCases="SELECT * FROM cases";

    @Query(getAllCases)
    Single<List<cases>>getAllCases();

    /**
     * A missing case arrives as an EmptyResultSetException error on the Single.
     */
    String getCaseById="SELECT * FROM cases WHERE (_id=:caseId)";

    @Query(getCaseById)
    Single<cases>getCaseById(String caseId);

    @Insert
    Single<Long> insert(cases cases);

    @Insert
    Single<List<Long>> insertAll(List<cases> casesList);

    @Update
    Single<Integer> update(cases cases);

    /**
     * On an empty table MAX gives NULL, which arrives as an EmptyResultSetException error.
     */
    String getMaxCaseId="SELECT MAX(_id) FROM cases";

    @Query(getMaxCaseId)
    Single<Integer>getMaxCaseId();

    /**
     * COUNT always yields one row, so on an empty table this emits 0 rather than an error.
     */
    String getCasesQuant="SELECT COUNT() FROM cases";

    @Query(getCasesQuant)
    Single<Integer>getCasesQuant();

    /**
     * Removes the case row only; its cases_text and cases_symp rows are left in place.
     */
    String deleteCaseById="DELETE FROM cases WHERE (_id=:caseId)";

    @Query(deleteCaseById)
    Single<Integer>deleteCaseById(String caseId);

    String deleteAllCases="DELETE FROM cases";

    /**
     * Emits the number of rows removed.
     */
    @Query(deleteAllCases)
    Single<Integer>deleteAllCases();
}
