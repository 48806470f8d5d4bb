/*
 * Reads and writes full_rep_en rows, each addressed by a path of text levels: section_main, then
 * section1 through section7. A browser walks that path with the getDistinct… queries, each listing
 * the next column's values under the levels chosen so far. It then loads the row at the chosen
 * path with the matching getSympFrom… query. Other queries find rows whose prp1–prp3 lists name a
 * remedy, or whose section_main–section4 text contains every given word. Reads return an RxJava
 * Single that Room runs on subscription, so the caller picks the thread.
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
public interface full_rep_enDao {

    /**
     * Inserts the whole list in one transaction; under Room's default abort strategy, a clashing
     * _id fails the batch.
     */
    @Insert
    void insert(List<full_rep_en> entries);

    /**
     * Matches rows by _id and returns how many changed; entries whose _id has no row are skipped,
     * not inserted.
     */
    @Update
    int update(List<full_rep_en> entries);

    @Delete
    int delete(List<full_rep_en> entries);

    /**
     * If several rows share this path, Room emits only the first, in unspecified order; if none
     * does, the Single fails with EmptyResultSetException instead of emitting null.
     */
    @Query(getSympFromHeader)
    Single<full_rep_en> getSympFromHeader(String main, String header);
    String getSympFromHeader = "SELECT * FROM full_rep_en WHERE (section_main=:main AND section1=:header)";

    /**
     * header binds section1 and sheader1 binds section2, an offset that runs through every deeper
     * method. A null argument never matches, since SQL equality with NULL is never true, so a row
     * whose level is null can't be reached by a path that names that level.
     */
    @Query(getSympFromSHeader1)
    Single<full_rep_en> getSympFromSHeader1(String main, String header, String sheader1);
    String getSympFromSHeader1 = "SELECT * FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1)";

    @Query(getSympFromSHeader2)
    Single<full_rep_en> getSympFromSHeader2(String main, String header, String sheader1, String sheader2);
    String getSympFromSHeader2 = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2)";

    @Query(getSympFromSHeader3)
    Single<full_rep_en> getSympFromSHeader3(String main, String header, String sheader1, String sheader2, String sheader3);
    String getSympFromSHeader3 = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3)";

    @Query(getSympFromSHeader4)
    Single<full_rep_en> getSympFromSHeader4(String main, String header, String sheader1, String sheader2, String sheader3, String sheader4);
    String getSympFromSHeader4 = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3 AND section5=:sheader4)";

    @Query(getSympFromSHeader5)
    Single<full_rep_en> getSympFromSHeader5(String main, String header, String sheader1, String sheader2, String sheader3, String sheader4, String sheader5);
    String getSympFromSHeader5 = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3 AND section5=:sheader4 AND section6=:sheader5)";

    /**
     * Deepest lookup: each sheaderN takes a value listed by getDistinctSHeaderN under the same
     * prefix, since both refer to column section(N+1).
     */
    @Query(getSympFromSHeader6)
    Single<full_rep_en> getSympFromSHeader6(String main, String header, String sheader1, String sheader2, String sheader3,
                                                   String sheader4, String sheader5, String sheader6);
    String getSympFromSHeader6 = "SELECT DISTINCT * FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3 AND section5=:sheader4 AND section6=:sheader5 AND section7=:sheader6)";

    /**
     * An unknown id makes the Single fail rather than emit null.
     */
    @Query(getFullSympById)
    Single<full_rep_en> getFullSympById(int sympID);
    String getFullSympById = "SELECT * FROM full_rep_en WHERE _id=:sympID";

    /**
     * Room expands the array into one bound parameter per element. Rows come back sorted by path,
     * not in array order, and missing or repeated ids add nothing, so the list can be shorter than
     * the array.
     */
    @Query(getFullSympByIdList)
    Single<List<full_rep_en>> getFullSympByIdList(Integer[] ArraySympId);
    String getFullSympByIdList = "SELECT * FROM full_rep_en WHERE _id IN (:ArraySympId) ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    /**
     * First drill-down step below a chapter. Values sort by SQLite's default binary collation, so
     * uppercase letters come before lowercase. A value passed as header to getDistinctSHeader1
     * lists section2, and so on down to getDistinctSHeader6 for section7.
     */
    @Query(getDistinctHeader)
    Single<List<String>> getDistinctHeader(String main);
    String getDistinctHeader = "SELECT DISTINCT section1 FROM full_rep_en WHERE section_main=:main ORDER  BY section1 ASC";

    /**
     * A level that some rows leave null appears as a null element, listed first because SQLite
     * sorts NULL lowest; passing that null back into the next query matches nothing.
     */
    @Query(getDistinctSHeader1)
    Single<List<String>> getDistinctSHeader1(String main, String header);
    String getDistinctSHeader1 = "SELECT DISTINCT section2 FROM full_rep_en WHERE (section_main=:main AND section1=:header) ORDER  BY section2 ASC";

    @Query(getDistinctSHeader2)
    Single<List<String>> getDistinctSHeader2(String main, String header, String sheader1);
    String getDistinctSHeader2 = "SELECT DISTINCT section3 FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1) ORDER  BY section3 ASC";

    @Query(getDistinctSHeader3)
    Single<List<String>> getDistinctSHeader3(String main, String header, String sheader1, String sheader2);
    String getDistinctSHeader3 = "SELECT DISTINCT section4 FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2) ORDER  BY section4 ASC";

    @Query(getDistinctSHeader4)
    Single<List<String>> getDistinctSHeader4(String main, String header, String sheader1, String sheader2, String sheader3);
    String getDistinctSHeader4 = "SELECT DISTINCT section5 FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3) ORDER  BY section5 ASC";

    @Query(getDistinctSHeader5)
    Single<List<String>> getDistinctSHeader5(String main, String header, String sheader1, String sheader2, String sheader3, String sheader4);
    String getDistinctSHeader5 = "SELECT DISTINCT section6 FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3 AND section5=:sheader4) ORDER  BY section6 ASC";

    @Query(getDistinctSHeader6)
    Single<List<String>> getDistinctSHeader6(String main, String header, String sheader1, String sheader2, String sheader3, String sheader4, String sheader5);
    String getDistinctSHeader6 = "SELECT DISTINCT section7 FROM full_rep_en WHERE (section_main=:main AND section1=:header AND section2=:sheader1 AND section3=:sheader2 AND section4=:sheader3 AND section5=:sheader4 AND section6=:sheader5) ORDER  BY section7 ASC";

    @Query(getDistinctMain)
    Single<List<String>> getDistinctMain();
    String getDistinctMain = "SELECT DISTINCT section_main FROM full_rep_en ORDER  BY section_main ASC";

    // Chapters in book order: each chapter sorted by its first row
    @Query(getMainInBookOrder)
    Single<List<String>> getMainInBookOrder();
    /**
     * Example: chapter Mind holding _id 1–300 and chapter Head holding 301–500 have MIN values 1
     * and 301, so Mind comes first although Head sorts first alphabetically.
     */
    String getMainInBookOrder = "SELECT section_main FROM full_rep_en GROUP BY section_main ORDER BY MIN(_id)";


    // The digits in the name tell which of the columns prp1, prp2, prp3 are searched for the remedy
    @Query(getSympWithRemedy100)
    Single<List<full_rep_en>> getSympWithRemedy100(String remedy1);
    /**
     * The sort key stops at section6, so rows differing only in section7 come back in no
     * guaranteed order; the other list queries here use the same key.
     */
    String getSympWithRemedy100 = "SELECT * FROM full_rep_en WHERE ( prp1 LIKE :remedy1 OR prp1 LIKE '%, '||:remedy1||',%' OR prp1 LIKE '%, '||:remedy1 OR prp1 LIKE :remedy1||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    @Query(getSympWithRemedy020)
    Single<List<full_rep_en>> getSympWithRemedy020(String remedy2);
    String getSympWithRemedy020 = "SELECT * FROM full_rep_en WHERE (prp2 LIKE :remedy2  OR prp2 LIKE '%, '||:remedy2||',%' OR prp2 LIKE '%, '||:remedy2 OR prp2 LIKE :remedy2||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";
    @Query(getSympWithRemedy003)
    Single<List<full_rep_en>> getSympWithRemedy003(String remedy3);
    String getSympWithRemedy003 = "SELECT * FROM full_rep_en WHERE (prp3 LIKE :remedy3 OR prp3 LIKE '%, '||:remedy3||',%' OR prp3 LIKE '%, '||:remedy3 OR prp3 LIKE :remedy3||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    /**
     * A row matches if the remedy is in prp2 or prp1 and appears once even if both hold it.
     * Parameters bind by :name, so callers pass the prp2 remedy first.
     */
    @Query(getSympWithRemedy120)
    Single<List<full_rep_en>> getSympWithRemedy120(String remedy2, String remedy1);
    String getSympWithRemedy120 = "SELECT * FROM full_rep_en WHERE (prp2 LIKE :remedy2  OR prp2 LIKE '%, '||:remedy2||',%' OR prp2 LIKE '%, '||:remedy2 OR prp2 LIKE :remedy2||',%'" +
            "OR prp1 LIKE :remedy1 OR prp1 LIKE '%, '||:remedy1||',%' OR prp1 LIKE '%, '||:remedy1 OR prp1 LIKE :remedy1||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    @Query(getSympWithRemedy103)
    Single<List<full_rep_en>> getSympWithRemedy103(String remedy3, String remedy1);
    String getSympWithRemedy103 = "SELECT * FROM full_rep_en WHERE (prp3 LIKE :remedy3 OR prp3 LIKE '%, '||:remedy3||',%' OR prp3 LIKE '%, '||:remedy3 OR prp3 LIKE :remedy3||',%'" +
            "OR prp1 LIKE :remedy1 OR prp1 LIKE '%, '||:remedy1||',%' OR prp1 LIKE '%, '||:remedy1 OR prp1 LIKE :remedy1||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    @Query(getSympWithRemedy023)
    Single<List<full_rep_en>> getSympWithRemedy023(String remedy3, String remedy2);
    String getSympWithRemedy023 = "SELECT * FROM full_rep_en WHERE (prp3 LIKE :remedy3 OR prp3 LIKE '%, '||:remedy3||',%' OR prp3 LIKE '%, '||:remedy3 OR prp3 LIKE :remedy3||',%'" +
            "OR prp2 LIKE :remedy2  OR prp2 LIKE '%, '||:remedy2||',%' OR prp2 LIKE '%, '||:remedy2 OR prp2 LIKE :remedy2||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    /**
     * Arguments run from the highest column down: remedy3 for prp3, then remedy2, then remedy1.
     */
    @Query(getSympWithRemedy123)
    Single<List<full_rep_en>> getSympWithRemedy123(String remedy3, String remedy2, String remedy1);
    String getSympWithRemedy123 = "SELECT * FROM full_rep_en WHERE (prp3 LIKE :remedy3 OR prp3 LIKE '%, '||:remedy3||',%' OR prp3 LIKE '%, '||:remedy3 OR prp3 LIKE :remedy3||',%'" +
            "OR prp2 LIKE :remedy2  OR prp2 LIKE '%, '||:remedy2||',%' OR prp2 LIKE '%, '||:remedy2 OR prp2 LIKE :remedy2||',%'" +
            "OR prp1 LIKE :remedy1 OR prp1 LIKE '%, '||:remedy1||',%' OR prp1 LIKE '%, '||:remedy1 OR prp1 LIKE :remedy1||',%') ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    /**
     * Same three-column test as getSympWithRemedy123, kept only for rows whose _id is in the
     * array, which narrows an earlier id set to rows carrying the remedy.
     */
    @Query(getSympWithRemedySymp)
    Single<List<full_rep_en>> getSympWithRemedySymp(String remedy3, String remedy2, String remedy1, Integer[] id);
    String getSympWithRemedySymp = "SELECT * FROM full_rep_en WHERE ((prp3 LIKE :remedy3 OR prp3 LIKE '%, '||:remedy3||',%' OR prp3 LIKE '%, '||:remedy3 OR prp3 LIKE :remedy3||',%'" +
            "OR prp2 LIKE :remedy2  OR prp2 LIKE '%, '||:remedy2||',%' OR prp2 LIKE '%, '||:remedy2 OR prp2 LIKE :remedy2||',%'" +
            "OR prp1 LIKE :remedy1 OR prp1 LIKE '%, '||:remedy1||',%' OR prp1 LIKE '%, '||:remedy1 OR prp1 LIKE :remedy1||',%')AND _id IN(:id)) ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    /**
     * Substring search over section_main through section4 only, so text found solely in
     * section5–section7 is missed. LIKE ignores ASCII case, so 'head' finds 'Headache'.
     */
    @Query(searchByOneWord)
    Single<List<full_rep_en>> searchByOneWord(String word);
    String searchByOneWord = "SELECT * FROM full_rep_en WHERE (section_main LIKE '%'||:word||'%' " +
            "OR section1 LIKE '%'||:word||'%' " +
            "OR section2 LIKE '%'||:word||'%' " +
            "OR section3 LIKE '%'||:word||'%' " +
            "OR section4 LIKE '%'||:word||'%') " +
            "ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    /**
     * Each word may sit in a different column: 'pain' in section1 and 'night' in section3 satisfy
     * the pair. Order and adjacency are not checked.
     */
    @Query(searchByTwoWord)
    Single<List<full_rep_en>> searchByTwoWord(String word1, String word2);
    String searchByTwoWord = "SELECT * FROM full_rep_en WHERE ((section_main LIKE '%'||:word1||'%' " +
                                                                    "OR section1 LIKE '%'||:word1||'%' " +
                                                                    "OR section2 LIKE '%'||:word1||'%' " +
                                                                    "OR section3 LIKE '%'||:word1||'%'  " +
                                                                    "OR section4 LIKE '%'||:word1||'%') " +
                                                        "AND(section_main LIKE '%'||:word2||'%' " +
                                                                    "OR section1 LIKE '%'||:word2||'%' " +
                                                                    "OR section2 LIKE '%'||:word2||'%' " +
                                                                    "OR section3 LIKE '%'||:word2||'%'  " +
                                                                    "OR section4 LIKE '%'||:word2||'%')) " +
            "ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

    @Query(searchByThreeWord)
    Single<List<full_rep_en>> searchByThreeWord(String word1, String word2, String word3);
    String searchByThreeWord = "SELECT * FROM full_rep_en WHERE ((section_main LIKE '%'||:word1||'%' " +
                                                                    "OR section1 LIKE '%'||:word1||'%' " +
                                                                    "OR section2 LIKE '%'||:word1||'%' " +
                                                                    "OR section3 LIKE '%'||:word1||'%'  " +
                                                                    "OR section4 LIKE '%'||:word1||'%') " +
                                                        "AND(section_main LIKE '%'||:word2||'%' " +
                                                                    "OR section1 LIKE '%'||:word2||'%' " +
                                                                    "OR section2 LIKE '%'||:word2||'%' " +
                                                                    "OR section3 LIKE '%'||:word2||'%'  " +
                                                                    "OR section4 LIKE '%'||:word2||'%') " +
                                                        "AND (section_main LIKE '%'||:word3||'%' " +
                                                                    "OR section1 LIKE '%'||:word3||'%' " +
                                                                    "OR section2 LIKE '%'||:word3||'%' " +
                                                                    "OR section3 LIKE '%'||:word3||'%'  " +
                                                                    "OR section4 LIKE '%'||:word3||'%')) " +
            "ORDER BY section_main, section1, section2, section3, section4, section5, section6 ASC";

}
