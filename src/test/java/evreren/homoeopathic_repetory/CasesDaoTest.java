/*
 * Tests the case-rubric DAO and the case DAO directly against the database that MyData holds.
 * Every DAO call returns a Single, which get runs to completion before the next step, so each
 * assertion sees the effect of every earlier insert, update or delete. Rows stay keyed by case id,
 * rubric id and date string, so rows of another case or another date act as controls that must
 * stay untouched.
 */
package evreren.homoeopathic_repetory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The case tables' DAOs, on the database that MyData builds from the asset. */
@RunWith(RobolectricTestRunner.class)
public class CasesDaoTest {

    private final db_rep_en db = MyData.getInstance().getDatabase();
    private final cases_sympDao symp = db.cases_sympDao();

    /**
     * Subscribes on the io scheduler and blocks until the Single emits; an error from the query is
     * rethrown here, which fails the test. The other test classes import this helper statically.
     */
    static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private List<String> ids(Single<List<cases_symp>> rows) {
        List<String> ids = new ArrayList<>();
        // Each row becomes "id:weight", for example "15:3", so one list assertion checks both the
        // rubric and its weight.
        for (cases_symp row : get(rows)) ids.add(row.symp_id + ":" + row.symp_weight);
        return ids;
    }

    @Test
    public void rubricIsStoredOncePerCaseAndDate() {
        get(symp.insertSymptom("1", "14", "1/2/26"));
        get(symp.insertSymptom("1", "14", "1/2/26"));
        get(symp.insertSymptom("1", "15", "1/2/26"));
        get(symp.insertSymptom("1", "14", "1/3/26"));
        get(symp.insertSymptom("2", "16", "1/4/26"));

        // The duplicate insert of rubric 14 on the same case and date adds no row, so the count is
        // 2 (rubrics 14 and 15), not 3; the 1/3/26 row and case 2's row fall outside the filter.
        assertEquals(2, (int) get(symp.getSympQuantByCaseIdDate("1", "1/2/26")));
        assertEquals(1, (int) get(symp.checkSymExist("1", "1/2/26", 14)));
        assertEquals(0, (int) get(symp.checkSymExist("1", "1/2/26", 16)));
        // The dates come back with 1/3/26 ahead of 1/2/26, and each date appears once even though
        // 1/2/26 has two rubrics.
        assertArrayEquals(new String[]{"1/3/26", "1/2/26"}, get(symp.getDatesForCaseId("1")));
        assertEquals(List.of("14", "15"), get(symp.checkSymExistCaseDate("1", "1/2/26")));
    }

    @Test
    public void selectWeighAndDeleteRubrics() {
        for (String id : new String[]{"14", "15", "16"}) get(symp.insertSymptom("1", id, "1/2/26"));
        get(symp.insertSymptom("2", "14", "1/2/26"));

        get(symp.setSelected("1", "1/2/26", new Integer[]{14, 16}));
        // Freshly inserted rows carry weight 0; only 14 and 16 of case 1 are selected, and case
        // 2's row for rubric 14 on the same date stays unselected.
        assertEquals(List.of("14:0", "16:0"), ids(symp.getSelectedSymp("1", "1/2/26")));
        assertTrue(get(symp.getSelectedSymp("2", "1/2/26")).isEmpty());
        get(symp.unselectAll("1", "1/2/26"));
        assertTrue(get(symp.getSelectedSymp("1", "1/2/26")).isEmpty());

        get(symp.setWeight("1", "1/2/26", "15", 3));
        // setWeight touches rubric 15 only, and the list comes back in rubric id order.
        assertEquals(List.of("14:0", "15:3", "16:0"), ids(symp.getSympCaseList("1", "1/2/26")));

        get(symp.delListSympCase("1", "1/2/26", new Integer[]{14, 15}));
        assertEquals(List.of("16:0"), ids(symp.getSympCaseList("1", "1/2/26")));
        // The delete is limited to case 1, so case 2's row for rubric 14 survives.
        assertEquals(List.of("14:0"), ids(symp.getSympCaseList("2", "1/2/26")));
    }

    @Test
    public void casesAreInsertedUpdatedCountedAndNumbered() {
        casesDao dao = db.casesDao();
        cases first = new cases();
        first.surname = "Smith";
        get(dao.insert(first));
        get(dao.insert(new cases()));
        assertEquals(2, (int) get(dao.getCasesQuant()));
        // Two inserts with no id set get ids 1 and 2.
        assertEquals(2, (int) get(dao.getMaxCaseId()));

        cases stored = get(dao.getCaseById("1"));
        assertEquals("Smith", stored.surname);
        stored.name = "Ann";
        get(dao.update(stored));
        assertEquals("Ann", get(dao.getCaseById("1")).name);

        get(dao.deleteCaseById("2"));
        get(dao.insert(new cases()));
        // After case 2 is deleted, the next insert gets id 3 rather than reusing 2, while the row
        // count is back to 2.
        assertEquals(3, (int) get(dao.getMaxCaseId()));
        assertEquals(2, get(dao.getAllCases()).size());
    }
}
