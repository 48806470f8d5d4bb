/*
 * Drives the screen for one rubric, rubric 19, whose path is Head > Pain > Temples > throbbing.
 * The screen is opened with a "sympId" extra of {rubric id, flag} or a "sympIdBack" string array.
 * The tests check what it shows, how it adds or deletes rubrics of the working case, and where
 * back, path taps and exit lead. State is shared through the preferences (idCase, surnameCase,
 * dateCase, counter) and the rubric table, so caseWith must run before the screen starts.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.CasesDaoTest.get;
import static evreren.homoeopathic_repetory.TestApp.rows;
import static evreren.homoeopathic_repetory.TestApp.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FullSympTest {

    /**
     * A fixed working date, so stored rows can be checked without depending on today's date.
     */
    private static final String DAY = "1/2/20";
    private final cases_sympDao symp = MyData.getInstance().getDatabase().cases_sympDao();

    /** Case 1 is the current case, with these rubrics on its working date DAY. */
    private void caseWith(String... sympIds) {
        for (String id : sympIds) get(symp.insertSymptom("1", id, DAY));
        // commit writes synchronously, so the screen reads these values when it starts; counter is
        // the rubric count that the screen prints as "Rubrics: n".
        TestApp.prefs().edit().putString("idCase", "1").putString("surnameCase", "Smith")
                .putString("dateCase", DAY).putInt("counter", sympIds.length).commit();
    }

    private static Intent rubric(int id, int flag) {
        // The second element is the flag that picks where back leads: 0 Main, 1 rubric list, 2
        // search, 3 result list.
        return new Intent(RuntimeEnvironment.getApplication(), FullSympActivity.class).putExtra("sympId", new int[]{id, flag});
    }

    private List<String> stored(String date) {
        List<String> ids = new ArrayList<>();
        for (cases_symp row : get(symp.getSympCaseList("1", date))) ids.add(row.symp_id);
        return ids;
    }

    @Test
    public void showsPathAndRemediesByGradeAndAddsTheRubricToTheCase() {
        caseWith("15");
        FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(19, 2));
        assertEquals(List.of("Head", "Pain", "Temples", "throbbing"), rows(full, R.id.topList));
        // The remedies are split over three views by grade; grade 3 names come upper case.
        assertEquals("BELL, GLON", text(full, R.id.prp3));
        assertEquals("Acon", text(full, R.id.prp2));
        assertEquals("puls", text(full, R.id.prp1));
        // The 1 comes from the counter that caseWith stored, not from a count of rows.
        assertEquals("Rubrics: 1", text(full, R.id.CaseSymp));

        full.findViewById(R.id.imageAdd).performClick();
        // settle lets the background insert finish before the counter and table are read.
        TestApp.settle();
        assertEquals("Rubrics: 2", text(full, R.id.CaseSymp));
        // Rubric 19 joins rubric 15 on the working date of case 1.
        assertEquals(List.of("15", "19"), stored(DAY));
    }

    @Test
    public void tapOnThePathReturnsToMainAtThatLevel() {
        FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(19, 2));
        // Tapping a path entry opens Main at that level: the top list is cut back to Head, Pain,
        // and the bottom list shows Pain's children behind a "..." row.
        TestApp.tap(full, R.id.topList, "Pain");
        Activity main = TestApp.next(full);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(List.of("Head", "Pain"), rows(main, R.id.topList));
        assertEquals(List.of("...", "Forehead", "Occiput", "Temples", "motion, agg.", "pressing"), rows(main, R.id.bottomList));
    }

    @Test
    public void backReturnsToTheScreenNamedByTheFlag() {
        Class<?>[] screens = {MainActivity.class, SympListActivity.class, SearchActivity.class, ResultListActivity.class};
        for (int flag = 0; flag < screens.length; flag++) {
            FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(19, flag));
            full.onBackPressed();
            Intent back = shadowOf(full).getNextStartedActivity();
            assertEquals(screens[flag].getName(), back.getComponent().getClassName());
            // For flag 0, back hands Main the path without the leaf, so Main reopens at the level
            // that lists throbbing.
            if (flag == 0) assertEquals(List.of("Head", "Pain", "Temples"), back.getStringArrayListExtra("topArrayList"));
        }
        // In this form the extra holds the rubric id, the flag "4", and a remedy and mode; back
        // then reopens BackRepActivity with the last two as remedyName.
        Intent fromBackRep = new Intent(RuntimeEnvironment.getApplication(), FullSympActivity.class)
                .putExtra("sympIdBack", new String[]{"19", "4", "Bell", "list"});
        FullSympActivity full = TestApp.start(FullSympActivity.class, fromBackRep);
        full.onBackPressed();
        Intent back = shadowOf(full).getNextStartedActivity();
        assertEquals(BackRepActivity.class.getName(), back.getComponent().getClassName());
        assertArrayEquals(new String[]{"Bell", "list"}, back.getStringArrayExtra("remedyName"));
    }

    @Test
    public void backBeforeThePathHasLoadedReturnsToMain() {
        // Keeps the path query from answering, so back runs with an empty path; the release at the
        // end leaves background work running for whatever follows.
        TestApp.holdBackgroundWork();
        FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(19, 0));
        full.onBackPressed();
        assertEquals(List.of(), shadowOf(full).getNextStartedActivity().getStringArrayListExtra("topArrayList"));
        TestApp.releaseBackgroundWork();
    }

    @Test
    public void deleteRemovesAllRubricsOfTheCaseOnTheWorkingDate() {
        caseWith("14", "15");
        get(symp.insertSymptom("1", "16", "1/3/20"));
        FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(14, 2));
        shadowOf(full).clickMenuItem(R.id.action_delete);
        // The delete asks for confirmation first; only the positive button removes the rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertTrue(stored(DAY).isEmpty());
        assertEquals(List.of("16"), stored("1/3/20"));
        // The shown count drops to 0 together with the rows.
        assertEquals("Rubrics: 0", text(full, R.id.CaseSymp));
    }

    @Test
    public void exitReachesMainWithExitAndEndsTheApp() {
        FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(19, 2));
        // action_settings is the exit item here; confirming it starts Main with the EXIT extra,
        // and Main then finishes.
        shadowOf(full).clickMenuItem(R.id.action_settings);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        Activity main = TestApp.next(full);
        assertEquals("exit", main.getIntent().getStringExtra("EXIT"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void normalTextGetsTheNormalIcons() {
        TestApp.prefs().edit().putInt("counter", 1).commit();
        // onCreate's icons, before the screen's queries answer
        FullSympActivity full = Robolectric.buildActivity(FullSympActivity.class, rubric(19, 2)).create().get();
        assertEquals(android.R.drawable.ic_media_play, icon(full, R.id.imageStart));
        assertEquals(R.mipmap.ic_plus, icon(full, R.id.imageAdd));
        // Lets the pending queries finish so they do not run into the next test.
        TestApp.settle();
    }

    private static int icon(Activity activity, int id) {
        // Reads back the resource id the drawable was created from, which identifies the icon.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void afterTheCountDropsToZeroTheWorkingDateIsTodayEverywhere() {
        caseWith("14");
        FullSympActivity full = TestApp.start(FullSympActivity.class, rubric(19, 2));
        shadowOf(full).clickMenuItem(R.id.action_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        // Once the count reaches 0, the working date becomes today in the device's short date
        // format; the date view, the next add and the delete prompt all use it.
        String today = android.text.format.DateFormat.getDateFormat(full).format(Calendar.getInstance().getTime());
        assertEquals(today, text(full, R.id.CaseDate_f));

        full.findViewById(R.id.imageAdd).performClick();
        TestApp.settle();
        assertEquals(List.of("19"), stored(today));
        shadowOf(full).clickMenuItem(R.id.action_delete);
        // The delete prompt ends with the working date followed by "?".
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith(today + "?"));
    }
}
