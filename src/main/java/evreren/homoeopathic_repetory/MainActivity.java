/*
 * Drives the repertory browser. showLevel draws the upper list from topArrayList at once, queries
 * that path's children on an IO thread, and fills the lower list on the main thread. Tapping a
 * lower row extends a copy of the path and queries one level further. If that level is empty, the
 * leaf's row is fetched and FullSympActivity opens with its _id. Upper-row taps, Back, and a
 * reopened intent all trim or restore topArrayList and then call showLevel again. The case header,
 * text size and chapter order come from the rep_settings preferences file.
 */
package evreren.homoeopathic_repetory;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Home screen: browses the repertory tree chapter → rubric → sub-rubric. topList shows the path,
 * bottomList the children of the path; a leaf opens in FullSympActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Name of the preferences file and the keys read or written here. They are public constants,
     * so code outside this class can use the same file and keys.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_COUNTER = "counter";
    public static final String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    public static final String APP_PREFERENCES_TODAY = "todayDate";
    public static final String APP_PREFERENCES_ORDER = "OrderOfChapter"; //"A" alphabet, "B" book order
    /**
     * Holds "Yes" for the larger text dimension. Any other value, including the "No" default read
     * in onCreate, keeps the default size.
     */
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";

    ArrayList<String> topArrayList = new ArrayList<>(); //path: chapter, rubric, sub-rubrics
    List<String> bottomArrayList = new ArrayList<>(); //children of the path
    RecyclerView lvTop, lvBottom;
    /**
     * Rebuilt on every buildBottomList call. It stays null until the first level has loaded, which
     * filter checks for.
     */
    SympleAdapter bottomAdapter;
    TextView CaseName, CaseDate, CaseSymp;
    RelativeLayout CaseLayout;
    ImageView imageStart, imageOrd;
    EditText SearchView;
    SharedPreferences mSettings;
    /**
     * Read once in onCreate, and the adapters and the dialog sizing use this copy. A changed
     * preference therefore takes effect only when the activity is created again, as onRestart
     * does.
     */
    String xl_text;
    /**
     * Value stored under the counter key. When it is above zero, the play icon that opens
     * SympListActivity is shown.
     */
    int countSymp;
    AlertDialog.Builder builder;
    /**
     * Built once in makeAlertDialog and shown only from the settings menu item.
     */
    AlertDialog ad;

    /**
     * Taken from the application object, so this screen uses the one Room database that MyData
     * builds.
     */
    db_rep_en db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AppExit of the other screens comes here with "EXIT": end the app
        if (getIntent().getStringExtra("EXIT") != null) {
            finishAffinity();
            // Without this return, the rest of onCreate would set up views on an activity that is
            // already finishing.
            return;
        }

        db = MyData.getInstance().getDatabase();

        // Keeps the keyboard closed when the screen opens, even though SearchView is an EditText
        // here.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        // Today's date for SympListActivity
        String TodayDate = android.text.format.DateFormat.getDateFormat(this).format(Calendar.getInstance().getTime());
        // apply writes to disk in the background, but the new value is already visible to later
        // reads of the same preferences.
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(APP_PREFERENCES_TODAY, TodayDate);
        editor.apply();

        // Case header
        CaseLayout = findViewById(R.id.CaseLayout_m);
        // Opens CaseActivity with ModeSave "0". If a CaseActivity already sits in the back stack,
        // CLEAR_TOP returns to it and removes the activities above it.
        CaseLayout.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, CaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ModeSave", "0");
            startActivity(intent);
        });
        CaseName = findViewById(R.id.CaseName_m);
        CaseDate = findViewById(R.id.CaseDate_m);
        CaseSymp = findViewById(R.id.CaseSymp);

        // Compared with equals against the literal, so only the exact string "Yes" selects the
        // large size.
        if (xl_text.equals("Yes")) {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }

        // Defaults to 0 when the key is absent, so a fresh install hides the play icon.
        countSymp = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        CaseName.setText(mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name)));
        CaseDate.setText(mSettings.getString(APP_PREFERENCES_DATECASE, ""));
        // The count is passed as text into the ShowSimButtonTextS format string.
        CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(countSymp)));

        imageStart = findViewById(R.id.imageStart);
        if (countSymp > 0) {
            imageStart.setVisibility(View.VISIBLE);
            if (xl_text.equals("Yes")) {
                imageStart.setImageResource(R.mipmap.play);
            } else {
                imageStart.setImageResource(android.R.drawable.ic_media_play);
            }
            imageStart.setOnClickListener(view -> {
                Intent intent = new Intent(MainActivity.this, SympListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });
        } else {
            // The image is cleared as well as hidden. INVISIBLE, unlike GONE, keeps its space, so
            // the header layout does not shift.
            imageStart.setImageResource(0);
            imageStart.setVisibility(View.INVISIBLE);
        }

        // Chapter order: "A" alphabetical, "B" as in the book
        imageOrd = findViewById(R.id.imageOrd);
        imageOrd.setOnClickListener(view -> {
            // Flips the stored order. An absent key counts as "A", so the first tap stores "B".
            String order = mSettings.getString(APP_PREFERENCES_ORDER, "A").equals("A") ? "B" : "A";
            SharedPreferences.Editor ed = mSettings.edit();
            ed.putString(APP_PREFERENCES_ORDER, order);
            ed.apply();
            // Only the chapter level depends on the order, so the list is reloaded only when the
            // path is empty. Deeper levels show the new order after the user goes back to the top.
            if (topArrayList.isEmpty()) showLevel();
        });

        lvTop = findViewById(R.id.topList);
        lvBottom = findViewById(R.id.bottomList);

        SearchView = findViewById(R.id.SearchView);
        SearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Runs on every edit. buildTopList clears this field, which also runs filter with
                // an empty string, and that keeps every row.
                filter(arg0.toString());
            }
        });

        // Reopen at the path FullSympActivity sent back
        ArrayList<String> path = getIntent().getStringArrayListExtra("topArrayList");
        // path is null on a normal start. Otherwise it is the path saved by onRestart or sent back
        // by FullSympActivity, and showLevel climbs up if the path ends at a leaf.
        if (path != null) topArrayList.addAll(path);

        // The dialog is built here, before any menu item can show it.
        makeAlertDialog();
        showLevel();
    }

    /**
     * Children of path p: one getDistinct* query per path length 0..7. Longer paths have none.
     */
    Single<List<String>> getChildren(List<String> p) {
        // The path length picks the query, and every element is bound as one argument. For
        // example, [chapter, rubric] has size 2 and calls getDistinctSHeader1 with both values.
        // Results may hold null or empty strings, which callers remove with clean.
        switch (p.size()) {
            case 0:
                // Only the chapter level depends on the order setting, and an absent key means
                // alphabetical.
                if (mSettings.getString(APP_PREFERENCES_ORDER, "A").equals("A"))
                    return db.full_rep_enDao().getDistinctMain();
                return db.full_rep_enDao().getMainInBookOrder();
            case 1:
                return db.full_rep_enDao().getDistinctHeader(p.get(0));
            case 2:
                return db.full_rep_enDao().getDistinctSHeader1(p.get(0), p.get(1));
            case 3:
                return db.full_rep_enDao().getDistinctSHeader2(p.get(0), p.get(1), p.get(2));
            case 4:
                return db.full_rep_enDao().getDistinctSHeader3(p.get(0), p.get(1), p.get(2), p.get(3));
            case 5:
                return db.full_rep_enDao().getDistinctSHeader4(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4));
            case 6:
                return db.full_rep_enDao().getDistinctSHeader5(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5));
            case 7:
                return db.full_rep_enDao().getDistinctSHeader6(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5), p.get(6));
            default:
                // A path of eight or more elements has no children here, so tapping a row at that
                // depth always opens the leaf.
                return Single.just(Collections.<String>emptyList());
        }
    }

    /**
     * The row of leaf path p (length 2..8).
     */
    Single<full_rep_en> getLeafRow(List<String> p) {
        // Same size-to-query mapping as getChildren: a path of size n fetches the row matched by
        // all n values. Size 8 and longer fall to the default branch, which binds the first eight
        // elements.
        switch (p.size()) {
            case 2:
                return db.full_rep_enDao().getSympFromHeader(p.get(0), p.get(1));
            case 3:
                return db.full_rep_enDao().getSympFromSHeader1(p.get(0), p.get(1), p.get(2));
            case 4:
                return db.full_rep_enDao().getSympFromSHeader2(p.get(0), p.get(1), p.get(2), p.get(3));
            case 5:
                return db.full_rep_enDao().getSympFromSHeader3(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4));
            case 6:
                return db.full_rep_enDao().getSympFromSHeader4(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5));
            case 7:
                return db.full_rep_enDao().getSympFromSHeader5(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5), p.get(6));
            default:
                return db.full_rep_enDao().getSympFromSHeader6(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5), p.get(6), p.get(7));
        }
    }

    // Drops null and empty entries: a rubric with no sub-rubrics has NULL one level down
    List<String> clean(List<String> list) {
        List<String> res = new ArrayList<>();
        for (String s : list) {
            // Order is kept, so the order set by the query (alphabetical or book) reaches the list
            // unchanged.
            if (s != null && s.length() > 0) res.add(s);
        }
        return res;
    }

    // Shows the path and loads its children
    void showLevel() {
        // The upper list is rebuilt before the query returns. The path shows at once, while the
        // lower list keeps the previous children until onSuccess.
        buildTopList();
        getChildren(topArrayList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> res) {
                        List<String> children = clean(res);
                        // The isEmpty check on topArrayList ends the recursion. An empty result at
                        // the chapter level shows an empty lower list instead of looping.
                        if (children.isEmpty() && !topArrayList.isEmpty()) {
                            // a leaf path (e.g. sent by FullSympActivity): show its parent
                            topArrayList.remove(topArrayList.size() - 1);
                            // Runs again for each trailing leaf element. For example, a path of
                            // four ending in a leaf becomes three and reloads.
                            showLevel();
                        } else {
                            buildBottomList(children);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed query the lists keep what they showed before, and nothing is
                        // retried.
                        Log.e("getChildren===", "Данные не получены");
                    }
                });
    }

    void buildTopList() {
        SearchView.setText(""); //new level: clear the filter
        // Adapter and layout manager are replaced on each call rather than updated.
        SympleAdapter topAdapter = new SympleAdapter(topArrayList, null, xl_text);
        lvTop.setLayoutManager(new LinearLayoutManager(this));
        lvTop.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(onItemClickListenerTop);
    }

    void buildBottomList(List<String> children) {
        // From here on, filter treats this list as the full, unfiltered set of children.
        bottomArrayList = children;
        bottomAdapter = new SympleAdapter(bottomArrayList, null, xl_text);
        lvBottom.setLayoutManager(new LinearLayoutManager(this));
        lvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(onItemClickListenerBottom);
    }

    /**
     * Cuts the path after the tapped level, as FullSympActivity does.
     */
    private final View.OnClickListener onItemClickListenerTop = v -> {
        // Reads the row position from the ViewHolder held in the view's tag.
        int viewPosition = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        // Keeps elements 0 to viewPosition. Tapping row 1 of [A, B, C, D] leaves [A, B] and shows
        // B's children. Tapping the last row keeps the path and just reloads it.
        while (topArrayList.size() - 1 > viewPosition) {
            topArrayList.remove(topArrayList.size() - 1);
        }
        showLevel();
    };

    /**
     * Goes one level down, or opens the rubric when it has no children. The tapped row is resolved
     * by its text, because the filter reorders rows.
     */
    private final View.OnClickListener onItemClickListenerBottom = v -> {
        // Works on a copy, so topArrayList changes only if the tapped row turns out to have
        // children.
        final ArrayList<String> newPath = new ArrayList<>(topArrayList);
        // The tapped view is cast to TextView, and its text is used as the child's name in the
        // path.
        newPath.add(((TextView) v).getText().toString());
        getChildren(newPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> res) {
                        List<String> children = clean(res);
                        // Children mean a deeper level, so the copy becomes the path. No children
                        // means a leaf, which opens without changing the path, so this screen
                        // still shows the same level when recreated.
                        if (children.size() > 0) {
                            topArrayList = newPath;
                            buildTopList();
                            buildBottomList(children);
                        } else {
                            openSymp(newPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getChildren===", "Данные не получены");
                    }
                });
    };

    // Opens a leaf rubric; flag 0 brings FullSympActivity back here
    void openSymp(List<String> path) {
        // Looks up the single row for the full path and passes its _id. The second array element
        // is the flag noted above.
        getLeafRow(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<full_rep_en>() {
                    @Override
                    public void onSuccess(full_rep_en row) {
                        Intent intent = new Intent(MainActivity.this, FullSympActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("sympId", new int[]{row._id, 0});
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSympFromHeader===", "Данные не получены");
                    }
                });
    }

    //делаем выборку, чтобы уменьшить список
    void filter(String text) {
        // Case-insensitive substring match over the full child list. Deleting characters widens
        // the result again, and an empty text keeps every row.
        List<String> temp = new ArrayList<>();
        for (String d : bottomArrayList) {
            if (d.toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }
        // Before the first level loads there is no adapter, so the filtered list is dropped.
        if (bottomAdapter != null) {
            bottomAdapter.filterList(temp);
        }
    }

    // Back goes up one level; at the chapters it is the normal back
    @Override
    public void onBackPressed() {
        if (topArrayList.size() > 0) {
            topArrayList.remove(topArrayList.size() - 1);
            // showLevel also clears the search field.
            showLevel();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Recreates the screen to re-read the case header, keeping the current path.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        Intent intent = getIntent();
        // Stores the current path in the launching intent, and the new instance's onCreate reads
        // it back from the same extra. The reused intent keeps any other extras it already
        // carried.
        intent.putExtra("topArrayList", topArrayList);
        // The old instance finishes before the new one starts, so the new one reads the
        // preferences afresh.
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf = getMenuInflater();
        inf.inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Settings shows the exit dialog. Its text size is set after show, because the message
        // view and buttons exist only once the dialog is shown.
        if (itemId == R.id.action_settings) {
            ad.show();
            changeAlerDialogueTextSize(ad);
            return true;
        }
        if (itemId == R.id.action_info) {
            String YouTubeMasterID = getResources().getString(R.string.idYouTube_about);
            // Tries the YouTube app scheme first. ActivityNotFoundException means no app handles
            // it, so the same video id opens as a web page instead.
            Intent anIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + YouTubeMasterID));
            Intent WebIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + YouTubeMasterID));
            try {
                startActivity(anIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(WebIntent);
            }
            return true;
        }
        if (itemId == R.id.action_subscribe) {
            // Each menu target is opened with CLEAR_TOP, so an existing instance in the back stack
            // is reused instead of stacking a second copy.
            Intent intent = new Intent(MainActivity.this, PopDonateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        if (itemId == R.id.action_rem) {
            Intent intent = new Intent(MainActivity.this, RemediesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void makeAlertDialog() {
        builder = new AlertDialog.Builder(this);
        // Positive ends the app through AppExit. Negative and cancel do nothing beyond closing the
        // dialog.
        builder.setTitle(getResources().getString(R.string.TitleD))
                .setMessage(getResources().getString(R.string.PromptD))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD),
                        (dialog, which) -> AppExit())
                .setNegativeButton(getResources().getString(R.string.ButtonNoD),
                        (dialog, which) -> {
                        })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {

                });

        ad = builder.create();
    }

    // This is the home screen, so exit ends the app directly
    public void AppExit() {
        finishAffinity();
    }

    void changeAlerDialogueTextSize(AlertDialog ad) {
        // Must run after ad.show(). Before that, the message view and buttons are not created, and
        // these lookups return null.
        TextView textView = ad.findViewById(android.R.id.message);
        Button buttonNegative = ad.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button buttonPositive = ad.getButton(DialogInterface.BUTTON_POSITIVE);

        if (xl_text.equals("Yes")) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            buttonPositive.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            buttonNegative.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            buttonNegative.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            buttonPositive.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
    }
}
