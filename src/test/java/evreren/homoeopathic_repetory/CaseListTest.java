/*
 * Exercises CaseActivity's case screens under Robolectric. Tests seed rows through the DAOs, drive
 * the UI with clicks, taps and typed text, then check list rows, header texts, snackbars, shared
 * preferences and database rows. Helpers wrap common steps: click and the dialog answer settle
 * after acting, choose finds a popup item by its title, and caseMenu reaches the case menu with
 * two taps. Several tests hold and release the app's background work to check saves and screen
 * changes made while queries are still pending.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.CasesDaoTest.get;
import static evreren.homoeopathic_repetory.TestApp.popup;
import static evreren.homoeopathic_repetory.TestApp.rows;
import static evreren.homoeopathic_repetory.TestApp.tap;
import static evreren.homoeopathic_repetory.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** CaseActivity's case screens: FirstFragment's list and case menu, SecondFragment and ThirdFragment. */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {

    private final db_rep_en db = MyData.getInstance().getDatabase();
    /**
     * Formatted with the device's short date format, matching the working date the screens show
     * and store when no other date has been chosen.
     */
    private final String today = android.text.format.DateFormat.getDateFormat(RuntimeEnvironment.getApplication()).format(new Date());

    /**
     * Fields not set stay null; such a case lists as "3. Brown   ", with one trailing space more
     * than "1. Smith  " saved from the screen.
     */
    private void addCase(String surname, String name, String birth) {
        cases row = new cases();
        row.surname = surname;
        row.name = name;
        row.birth = birth;
        get(db.casesDao().insert(row));
    }

    private void addText(int caseId, String date, String diagnosis) {
        cases_text row = new cases_text();
        row.case_id = caseId;
        row.date = date;
        row.diagnosis = diagnosis;
        row.interview = "";
        get(db.cases_textDao().insert(row));
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Flattens each text row to caseId;date;diagnosis in the order the DAO returns them, for
        // example "1;1/2/24;Cold".
        for (cases_text row : get(db.cases_textDao().getAllCasesText())) texts.add(row.case_id + ";" + row.date + ";" + row.diagnosis);
        return texts;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestApp.settle();
    }

    /** Answers the dialog shown last with OK. */
    private static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
    }

    private static List<String> popupItems() {
        ListView list = popup();
        List<String> titles = new ArrayList<>();
        // The popup adapter's items are the menu's MenuItems, so their titles are what the user
        // sees.
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString());
        return titles;
    }

    /** Taps the item of the popup menu shown last that has this title. */
    private static void choose(String title) {
        ListView list = popup();
        int position = popupItems().indexOf(title);
        // Fails with the title instead of clicking position -1 when the item is absent.
        assertTrue(title + " is not in the popup", position >= 0);
        list.performItemClick(null, position, 0);
        TestApp.settle();
    }

    /** Selects a case in the list and taps it again, which opens its menu, then taps the menu item. */
    private static void caseMenu(Activity activity, String row, int item) {
        // The first tap selects the row; a tap on the already selected row opens the case menu.
        tap(activity, R.id.listOfCases, row);
        tap(activity, R.id.listOfCases, row);
        choose(activity.getString(item));
    }

    @Test
    public void listFiltersSelectsAndOpensTheCaseMenu() {
        addCase("Smith", "Ann", "1970");
        addCase("Jones", "Bob", "1980");
        addCase("Brown", null, null);
        get(db.cases_sympDao().insertSymptom("2", "14", today));
        get(db.cases_sympDao().insertSymptom("2", "15", today));
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        // Cases list as "id. surname name birth" in id order.
        assertEquals(List.of("1. Smith Ann 1970", "2. Jones Bob 1980", "3. Brown   "), rows(activity, R.id.listOfCases));

        // The filter "jon" keeps only Jones, regardless of case.
        type(activity, R.id.SearchView, "jon");
        assertEquals(List.of("2. Jones Bob 1980"), rows(activity, R.id.listOfCases));

        tap(activity, R.id.listOfCases, "2. Jones Bob 1980");
        // Selecting a case sets the header: the surname after a space, today as the working date,
        // and the count of that date's two rubrics.
        assertEquals(" Jones", text(activity, R.id.CaseName_c));
        assertEquals(today, text(activity, R.id.CaseDate_c));
        assertEquals("Rubrics: 2", text(activity, R.id.CaseSymp));

        tap(activity, R.id.listOfCases, "2. Jones Bob 1980");
        assertEquals(List.of("New case", "Edit case", "Delete case records for this date", "Delete whole case",
                "Clear selection", "Select date", "Diagnosis", "Copy rubrics to this case"), popupItems());
    }

    @Test
    public void addsCasesUpToTheLimitWithoutSubscription() {
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        click(activity, R.id.imageAdd);
        click(activity, R.id.fbSave);
        // An empty surname is refused before any row is written.
        assertEquals("Please enter a surname.", TestApp.snackbar(activity));
        assertEquals(0, (int) get(db.casesDao().getCasesQuant()));

        type(activity, R.id.surnameText, "Smith");
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));
        activity.onBackPressed();
        TestApp.settle();
        caseMenu(activity, "1. Smith  ", R.string.action_add_new_case);
        type(activity, R.id.surnameText, "Jones");
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));
        // Each new case gets a text row dated today with an empty diagnosis.
        assertEquals(List.of("1;" + today + ";", "2;" + today + ";"), texts());

        // Seeding a third case directly reaches the limit, so imageAdd then refuses a fourth and
        // the list stays at three.
        addCase("Brown", null, null);
        activity.onBackPressed();
        TestApp.settle();
        click(activity, R.id.imageAdd);
        assertEquals("Without a subscription the number of cases is limited to 3.", TestApp.snackbar(activity));
        assertEquals(List.of("1. Smith  ", "2. Jones  ", "3. Brown   "), rows(activity, R.id.listOfCases));
    }

    @Test
    public void editsTheSelectedCase() {
        addCase("Smith", "Ann", "1970");
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        caseMenu(activity, "1. Smith Ann 1970", R.string.action_edit_case);
        // Edit opens the form filled from the selected case; saving updates that row rather than
        // inserting one, so the count stays 1.
        assertEquals("1", text(activity, R.id.iDText));
        assertEquals("Smith", text(activity, R.id.surnameText));
        type(activity, R.id.nameText, "Anna");
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));
        assertEquals("Anna", get(db.casesDao().getCaseById("1")).name);
        assertEquals(1, (int) get(db.casesDao().getCasesQuant()));
    }

    @Test
    public void choosesTheWorkingDateAmongTheCasesDatesAndToday() {
        addCase("Smith", "Ann", "1970");
        get(db.cases_sympDao().insertSymptom("1", "14", "1/2/24"));
        get(db.cases_sympDao().insertSymptom("1", "14", "1/3/24"));
        get(db.cases_sympDao().insertSymptom("1", "15", "1/3/24"));
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        caseMenu(activity, "1. Smith Ann 1970", R.string.action_select_date);
        // The dates offered are the case's distinct rubric dates plus today; their order is not
        // checked.
        assertEquals(3, popupItems().size());
        assertTrue(popupItems().containsAll(List.of(today, "1/3/24", "1/2/24")));

        choose("1/3/24");
        assertEquals("1/3/24", text(activity, R.id.CaseDate_c));
        // Choosing a date switches the header to it, counts its two rubrics and stores it as
        // dateCase.
        assertEquals("Rubrics: 2", text(activity, R.id.CaseSymp));
        assertEquals("1/3/24", TestApp.prefs().getString("dateCase", ""));
    }

    @Test
    public void savesTheDiagnosisOfTheWorkingDate() {
        addCase("Smith", "Ann", "1970");
        addText(1, "1/2/24", "");
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        caseMenu(activity, "1. Smith Ann 1970", R.string.action_view_diagnosis);
        // The diagnosis screen opens on the working date, today, not on the existing 1/2/24 row's
        // date, so saving adds a row for today and leaves 1/2/24 as it was.
        assertEquals(today, text(activity, R.id.CaseDate_t));
        type(activity, R.id.editTextCase, "Flu");
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));

        activity.onBackPressed();
        TestApp.settle();
        // The row is still selected after going back, so one tap opens the menu.
        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        choose(activity.getString(R.string.action_view_diagnosis));
        assertEquals("Flu", text(activity, R.id.editTextCase));
        assertEquals(List.of("1;1/2/24;", "1;" + today + ";Flu"), texts());
    }

    @Test
    public void deletesTheDatesRecordsThenTheCaseAndWorksWithoutACase() {
        addCase("Smith", "Ann", "1970");
        addCase("Jones", "Bob", "1980");
        get(db.cases_sympDao().insertSymptom("1", "14", today));
        get(db.cases_sympDao().insertSymptom("1", "16", "1/2/24"));
        addText(1, today, "Flu");
        addText(1, "1/2/24", "Cold");
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        caseMenu(activity, "1. Smith Ann 1970", R.string.action_delete_case_ondate);
        ok();
        // Deleting for the working date removes only that date's rubric and text row; the case
        // stays and the header falls back to No name.
        assertEquals(List.of("1/2/24"), List.of(get(db.cases_sympDao().getDatesForCaseId("1"))));
        assertEquals(List.of("1;1/2/24;Cold"), texts());
        assertEquals("No name", text(activity, R.id.CaseName_c));

        // The case is no longer selected, so caseMenu's two taps are needed again; deleting the
        // whole case also removes its remaining 1/2/24 text row.
        caseMenu(activity, "1. Smith Ann 1970", R.string.action_delete_case_all);
        ok();
        assertEquals(List.of("2. Jones Bob 1980"), rows(activity, R.id.listOfCases));
        assertEquals(List.of(), texts());

        caseMenu(activity, "2. Jones Bob 1980", R.string.action_clear_case);
        // Clearing the selection stores idCase as "0".
        assertEquals("0", TestApp.prefs().getString("idCase", ""));
        assertEquals("No name", text(activity, R.id.CaseName_c));
    }

    @Test
    public void copiesTheTickedRubricsIntoAnotherCase() {
        addCase("Smith", "Ann", "1970");
        addCase("Jones", "Bob", "1980");
        for (String rubric : new String[]{"14", "15", "16"}) get(db.cases_sympDao().insertSymptom("1", rubric, today));
        // Makes case 1 on today the working case before the rubric list opens.
        TestApp.prefs().edit().putString("idCase", "1").putString("surnameCase", " Smith")
                .putString("dateCase", today).putInt("counter", 3).apply();
        SympListActivity rubrics = TestApp.start(SympListActivity.class, null);
        tap(rubrics, R.id.sympList, "Head, Pain, Forehead");
        shadowOf(rubrics).clickMenuItem(R.id.action_save_for_case);
        TestApp.settle();

        // Saving for a case leads to the case screen, which asks for a target case.
        Activity activity = TestApp.next(rubrics);
        assertEquals("Select the case to save the rubrics to.", TestApp.snackbar(activity));
        caseMenu(activity, "2. Jones Bob 1980", R.string.action_save_symptoms);
        ok();
        // Only the ticked rubric, 15, is copied to case 2, and SaveSymp ends false; reading it
        // with a default of true shows that false was written.
        assertEquals(List.of("15"), get(db.cases_sympDao().checkSymExistCaseDate("2", today)));
        assertFalse(TestApp.prefs().getBoolean("SaveSymp", true));
    }

    @Test
    public void filteredRowsKeepTheirOwnSelection() {
        addCase("Smith", "Ann", "1970");
        addCase("Jones", "Bob", "1980");
        addCase("Brown", null, null);
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        type(activity, R.id.SearchView, "brown");
        // After filtering, Brown's row is at position 0, where Smith was selected, and it is drawn
        // with row_fill, so the selection follows the case rather than the position.
        View row = TestApp.list(activity, R.id.listOfCases).getChildAt(0);
        assertEquals(activity.getColor(R.color.row_fill), ((GradientDrawable) row.getBackground()).getColor().getDefaultColor());

        tap(activity, R.id.listOfCases, "3. Brown   ");
        // A tap on the filtered row selects Brown, not the case that was at that position before.
        assertEquals(" Brown", text(activity, R.id.CaseName_c));
    }

    @Test
    public void aCaseAddedBeforeTheWorkingDateIsStoredGetsToday() {
        TestApp.holdBackgroundWork();
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        click(activity, R.id.imageAdd);
        TestApp.holdBackgroundWork(); // the list and the case count return; the rubric count, which stores the date, waits
        TestApp.settle();
        TestApp.releaseBackgroundWork();
        type(activity, R.id.surnameText, "Smith");
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));
        // Even with the rubric count held back when the form opened, the saved case's text row is
        // dated today.
        assertEquals(List.of("1;" + today + ";"), texts());
    }

    @Test
    public void leavingTheListOrTheDiagnosisBeforeItsQueriesReturnKeepsTheSave() {
        addCase("Smith", "Ann", "1970");
        addText(1, today, "Flu");
        TestApp.holdBackgroundWork();
        // Destroying the activity while its list queries are held, then releasing them, must not
        // fail the test.
        Robolectric.buildActivity(CaseActivity.class).setup().pause().stop().destroy();
        TestApp.releaseBackgroundWork();

        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        TestApp.holdBackgroundWork();
        choose(activity.getString(R.string.action_view_diagnosis));
        activity.onBackPressed();
        // The diagnosis screen is left before its queries return.
        TestApp.releaseBackgroundWork();

        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        choose(activity.getString(R.string.action_view_diagnosis));
        type(activity, R.id.editTextCase, "Cold");
        click(activity, R.id.fbSave);
        TestApp.holdBackgroundWork();
        ok();
        activity.onBackPressed();
        // Leaving right after confirming the save, with the work held, still stores Cold over the
        // existing Flu row for today.
        TestApp.releaseBackgroundWork();
        assertEquals(List.of("1;" + today + ";Cold"), texts());
    }

    @Test
    public void aDiagnosisSavedBeforeItsDateHasARowIsNotSaved() {
        addCase("Smith", "Ann", "1970");
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        tap(activity, R.id.listOfCases, "1. Smith Ann 1970");
        TestApp.holdBackgroundWork();
        choose(activity.getString(R.string.action_view_diagnosis));
        type(activity, R.id.editTextCase, "Flu");
        click(activity, R.id.fbSave);
        ok();
        TestApp.releaseBackgroundWork();
        // With work held, the save is confirmed before today's text row exists and is reported as
        // not saved; saving again then creates the row with Flu.
        assertEquals("Not saved.", TestApp.snackbar(activity));
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));
        assertEquals(List.of("1;" + today + ";Flu"), texts());
    }

    @Test
    public void savingANewCaseAgainUpdatesIt() {
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        click(activity, R.id.imageAdd);
        type(activity, R.id.surnameText, "Smith");
        click(activity, R.id.fbSave);
        ok();
        assertEquals("Saved.", TestApp.snackbar(activity));
        type(activity, R.id.nameText, "Ann");
        click(activity, R.id.fbSave);
        ok();
        // The second save updates the case the first one inserted: there is one case, now named
        // Ann.
        assertEquals(1, (int) get(db.casesDao().getCasesQuant()));
        assertEquals("Ann", get(db.casesDao().getCaseById("1")).name);
    }
}
