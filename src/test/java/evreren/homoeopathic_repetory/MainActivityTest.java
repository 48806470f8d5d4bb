/*
 * Checks browsing in MainActivity. The bottom list shows the children of the current level and the
 * top list the path to it, so tapping a path entry cuts the path back to that entry. A rubric with
 * no children opens FullSympActivity with {id, 0}. The tests also check the chapter order switch
 * and the EXIT extra.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.TestApp.rows;
import static evreren.homoeopathic_repetory.TestApp.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void browsesChapterRubricAndDeeperRubricAndOpensALeaf() {
        MainActivity main = TestApp.start(MainActivity.class, null);
        assertEquals(List.of("Head", "Mind", "Stomach"), rows(main, R.id.bottomList));

        tap(main, R.id.bottomList, "Head");
        tap(main, R.id.bottomList, "Pain");
        assertEquals(List.of("Head", "Pain"), rows(main, R.id.topList));
        // Below chapter level, the list starts with a "..." row.
        assertEquals(List.of("...", "Forehead", "Occiput", "Temples", "motion, agg.", "pressing"), rows(main, R.id.bottomList));
        tap(main, R.id.bottomList, "Temples");
        assertEquals(List.of("...", "throbbing"), rows(main, R.id.bottomList));

        tap(main, R.id.topList, "Head");
        assertEquals(List.of("Head"), rows(main, R.id.topList));
        // Back at chapter level, the child list has no "..." row.
        assertEquals(List.of("Congestion", "Heat", "Heaviness", "Pain"), rows(main, R.id.bottomList));

        tap(main, R.id.bottomList, "Heat");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FullSympActivity.class.getName(), opened.getComponent().getClassName());
        // Heat is rubric 12, and flag 0 marks Main as the screen to go back to.
        assertArrayEquals(new int[]{12, 0}, opened.getIntArrayExtra("sympId"));
    }

    @Test
    public void chapterOrderSwitchesToTheBooksOrder() {
        MainActivity main = TestApp.start(MainActivity.class, null);
        main.findViewById(R.id.imageOrd).performClick();
        TestApp.settle();
        assertEquals(List.of("Mind", "Head", "Stomach"), rows(main, R.id.bottomList));
        // The order preference goes from its default "A" to "B", and the chapters re-sort into the
        // book's order.
        assertEquals("B", TestApp.prefs().getString("OrderOfChapter", "A"));
    }

    @Test
    public void exitExtraEndsTheApp() {
        Intent exit = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        exit.putExtra("EXIT", "exit");
        // The EXIT extra makes Main finish during start.
        assertTrue(TestApp.start(MainActivity.class, exit).isFinishing());
    }
}
