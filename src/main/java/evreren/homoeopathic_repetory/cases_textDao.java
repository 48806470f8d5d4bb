/*
 * Declares Room queries for the cases_text table, and each method that returns a Single runs its
 * SQL when subscribed and emits the result once. Most lookups pair a case id with a date string,
 * so that pair acts as the row's working key, though no constraint enforces it.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface cases_textDao {

    String getAllCasesText="SELECT * FROM cases_text";

    @Query(getAllCasesText)
    Single<List<cases_text>>getAllCasesText();

    /**
     * REPLACE only applies when the _id clashes; a row whose _id is 0 gets a newly generated id,
     * which the Single emits.
     */
    @Insert(onConflict=REPLACE)
    Single<Long> insert(cases_text cases_text);

    @Insert(onConflict=REPLACE)
    Single<List<Long>> insertAllText(List<cases_text> textList);

    /**
     * Matches by _id and emits how many rows changed, 0 when no row has that id.
     */
    @Update
    Single<Integer> update(cases_text cases_text);

    /**
     * Without a Single this runs at once on the calling thread rather than on subscription.
     */
    @Delete
    void delete(cases_text cases_text);

    String delAllTextCases="DELETE FROM cases_text";

    @Query(delAllTextCases)
    Single<Integer> delAllTextCases();

    String getTextForCase="SELECT * FROM cases_text WHERE (case_id=:caseID)";

    @Query(getTextForCase)
    Single<List<cases_text>>getTextForCase(String caseID);

    /**
     * DISTINCT collapses repeated dates, and DESC compares the stored strings as text.
     */
    String getDateForCase="SELECT DISTINCT date FROM cases_text WHERE (case_id=:caseID) ORDER BY date DESC";

    @Query(getDateForCase)
    Single<String[]>getDateForCase(String caseID);

    /**
     * Every row with this case and date is rewritten, and the count of changed rows is emitted.
     */
    String updateText="UPDATE cases_text SET interview=:Interview, diagnosis=:Diagnosis WHERE (case_id=:caseId AND date=:date)";

    @Query(updateText)
    Single<Integer>updateText(String Interview,String Diagnosis,String caseId,String date);

    String deleteDiagnosis="DELETE FROM cases_text WHERE (case_id=:caseId AND date=:date)";

    @Query(deleteDiagnosis)
    Single<Integer>deleteDiagnosis(String caseId,String date);

    String getQuantforDate="SELECT * FROM cases_text WHERE (case_id=:caseID AND date=:date)";

    /**
     * When several rows match, Room returns the first; when none match, the Single fails with
     * EmptyResultSetException instead of emitting null.
     */
    @Query(getQuantforDate)
    Single<cases_text>getQuantforDate(String caseID,String date);

    String getTextForCaseToDate="SELECT * FROM cases_text WHERE (case_id=:caseID AND date=:date)";

    @Query(getTextForCaseToDate)
    Single<cases_text>getTextForCaseToDate(String caseID,String date);

    String checkTextExistCaseDate="SELECT * FROM cases_text WHERE (case_id=:caseID AND date=:date)";

    @Query(checkTextExistCaseDate)
    Single<cases_text>checkTextExistCaseDate(String caseID, String date);

    String checkCaseExist="SELECT case_id FROM cases_text WHERE (case_id=:caseID)";

    /**
     * A case with no rows shows up as an error rather than as a value.
     */
    @Query(checkCaseExist)
    Single<Integer>checkCaseExist(String caseID);

    String deleteTextByCaseId="DELETE FROM cases_text WHERE (case_id=:caseId)";

    @Query(deleteTextByCaseId)
    Single<Integer>deleteTextByCaseId(String caseId);
}
