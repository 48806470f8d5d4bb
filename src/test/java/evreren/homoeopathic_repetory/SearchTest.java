/*
 * Drives the search screen the way a user does, by typing into its word box, pressing the search
 * button and waiting for the search to finish. Each test checks the rows shown, the narrowing
 * filter box, the screen a tapped row opens and the help video link. TestApp starts the screen,
 * settles its background queries and reads the list rows as text.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.TestApp.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * JUnit makes a new instance of this class for each test method, so every test starts from a
     * fresh SearchActivity whose first queries have already settled.
     */
    private final SearchActivity search = TestApp.start(SearchActivity.class, null);

    /**
     * Sets the words, presses search, then settles so that the background query and the
     * main-thread delivery of its result have both finished before the rows are read.
     */
    private List<String> find(String words) {
        ((TextView) search.findViewById(R.id.SearchWord)).setText(words);
        search.findViewById(R.id.GoSearch).performClick();
        TestApp.settle();
        return rows(search, R.id.Search_result_list);
    }

    @Test
    public void findsByOneTwoAndThreeWordsNarrowsAndOpensARubric() {
        // Each extra word narrows the result: 13 rows for "pain", 8 for "head pain", and 2 named
        // rows for three words.
        assertEquals(13, find("pain").size());
        assertEquals(8, find("head pain").size());
        assertEquals(List.of("Head, Pain, Forehead", "Head, Pain, Forehead, morning"), find("head pain forehead"));

        ((TextView) search.findViewById(R.id.SearchView)).setText("MORN");
        assertEquals(List.of("Head, Pain, Forehead, morning"), rows(search, R.id.Search_result_list));
        TestApp.tap(search, R.id.Search_result_list, "Head, Pain, Forehead, morning");
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(FullSympActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(new int[]{16, 2}, opened.getIntArrayExtra("sympId"));
    }

    @Test
    public void aSearchAfterAHitShowsOnlyItsOwnResult() {
        find("pain");
        // A search that finds nothing must clear the rows left by the previous hit, not keep them.
        assertTrue(find("zebra").isEmpty());
        // snackbar() also runs the clock past the snackbar's timeout, so a later snackbar in this
        // test can show.
        assertEquals(search.getString(R.string.toast_find_nothing), TestApp.snackbar(search));
    }

    @Test
    public void punctuationAroundTheFirstOfTwoWordsIsIgnored() {
        assertEquals(8, find("(head) pain").size());
    }

    @Test
    public void helpVideoOpensTheYouTubeAppOrElseTheWebPage() {
        String video = search.getString(R.string.idYouTube_about);
        shadowOf(search).clickMenuItem(R.id.action_info);
        // With no activity check, Robolectric records any intent, so the first tap shows the
        // YouTube app intent the app tries first.
        assertEquals(Uri.parse("vnd.youtube:" + video), shadowOf(search).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + video));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, startActivity fails for any intent that nothing resolves, and
        // only the web URL has a resolver here, so the app must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(search).clickMenuItem(R.id.action_info);
        assertEquals(web.getData(), shadowOf(search).getNextStartedActivity().getData());
    }
}
