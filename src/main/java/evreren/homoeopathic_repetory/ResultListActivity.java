/*
 * Shows the repertorization result for the current case and lets the user move between a ranked
 * remedy list and the case symptoms that a chosen remedy covers. onCreate reads the case id, name,
 * date, subscription flag, text size and result mode from shared preferences, then getSympList
 * loads the case's symptom ids into SympList, falling back to getAllsymp when no symptoms are
 * selected. It caps the ids and passes control either to getPrepListByOrder and buildRemediesList,
 * or to getSympfullDescr and buildFullDescrSymp. Whether RemedyDescription holds text decides
 * which view is shown. All database queries run on the io scheduler and report back on the main
 * thread, and their callbacks share state through fields.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps its view state in fields rather than in saved instance state, so a mode change is applied
 * by writing preferences and restarting the activity.
 */
public class ResultListActivity extends AppCompatActivity{

    /**
     * Name of the private preferences file; the keys below are read from it in onCreate, and two
     * of them (splash counter and result mode) are also written here.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_COUNTER = "counter";
    public static final String APP_PREFERENCES_ORDER= "OrderOfChapter";
    public static final String APP_PREFERENCES_SUBSCRIBED= "Subscribed";
    public static final String APP_PREFERENCES_DATECASE= "dateCase";
    public static final String APP_PREFERENCES_SURNAMECASE= "surnameCase";
    public static final String APP_PREFERENCES_XL_TXT_SIZE= "XLTxtSize";
    public static final String APP_PREFERENCES_SPLASH_CT = "SplashCounterTable";
    /**
     * Holds the result mode 1, 2 or 3; changeFabSymb, getPrepListByOrder and changeModeResult
     * handle only these values.
     */
    public static final String APP_PREFERENCES_MODERESULT = "modeResult";
    RecyclerView ResultList;
    /**
     * idCaseRL and dateRL together select the case rows in both symptom queries; RemedyShortName
     * is set by a list tap and read by getSympfullDescr.
     */
    String idCaseRL, surnameRL,dateRL, Ord, Subscribed, RemedyShortName, TotalityRate, xl_text;
    /**
     * Upper bound on rows built by buildRemediesList, parsed from a string resource that depends
     * on the subscription flag.
     */
    int remediesNumber=0;
    SharedPreferences mSettings;
    RelativeLayout CaseLayout;
    TextView CaseName, CaseDate, CaseSymp, RemedyDescription;
    db_rep_en db;
    FloatingActionButton fabChangeTab;
    String remedyText;
    /**
     * maxSympNumb starts at 500 and is replaced by the max_symp_numb resource for non-subscribers
     * once symptoms load; modeTable selects the remedy ordering.
     */
    int splashCounter, maxSympNumb = 500, modeTable;

    /**
     * Rows of the last remedy-symptom query, kept so buildFullDescrSymp can turn them into display
     * strings.
     */
    List<full_rep_en> SympFullDescr = new ArrayList<>();
    ArrayList<String> ArrDescrSymp = new ArrayList<>();
    /**
     * Symptom ids of the case, trimmed to maxSympNumb; every remedy, symptom and share query is
     * driven by this list.
     */
    ArrayList<Integer> SympList = new ArrayList<>();
    /**
     * Kept index-aligned with ArrDescrSymp so a tapped row's adapter position maps straight to its
     * symptom id.
     */
    ArrayList<Integer> ArrIdSymp = new ArrayList<>();
    /**
     * The remedy rows last shown; prepareShareResult reuses them as the remedy part of the shared
     * text.
     */
    List<String> ListOfRemedies = new ArrayList<>();
    /**
     * Symptom texts built only for sharing, separate from ArrDescrSymp so sharing does not disturb
     * the list on screen.
     */
    ArrayList<String> SimpDescr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database handle must be set before getSympList runs at the end of onCreate, because
        // every query goes through it.
        db=MyData.getInstance().getDatabase();

        setContentView(R.layout.activity_result_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        // The default id "0" is later shown as "Noname" in the shared text.
        idCaseRL = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        surnameRL = mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
        dateRL = mSettings.getString(APP_PREFERENCES_DATECASE, "");
        Ord = mSettings.getString(APP_PREFERENCES_ORDER, "A");
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");
        splashCounter = mSettings.getInt(APP_PREFERENCES_SPLASH_CT, 0);
        // Mode 2 is the default when nothing is stored; changeFabSymb titles it as the covered
        // ordering.
        modeTable = mSettings.getInt(APP_PREFERENCES_MODERESULT, 2);

        CaseName = findViewById(R.id.CaseName_RL);
        CaseDate = findViewById(R.id.CaseDate_RL);
        CaseSymp = findViewById(R.id.CaseSymp);
        RemedyDescription = findViewById(R.id.RemedyDescriptoion);

        // Any stored value other than exactly "Yes", including the "No" default, gives the default
        // text size.
        if (xl_text.equals("Yes")) {

            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            RemedyDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));

        } else {

            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            RemedyDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));

        }
        ResultList = findViewById(R.id.ResultList);

        // The name and date are set only if the views exist in the layout, unlike the text-size
        // calls above, which assume they do.
        if (CaseName != null) {CaseName.setText(surnameRL);}
        if (CaseDate != null) {CaseDate.setText(dateRL);}

        // Tapping the remedy header leaves the symptom view; clearing its text matters because
        // getSympList, getAllsymp and onBackPressed test that text to choose the view.
        RemedyDescription.setOnClickListener(view -> {
            RemedyDescription.setText("");
            RemedyDescription.setVisibility(View.GONE);
            getPrepListByOrder();
        });

        CaseLayout=findViewById(R.id.CaseLayout_RL);
        // The case header reopens CaseActivity, passing ModeSave "0" and clearing any activities
        // above it.
        CaseLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, CaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ModeSave","0");
            startActivity(intent);
        });

        fabChangeTab = findViewById(R.id.fab);

        // Non-subscribers get a hidden FAB, the smaller ads row cap and mode 1 forced in memory
        // only. The stored mode is not changed, so a later subscription picks up the earlier
        // choice.
        if (Subscribed.equals("No")) {

            // A splash counter of 1 is reset to 0 both in preferences and in the field; other
            // values are left as they are.
            if (splashCounter == 1) {
                SharedPreferences.Editor editor=mSettings.edit();
                editor.putInt(APP_PREFERENCES_SPLASH_CT, 0);
                editor.apply();
                splashCounter = 0;
            }

            fabChangeTab.hide();
            // parseInt throws NumberFormatException if the resource text is not a plain integer.
            remediesNumber = Integer.parseInt(getResources().getString(R.string.remedies_number_ads));
            modeTable = 1;

        } else {
            remediesNumber = Integer.parseInt(getResources().getString(R.string.remedies_number));
            fabChangeTab.show();

            // Icon and title are set only on this branch, so non-subscribers keep the default
            // activity title.
            changeFabSymb(modeTable);

            // switch to the next result mode and reload the screen
            fabChangeTab.setOnClickListener(view -> {
                // This read defaults to 2, as onCreate does, so the first tap moves on to mode 3.
                modeTable = mSettings.getInt(APP_PREFERENCES_MODERESULT,2);
                changeModeResult(modeTable);
                restartActivity(this);
            });

        }

        if (getSupportActionBar()!= null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The exit dialog is built up front so the settings menu item finds ad already created.
        makeAlertDialog();

        // Starts the load chain; everything shown in the list comes from its callbacks.
        getSympList();

    }

    /**
     * Any mode outside 1 to 3 leaves both the FAB icon and the title unchanged.
     */
    private void changeFabSymb(int mode){
        switch (mode) {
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
     * Each of the three queries returns work_prep rows in a different order and feeds the same
     * builder. An empty result or an error leaves whatever list is already on screen, and a
     * modeTable outside 1 to 3 starts no query.
     */
    void getPrepListByOrder() {

        switch (modeTable) {
            case 1:
                db.work_prepDao().getRemediesBySumm()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<work_prep>>() {
                            @Override
                            public void onSuccess(@NonNull List<work_prep> listRemedies) {
                                if (listRemedies.size()>0) {
                                    buildRemediesList(listRemedies);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getRemediesBySumm===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                            }
                        });

                break;
            case 2:
                db.work_prepDao().getRemediesByFreq()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<work_prep>>() {
                            @Override
                            public void onSuccess(@NonNull List<work_prep> listRemedies) {
                                if (listRemedies.size()>0) {
                                    buildRemediesList(listRemedies);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getRemediesByFreq===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                            }
                        });

                break;
            case 3:
                db.work_prepDao().getRemediesByRate()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<work_prep>>() {
                            @Override
                            public void onSuccess(@NonNull List<work_prep> listRemedies) {
                                if (listRemedies.size()>0) {
                                    buildRemediesList(listRemedies);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getRemediesByRate===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                            }
                        });
                break;
        }



    }

    /**
     * Numbers the rows from 1 and stops once nStr reaches remediesNumber. For example, with
     * remediesNumber 3 and five remedies, rows 1 to 3 are added and the loop breaks at nStr 3. A
     * cap of 0 or less never equals nStr, so then every remedy is listed.
     */
    void buildRemediesList(List<work_prep> RemediesList) {

        // Drops null entries first so the loop below never reads fields of a null row.
        RemediesList.removeAll(Collections.singleton(null));

        ListOfRemedies.clear();
        int nStr = 1;
        for (work_prep r: RemediesList) {
            // Builds the row format the click handler relies on, e.g. "1.Acon ACONITE C:4 R:9",
            // with the number, a dot, the short name, then a space.
            ListOfRemedies.add(nStr +"." +r.short_name + " " + r.full_en.toUpperCase() +" C:" +r.freq +" R:"+r.rate);

            if (nStr == remediesNumber) {
                break;
            }

            nStr = nStr +1;
        }

        // A fresh adapter and layout manager are attached on every rebuild, replacing whatever
        // list was showing before.
        if (ResultList!=null) {
            SympleAdapter adapter = new SympleAdapter(ListOfRemedies, null, xl_text);
            ResultList.setLayoutManager(new LinearLayoutManager(this));
            ResultList.setAdapter(adapter);
            adapter.setOnItemClickListener(onItemClickListener);
        }

        // SympList has already been trimmed to maxSympNumb, so reaching it means the case had at
        // least that many symptoms and only the first ones were used.
        if ((Subscribed.equals("No")) && (SympList.size()>=maxSympNumb)) {

            if (ResultList!=null) {
                Snackbar mySnackbar = Snackbar.make(ResultList, "Only " + getResources().getString(R.string.max_symp_numb) + " " + getResources().getString(R.string.PromptSympWithoutSubcskr), Snackbar.LENGTH_LONG);
                TextView snackTxt = mySnackbar.getView().findViewById(R.id.snackbar_text);
                snackTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
                mySnackbar.show();
            }
        }

    }

    // row text looks like "N.SHORT FULL C:x R:y"; the short name lies between "." and the first space
    private final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the row text from the tapped item's text1 view, as laid out by SympleAdapter.
            TextView TV = v.findViewById(R.id.text1);
            remedyText = "<-" + TV.getText().toString();

            // With "<-1.Acon ACONITE C:4 R:9", the first dot is at index 3 and the first space at
            // index 8, giving "Acon". If there is no dot, indexOf returns -1 and the start falls
            // to 0, so "<-" would leak into the name.
            RemedyShortName = remedyText.substring(remedyText.indexOf(".") + 1, remedyText.indexOf(" "));
            // Takes the tail from the last "C", e.g. "C:4 R:9" in the row above.
            TotalityRate = remedyText.substring(remedyText.lastIndexOf("C"));
            // The "<-" prefixed text becomes the remedy header if the user picks the symptom view.
            showPopup(v, RemedyShortName, remedyText);

        }
    };

    /**
     * The adapter stores the view holder as the row view's tag, and its position indexes
     * ArrIdSymp. The symptom id is sent to FullSympActivity together with the constant 3 in an int
     * array.
     */
    private final View.OnClickListener onItemClickListenerSymp = v -> {
        int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        Intent intent = new Intent(this, FullSympActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int[] params = {ArrIdSymp.get(position), 3};
        intent.putExtra("sympId", params);
        startActivity(intent);
    };

    /**
     * Advances the stored mode cyclically, 1 to 2, 2 to 3 and 3 to 1. An unknown mode writes
     * nothing, though apply is still called. The new value only takes effect after
     * restartActivity, because modeTable is not updated here.
     */
    private void changeModeResult(int mode){

        SharedPreferences.Editor editor = mSettings.edit();

        switch (mode) {
            case 3:
                editor.putInt(APP_PREFERENCES_MODERESULT, 1);
                break;
            case 1:
                editor.putInt(APP_PREFERENCES_MODERESULT, 2);
                break;
            case 2:
                editor.putInt(APP_PREFERENCES_MODERESULT, 3);
                break;
        }

        editor.apply();

    }

    /**
     * Starts a new instance of the same activity class and finishes the current one, so onCreate
     * runs again and rereads every preference.
     */
    public static void restartActivity(Activity act){

        Intent intent=new Intent();
        intent.setClass(act, act.getClass());
        act.startActivity(intent);
        act.finish();

    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it first leaves the symptom view before
     * closing the screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Passes the short name in upper case, as typed and in lower case, along with the capped
     * symptom ids. An empty result keeps the current list and leaves SympFullDescr unchanged.
     */
    void getSympfullDescr() {

        db.full_rep_enDao().getSympWithRemedySymp(RemedyShortName.toUpperCase(),RemedyShortName, RemedyShortName.toLowerCase(),SympList.toArray(new Integer[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                    @Override
                    public void onSuccess(@NonNull List<full_rep_en> res) {
                        if (res.size()>0) {
                            SympFullDescr = res;
                            buildFullDescrSymp();
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getSympfullDescr===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                    }
                });

    }

    /**
     * Joins section_main with sections 1 to 7, skipping any that are null or exactly "...". For
     * example, main "Head", section1 "pain", section2 "..." and section3 "forehead" give "Head,
     * pain, forehead".
     */
    void buildFullDescrSymp() {

        ArrDescrSymp.clear();
        ArrIdSymp.clear();
        if (SympFullDescr!=null){
            for (full_rep_en s: SympFullDescr) {
                String DescrSymp = s.section_main +
                        ((s.section1 != null && !s.section1.equals("...")) ? (", " + s.section1) : "") +
                        ((s.section2 != null && !s.section2.equals("...")) ? (", " + s.section2) : "") +
                        ((s.section3 != null && !s.section3.equals("...")) ? (", " + s.section3) : "") +
                        ((s.section4 != null && !s.section4.equals("...")) ? (", " + s.section4) : "") +
                        ((s.section5 != null && !s.section5.equals("...")) ? (", " + s.section5) : "") +
                        ((s.section6 != null && !s.section6.equals("...")) ? (", " + s.section6) : "") +
                        ((s.section7 != null && !s.section7.equals("...")) ? (", " + s.section7) : "");
                ArrDescrSymp.add(DescrSymp);
                // Adding the id in the same step as the text keeps both lists the same length and
                // order, which the symptom click listener depends on.
                ArrIdSymp.add(s._id);
            }

            if (ArrDescrSymp != null) {
                SympleAdapter adapter = new SympleAdapter(ArrDescrSymp, null, xl_text);
                ResultList.setLayoutManager(new LinearLayoutManager(this));
                ResultList.setAdapter(adapter);
                // Rows here use the symptom listener, so tapping opens the full symptom screen
                // instead of the remedy popup.
                adapter.setOnItemClickListener(onItemClickListenerSymp);
            }

        }

    }

    /**
     * Loads the case's selected symptoms; an empty result hands over to getAllsymp, so the screen
     * falls back to every symptom of the case.
     */
    void getSympList() {
        db.cases_sympDao().getSelectedSymp(idCaseRL, dateRL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(@NonNull List<cases_symp> records_symp) {
                        if (records_symp.size() > 0) {
                            // The symptom count shown is the number of rows returned, before any
                            // trimming to the cap.
                            if (CaseSymp!=null){CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(records_symp.size())));}
                            SympList.clear();
                            for (cases_symp rs : records_symp) {
                                SympList.add(Integer.valueOf(rs.symp_id));
                            }
                            if (Subscribed.equals("No")) {
                                maxSympNumb = Integer.parseInt(getResources().getString(R.string.max_symp_numb));
                            }

                            // Removes entries from the end until the size equals the cap. For
                            // example, with 12 ids and a cap of 10, indexes 11 and 10 are removed,
                            // keeping the first ten in query order.
                            if (SympList.size() > maxSympNumb) {
                                for (int i = SympList.size(); i > maxSympNumb; i--) {
                                    SympList.remove(i - 1);
                                }
                            }

                            // A non-empty remedy header means the user is in the symptom view, so
                            // that view is rebuilt; otherwise the remedy list is.
                            if (RemedyDescription.getText().length() > 0) {
                                getSympfullDescr();
                            } else {
                                getPrepListByOrder();
                            }

                        } else {

                            getAllsymp();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSelectedSymp===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                    }
                });
    }

    /**
     * Unlike getSympList, this does not update the count label. It always moves on to a list
     * build: if the case has no symptoms, SympList keeps its earlier contents, which are empty on
     * first load.
     */
    void getAllsymp() {
        db.cases_sympDao().getSympCaseList(idCaseRL,dateRL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(@NonNull List<cases_symp> records_symp) {
                        if (records_symp.size()>0) {
                            SympList.clear();
                            for (cases_symp rs : records_symp) {
                                SympList.add(Integer.valueOf(rs.symp_id));
                            }

                            if (Subscribed.equals("No")) {
                                maxSympNumb = Integer.parseInt(getResources().getString(R.string.max_symp_numb));
                            }

                            if (SympList.size()>maxSympNumb) {
                                for (int i = SympList.size(); i>maxSympNumb;i--) {
                                    SympList.remove(i - 1);
                                }
                            }
                        }
                        if (RemedyDescription.getText().length()>0) {
                            getSympfullDescr();
                        } else {
                            getPrepListByOrder();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSympCaseList===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // Back first leaves the symptom view and reloads the remedy list; only from the remedy
        // list does it close the activity.
        if (RemedyDescription.getText().length()>0) {
            RemedyDescription.setText("");
            RemedyDescription.setVisibility(View.GONE);
            getPrepListByOrder();
        }  else {
            super.onBackPressed();
        }

    }

    /**
     * Item 0 of the popup is enabled only for subscribers, so this relies on that item's position
     * in the menu resource. TextPrpep is the extracted short name; RemedyDescr is the "<-"
     * prefixed row text.
     */
    private void showPopup(final View v, final String TextPrpep, final String RemedyDescr) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.popupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, v);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_res_list_menu, popup.getMenu());
        popup.getMenu().getItem(0).setEnabled(Subscribed.equals("Yes"));

        popup.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.action_view_materia) {

                checkDescrExist(TextPrpep);
                return true;
            } else
                if(item.getItemId() == R.id.action_view_symp) {
                    // Setting the header before reloading makes getSympList end in
                    // getSympfullDescr, which uses the RemedyShortName set by the click handler.
                    RemedyDescription.setText(RemedyDescr);
                    RemedyDescription.setVisibility(View.VISIBLE);
                    getSympList();
                    return true;
            } else
                if(item.getItemId() == R.id.action_view_all_symp) {
                    Intent intentB = new Intent(this, BackRepActivity.class);
                    intentB.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // BackRepActivity gets the short name together with the constant "list" as a
                    // string array.
                    String[] repParametr = {TextPrpep,"list"};
                    intentB.putExtra("remedyName", repParametr);
                    startActivity(intentB);
                    return true;
            } else {
                return false;
            }
        });

        popup.show();

    }

    /**
     * The remedy screen opens only when the count query for the upper-cased name is above zero;
     * otherwise a snackbar says there is no description.
     */
    void checkDescrExist(String TextPrpep) {
        db.materiaDao().checkExistRemedy(TextPrpep.toUpperCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer res) {
                        if (res>0){
                            Intent intent = new Intent(ResultListActivity.this, RemedyViewActivity.class);
                            intent.putExtra("RemFullName", TextPrpep.toUpperCase());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            Snackbar mySnackbar = Snackbar.make(ResultList, getResources().getString(R.string.PromptNoDescription), Snackbar.LENGTH_LONG);
                            TextView snackTxt = mySnackbar.getView().findViewById(R.id.snackbar_text);
                            // Enlarges the snackbar text through the standard snackbar_text view
                            // of the Material library.
                            snackTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                            mySnackbar.show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSympCaseList===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                    }
                });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tbl, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // The settings item shows the exit dialog instead of any settings screen.
            if (ad != null) {ad.show();}
            return true;
        } else if (id==R.id.action_info) {

            String idYouTube = getResources().getString(R.string.idYouTube_about);

            // Tries the YouTube app's URI scheme first and falls back to the web URL if no app
            // handles it; the fallback start is not itself guarded.
            Intent intentYouTube = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + idYouTube));
            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + idYouTube));

            try {
                startActivity(intentYouTube);
            } catch (ActivityNotFoundException ex) {
                startActivity(intentBrowser);
            }
            return true;

        } else if (id == R.id.action_share) {
            // Sharing first loads the full symptom texts; the chooser is opened from that query's
            // callback.
            getAllSympfullDescr();
            return true;
        } else if (id == R.id.action_rem) {
            Intent intent = new Intent(ResultListActivity.this, RemediesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_repertory) {
            Intent intent = new Intent(ResultListActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the positive button acts, calling AppExit; the negative button and cancelling just
     * close the dialog.
     */
    void makeAlertDialog() {

        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.TitleD))
                .setMessage(getResources().getString(R.string.PromptD))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, id) -> AppExit())
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, id) -> { })
                .setCancelable(true)
                .setOnCancelListener(dialog -> { });
        ad = builder.create();
    }

    /**
     * Starts MainActivity with CLEAR_TOP and the EXIT extra set to "exit"; this activity itself is
     * not finished here.
     */
    public void AppExit() {
        Intent startMain = new Intent(getApplicationContext(), MainActivity.class);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.putExtra("EXIT","exit");
        startActivity(startMain);

    }

    /**
     * Set by makeAlertDialog during onCreate and used only by the settings menu item.
     */
    AlertDialog.Builder builder;
    AlertDialog ad;

    /**
     * Builds SimpDescr with the same section-joining rule as buildFullDescrSymp and then opens a
     * plain-text share chooser. If no rows come back, nothing is shared and no message is shown.
     */
    void getAllSympfullDescr() {

        db.full_rep_enDao().getFullSympByIdList(SympList.toArray(new Integer[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                    @Override
                    public void onSuccess(@NonNull List<full_rep_en> listSymp) {
                        if (listSymp.size()>0) {

                            SimpDescr.clear();
                            for (full_rep_en s: listSymp) {
                                String DescrSymp = s.section_main +
                                        ((s.section1 != null && !s.section1.equals("...")) ? (", " + s.section1) : "") +
                                        ((s.section2 != null && !s.section2.equals("...")) ? (", " + s.section2) : "") +
                                        ((s.section3 != null && !s.section3.equals("...")) ? (", " + s.section3) : "") +
                                        ((s.section4 != null && !s.section4.equals("...")) ? (", " + s.section4) : "") +
                                        ((s.section5 != null && !s.section5.equals("...")) ? (", " + s.section5) : "") +
                                        ((s.section6 != null && !s.section6.equals("...")) ? (", " + s.section6) : "") +
                                        ((s.section7 != null && !s.section7.equals("...")) ? (", " + s.section7) : "");
                                SimpDescr.add(DescrSymp);
                            }

                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SEND);
                            i.putExtra(Intent.EXTRA_TEXT, prepareShareResult());
                            i.setType("text/plain");
                            Intent shareIntent = Intent.createChooser(i, null);
                            startActivity(shareIntent);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getSympfullDescr===", "\u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b");
                    }
                });

    }

    /**
     * Builds the shared text as the case header, the date, a numbered symptom list and a numbered
     * remedy list. Remedy rows already begin with their own number, so they come out as "1. 1.Acon
     * ACONITE C:4 R:9".
     */
    private String prepareShareResult(){
        StringBuilder result = new StringBuilder();
        int i=0;
        result.append(getResources().getString(R.string.share_header_case));
        // The default case id "0" is printed as "Noname", followed by the stored surname.
        result.append(idCaseRL.equals("0") ? "Noname" : idCaseRL);
        result.append(" ");
        result.append(surnameRL);
        result.append("\n");
        result.append(getResources().getString(R.string.share_header_date));
        result.append(dateRL);
        result.append("\n");
        result.append(getResources().getString(R.string.share_header_syptoms_list));
        result.append("\n");
        for (String item: SimpDescr) {
            i++;
            result.append(i);
            result.append(". ");
            result.append(item);
            result.append("\n");
        }
        result.append(getResources().getString(R.string.share_header_remedies_list));
        result.append("\n");
        i=0;
        // Uses ListOfRemedies as last built, so after switching to a symptom view the shared
        // remedies are still the previously shown ranking, capped at remediesNumber.
        for (String item: ListOfRemedies) {
            i++;
            result.append(i);
            result.append(". ");
            result.append(item);
            result.append("\n");
        }

        return result.toString();
    }

}
