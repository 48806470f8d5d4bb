/*
 * Builds a comparison table of the symptoms chosen for the current case against the remedies
 * ranked for them, using a local database and RxJava queries. onCreate reads the case id, date,
 * subscription flag and sort mode from shared preferences. It then starts a chain: getSympList (or
 * getAllsymp), getFullDescrSympList, getPrepListByOrder, getFullSympDescriptionList,
 * createGradeArr and BuildTable. Each query runs on the io scheduler, and the next step runs on
 * the main thread, so the steps share their results through the SympList, SympWeightList,
 * RemediesList and SimpDescr fields. The floating button moves the stored sort mode to the next of
 * three values and recreates the activity so the whole chain runs again. Menu items and popups
 * open other screens, show full names or share the result as plain text.
 */
package evreren.homoeopathic_repetory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableActivity extends AppCompatActivity {

    /**
     * Replaced as a whole by whichever ranking query succeeds; createGradeArr, BuildTable input
     * and prepareShareResult read only its first ColsNumber entries, in the order the query
     * returned them.
     */
    List<work_prep> RemediesList = new ArrayList<>();
    /**
     * Each entry is "short_name freq rate" joined by single spaces; BuildTable splits it on spaces
     * to fill the name, coverage and rate cells.
     */
    String[] prepTable;
    /**
     * Symptom descriptions in the same order as degrTable, so row k of one table matches row k of
     * the other.
     */
    String[] simpTable;
    /**
     * One comma-joined grade string per symptom, such as "3,0,1", with one digit per displayed
     * remedy column.
     */
    String[] degrTable;
    db_rep_en db;
    AlertDialog.Builder builder;
    AlertDialog ad;
    String dateTbl;
    String idCaseTbl;
    String caseSurname;
    /**
     * Compared against the exact strings "No" and "Yes"; the default "No" makes a missing
     * preference act as a non-subscriber.
     */
    String Subscribed;
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    public static final String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";
    public static final String APP_PREFERENCES_SPLASH_CT = "SplashCounterTable";
    public static final String APP_PREFERENCES_MODETABLE = "modeTable";
    SharedPreferences mSettings;
    /**
     * Read at startup; for non-subscribers a stored value of 1 is written back as 0.
     */
    int splashCounter;
    /**
     * 1 sorts by sum, 2 by coverage, 3 by rating; any other value makes getPrepListByOrder run no
     * query, so the table is never built.
     */
    int modeTable;
    /**
     * Loaded from a string resource that differs by subscription state, so the resource must hold
     * a plain integer or parseInt throws.
     */
    int remediesNumber = 0; //максимальное число препаратов, которые отображаются в таблице
    ProgressBar pB;
    FloatingActionButton fabChangeTab;
    ConstraintLayout ResultLayout;
    Context contextTbl;
    /**
     * SympList and SympWeightList are parallel lists: index k in both describes the same symptom,
     * so every add or remove must touch both at the same index.
     */
    ArrayList<Integer> SympList = new ArrayList<>();
    ArrayList<Integer> SympWeightList = new ArrayList<>();
    /**
     * Filled by createGradeArr and later read by prepareShareResult, so sharing only includes
     * symptoms after the table has been built.
     */
    ArrayList<String> SimpDescr = new ArrayList<>();
    /**
     * Kept at 500 for subscribers; getFullDescrSympList replaces it with a resource value for
     * non-subscribers.
     */
    int maxSympNumb = 500; //макс. число симптомов в таблице
    /**
     * Recomputed as the smaller of the remedy count and remediesNumber before both the table and
     * the share text use it.
     */
    int ColsNumber = 0; //число колонок в таблице

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database comes from a shared singleton, so every query in this class uses the same
        // instance.
        db = MyData.getInstance().getDatabase();
        setContentView(R.layout.activity_table);

        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // "0" stands for a case with no id; prepareShareResult prints it as "Noname".
        idCaseTbl = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        dateTbl = mSettings.getString(APP_PREFERENCES_DATECASE, "");
        caseSurname = mSettings.getString(APP_PREFERENCES_SURNAMECASE, "");
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        splashCounter = mSettings.getInt(APP_PREFERENCES_SPLASH_CT, 0);
        modeTable = mSettings.getInt(APP_PREFERENCES_MODETABLE, 1);
        pB = findViewById(R.id.progressBar);

        // The query chain starts here, but its callbacks are delivered on the main thread, so they
        // run only after onCreate returns and the views below have been found.
        getSympList();

        //------------------
        //плавающая кнопка смены режима сортировки таблицы
        fabChangeTab = findViewById(R.id.fab);
        // Non-subscribers get the smaller remedy limit, no sort button, and sum ordering. Only the
        // in-memory mode is forced to 1; the stored preference is left unchanged.
        if (Subscribed.equals("No")) {
            // A counter value of 1 is reset to 0 both in preferences and in the field.
            if (splashCounter == 1) {
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt(APP_PREFERENCES_SPLASH_CT, 0);
                editor.apply();
                splashCounter = 0;
            }
            fabChangeTab.hide();
            remediesNumber = Integer.parseInt(getResources().getString(R.string.remedies_number_ads));
            modeTable = 1;
        } else {
            remediesNumber = Integer.parseInt(getResources().getString(R.string.remedies_number));
            fabChangeTab.show();
            // Sets the icon and title to match the mode that is about to be loaded.
            changeFabSymb(modeTable); //иконку кнопки по измененному режиму
            // The listener reads the mode from preferences instead of the field, moves it to the
            // next value, and recreates the activity so onCreate picks up the new value and reruns
            // the queries.
            fabChangeTab.setOnClickListener(view -> {
                modeTable = mSettings.getInt(APP_PREFERENCES_MODETABLE, 1);
                changeModeTbale(modeTable);
                restartActivity(TableActivity.this);
            });
        }

        ResultLayout = findViewById(R.id.ResTable);
        // Keeps a Context reference to this activity instance.
        contextTbl = this;

        //------------------
        //меню
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // The exit dialog is built once here and shown later from the settings menu item.
        makeAlertDialog();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Non-subscribers get a smaller symptom cap from a resource. If the list is empty nothing is
     * queried, so the progress bar stays visible and no table appears.
     */
    void getFullDescrSympList() {
        if (Subscribed.equals("No"))
            maxSympNumb = Integer.parseInt(getResources().getString(R.string.max_symp_numb));
        if (SympList != null && SympList.size() > 0) {
            if (SympList.size() > maxSympNumb) {
                // Trims from the end so the first maxSympNumb symptoms in query order are kept.
                // With 7 symptoms and a cap of 5, i=7 removes index 6 and i=6 removes index 5,
                // then the loop stops with indices 0 to 4 left. Because the argument is an int,
                // ArrayList.remove(int) removes by position, not by value.
                for (int i = SympList.size(); i > maxSympNumb; i--) {
                    SympList.remove(i - 1);
                    SympWeightList.remove(i - 1);
                }
            }
            // Runs only after trimming, so the remedy and description steps see the capped list.
            getPrepListByOrder(); //список рассчитанных препаратов в заданном порядке
        }
    }

    /**
     * Picks one of three ranking queries by modeTable. Each success path stores the list and moves
     * on to the description query, so all three cases lead into the same later steps.
     */
    void getPrepListByOrder() {
        //получаем сохраненные препараты в зависимости от метода сортировки
        switch (modeTable) {
            case 1:
                //по сумме
                db.work_prepDao().getRemediesBySumm()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<work_prep>>() {
                            @Override
                            public void onSuccess(List<work_prep> res) {
                                // An empty ranking ends the chain here, leaving the progress bar
                                // showing and no table.
                                if (res.size() > 0) {
                                    RemediesList = res;
                                    getFullSympDescriptionList();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are only logged; the screen keeps its loading state.
                                Log.e("getRemediesBySumm===", "Данные не получены");
                            }
                        });
                break;
            case 2:
                //по покрытию
                db.work_prepDao().getRemediesByFreq()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<work_prep>>() {
                            @Override
                            public void onSuccess(List<work_prep> res) {
                                if (res.size() > 0) {
                                    RemediesList = res;
                                    getFullSympDescriptionList();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("getRemediesByFreq===", "Данные не получены");
                            }
                        });
                break;
            case 3:
                //по рейтингу
                db.work_prepDao().getRemediesByRate()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<work_prep>>() {
                            @Override
                            public void onSuccess(List<work_prep> res) {
                                if (res.size() > 0) {
                                    RemediesList = res;
                                    getFullSympDescriptionList();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("getRemediesByRate===", "Данные не получены");
                            }
                        });
                break;
        }
    }

    /**
     * Sends the trimmed ids as an array. The rows may come back in a different order than
     * SympList, so createGradeArr looks up weights by id instead of by position.
     */
    void getFullSympDescriptionList() {
        //находим расшифровку по симптомам
        db.full_rep_enDao().getFullSympByIdList(SympList.toArray(new Integer[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                    @Override
                    public void onSuccess(List<full_rep_en> res) {
                        // The description rows go straight into the grade matrix; RemediesList
                        // must already be set, which getPrepListByOrder makes sure of before
                        // calling this.
                        createGradeArr(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getFullSympByIdTable===", "Данные не получены");
                    }
                });
    }

    /**
     * For each symptom row, builds one grade digit per displayed remedy and a readable
     * description, then passes the three arrays to BuildTable. For example, with remedies
     * short-named Abc, Def and Ghi, prp3 "ABC, XYZ" and prp1 "ghi", the row becomes "3,0,1".
     */
    void createGradeArr(List<full_rep_en> SymptomFullList) {
        //создаем данные для таблицы градаций
        String[] TablePrp3; String[] TablePrp2; String[] TablePrp1;
        // Caps the number of columns by both the remedies available and the subscription limit.
        ColsNumber = Math.min(RemediesList.size(), remediesNumber);
        List<String> DegreeSubArr = new ArrayList<>();
        String ItemCellDegree;
        int nomSyptomDegree = 0;
        //получаем массив всех препаратов-представителей для данного симптома
        for (full_rep_en ItemSymptomFullList : SymptomFullList) {
            StringBuilder DegreeArr = new StringBuilder();

            for (int y = 0; y < ColsNumber; y++) {
                ItemCellDegree = "";
                //y-ый препарат есть в 3-й градации
                if (ItemSymptomFullList.prp3 != null) {
                    // Lists are split on a comma followed by a space, so names must use that
                    // separator to match; a value with no comma is treated as a single name.
                    TablePrp3 = ItemSymptomFullList.prp3.contains(",") ?
                            ItemSymptomFullList.prp3.split(", ") : new String[]{ItemSymptomFullList.prp3};
                    // Third-grade names are compared against the remedy's short name in upper
                    // case.
                    if (Arrays.asList(TablePrp3).contains(RemediesList.get(y).short_name.toUpperCase())) {
                        ItemCellDegree = "3";
                    }
                }
                //y-ый препарат есть в 2-й градации
                if (ItemSymptomFullList.prp2 != null) {
                    TablePrp2 = ItemSymptomFullList.prp2.contains(",") ?
                            ItemSymptomFullList.prp2.split(", ") : new String[]{ItemSymptomFullList.prp2};
                    // Second-grade names are compared against the short name exactly as stored.
                    if (Arrays.asList(TablePrp2).contains(RemediesList.get(y).short_name)) {
                        ItemCellDegree = "2";
                    }
                }
                //y-ый препарат есть в 1-й градации
                if (ItemSymptomFullList.prp1 != null) {
                    TablePrp1 = ItemSymptomFullList.prp1.contains(",") ?
                            ItemSymptomFullList.prp1.split(", ") : new String[]{ItemSymptomFullList.prp1};
                    // First-grade names are compared in lower case. The checks run in the order 3,
                    // 2, 1 and each match overwrites the cell, so a name found in more than one
                    // list ends with the last grade checked.
                    if (Arrays.asList(TablePrp1).contains(RemediesList.get(y).short_name.toLowerCase())) {
                        ItemCellDegree = "1";
                    }
                }

                // The first column starts the builder and later columns add a comma, so there is
                // no leading separator; a remedy with no match becomes "0". With ColsNumber 0 the
                // string stays empty.
                if (DegreeArr.length() == 0) {
                    if (ItemCellDegree.length() == 0) {
                        DegreeArr = new StringBuilder("0");
                    } else DegreeArr = new StringBuilder(ItemCellDegree);
                } else {
                    if (ItemCellDegree.length() == 0) {
                        DegreeArr.append(",0");
                    } else  DegreeArr.append(",").append(ItemCellDegree);
                }
            }

            // Added in the order the symptom rows arrive, which is the same order as SimpDescr
            // below.
            DegreeSubArr.add(DegreeArr.toString());

            //Создание текстового описания симптома
            String DescrMain = ItemSymptomFullList.section_main;
            // Joins section_main with up to seven sections, skipping null entries and entries
            // equal to "...". For example, main "Head", section1 "pain" and section2 "..." give
            // "Head, pain".
            String DescrFull = DescrMain +
                    (ItemSymptomFullList.section1 == null || ItemSymptomFullList.section1.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section1) +
                    (ItemSymptomFullList.section2 == null || ItemSymptomFullList.section2.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section2) +
                    (ItemSymptomFullList.section3 == null || ItemSymptomFullList.section3.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section3) +
                    (ItemSymptomFullList.section4 == null || ItemSymptomFullList.section4.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section4) +
                    (ItemSymptomFullList.section5 == null || ItemSymptomFullList.section5.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section5) +
                    (ItemSymptomFullList.section6 == null || ItemSymptomFullList.section6.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section6) +
                    (ItemSymptomFullList.section7 == null || ItemSymptomFullList.section7.equals("...") ?
                            "" : ", " + ItemSymptomFullList.section7);

            //вес симптома для компарации
            String Add_comp = "";
            // The weight is found by the symptom's id, because SymptomFullList comes in section
            // order while SympList and SympWeightList keep the case order. Weights other than 2 or
            // 3 get no prefix.
            nomSyptomDegree = SympList.indexOf(ItemSymptomFullList._id);
            if (SympWeightList.get(nomSyptomDegree) == 2) Add_comp = "(II) ";
            if (SympWeightList.get(nomSyptomDegree) == 3) Add_comp = "(III) ";
            // SimpDescr is appended to, and prepareShareResult later reads the same list.
            SimpDescr.add(Add_comp + DescrFull);
        }

        //------------
        //Массив препаратов с указанием их поднятий и градаций
        List<String> PrepList = new ArrayList<>();
        // Name, coverage and rate are joined by single spaces. BuildTable splits on spaces and
        // reads positions 0 to 2, so a short name containing a space would shift the fields.
        for (int i = 0; i < ColsNumber; i++) {
            PrepList.add(RemediesList.get(i).short_name + " " + RemediesList.get(i).freq + " " +
                    RemediesList.get(i).rate);
        }

        prepTable = PrepList.toArray(new String[0]);
        simpTable = SimpDescr.toArray(new String[0]);
        degrTable = DegreeSubArr.toArray(new String[0]);
        // Runs on the main thread because the observers above deliver their results there.
        BuildTable(simpTable, prepTable, degrTable);
    }

    /**
     * Fills two tables whose rows line up. tableSimp holds four header rows and then one
     * description row per symptom. tablePrep holds remedy number, name, coverage and rate rows,
     * then one grade row per symptom. Both start their data rows at index 4.
     */
    void BuildTable(String[] RowTab, String[] ColTab, String[] degrTab) {
        // Hiding the bar here marks the end of loading; every earlier exit from the chain leaves
        // it visible.
        pB.setVisibility(View.INVISIBLE);

        //--------------------
        //фиксация
        LayoutInflater inflater = getLayoutInflater();
        TableLayout tableSimp = findViewById(R.id.simpTable);
        TableLayout tablePrep = findViewById(R.id.prepTable);
        TableRow TrTypeSymp = new TableRow(this);
        TableRow TrStat = new TableRow(this);
        TableRow TrFirst = new TableRow(this);
        TableRow TrSecond = new TableRow(this);
        TableRow TrTh = new TableRow(this);
        TableRow TrFf = new TableRow(this);
        TableRow TrSt = new TableRow(this);
        TableRow TrFin = new TableRow(this);
        // This single params object is given to many views below; lpDescr is configured but not
        // attached to any view.
        TableRow.LayoutParams lpPrep2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        lpPrep2.setMargins(0, 0, 0, 0);
        TableRow.LayoutParams lpDescr = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        lpDescr.setMargins(2, 2, 0, 0);

        //--------------------
        // Общее число симптомов
        View tableRs = inflater.inflate(R.layout.cell_item, TrTypeSymp, false);
        TextView tvCell = tableRs.findViewById(R.id.cell_text);
        // The first header shows how many symptoms are displayed, after any trimming.
        tvCell.setText(getString(R.string.tableSymp, String.valueOf(RowTab.length)));
        tvCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
        tvCell.setBackgroundResource(R.drawable.back_table_rectangle);
        tvCell.setGravity(Gravity.CENTER);
        tvCell.setTextColor(Color.BLACK);
        TrTypeSymp.addView(tableRs, 0);
        TrTypeSymp.setMinimumHeight((int) getResources().getDimension(R.dimen.text_size_20sp));
        tableSimp.addView(TrTypeSymp, 0);

        //--------------------
        //первая строка
        View tableR1 = inflater.inflate(R.layout.cell_item, TrStat, false);
        TextView tvCell01 = tableR1.findViewById(R.id.cell_text);
        tableR1.setLayoutParams(lpPrep2);
        tvCell01.setText(R.string.First_cell_text);
        tvCell01.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
        tvCell01.setTextColor(Color.BLACK);
        tableR1.setBackgroundResource(R.drawable.back_table_rectangle);
        tvCell01.setGravity(Gravity.CENTER);
        TrStat.addView(tableR1, 0);
        TrStat.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_prep_row));
        tableSimp.addView(TrStat, 1);

        //--------------------
        // Номер симптома
        View tableR0 = inflater.inflate(R.layout.cell_item, TrFirst, false);
        TextView tvCell0 = tableR0.findViewById(R.id.cell_text);
        tvCell0.setBackgroundResource(R.drawable.back_table_rectangle);
        tvCell0.setText(R.string.Second_cell_text);
        tvCell0.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
        tvCell0.setWidth((int) getResources().getDimension(R.dimen.table_min_hight_simp_row));
        tvCell0.setTextColor(Color.BLACK);
        tvCell0.setGravity(Gravity.CENTER);
        TrFirst.addView(tableR0, 0);
        TrFirst.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_row));
        tableSimp.addView(TrFirst, 2);

        //--------------------
        // Количество препаратов
        View tableR00 = inflater.inflate(R.layout.cell_item, TrSecond, false);
        TextView tvCell00 = tableR00.findViewById(R.id.cell_text);
        tvCell00.setText(R.string.Third_cell_text);
        tvCell00.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
        tvCell00.setWidth((int) getResources().getDimension(R.dimen.table_min_hight_simp_row));
        tvCell00.setTextColor(Color.BLACK);
        tvCell00.setBackgroundResource(R.drawable.back_table_rectangle);
        tvCell00.setGravity(Gravity.CENTER);
        TrSecond.addView(tableR00, 0);
        TrSecond.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_row));
        tableSimp.addView(TrSecond, 3);

        //--------------------
        // Создание строк с номером, названием, покрытием и рейтингом препаратов
        for (int i = 0; i < ColTab.length; i++) {
            View tablePrepItem = inflater.inflate(R.layout.prep_item, TrTh, false);
            VerticalTextView tvPrep = tablePrepItem.findViewById(R.id.prep);
            View tableR0Item = inflater.inflate(R.layout.cell_item, TrFf, false);
            TextView tvCell0Item = tableR0Item.findViewById(R.id.cell_text);
            View tableR00Item = inflater.inflate(R.layout.cell_item, TrSt, false);
            TextView tvCell00Item = tableR00Item.findViewById(R.id.cell_text);
            View tableR000Item = inflater.inflate(R.layout.cell_item, TrFin, false);
            TextView tvCell000Item = tableR000Item.findViewById(R.id.cell_text);

            // Position 0 is the short name, 1 is coverage (freq) and 2 is rate, following the
            // format set in createGradeArr.
            String[] PrpDescr = ColTab[i].split(" ");

            tvPrep.setText(PrpDescr[0]);
            tvPrep.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            // The name cell shares the activity-wide listener, which tells it apart by its view id
            // R.id.prep.
            tvPrep.setOnClickListener(viewClickListener);
            // Column numbers are 1-based for display.
            tvCell0Item.setText(String.valueOf(i + 1));
            tvCell0Item.setGravity(Gravity.CENTER);
            tvCell0Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            tvCell0Item.setTextColor(Color.BLACK);
            tvCell0Item.setBackgroundResource(R.drawable.back_table_rectangle);
            tvCell00Item.setText(PrpDescr[1]);
            tvCell00Item.setTextColor(Color.rgb(1, 127, 222));
            tvCell00Item.setGravity(Gravity.CENTER);
            tvCell00Item.setBackgroundResource(R.drawable.back_table_rectangle);
            tvCell00Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            tvCell000Item.setText(PrpDescr[2]);
            tvCell000Item.setTextColor(Color.rgb(62, 164, 110));
            tvCell000Item.setGravity(Gravity.CENTER);
            tvCell000Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            tvCell000Item.setBackgroundResource(R.drawable.back_table_rectangle);
            TrFf.addView(tableR0Item, i);
            TrTh.addView(tablePrepItem, i);
            TrSt.addView(tableR00Item, i);
            TrFin.addView(tableR000Item, i);
        }

        TrFf.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_row));
        TrTh.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_prep_row));
        TrSt.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_row));
        TrFin.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_row));

        //фиксируем названия строк таблицы препаратов
        tablePrep.addView(TrFf, 0);
        tablePrep.addView(TrTh, 1);
        tablePrep.addView(TrSt, 2);
        tablePrep.addView(TrFin, 3);

        //--------------------
        // Создание симптомов и градаций (4й ряд)
        int i = 4;
        for (String s : RowTab) {
            // Inflated with no parent because the view is attached to a newly created row just
            // below.
            View tableR1Simp = getLayoutInflater().inflate(R.layout.descr_row_item, null, false);
            TableRow tblRowSimp = new TableRow(this);
            TextView tvSimpDescr = tableR1Simp.findViewById(R.id.simp_descr);
            tableR1Simp.setBackgroundResource(R.drawable.back_table_rectangle);
            tvSimpDescr.setGravity(Gravity.FILL_HORIZONTAL);
            tvSimpDescr.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            tableR1Simp.setLayoutParams(lpPrep2);
            tvSimpDescr.setText((i - 3) + ". " + s);
            // The description text shares the listener, which identifies it by R.id.simp_descr.
            tvSimpDescr.setOnClickListener(viewClickListener);
            tblRowSimp.addView(tableR1Simp, 0);
            tblRowSimp.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_simp_row));
            tableSimp.addView(tblRowSimp, i);
            i++;
        }

        //--------------------
        //Создание таблицы градаций
        int j = 4;
        for (String s : degrTab) {
            TableRow tblRowDegree = new TableRow(this);
            // Produces one cell per remedy column, in the same order as the header rows.
            String[] DegrArrRow = s.split(",");

            for (int z = 0; z < DegrArrRow.length; z++) {
                TextView tv = new TextView(this);
                tv.setBackgroundResource(R.drawable.back_table_rectangle);
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(lpPrep2);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_15sp));
                // A "0" matches no case and keeps the plain background with no text, leaving an
                // empty cell.
                switch (Integer.parseInt(DegrArrRow[z])) {
                    case 1:
                        tv.setBackgroundResource(R.drawable.back_table_rectangle_g1);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        tv.setText("I");
                        break;
                    case 2:
                        tv.setBackgroundResource(R.drawable.back_table_rectangle_g2);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        tv.setText("II");
                        break;
                    case 3:
                        tv.setBackgroundResource(R.drawable.back_table_rectangle_g3);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        tv.setText("III");
                        break;
                }
                tblRowDegree.addView(tv, z);
                tblRowDegree.setMinimumHeight((int) getResources().getDimension(R.dimen.table_min_hight_simp_row));
            }
            tablePrep.addView(tblRowDegree, j);
            j++;
        }

        //значение по симптомам, которые отображаются в таблице
        if (Subscribed.equals("No")) {
            Snackbar snackbar = Snackbar.make(tableSimp, "Only " + getResources().
                    getString(R.string.max_symp_numb) + " " + getResources().getString(R.string.PromptSympWithoutSubcskr), Snackbar.LENGTH_LONG);
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            snackbar.show();
        }
    }

    /**
     * Handles taps on both cell kinds. A remedy name flashes grey and opens the remedy popup. A
     * symptom flashes blue and shows its full text in a larger Snackbar. The 200 ms delay restores
     * the original colour.
     */
    View.OnClickListener viewClickListener = (view) -> {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            int viewId = view.getId();
            if (viewId == R.id.prep) {
                String TextPrpep = tv.getText().toString();
                tv.setBackgroundResource(R.color.gray_deep);
                // The no-argument Handler binds to the current thread's looper, which is the main
                // thread in a click callback.
                new Handler().postDelayed(() -> tv.setBackgroundResource(R.color.white), 200L);
                showPopup(tv, TextPrpep);
            } else if (viewId == R.id.simp_descr) {
                String simpDesrc = tv.getText().toString();
                tv.setTextColor(Color.BLUE);
                new Handler().postDelayed(() -> tv.setTextColor(Color.BLACK), 200L);
                Snackbar snackbar = Snackbar.make(tv, simpDesrc, Snackbar.LENGTH_LONG);
                TextView tv2 = snackbar.getView().findViewById(R.id.snackbar_text);
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                snackbar.show();
            }
        }
    };

    /**
     * Shows the remedy's full English name in a Snackbar; an empty result shows nothing.
     */
    void getRemedyFullName(String RemedyShortName) {
        db.work_prepDao().getRemedyFullNameEn(RemedyShortName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        if (res.length() > 0) {
                            Snackbar snackbar = Snackbar.make(ResultLayout, res, Snackbar.LENGTH_LONG);
                            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                            snackbar.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getFullSympById===", "Данные не получены");
                    }
                });
    }

    // создаем меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tbl, menu);
        return true;
    }

    // обработка нажатия пунктов меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ad is created in onCreate, so it already exists by the time the menu can be used; the
        // null check only guards against it being missing.
        if (item.getItemId() == R.id.action_settings) {
            if (ad != null) {
                ad.show();
            }
            return true;
        } else if (item.getItemId() == R.id.action_info) {
            // Tries the app URI first and falls back to the web address when no activity can
            // handle it.
            String idYouTube = getResources().getString(R.string.idYouTube_about);
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + idYouTube));
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + idYouTube));
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The text is built when the item is tapped, so it reflects only what the chain has
            // loaded so far.
            sendIntent.putExtra(Intent.EXTRA_TEXT, prepareShareResult());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, null));
            return true;
        } else if (item.getItemId() == R.id.action_rem) {
            Intent remedies = new Intent(this, RemediesActivity.class);
            // With CLEAR_TOP, an existing instance of the target in the back stack is brought
            // forward and the activities above it are finished.
            remedies.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(remedies);
            return true;
        } else if (item.getItemId() == R.id.action_repertory) {
            Intent repertory = new Intent(this, MainActivity.class);
            repertory.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(repertory);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Positive button calls AppExit; the negative button and cancelling only dismiss the dialog.
     */
    void makeAlertDialog() {
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.TitleD))
                .setMessage(getResources().getString(R.string.PromptD)).setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD),
                        (dialog, id) -> AppExit()).setNegativeButton(getResources().getString(R.string.ButtonNoD),
                        (dialog, id) -> {
                        }).setCancelable(true).setOnCancelListener(dialogInterface -> {
                });
        ad = builder.create();
    }

    /**
     * Sends MainActivity an "EXIT" extra with CLEAR_TOP so that instance receives the request.
     */
    public void AppExit() {
        Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.putExtra("EXIT", "exit");
        startActivity(mainActivity);
    }

    /**
     * Builds the remedy popup with a themed context. The item at position 1 is enabled only when
     * Subscribed is exactly "Yes", so the menu order must keep that item there.
     */
    private void showPopup(final View v, final String TextPrpep) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(TableActivity.this, R.style.popupMenuStyle);
        PopupMenu popup = new PopupMenu(contextThemeWrapper, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_symp_menu, popup.getMenu());
        popup.getMenu().getItem(1).setEnabled(Subscribed.equals("Yes")); //item 2 - materia
        popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_view_full_name) {
                        getRemedyFullName(TextPrpep);
                        return true;
                    } else if (item.getItemId() == R.id.action_view_materia) {
                        checkDesceExist(TextPrpep);
                        return true;
                    } else if (item.getItemId() == R.id.action_view_all_symp) {
                        Intent viewRemedyInRepert = new Intent(TableActivity.this, BackRepActivity.class);
                        viewRemedyInRepert.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Passes the short name together with the marker "table" as a two-element
                        // array under "remedyName".
                        viewRemedyInRepert.putExtra("remedyName", new String[]{TextPrpep, "table"});
                        startActivity(viewRemedyInRepert);
                        return true;
                    }
                    return false;
                });
        popup.show();
    }

    /**
     * Cycles the stored mode 1 to 2, 2 to 3, 3 to 1. Only preferences change, so the caller must
     * restart the activity for the new mode to be loaded; an unknown value stores nothing.
     */
    private void changeModeTbale(int modeTable) {
        SharedPreferences.Editor editor = mSettings.edit();
        switch (modeTable) {
            case 1:
                editor.putInt(APP_PREFERENCES_MODETABLE, 2);
                break;
            case 2:
                editor.putInt(APP_PREFERENCES_MODETABLE, 3);
                break;
            case 3:
                editor.putInt(APP_PREFERENCES_MODETABLE, 1);
                break;
        }
        editor.apply();
    }

    /**
     * Starts a new instance of the same activity class and finishes the current one, so onCreate
     * runs again with fresh preference values.
     */
    public static void restartActivity(Activity act) {
        Intent intent = new Intent();
        intent.setClass(act, act.getClass());
        act.startActivity(intent);
        act.finish();
    }

    /**
     * Sets the button icon and screen title for modes 1 to 3; other values leave both unchanged.
     */
    private void changeFabSymb(int modeRep) {
        switch (modeRep) {
            case 1:
                fabChangeTab.setImageResource(R.mipmap.sr);
                setTitle(getResources().getString(R.string.title_by_summ));
                break;
            case 2:
                fabChangeTab.setImageResource(R.mipmap.s);
                setTitle(getResources().getString(R.string.title_by_covered));
                break;
            case 3:
                fabChangeTab.setImageResource(R.mipmap.r);
                setTitle(getResources().getString(R.string.title_by_rate));
                break;
        }
    }

    /**
     * Builds plain text with the case header, numbered symptoms and numbered remedies. Each remedy
     * line looks like "short || full|| S:freq R:rate", and a case id of "0" is written as
     * "Noname".
     */
    private String prepareShareResult() {
        StringBuilder text = new StringBuilder();
        ArrayList<String> remediesList = new ArrayList<>();

        if (RemediesList != null && RemediesList.size() > 0) {
            // Recomputed here so sharing uses the same cap as the table even if BuildTable has not
            // run.
            ColsNumber = Math.min(RemediesList.size(), remediesNumber);

            for (int y = 0; y < ColsNumber; y++) {
                String rem = RemediesList.get(y).short_name + " || " + RemediesList.get(y).full_en + "|| S:" +
                        RemediesList.get(y).freq + " R:" + RemediesList.get(y).rate;
                remediesList.add(rem);
            }
        }

        text.append(getResources().getString(R.string.share_header_case))
                .append((idCaseTbl.equals("0") ? "Noname" : idCaseTbl)).append(" ").append(caseSurname).append("\n")
                .append(getResources().getString(R.string.share_header_date)).append(dateTbl).append("\n")
                .append(getResources().getString(R.string.share_header_syptoms_list)).append("\n");

        // Numbering starts at 1 to match the symptom numbers shown in the table.
        int ia = 0;
        for (String symp : SimpDescr) {
            ia++;
            text.append(ia).append(". ").append(symp).append("\n");
        }

        text.append(getResources().getString(R.string.share_header_remedies_list)).append("\n");

        int j = 0;
        for (String remed : remediesList) {
            j++;
            text.append(j).append(". ").append(remed).append("\n");
        }

        return text.toString();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts the same as the back button.
        onBackPressed();
        return true;
    }

    /**
     * Loads the symptoms marked as selected for this case and date. If there are none, getAllsymp
     * loads all of the case's symptoms instead. Either path fills the parallel id and weight lists
     * and then continues the chain.
     */
    void getSympList() {
        db.cases_sympDao().getSelectedSymp(idCaseTbl, dateTbl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(List<cases_symp> res) {
                        if (res.size() > 0) {
                            // Both lists are cleared together so the positions of ids and weights
                            // stay paired.
                            SympList.clear(); SympWeightList.clear();
                            for (cases_symp caseSymp : res) {
                                // Converts symp_id to an Integer so the ids can be passed as an
                                // Integer array to the description query.
                                SympList.add(Integer.valueOf(caseSymp.symp_id));
                                SympWeightList.add(caseSymp.symp_weight);
                            }
                            getFullDescrSympList();
                        } else {
                            getAllsymp();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSelectedSymp===", "Данные не получены");
                    }
                });
    }

    /**
     * The fallback used when nothing is selected. An empty result stops the chain, leaving the
     * loading state visible.
     */
    void getAllsymp() {
        db.cases_sympDao().getSympCaseList(idCaseTbl, dateTbl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(List<cases_symp> res) {
                        if (res.size() > 0) {
                            SympList.clear();
                            for (cases_symp caseSymp : res) {
                                SympList.add(Integer.valueOf(caseSymp.symp_id));
                                SympWeightList.add(caseSymp.symp_weight);
                            }
                            getFullDescrSympList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSympCaseList===", "Данные не получены");
                    }
                });
    }

    /**
     * Counts descriptions stored under the upper-case remedy name. A positive count opens
     * RemedyViewActivity with that name; otherwise a Snackbar says no description exists.
     */
    void checkDesceExist(String TextPrpep) {
        db.materiaDao().checkExistRemedy(TextPrpep.toUpperCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer res) {
                        if (res > 0) {
                            Intent remedyView = new Intent(TableActivity.this, RemedyViewActivity.class);
                            remedyView.putExtra("RemFullName", TextPrpep.toUpperCase());
                            remedyView.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(remedyView);
                        } else {
                            Snackbar snackbar = Snackbar.make(ResultLayout,
                                    getResources().getString(R.string.PromptNoDescription), Snackbar.LENGTH_LONG);
                            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                            snackbar.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSympCaseList===", "Данные не получены");
                    }
                });
    }
}
