/*
 * When the class loads, it replaces RxJava's io scheduler with a single worker thread whose
 * unfinished tasks are counted in pending. Errors that reach the plugin handler are kept in crash.
 * settle() alternates between waiting for that count to reach zero and idling Robolectric's main
 * looper, where main-thread results land, and stops once both are quiet. holdBackgroundWork parks
 * the worker behind a latch until stopHolding releases it. The list, snackbar and popup helpers
 * read what a screen shows and tap it.
 */
package evreren.homoeopathic_repetory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: the app's Schedulers.io() work runs on one background thread that tests wait for,
 * and its AndroidSchedulers.mainThread() work when the main looper idles.
 */
final class TestApp {

    /**
     * A single thread runs io tasks one at a time in the order they were asked for, so one blocked
     * task holds back all later ones; the field is static and shared by every test in the JVM.
     */
    private static final ExecutorService io = Executors.newSingleThreadExecutor();
    /** io work submitted and not yet finished; a task posts its result to the main looper before it finishes. */
    private static final AtomicInteger pending = new AtomicInteger();
    /** What a result handler threw, which on a device ends the app; settle() fails the test with it. */
    private static volatile Throwable crash;

    static {
        // Only the last error is kept, so an earlier one that settle() has not yet seen is
        // overwritten.
        RxJavaPlugins.setErrorHandler(error -> crash = error);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(task -> {
            // The count goes up on the caller's thread before the task is queued, so settle()
            // already sees the work right after it is scheduled; the decrement sits in finally, so
            // a task that throws is still counted as done.
            pending.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        }));
    }

    private TestApp() {
    }

    /** Runs background and main-thread work until neither has any left; only the latter while background work is held. */
    static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each round waits for io work to drain and then idles the main looper; a main-thread
        // result can schedule new io work, hence up to 100 rounds.
        for (int round = 0; round < 100; round++) {
            // While work is held, the wait is skipped because held work cannot end; otherwise it
            // gives up after about 10000 sleeps of at least 1 ms each.
            for (int wait = 0; held == null && pending.get() > 0; wait++) {
                if (wait > 10000) throw new AssertionError("the app's background work does not end");
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // Advances the looper clock by 20 ms, which also runs delayed posts that fall due
            // within that time.
            main.idleFor(Duration.ofMillis(20));
            if (crash != null) {
                // The error is cleared before it is thrown, so the next settle() does not fail
                // again on the same error.
                Throwable thrown = crash;
                crash = null;
                throw new AssertionError("the app crashed", thrown);
            }
            // pending is checked again after idling, because results run on the main thread may
            // have queued new io work.
            if ((held != null || pending.get() == 0) && main.isIdle()) return;
        }
        throw new AssertionError("the app's work does not settle");
    }

    /** Set while the app's background work is held; settle() then runs the main thread's work only. */
    private static volatile CountDownLatch held;

    /**
     * Lets the background work asked for so far finish, with its results not yet delivered, and
     * holds back what is asked for from now on, as a slow query would, until releaseBackgroundWork.
     */
    static void holdBackgroundWork() {
        // The blocker is queued behind everything already asked for, so once it starts, that
        // earlier work has finished and its results sit posted to the main looper without running.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Schedulers.io().scheduleDirect(() -> {
            started.countDown();
            await(release);
        });
        // Any earlier hold is released first; otherwise the new blocker would wait behind the old
        // one and await(started) would time out.
        stopHolding();
        // held is set after stopHolding, because stopHolding clears it.
        held = release;
        // The blocker keeps pending at 1 or more while it waits, which is why settle() ignores
        // pending while held is set.
        await(started);
    }

    static void releaseBackgroundWork() {
        stopHolding();
        // The released blocker and the work queued behind it now run, and settle() delivers their
        // results.
        settle();
    }

    /** Lets held background work go on, also after a test that failed while holding it. */
    static void stopHolding() {
        // Does nothing when no work is held, so it is safe to call after every test.
        if (held != null) held.countDown();
        held = null;
    }

    private static void await(CountDownLatch latch) {
        try {
            // Fails after 10 seconds instead of blocking forever when a latch is never counted
            // down.
            if (!latch.await(10, TimeUnit.SECONDS)) throw new AssertionError("background work is held too long");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static SharedPreferences prefs() {
        // Opens the same preferences file the app uses, named by SecondFragment.APP_PREFERENCES.
        return RuntimeEnvironment.getApplication().getSharedPreferences(SecondFragment.APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Starts a screen as Android would, and lets its first queries finish. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Without an intent, the screen gets an explicit intent naming its own class.
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // setup() takes the activity through creation to a resumed, visible state before settling.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that the given one started last. */
    static Activity next(Activity from) {
        // This removes the intent from Robolectric's record, so each started screen is followed
        // once; if the screen started nothing, the intent is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A list laid out tall enough to hold all its rows. */
    static RecyclerView list(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // An exact 480 by 20000 pixel measure makes the RecyclerView bind as many rows as fit;
        // only rows within 20000 pixels become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The rows a list shows. */
    static List<String> rows(Activity activity, int listId) {
        RecyclerView list = list(activity, listId);
        List<String> rows = new ArrayList<>();
        // Every child is expected to be a TextView; any other view makes the cast fail.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    /** Taps the row of a list that shows this text. */
    static void tap(Activity activity, int listId, String row) {
        RecyclerView list = list(activity, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(row)) {
                // Clicks the row's own view, then settles whatever the click started.
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // The failure message lists the rows actually shown, which helps when a search result
        // changes.
        throw new AssertionError(row + " is not in " + rows(activity, listId));
    }

    /** The text of the snackbar the screen shows, or null; then lets it time out, so the next one shows. */
    static String snackbar(Activity activity) {
        // The search starts at the decor view, so the snackbar text is found wherever in the
        // window the snackbar is attached.
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        String shown = text == null ? null : text.getText().toString();
        // The clock runs on even when no snackbar is shown.
        snackbarTimesOut();
        return shown;
    }

    /** Runs the main looper past a long snackbar's timeout (2750 ms), so no snackbar stays current. */
    static void snackbarTimesOut() {
        // Five seconds of looper time is well past the 2750 ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The items of the popup menu shown last. */
    static ListView popup() {
        // Returns the popup shown last in the whole application, which need not belong to the
        // given activity.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the item of the popup menu shown last that has this id. */
    static void popup(int itemId) {
        ListView items = popup();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // Passes no view, and gives the position as both the position and the row id.
                items.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no such popup item");
    }
}
