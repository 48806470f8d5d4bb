/*
 * Declares the queries on cases_symp that keep, for each case and date, the stored rubrics, their
 * grades and which of them are selected. Every method returns an RxJava Single, so nothing reaches
 * the database until a subscriber runs it. Rubrics are added with insertSymptom or insertAll and
 * graded with setWeight. A selection is changed by running unselectAll and then setSelected with
 * the chosen ids. Rows are removed by id list, by case and date, or all at once. The SQL strings
 * are compile-time constants so the annotations can use them.
 */
package evreren.homoeopathic_repetory;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface cases_sympDao {

    /**
     * Returns the rows of every case and date, in no set order.
     */
    String getAllCasesSymp="SELECT * FROM cases_symp";

    @Query(getAllCasesSymp)
    Single<List<cases_symp>>getAllCasesSymp();

    /**
     * Takes whole entities, including symp_folder, grade and flag, and makes no case, rubric and
     * date duplicate test, unlike insertSymptom.
     */
    @Insert
    Single<List<Long>> insertAll(List<cases_symp> sympList);

    /**
     * Clears the rubrics of every case, not of one case.
     */
    String delAllSympCases="DELETE FROM cases_symp";

    @Query(delAllSympCases)
    Single<Integer>delAllSympCases();

    /**
     * Counts all rubrics of the case on the date, selected or not.
     */
    String getSympQuantByCaseIdDate="SELECT COUNT() FROM cases_symp WHERE (case_id=:caseId AND date=:date)";

    @Query(getSympQuantByCaseIdDate)
    Single<Integer>getSympQuantByCaseIdDate(String caseId,String date);

    /**
     * Dates order as text, as in cases_textDao.getDateForCase.
     */
    String getDatesForCaseId="SELECT DISTINCT date FROM cases_symp WHERE (case_id=:caseId) ORDER BY date DESC";

    /**
     * Each date appears once, however many rubrics it holds.
     */
    @Query(getDatesForCaseId)
    Single<String[]>getDatesForCaseId(String caseId);

    String delSympCaseIdDate="DELETE FROM cases_symp WHERE (case_id=:caseId AND date=:date)";

    @Query(delSympCaseIdDate)
    Single<Integer>delSympCaseIdDate(String caseId,String date);

    /**
     * Only rows whose flag was set by setSelected match.
     */
    String getSelectedSymp="SELECT * FROM cases_symp WHERE (case_id=:caseId AND date=:date AND symp_elemin=1)";

    @Query(getSelectedSymp)
    Single<List<cases_symp>>getSelectedSymp(String caseId,String date);

    String getSympCaseList="SELECT * FROM cases_symp WHERE (case_id=:caseId AND date=:date)";

    @Query(getSympCaseList)
    Single<List<cases_symp>>getSympCaseList(String caseId,String date);

    /**
     * Gives only the symp_id text of each rubric of the case and date, so callers can test
     * membership without loading whole rows.
     */
    String checkSymExistCaseDate="SELECT symp_id FROM cases_symp WHERE (case_id=:caseId AND date=:date)";

    @Query(checkSymExistCaseDate)
    Single<List<String>>checkSymExistCaseDate(String caseId,String date);

    /**
     * The int sympId takes the TEXT affinity of symp_id, so 5 matches '5'.
     */
    String checkSymExist="SELECT COUNT() FROM cases_symp WHERE (case_id=:caseId AND date=:date AND symp_id=:sympId)";

    @Query(checkSymExist)
    Single<Integer>checkSymExist(String caseId,String date,int sympId);

    /**
     * Stores the rubric once per case and date; a repeat inserts nothing and emits -1.
     */
    String insertSymptom="INSERT INTO cases_symp (case_id, symp_id, date, symp_weight, symp_elemin) "
            + "SELECT :caseId, :sympId, :date, 0, 0 WHERE NOT EXISTS "
            + "(SELECT 1 FROM cases_symp WHERE case_id=:caseId AND symp_id=:sympId AND date=:date)";

    @Query(insertSymptom)
    Single<Long>insertSymptom(String caseId,String sympId,String date);

    /**
     * Run before setSelected so that rubrics dropped from the new selection lose their flag;
     * setSelected alone never clears one.
     */
    String unselectAll="UPDATE cases_symp SET symp_elemin=0 WHERE (case_id=:caseId AND date=:date)";

    @Query(unselectAll)
    Single<Integer>unselectAll(String caseId,String date);

    /**
     * Integer ids take the TEXT affinity of symp_id here too, so 7 matches '7'; rows not listed
     * keep their current flag.
     */
    String setSelected="UPDATE cases_symp SET symp_elemin=1 WHERE (case_id=:caseId AND date=:date AND symp_id IN (:sympIds))";

    @Query(setSelected)
    Single<Integer>setSelected(String caseId,String date,Integer[] sympIds);

    /**
     * Only the listed rubrics of that case and date go; an id with no stored row is skipped
     * without error.
     */
    String delListSympCase="DELETE FROM cases_symp WHERE (case_id=:caseId AND date=:date AND symp_id IN (:sympDel))";

    @Query(delListSympCase)
    Single<Integer>delListSympCase(String caseId,String date,Integer[] sympDel);

    /**
     * Matches symp_id as text and emits the number of rows changed, 0 when the rubric is not
     * stored for that case and date.
     */
    String setWeight="UPDATE cases_symp SET symp_weight=:weight WHERE (case_id=:caseId AND date=:date AND symp_id=:sympId)";

    @Query(setWeight)
    Single<Integer>setWeight(String caseId,String date,String sympId,int weight);
}
