/*
 * Covers the case's rubric list and the repertorisation it starts: ticking, weights, deletion, the
 * three result orders, the grade table and the shared text. The static helpers prepare state and
 * drive screens for RemedyTest as well. caseWith writes rows on TODAY and the working-case
 * preferences, repertorise opens a result screen from the rubric list, and names, table and shared
 * read results back. Preferences such as Subscribed are read when a screen starts, so they must be
 * set before TestApp.start.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.CasesDaoTest.get;
import static evreren.homoeopathic_repetory.TestApp.popup;
import static evreren.homoeopathic_repetory.TestApp.rows;
import static evreren.homoeopathic_repetory.TestApp.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The case's rubric list and the repertorisation it starts: ranking, table, order and share. */
@RunWith(RobolectricTestRunner.class)
public class RepertoriseTest {

    /**
     * Worked out once, with the device's short date format, which is the same format the app uses
     * for the working date.
     */
    static final String TODAY = android.text.format.DateFormat.getDateFormat(RuntimeEnvironment.getApplication()).format(new Date());

    /** Puts the rubrics in case 1 on today's date and makes it the working case, as FirstFragment does. */
    static cases_sympDao caseWith(String... sympIds) {
        cases_sympDao dao = MyData.getInstance().getDatabase().cases_sympDao();
        for (String id : sympIds) get(dao.insertSymptom("1", id, TODAY));
        // The surname's leading space is why the shared header reads "Case: 1  Smith" with two
        // spaces.
        TestApp.prefs().edit().putString("idCase", "1").putString("surnameCase", " Smith")
                .putString("dateCase", TODAY).putInt("counter", sympIds.length).apply();
        // Returning the DAO lets a caller chain setWeight onto the new rows.
        return dao;
    }

    static void subscribe() {
        TestApp.prefs().edit().putString("Subscribed", "Yes").apply();
    }

    /** The rows of the rubric list that show ticked. */
    static List<String> ticked(Activity list) {
        List<String> ticked = new ArrayList<>();
        RecyclerView rows = TestApp.list(list, R.id.sympList);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            // A row counts as ticked when its background was made from back_rect_select; only rows
            // currently laid out as children are seen.
            if (shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.back_rect_select) ticked.add(row.getText().toString());
        }
        return ticked;
    }

    /** Repertorises the case from its rubric list and opens the chosen result screen. */
    static Activity repertorise(SympListActivity list, int itemId) {
        // Start opens a popup of result views; the chosen item starts the screen that next
        // returns.
        list.findViewById(R.id.imageStart).performClick();
        TestApp.settle();
        popup(itemId);
        return TestApp.next(list);
    }

    static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        TestApp.settle();
    }

    @Test
    public void rubricListShowsWeightsTicksAllOrNoneAndKeepsTheTicks() {
        get(caseWith("17", "13", "15").setWeight("1", TODAY, "15", 2));
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        // The rows are sorted by rubric text, not by insertion order; weight 2 on rubric 15 shows
        // as the "(II) " prefix.
        List<String> all = List.of("Head, Heaviness", "(II) Head, Pain, Forehead", "Head, Pain, Occiput");
        assertEquals(all, rows(list, R.id.sympList));

        tap(list, R.id.sympList, "Head, Heaviness");
        assertEquals(List.of("Head, Heaviness"), ticked(list));
        // With only some rows ticked, the first click ticks them all and the second clears them
        // all.
        click(list, R.id.imageSel);
        assertEquals(all, ticked(list));
        click(list, R.id.imageSel);
        assertEquals(List.of(), ticked(list));

        tap(list, R.id.sympList, "Head, Pain, Occiput");
        // Tapping the case header keeps the ticks, so a freshly started list shows the same tick.
        click(list, R.id.CaseLayout_sl);
        assertEquals(List.of("Head, Pain, Occiput"), ticked(TestApp.start(SympListActivity.class, null)));
    }

    @Test
    public void deletesTheTickedRubricsAndClosesWhenNoneAreLeft() {
        cases_sympDao dao = caseWith("13", "15", "17");
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        tap(list, R.id.sympList, "Head, Pain, Forehead");
        shadowOf(list).clickMenuItem(R.id.action_delete);
        confirm();
        assertEquals(List.of("Head, Heaviness", "Head, Pain, Occiput"), rows(list, R.id.sympList));
        // Only the ticked rubric 15 is removed from the table, leaving 2 rows.
        assertEquals(2, (int) get(dao.getSympQuantByCaseIdDate("1", TODAY)));

        click(list, R.id.imageSel);
        shadowOf(list).clickMenuItem(R.id.action_delete);
        confirm();
        // When no rubrics are left, the screen finishes.
        assertTrue(list.isFinishing());
    }

    @Test
    public void subscriberSetsTheWeightOfTheTickedRubric() {
        caseWith("13", "15");
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        // The weight item is disabled without a subscription; the screen must be started again to
        // see the change.
        assertFalse(((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_set_weight).isEnabled());

        subscribe();
        list = TestApp.start(SympListActivity.class, null);
        assertTrue(((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_set_weight).isEnabled());
        tap(list, R.id.sympList, "Head, Pain, Forehead");
        shadowOf(list).clickMenuItem(R.id.action_set_weight);
        // Choice index 2 is the third weight, which shows as "(III)".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        confirm();
        assertEquals(List.of("Head, Heaviness", "(III) Head, Pain, Forehead"), rows(list, R.id.sympList));
    }

    @Test
    public void opensTheTickedRubric() {
        caseWith("13", "15");
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        tap(list, R.id.sympList, "Head, Pain, Forehead");
        shadowOf(list).clickMenuItem(R.id.action_view_symp);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(FullSympActivity.class.getName(), opened.getComponent().getClassName());
        // Flag 1 marks the rubric list as the screen to go back to.
        assertArrayEquals(new int[]{15, 1}, opened.getIntArrayExtra("sympId"));
    }

    @Test
    public void ranksTheTickedRubricsRemediesWithTheirWeights() {
        subscribe();
        get(caseWith("13", "15", "17", "18", "24").setWeight("1", TODAY, "13", 2));
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        // Taps must use the shown text, "(II)" prefix included; rubric 24 stays unticked and so is
        // left out of the ranking.
        for (String row : new String[]{"(II) Head, Heaviness", "Head, Pain, Forehead", "Head, Pain, Occiput", "Head, Pain, Temples"}) {
            tap(list, R.id.sympList, row);
        }
        Activity result = repertorise(list, R.id.action_view_list);
        assertEquals("Results by coverage", result.getTitle().toString());
        assertEquals(List.of("1.Nux-v NUX VOMICA C:4 R:7", "2.Bell BELLADONNA C:3 R:9", "3.Glon GLONOINUM C:2 R:6",
                "4.Bry BRYONIA ALBA C:1 R:3"), rows(result, R.id.ResultList));
    }

    @Test
    public void theRankingOpensOnceTheRemediesAreCounted() {
        subscribe();
        caseWith("13", "15", "17", "18");
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        click(list, R.id.imageStart);
        // The hold comes after the popup but before the choice, so the count of remedies is still
        // pending and no screen may open yet.
        TestApp.holdBackgroundWork();
        popup(R.id.action_view_list);
        assertNull(shadowOf(list).getNextStartedActivity());
        TestApp.releaseBackgroundWork();
        assertEquals(List.of("Nux-v", "Bell", "Glon", "Bry"), names(TestApp.next(list)));
    }

    @Test
    public void beforeTheRubricsHaveLoadedTheMenuDoesNothingAndTheRankingIsEmpty() {
        caseWith("13", "15");
        TestApp.holdBackgroundWork();
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        // Before the rubrics arrive, these actions do nothing, and the ranking that follows is
        // empty.
        for (int item : new int[]{R.id.action_delete, R.id.action_save_for_case, R.id.action_view_symp, R.id.action_set_weight}) {
            shadowOf(list).clickMenuItem(item);
        }
        click(list, R.id.imageStart);
        popup(R.id.action_view_list);
        TestApp.releaseBackgroundWork();
        assertEquals(List.of(), names(TestApp.next(list)));
    }

    @Test
    public void nonSubscriberGetsAllRubricsBySumWithoutFabAndTheRubricCapNote() {
        // modeResult 2 selects the by-sum order; eleven rubrics are given, but without a
        // subscription only 10 are used.
        TestApp.prefs().edit().putInt("modeResult", 2).apply();
        caseWith("26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36");
        Activity result = repertorise(TestApp.start(SympListActivity.class, null), R.id.action_view_list);
        assertEquals(List.of("Nux-v", "Ars", "Bry", "Puls", "Bell", "Acon", "Cham", "Sulph", "Ign", "Glon"), names(result));
        assertEquals("1.Nux-v NUX VOMICA C:9 R:22", rows(result, R.id.ResultList).get(0));
        // The fab that switches the order is hidden without a subscription.
        assertFalse(result.findViewById(R.id.fab).isShown());
        assertEquals("Only 10 rubrics are used without a subscription.", TestApp.snackbar(result));
    }

    @Test
    public void subscriberSwitchesTheOrderFromTheFirstTap() {
        subscribe();
        caseWith("13", "15", "17", "18");
        Activity result = repertorise(TestApp.start(SympListActivity.class, null), R.id.action_view_list);
        assertEquals(List.of("Nux-v", "Bell", "Glon", "Bry"), names(result));
        // Each fab tap starts a new result screen in the next order: coverage, then rating, then
        // sum.
        click(result, R.id.fab);
        result = TestApp.next(result);
        assertEquals("Results by rating", result.getTitle().toString());
        assertEquals(List.of("Bell", "Glon", "Nux-v", "Bry"), names(result));
        click(result, R.id.fab);
        result = TestApp.next(result);
        assertEquals("Results by sum", result.getTitle().toString());
        assertEquals(List.of("Bell", "Nux-v", "Glon", "Bry"), names(result));
    }

    @Test
    public void tableGradesEachRemedyPerRubricWithTheRubricsOwnWeight() {
        subscribe();
        get(caseWith("17", "13", "15", "18").setWeight("1", TODAY, "17", 3));
        Activity table = repertorise(TestApp.start(SympListActivity.class, null), R.id.action_view_table);
        assertEquals("Results by sum", table.getTitle().toString());
        // Rows are names, coverage and sum. With weight 3 on Occiput, Bell's 15 is 3+3×3+3,
        // Nux-v's 7 is 2+1+1×3+1, Bry's 9 is 3×3 and Glon's 6 is 3+3; the grade cells stay
        // unweighted.
        assertEquals(List.of("Bell Nux-v Bry Glon", "3 4 1 2", "15 7 9 6",
                "1. Head, Heaviness: - II - -",
                "2. Head, Pain, Forehead: III I - III",
                "3. (III) Head, Pain, Occiput: III I III -",
                "4. Head, Pain, Temples: III I - III"), table(table));
        click(table, R.id.fab);
        // After the fab tap, the columns follow coverage, so Nux-v comes first.
        assertEquals("Nux-v Bell Glon Bry", table(TestApp.next(table)).get(0));
    }

    @Test
    public void sharesTheRankingAndTheTableAsText() {
        subscribe();
        get(caseWith("17", "13", "15", "18").setWeight("1", TODAY, "17", 3));
        String head = "Case: 1  Smith\nDate: " + TODAY + "\nRubrics:\n";
        SympListActivity list = TestApp.start(SympListActivity.class, null);
        Activity result = repertorise(list, R.id.action_view_list);
        shadowOf(result).clickMenuItem(R.id.action_share);
        // The shared list names rubrics without their weight prefix, yet its rates include the
        // weight: Bell has R:15 and Bry R:9.
        assertEquals(head + "1. Head, Heaviness\n2. Head, Pain, Forehead\n3. Head, Pain, Occiput\n4. Head, Pain, Temples\n"
                + "Remedies:\n1. 1.Nux-v NUX VOMICA C:4 R:7\n2. 2.Bell BELLADONNA C:3 R:15\n3. 3.Glon GLONOINUM C:2 R:6\n"
                + "4. 4.Bry BRYONIA ALBA C:1 R:9\n", shared(result));

        // A second repertorisation runs from the same rubric list screen.
        Activity table = repertorise(list, R.id.action_view_table);
        shadowOf(table).clickMenuItem(R.id.action_share);
        assertEquals(head + "1. Head, Heaviness\n2. Head, Pain, Forehead\n3. (III) Head, Pain, Occiput\n4. Head, Pain, Temples\n"
                + "Remedies:\n1. Bell || Belladonna|| S:3 R:15\n2. Nux-v || Nux vomica|| S:4 R:7\n3. Bry || Bryonia alba|| S:1 R:9\n"
                + "4. Glon || Glonoinum|| S:2 R:6\n", shared(table));
    }

    /** The short names of the ranked remedies, in order. */
    static List<String> names(Activity result) {
        List<String> names = new ArrayList<>();
        // Cuts between the first '.' and the first space, so "1.Nux-v NUX VOMICA C:4 R:7" gives
        // "Nux-v".
        for (String row : rows(result, R.id.ResultList)) names.add(row.substring(row.indexOf('.') + 1, row.indexOf(' ')));
        return names;
    }

    /** The table as lines: remedy names, coverage, rate, then each rubric with its grades ("-" for none). */
    static List<String> table(Activity table) {
        TableLayout rubrics = table.findViewById(R.id.simpTable);
        TableLayout grades = table.findViewById(R.id.prepTable);
        List<String> lines = new ArrayList<>();
        // Row 0 is skipped; rows 1 to 3 are names, coverage and sum, and later rows are prefixed
        // with the rubric text from the same index of the other table, as in "1. Head, Heaviness:
        // - II - -".
        for (int r = 1; r < grades.getChildCount(); r++) {
            StringBuilder line = new StringBuilder();
            if (r > 3) line.append(((TextView) rubrics.getChildAt(r).findViewById(R.id.simp_descr)).getText()).append(":");
            ViewGroup row = (ViewGroup) grades.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                // Cells in the names row wrap a view with id prep; the other cells are TextViews
                // themselves.
                CharSequence text = (cell instanceof TextView ? (TextView) cell : (TextView) cell.findViewById(R.id.prep)).getText();
                line.append(line.length() > 0 ? " " : "").append(text.length() > 0 ? text : "-");
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /** The text the screen last offered to share. */
    static String shared(Activity activity) {
        // settle first, so the share intent has been started before it is read.
        TestApp.settle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The screen starts a chooser; the text is carried by the intent wrapped in its
        // EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static void confirm() {
        // Presses the positive button of the latest dialog, then settles so the confirmed work has
        // finished.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
    }
}
