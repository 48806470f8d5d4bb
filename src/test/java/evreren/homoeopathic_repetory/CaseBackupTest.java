/*
 * Drives CaseActivity's backup and restore menu items under Robolectric against the app's
 * database, and checks the JSON the backup shares. The backup is an array of three string tables
 * (cases, rubric rows, text rows) whose rows are semicolon-joined fields. Restore takes a mode
 * from a dialog, then a file from a picker, and reports its outcome in a snackbar. A second test
 * reorders the app's io work to check that the backup still includes rubric rows.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.CasesDaoTest.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** CaseActivity's menu: back up all cases as JSON text, and restore them from a file. */
@RunWith(RobolectricTestRunner.class)
public class CaseBackupTest {

    private final db_rep_en db = MyData.getInstance().getDatabase();

    /** Two cases as SecondFragment stores them (empty fields are empty strings), a rubric and the text rows. */
    private void addCases() {
        for (String surname : new String[]{"Smith", "Jones"}) {
            cases row = new cases();
            row.surname = surname;
            // The chained assignment sets all six fields to the empty string, and only Jones gets
            // an email, so the two case rows differ past the surname.
            row.name = row.birth = row.addres = row.occupation = row.mobile = "";
            row.email = surname.equals("Jones") ? "bob@mail.org" : "";
            row.sex = "male";
            row.married = "married";
            get(db.casesDao().insert(row));
        }
        get(db.cases_sympDao().insertSymptom("1", "14", "1/2/24"));
        get(db.cases_sympDao().setWeight("1", "1/2/24", "14", 3));
        get(db.cases_sympDao().setSelected("1", "1/2/24", new Integer[]{14}));
        for (int id = 1; id <= 2; id++) {
            cases_text text = new cases_text();
            text.case_id = id;
            text.date = "1/2/24";
            text.diagnosis = id == 2 ? "Flu" : "";
            text.interview = id == 2 ? "Headache" : "";
            get(db.cases_textDao().insert(text));
        }
    }

    /** The JSON text that the backup's share chooser carries. */
    private static String backup() {
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        shadowOf(activity).clickMenuItem(R.id.action_res_copy);
        TestApp.settle();
        return sent(activity);
    }

    private static String sent(Activity activity) {
        // The shared text is wrapped twice: the started activity is a chooser whose EXTRA_INTENT
        // is the send intent, and that intent carries the JSON as EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Restores from a file holding this text, in mode 0 (replace) or 1 (add), as the picker returns it. */
    private static CaseActivity restore(int mode, String text) throws Exception {
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        File file = new File(activity.getFilesDir(), "backup.json");
        Files.writeString(file.toPath(), text);
        // Clearing earlier started activities makes the picker found below the one that this
        // restore started.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).clickMenuItem(R.id.action_recover);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Selects the mode's list position in the dialog before confirming; the position and the
        // id are both the mode.
        dialog.getListView().performItemClick(null, mode, mode);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestApp.settle();
        return activity;
    }

    /** The backup's rows as a restore writes them back: rubric and text rows get new ids. */
    private static String[][] restorable(String json) {
        String[][] rows = new Gson().fromJson(json, String[][].class);
        // Tables 1 and 2 lose their leading id up to, but not including, the first ';'. For
        // example, "1;1;14;1/2/24;;3;1" becomes ";1;14;1/2/24;;3;1". Case rows keep their ids.
        for (int table = 1; table < 3; table++) {
            for (int i = 0; i < rows[table].length; i++) rows[table][i] = rows[table][i].substring(rows[table][i].indexOf(';'));
        }
        return rows;
    }

    @Test
    public void backsUpAndRestoresByReplacingOrAdding() throws Exception {
        addCases();
        String json = backup();
        assertEquals("[[\"1;;Smith;;;male;married;;;\",\"2;;Jones;;;male;married;;;bob@mail.org\"],"
                + "[\"1;1;14;1/2/24;;3;1\"],[\"1;1;1/2/24;;\",\"2;2;1/2/24;Flu;Headache\"]]", json);

        get(db.casesDao().deleteCaseById("2"));
        get(db.cases_textDao().deleteTextByCaseId("2"));
        get(db.cases_sympDao().insertSymptom("1", "15", "1/2/24"));
        // Replace mode: case 2 and its text are gone and case 1 has an extra rubric 15, yet the
        // restore brings back exactly the backup, dropping rubric 15.
        assertEquals("The cases have been restored.", TestApp.snackbar(restore(0, json)));
        assertArrayEquals(restorable(json), restorable(backup()));

        get(db.casesDao().deleteCaseById("2"));
        get(db.cases_textDao().deleteTextByCaseId("2"));
        // Add mode: case 1 and its rows are still present, yet the result matches the backup, so
        // rows already there are not added twice.
        assertEquals("The cases have been restored.", TestApp.snackbar(restore(1, json)));
        assertArrayEquals(restorable(json), restorable(backup()));

        // Text that is not JSON, a JSON object and an empty array are each refused, and the check
        // after them shows the data is left as it was.
        assertEquals("The backup file has an unreadable format.", TestApp.snackbar(restore(0, "not json")));
        assertEquals("The backup file has an unreadable format.", TestApp.snackbar(restore(0, "{\"cases\": []}")));
        assertEquals("The backup file has an unreadable format.", TestApp.snackbar(restore(0, "[]")));
        assertArrayEquals(restorable(json), restorable(backup()));
    }

    @Test
    public void backupWaitsForTheRubrics() throws Exception {
        addCases();
        CaseActivity activity = TestApp.start(CaseActivity.class, null);
        // The app's background work runs newest first, as a pool of io threads may finish it.
        LinkedBlockingDeque<Runnable> work = new LinkedBlockingDeque<>();
        Function<? super Scheduler, ? extends Scheduler> io = RxJavaPlugins.getIoSchedulerHandler();
        // Every task handed to the io scheduler is pushed onto the front of the deque, so popping
        // runs the latest one first.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(work::push));
        try {
            shadowOf(activity).clickMenuItem(R.id.action_res_copy);
            // Each task runs on its own thread and is joined, then the main looper is idled so any
            // results the task posted are handled before the next task; a task may queue more
            // work.
            while (!work.isEmpty()) {
                Thread thread = new Thread(work.pop());
                thread.start();
                thread.join();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Puts back the previous handler so later tests get the normal io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(io);
        }
        // Despite the reversed order, the rubric table of the shared JSON still holds case 1's
        // rubric row.
        assertArrayEquals(new String[]{"1;1;14;1/2/24;;3;1"}, new Gson().fromJson(sent(activity), String[][].class)[1]);
    }
}
