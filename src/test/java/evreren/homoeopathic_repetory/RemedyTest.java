/*
 * Starts from a ranking of a subscriber's case and follows each remedy action: the case rubrics a
 * remedy covers, its full name, its materia medica page and all its repertory rubrics. The rubric
 * screen filters by grade buttons and by text, and the remedy list filters by text. The helpers
 * come from RepertoriseTest, so the subscription and the case must be set before any screen
 * starts, because the screens read them when they start.
 */
package evreren.homoeopathic_repetory;

import static evreren.homoeopathic_repetory.RepertoriseTest.caseWith;
import static evreren.homoeopathic_repetory.RepertoriseTest.click;
import static evreren.homoeopathic_repetory.RepertoriseTest.names;
import static evreren.homoeopathic_repetory.TestApp.popup;
import static evreren.homoeopathic_repetory.TestApp.text;
import static evreren.homoeopathic_repetory.RepertoriseTest.repertorise;
import static evreren.homoeopathic_repetory.RepertoriseTest.subscribe;
import static evreren.homoeopathic_repetory.TestApp.rows;
import static evreren.homoeopathic_repetory.TestApp.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a ranked remedy leads to: covered rubrics, full name, materia medica, its repertory rubrics; the remedy list. */
@RunWith(RobolectricTestRunner.class)
public class RemedyTest {

    /** The ranking by coverage of a subscriber's case with rubrics 13, 15, 17 and 18. */
    static Activity ranking() {
        // Subscribing first matters, because the materia medica and the fab order switch are for
        // subscribers only.
        subscribe();
        caseWith("13", "15", "17", "18");
        // Taps start on the rubric list, chooses the list view and returns the ranking screen it
        // opens.
        return repertorise(TestApp.start(SympListActivity.class, null), R.id.action_view_list);
    }

    static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
        // settle lets the text filter apply before the rows are read.
        TestApp.settle();
    }

    @Test
    public void showsTheCaseRubricsARankedRemedyCovers() {
        Activity result = ranking();
        // Rows read "rank.Short FULL C:coverage R:rating"; C:2 matches the two case rubrics listed
        // for Glon just below.
        tap(result, R.id.ResultList, "3.Glon GLONOINUM C:2 R:6");
        popup(R.id.action_view_symp);
        // The header gets a "<-" prefix, and tapping it goes back to the ranking.
        assertEquals("<-3.Glon GLONOINUM C:2 R:6", text(result, R.id.RemedyDescriptoion));
        assertEquals(List.of("Head, Pain, Forehead", "Head, Pain, Temples"), rows(result, R.id.ResultList));

        tap(result, R.id.ResultList, "Head, Pain, Temples");
        // Flag 3 tells the rubric screen to come back to the result list.
        assertArrayEquals(new int[]{18, 3}, shadowOf(result).getNextStartedActivity().getIntArrayExtra("sympId"));
        click(result, R.id.RemedyDescriptoion);
        assertEquals(List.of("Nux-v", "Bell", "Glon", "Bry"), names(result));
    }

    @Test
    public void tableHeaderShowsTheRemedysFullName() {
        subscribe();
        caseWith("13", "15", "17", "18");
        Activity table = repertorise(TestApp.start(SympListActivity.class, null), R.id.action_view_table);
        // Row 1 of the grade table holds the remedy names; column 2 is Glon in the by-sum order
        // Bell, Nux-v, Glon, Bry.
        ViewGroup names = (ViewGroup) ((TableLayout) table.findViewById(R.id.prepTable)).getChildAt(1);
        names.getChildAt(2).findViewById(R.id.prep).performClick();
        TestApp.settle();
        popup(R.id.action_view_full_name);
        // The full name is shown as a snackbar, not on a new screen.
        assertEquals("Glonoinum", TestApp.snackbar(table));
    }

    @Test
    public void materiaMedicaPageForSubscribersOnly() {
        Activity result = ranking();
        tap(result, R.id.ResultList, "2.Bell BELLADONNA C:3 R:9");
        popup(R.id.action_view_materia);
        Activity page = TestApp.next(result);
        assertEquals("Belladonna", text(page, R.id.RemedyFullname));
        assertEquals("BELL", text(page, R.id.RemedyShortname));
        // The page is loaded as HTML data through loadDataWithBaseURL, so the check reads the data
        // last passed to the WebView.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.WebView)).getLastLoadDataWithBaseURL().data.contains("Deadly nightshade"));

        tap(result, R.id.ResultList, "3.Glon GLONOINUM C:2 R:6");
        popup(R.id.action_view_materia);
        // Glon has no description, so a snackbar appears and no page opens.
        assertEquals("There is no materia medica description for this remedy.", TestApp.snackbar(result));

        // Without a subscription, the remedy list shows a note and starts no activity.
        TestApp.prefs().edit().putString("Subscribed", "No").apply();
        Activity remedies = TestApp.start(RemediesActivity.class, null);
        tap(remedies, R.id.remedies_list, "BELL (Belladonna)");
        assertEquals("The materia medica is available with a subscription only.", TestApp.snackbar(remedies));
        assertNull(shadowOf(remedies).getNextStartedActivity());
    }

    @Test
    public void listsAllRepertoryRubricsOfARemedyByGradeAndFilters() {
        Activity result = ranking();
        tap(result, R.id.ResultList, "2.Bell BELLADONNA C:3 R:9");
        popup(R.id.action_view_all_symp);
        Activity rubrics = TestApp.next(result);
        assertEquals("Belladonna", text(rubrics, R.id.remedyFullName));

        // Going by the expected lists, each grade button toggles the rubrics where the remedy has
        // that grade; with 2 and 3 turned off, Bell's grade 1 rubrics remain.
        click(rubrics, R.id.Button2);
        click(rubrics, R.id.Button3);
        assertEquals(List.of("Mind, Fear", "Mind, Weeping", "Stomach, Nausea", "Stomach, Thirstless", "Stomach, Vomiting"),
                rows(rubrics, R.id.lvPrepSymp));
        // The search matches regardless of case: "stomach" keeps the Stomach rubrics.
        type(rubrics, R.id.sympSearch, "stomach");
        assertEquals(List.of("Stomach, Nausea", "Stomach, Thirstless", "Stomach, Vomiting"), rows(rubrics, R.id.lvPrepSymp));
        tap(rubrics, R.id.lvPrepSymp, "Stomach, Thirstless");
        // Rubric 34 with flag "4", the remedy and the mode, which lets the rubric screen come back
        // here.
        assertArrayEquals(new String[]{"34", "4", "Bell", "list"},
                shadowOf(rubrics).getNextStartedActivity().getStringArrayExtra("sympIdBack"));
    }

    /** BackRepActivity opened for a remedy as the ranking opens it. */
    static Activity rubricsOf(String remedy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackRepActivity.class);
        // The mode "list" goes with the remedy; it is what the ranking sends.
        intent.putExtra("remedyName", new String[]{remedy, "list"});
        return TestApp.start(BackRepActivity.class, intent);
    }

    @Test
    public void findsARemedyInTheMiddleOfAGrade2ListAndFirstOrLastInAGrade3List() {
        Activity sulph = rubricsOf("Sulph");
        assertTrue(rows(sulph, R.id.lvPrepSymp).contains("Stomach, Nausea"));
        // Sulph's Nausea stays while grade 1 is turned off and again with grade 3 off, and the
        // full list returns when grade 1 is turned back on.
        click(sulph, R.id.Button1);
        assertEquals(List.of("Stomach, Nausea"), rows(sulph, R.id.lvPrepSymp));
        click(sulph, R.id.Button3);
        assertEquals(List.of("Stomach, Nausea"), rows(sulph, R.id.lvPrepSymp));
        click(sulph, R.id.Button1);
        assertTrue(rows(sulph, R.id.lvPrepSymp).contains("Stomach, Nausea"));

        Activity bell = rubricsOf("Bell");
        click(bell, R.id.Button1);
        click(bell, R.id.Button2);
        // With grades 1 and 2 turned off, Bell keeps only its Head and cramping rubrics.
        assertEquals(List.of("Head, Congestion", "Head, Pain", "Head, Pain, Forehead", "Head, Pain, Occiput", "Head, Pain, Temples",
                "Head, Pain, Temples, throbbing", "Stomach, Pain, cramping"), rows(bell, R.id.lvPrepSymp));
    }

    @Test
    public void opensForTheLastPlusStyleNameAndBackWithoutAReturnModeStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackRepActivity.class)
                .putExtra("remedyName+", new String[]{"Sulph", "Bell"});
        Activity bell = TestApp.start(BackRepActivity.class, intent);
        assertEquals("Belladonna", text(bell, R.id.remedyFullName));
        assertTrue(rows(bell, R.id.lvPrepSymp).contains("Head, Congestion"));
        bell.onBackPressed();
        // Without a return mode, back starts no other screen.
        assertNull(shadowOf(bell).getNextStartedActivity());
    }

    @Test
    public void listsAndFiltersAllRemedies() {
        subscribe();
        Activity remedies = TestApp.start(RemediesActivity.class, null);
        // Rows read "SHORT (Full name)", in alphabetical order.
        assertEquals(List.of("ACON (Aconitum napellus)", "ARS (Arsenicum album)", "BELL (Belladonna)", "BRY (Bryonia alba)",
                "CHAM (Chamomilla)", "NUX-V (Nux vomica)", "PULS (Pulsatilla pratensis)", "SULPH (Sulphur)"),
                rows(remedies, R.id.remedies_list));
        // The filter matches "ul" in Pulsatilla and Sulphur only.
        type(remedies, R.id.SearchView, "ul");
        assertEquals(List.of("PULS (Pulsatilla pratensis)", "SULPH (Sulphur)"), rows(remedies, R.id.remedies_list));
        tap(remedies, R.id.remedies_list, "SULPH (Sulphur)");
        assertEquals("Sulphur", text(TestApp.next(remedies), R.id.RemedyFullname));
    }
}
