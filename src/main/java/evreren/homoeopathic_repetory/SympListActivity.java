/*
 * Shows the rubrics stored for the current case and date, and lets the user check, weight, delete
 * or open them, then fills the work_prep table before opening a result screen. onCreate reads the
 * case id, surname, date and display flags from the "rep_settings" preferences. getSympCaseforList
 * then loads the case rows, createSympDescrList loads the matching full rubrics, and buildSympList
 * turns both into the index-aligned SympDescr and SympCheck lists that the RecyclerView adapter
 * shows. Check state lives in SympCheck, and saveSelected writes it back to the database before
 * each move to another screen. Each database call is an RxJava Single run on the io scheduler with
 * its result delivered on the main thread, and a count of pending work_prep writes decides when
 * the chosen result screen opens.
 */
package evreren.homoeopathic_repetory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SympListActivity extends AppCompatActivity {

    /**
     * Keys into the private "rep_settings" preferences; the string flags hold "Yes" or "No". This
     * class reads them only in onCreate, except Selected, which selectedUnselected also re-reads
     * after writing it.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_COUNTER = "counter";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";
    public static final String APP_PREFERENCES_SELECTED = "Selected";
    public static final String APP_PREFERENCES_TODAY = "todayDate";
    public static final String APP_PREFERENCES_SAVE_SYMP = "SaveSymp";
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize"; //Yes or No

    /**
     * Symptom count read once from the counter key. onCreate closes the screen when it is 0, and
     * ChangeContSym rewrites the stored value, not this field.
     */
    Integer mCounter;
    TextView CaseSymp;
    RelativeLayout  CaseLayout;
    SharedPreferences mSettings;
    String idCaseSL, surnameSL, dateSL, Subscribed, Selected, TodayDate, xl_text;
    TextView CaseName;
    TextView CaseDate;
    /**
     * Full rubric rows for the case, in the order the DAO returns them. The field is null until
     * the first successful load, which is why saveSelected and the menu actions test it first.
     */
    List<full_rep_en> SympFullList;
    /**
     * Case rows from the last successful case query; they are matched to rubrics by parsing
     * symp_id and comparing it with _id.
     */
    List<cases_symp> SympList;
    RecyclerView SLView;
    /**
     * SympDescr and SympCheck are read by index against SympFullList, so entry i is taken to
     * belong to rubric i; the adapter, the click handler and the menu actions all rely on that.
     */
    ArrayList<String> SympDescr = new ArrayList<>();
    ArrayList<Boolean> SympCheck = new ArrayList<>();
    /**
     * Rubric ids taken from the checked positions. saveSelected and the delete and save menu
     * actions refill it, and the delete dialog reads it when its OK button is pressed.
     */
    ArrayList<Integer> SympSelected = new ArrayList<>();
    /**
     * ad asks before leaving the app and adDel confirms a deletion; both are created once in
     * onCreate and only shown later.
     */
    AlertDialog ad, adDel;
    AlertDialog.Builder builder;
    /**
     * Weight dialog. SelectWeight rebuilds it each time a weight is set, so it carries the id of
     * the rubric that was chosen.
     */
    AlertDialog adRecorey;
    ImageView imageSel, imageStart;
    String SelectedSymp_id;
    // The result screen that the popup chose. It opens once work_prep has been cleared and
    // refilled, when none of the workPrepUpdates is still running.
    Intent resultScreen;
    /**
     * Number of addSympToWorkPrep writes still pending. Each updateWorkPrep call adds one and each
     * callback removes one, and the result screen opens when the count is back at 0.
     */
    int workPrepUpdates;

    int maxSympNumb;
    /**
     * Shared database instance from MyData; every DAO call below goes through it.
     */
    db_rep_en db;
    Context contextSL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symp_list);

        //Database
        db = MyData.getInstance().getDatabase();
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // Defaults when no case has been stored yet: id "0", the no_name text as surname and an
        // empty date. The Yes/No flags default to "No".
        mCounter = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        idCaseSL = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        surnameSL = mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
        dateSL = mSettings.getString(APP_PREFERENCES_DATECASE, "");
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        Selected = mSettings.getString(APP_PREFERENCES_SELECTED, "No");
        TodayDate = mSettings.getString(APP_PREFERENCES_TODAY, "");
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        //Restart this activity after symptoms were saved for the case
        if (getIntent().hasExtra("SavedForCase")) {
            String flag = getIntent().getStringExtra("SavedForCase");
            if (flag!=null && flag.equals("Saved")) {
                // restartActivity starts a new instance with a bare intent and finishes this one.
                // The new instance has no SavedForCase extra, so it does not restart again.
                // finish() does not return, so the rest of onCreate still runs here.
                SympListActivity.restartActivity(this);
            }
        }

        //Toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Go back
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //Included
        imageSel = findViewById(R.id.imageSel);
       // Kept for prepareDelSelectedSymp, whose dialog builder takes it as its context.
       contextSL = this;

        // Symptoms list
        SLView = findViewById(R.id.sympList);

        // Case layoute
        CaseLayout = findViewById(R.id.CaseLayout_sl);

        // The selection is saved before leaving so the stored flags match the checkboxes.
        // CLEAR_TOP brings back a CaseActivity already in the task, closing the screens above it,
        // instead of stacking a new one.
        CaseLayout.setOnClickListener(view -> {
            //Сохранение задействованное симптомов
            saveSelected();

            Intent CaseAc = new Intent(this, CaseActivity.class);
            CaseAc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CaseAc.putExtra("ModeSave", "0");
            startActivity(CaseAc);
        });

        // View remedies button
        imageStart = findViewById(R.id.imageStart);
        // With the XL setting on, the app's own mipmap play image replaces the platform play icon.
        if (xl_text.equals("Yes")) {
            imageStart.setImageResource(R.mipmap.play);
        } else {
            imageStart.setImageResource(android.R.drawable.ic_media_play);
        }

        // The refill of work_prep is not started by this click; it starts when an item of the
        // popup is tapped.
        imageStart.setOnClickListener(view -> {
            saveSelected();
            showPopup(view);
        });

        // The icon matches the next tap of selectedUnselected: with Selected "Yes" it shows an
        // empty box and a tap clears every check, and with "No" it shows a ticked box and a tap
        // checks all.
        if(Selected.equals("Yes")) imageSel.setImageResource(android.R.drawable.checkbox_off_background);
        if(Selected.equals("No")) imageSel.setImageResource(android.R.drawable.checkbox_on_background);

        CaseName = findViewById(R.id.CaseName_sl);
        if (CaseName!=null) CaseName.setText(surnameSL);

        CaseDate = findViewById(R.id.CaseDate_sl);
        if (CaseDate!=null) CaseDate.setText(dateSL);

        // getCountSymp fills this label asynchronously. getSympCaseforList later overwrites it
        // with the number of rows it loads.
        CaseSymp = findViewById(R.id.CaseSymp);
        //Counter
        getCountSymp(idCaseSL, dateSL);

        // Размер шрифта /Big text
        if (xl_text.equals("Yes")) {
            // getDimension already returns pixels, which is why every size here is set with
            // COMPLEX_UNIT_PX.
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
        }

        // Both dialogs must exist before the options menu can show them.
        SelectedSymp_id = "";
        makeAlertDialog();
        prepareDelSelectedSymp();
        // Максимальное число симптомов
        maxSympNumb = Integer.parseInt(getResources().getString(R.string.max_symp_numb));

        // finish() only marks the activity to close. onCreate carries on, so the list query below
        // is still issued.
        if (mCounter==0) finish(); //Выход без симптомв

        // Список симптомов
        getSympCaseforList(idCaseSL, dateSL);

        //OnClickListener that selectes/unselectes all
        imageSel.setOnClickListener(v -> {
            selectedUnselected();
        });
    }

    /**
     * Loads the case rows for the id and date. With rows, it stores their count and goes on to
     * load the full rubrics; with none, it resets the stored case date and closes the screen.
     * Deletes and weight changes call it again so the list is rebuilt from the database.
     */
    void getSympCaseforList(final String CaseId,final String WorkDate){

        db.cases_sympDao().getSympCaseList(CaseId, WorkDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(List<cases_symp> result){
                        if (result.size()>0)
                        {
                            SympList = result;
                            // The count stored and shown is the number of case rows, not the
                            // number of rubrics the next query returns.
                            ChangeContSym(result.size());
                            createSympDescrList(result);
                        }
                        else {
                            SharedPreferences.Editor editor = mSettings.edit();
                            // An emptied case replaces the stored case date with TodayDate before
                            // the screen closes.
                            editor.putString(APP_PREFERENCES_DATECASE, TodayDate);
                            editor.apply();
                            finish();
                        }
                    }

                    @Override
                    public  void onError(Throwable e){

                        // A failure is only logged; the screen keeps the list it already showed.
                        Log.e("getSympCaseList===", "Данные не получены");
                    }
                });

    }

    /**
     * Collects the rubric ids from the case rows and fetches all of those rubrics in one query.
     * Integer.valueOf throws NumberFormatException on a symp_id that is not numeric. An empty
     * result leaves SympFullList and the shown list as they were.
     */
    void createSympDescrList(List<cases_symp> SympList){

        ArrayList<Integer> selIds = new ArrayList<>();

        for (cases_symp caseSymp:SympList) {
            selIds.add(Integer.valueOf(caseSymp.symp_id));
        }

        db.full_rep_enDao().getFullSympByIdList(selIds.toArray(new Integer[0])).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                    @Override
                    public void onSuccess(List<full_rep_en> result) {
                        if (result.size() > 0) {
                            // The field must be set before buildSympList, which iterates it, and
                            // the menu actions read it later.
                            SympFullList = result;
                            buildSympList();
                        }
                    }

                    @Override
                    public  void onError(Throwable e){

                        Log.e("gtFullSympByIdListSL===", "Данные не получены");
                    }
                 });
    }

    /**
     * Builds the display text and the check state for each rubric, then rebuilds the adapter. Both
     * lists are cleared first, so a reload replaces entries instead of appending to them.
     */
    private void buildSympList() {
        String sectionDescr, Prefix;

        SympDescr.clear();
        SympCheck.clear();

        // Sections 1 to 7 are appended to section_main with ", " only when they are non-null,
        // non-blank and not "...". For example, main "Head", section1 "Pain", section2 "..." and
        // section3 "Morning" give "Head, Pain, Morning".
        for (full_rep_en SympFull: SympFullList){

            // Строка полного описания симптома
            sectionDescr = SympFull.section_main +
                    ((SympFull.section1!=null && SympFull.section1.trim().length()>0 && !SympFull.section1.equals("..."))?", "+SympFull.section1:"") +
                    ((SympFull.section2!=null && SympFull.section2.trim().length()>0 && !SympFull.section2.equals("..."))?", "+SympFull.section2:"") +
                    ((SympFull.section3!=null && SympFull.section3.trim().length()>0 && !SympFull.section3.equals("..."))?", "+SympFull.section3:"") +
                    ((SympFull.section4!=null && SympFull.section4.trim().length()>0 && !SympFull.section4.equals("..."))?", "+SympFull.section4:"") +
                    ((SympFull.section5!=null && SympFull.section5.trim().length()>0 && !SympFull.section5.equals("..."))?", "+SympFull.section5:"") +
                    ((SympFull.section6!=null && SympFull.section6.trim().length()>0 && !SympFull.section6.equals("..."))?", "+SympFull.section6:"") +
                    ((SympFull.section7!=null && SympFull.section7.trim().length()>0 && !SympFull.section7.equals("..."))?", "+SympFull.section7:"");

            // Состояние выборки
            Prefix = "";
            // Scans every case row for this rubric. A check entry is added only for a selection
            // flag of 0 or 1, and weight 2 or 3 sets the "(II) " or "(III) " prefix, so a weight-3
            // rubric shows as "(III) Head, Pain, Morning". Any other weight shows no prefix.
            for (cases_symp cs:SympList){
                if (Integer.parseInt(cs.symp_id) == SympFull._id)
                {
                    if(cs.symp_elemin == 0) SympCheck.add(false);
                    if(cs.symp_elemin == 1) SympCheck.add(true);
                    if(cs.symp_weight == 2) Prefix = "(II) ";
                    if(cs.symp_weight == 3) Prefix = "(III) ";
                }
            }

            SympDescr.add(Prefix+sectionDescr);
        }

        buildRecclerList();
    }
    
    /**
     * Detaches the old adapter, then attaches a new SympleAdapter over the current lists and XL
     * flag with a fresh LinearLayoutManager. Every check toggle, select-all and reload reaches the
     * screen this way.
     */
    void  buildRecclerList(){
        SLView.setAdapter(null);
        SympleAdapter adapterf = new SympleAdapter(SympDescr, SympCheck, xl_text);
        SLView.setLayoutManager(new LinearLayoutManager(this));
        SLView.setAdapter(adapterf);
        // adapter item click listener
        adapterf.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Expects the adapter to tag each clickable item view with its ViewHolder. The holder's
     * adapter position indexes SympCheck, and the flag at that index is inverted.
     */
    private final View.OnClickListener onItemClickListener = view -> {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag(); // Get our tag
        int selItem = holder.getAdapterPosition();
        if (SympCheck.get(selItem)){
            SympCheck.set(selItem, false);
        }else {
            SympCheck.set(selItem, true);
        }
        //Rebuild the list with the new check state
        buildRecclerList();
    };

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        // Whenever the user comes back to this screen, this instance closes and the same intent
        // starts again, so onCreate reloads the case from the preferences and the database.
        finish();
        startActivity(getIntent());
    }

    /**
     * Builds the delete confirmation once. Its OK handler reads SympSelected only when pressed, so
     * it deletes whatever the delete menu action collected just before showing it. deleteSymp then
     * reloads, and if no rows remain the reload closes the screen.
     */
    void prepareDelSelectedSymp(){

        builder = new AlertDialog.Builder(contextSL);

        builder.setTitle(getResources().getString(R.string.TitleD)).setMessage(getResources().getString(R.string.PromptTrank))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, which) -> {

                    // Удаляем выбранные симптомы
                    if (idCaseSL.length() > 0) {
                        // Nothing is deleted when the case id is empty.
                        deleteSymp(idCaseSL, dateSL, SympSelected.toArray(new Integer[0]));
                    }
                })
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, which) -> {
                    //just exit
                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                    // do nothing
                });

        adDel = builder.create();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_symp_list, menu);

        // The item is picked by position, not by id: the fourth item of menu_symp_list is enabled
        // only when Subscribed is "Yes". Reordering that menu changes which item this affects.
        menu.getItem(3).setEnabled(Subscribed.equals("Yes"));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            ad.show();
            // Text sizes are set only after show(), because an AlertDialog builds its title,
            // message and button views when first shown. Before that the lookups return null and
            // nothing would change.
            changeAlerDialogueTextSize(ad);
            return true;
        }

        if (id == R.id.action_info) {
            String YouTube_id = getResources().getString(R.string.idYouTube_about);
            saveSelected();
            // The vnd.youtube: intent targets the YouTube app. If no activity handles it,
            // startActivity throws ActivityNotFoundException and the same video opens in a browser
            // instead.
            Intent intentLink = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"+YouTube_id));
            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v="+YouTube_id));
            try {
                startActivity(intentLink);
            } catch (ActivityNotFoundException ex) {
                startActivity(intentBrowser);
            }
            return true;
        }

        if (id == R.id.action_cases) {
            saveSelected();
            Intent CaseAc = new Intent(this, CaseActivity.class);
            CaseAc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CaseAc.putExtra("ModeSave", "0");
            startActivity(CaseAc);
            return true;
        }

        if (id == R.id.action_subscribe) {
            saveSelected();
            Intent PopDonate = new Intent(this, PopDonateActivity.class);
            PopDonate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(PopDonate);
            return true;
        }

        if (id == R.id.action_search) {
            saveSelected();
            Intent SearchAc = new Intent(this, SearchActivity.class);
            SearchAc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(SearchAc);
            return true;
        }

        if (id == R.id.action_delete) {
            // SympFullList is null until the full symptom query succeeds. Until then these menu
            // actions do nothing.
            if (SympFullList != null && SympFullList.size() > 0) {
                // Collects the ids at checked positions. The confirmation opens only if at least
                // one rubric is checked; otherwise a snackbar with an enlarged message font asks
                // for a selection.
                SympSelected.clear();
                for (int i=0; i<SympCheck.size(); i++){
                    if(SympCheck.get(i)){
                        SympSelected.add(SympFullList.get(i)._id);
                    }
                }

                if (SympSelected.size() > 0) {
                    adDel.show();
                    changeAlerDialogueTextSize(adDel);

                } else {
                    Snackbar snackbar = Snackbar.make(SLView, getResources().getString(R.string.PromptSelectForDel), Snackbar.LENGTH_LONG);
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    //Изменяем размер шрифта для сообщения
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                    snackbar.show();
                }
            }
            return true;
        }

        if (id == R.id.action_save_for_case) {

            if (SympFullList != null && SympFullList.size() > 0) {
                SympSelected.clear();
                for (int i=0; i<SympCheck.size(); i++){
                    if(SympCheck.get(i)){
                        SympSelected.add(SympFullList.get(i)._id);
                    }
                }

                // The checked flags are stored first, then saveSymptomsForCurrCase sets the
                // SaveSymp flag and returns to CaseActivity.
                if (SympSelected.size() > 0) {
                    saveSelected();
                    saveSymptomsForCurrCase ();

                } else {
                    Snackbar snackbar = Snackbar.make(SLView, getResources().getString(R.string.PromptSelectForSave), Snackbar.LENGTH_LONG);
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    //Изменяем размер шрифта для сообщения
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_25sp));
                    snackbar.show();
                }
            }
            return true;
        }

        if (id == R.id.action_view_symp) {
            if (SympFullList != null && SympFullList.size() > 0) {
                String selectedSymp = "";
                // Only the first checked rubric in list order is used; later checks are ignored.
                // For example, checks at positions 2 and 5 open the rubric at position 2.
                for (int i=0; i<SympCheck.size(); i++){
                    if(SympCheck.get(i)){
                        selectedSymp = String.valueOf(SympFullList.get(i)._id);
                        break;
                    }
                }
                if (selectedSymp.length() > 0 ) {
                    saveSelected();
                    Intent FullSymp = new Intent(this, FullSympActivity.class);
                    FullSymp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //передаем id симптома и признак тоо что переходим из списка
                    int[] sympIdLst = new int[]{Integer.parseInt(selectedSymp), 1};
                    FullSymp.putExtra("sympId", sympIdLst);
                    startActivity(FullSymp);
                }
                else {
                    Snackbar snackbar = Snackbar.make(SLView, getResources().getString(R.string.PromptSelectForView), Snackbar.LENGTH_LONG);
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    //Изменяем размер шрифта для сообщения
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                    snackbar.show();
                }

            }
            return true;
        }

        if (id == R.id.action_set_weight) {
            if (SympFullList != null && SympFullList.size() > 0) {
                String selectedSymp = "";
                for (int i=0; i<SympCheck.size(); i++){
                    if(SympCheck.get(i)){
                        selectedSymp = String.valueOf(SympFullList.get(i)._id);
                        break;
                    }
                }
                if (selectedSymp.length() > 0 ) {
                    saveSelected();
                    // SelectWeight only builds the dialog for the first checked rubric. The weight
                    // is written when its OK button is pressed, and the list then reloads showing
                    // the new prefix.
                    SelectWeight(idCaseSL, dateSL, selectedSymp); // Устанавливаем вес симптома в методе
                    adRecorey.show();
                    changeAlerDialogueTextSize(adRecorey);

                }
                else {
                    Snackbar snackbar = Snackbar.make(SLView, getResources().getString(R.string.PromptSelectForSetWeight), Snackbar.LENGTH_LONG);
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    //Изменяем размер шрифта для сообщения
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                    snackbar.show();
                }

            }
            return true;
        }

        // Items not matched above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    // Диалоговое окно выхода из приложения
    void makeAlertDialog(){

        // The shared builder field is reassigned here and again in the other dialog builders. ad
        // is created from it at once, so later reuse of the field does not alter this dialog.
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.TitleD)).setMessage(getResources().getString(R.string.PromptD))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, which) -> {
                    // THere complete exite from programm
                    AppExit();
                })
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, which) -> {

                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {

                });

        ad = builder.create();

    }
    /**
     * Clears the task back to MainActivity and passes an "EXIT" extra; this method finishes
     * nothing itself.
     */
    public void AppExit() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", "exit");
        startActivity(intent);
    }

    // Переходе на прежнюю активити
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow acts exactly like the Back key.
        onBackPressed();
        return true;
    }

   /**
    * These two methods only choose the screen. It is started once work_prep has been refilled, by
    * addRemediesToWorkPrep or updateWorkPrep, or by the error branch of prepareWorkPrep.
    */
   void startResultTable(){

       resultScreen = new Intent(this, TableActivity.class);
   }

   void startResultList(){

        // Same as startResultTable, for the list view of the result.
        resultScreen = new Intent(this, ResultListActivity.class);
   }

    /**
     * Starts a fresh instance of the given activity's own class with an intent that carries no
     * extras, then finishes the old instance.
     */
    public static void restartActivity(Activity act){
        Intent intent=new Intent();
        intent.setClass(act, act.getClass());
        act.startActivity(intent);
        act.finish();
    }

    private void showPopup(final View anchor) {

        // The popup is inflated through a themed wrapper so it takes the popupMenuStyle style.
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.popupMenuStyle);
        PopupMenu popup = new PopupMenu(ctw, anchor);
        popup.getMenuInflater().inflate(R.menu.popup_result_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {

            // The work_prep table is cleared and refilled for every item tap, including taps that
            // match neither result view. The chosen view opens once that is done.
            prepareWorkPrep();

            // prepareWorkPrep has already been called, but its callbacks reach the main thread
            // only after this handler returns. By then resultScreen has been set below, so they
            // open the screen that was just chosen.
            if (item.getItemId() == R.id.action_view_table) {
                startResultTable();
                return true;
            } else if (item.getItemId() == R.id.action_view_list) {
                startResultList();
                return true;
            }
            return false;
        });
        popup.show();
    }

    /**
     * Resizes the standard dialog views (message, title, text1 and both buttons) to the XL or the
     * default size. Each is null-checked because a given dialog need not contain all of them.
     */
    void changeAlerDialogueTextSize(AlertDialog ad){

        TextView messageText = ad.findViewById(android.R.id.message);
        TextView messageTitle = ad.findViewById(android.R.id.title);
        TextView messageText1 = ad.findViewById(android.R.id.text1);
        Button messageBnCanc = ad.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button messageBnOk = ad.getButton(DialogInterface.BUTTON_POSITIVE);

        //Изменяем размер шрифта для сообщения
        if (xl_text.equals("Yes")) {

            if (messageText != null) messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            if (messageTitle != null)messageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            if (messageText1 != null)messageText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            if (messageBnOk != null) messageBnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            if (messageBnCanc != null) messageBnCanc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));

        } else {

            if (messageText != null) messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            if (messageTitle != null) messageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            if (messageText1 != null) messageText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            if (messageBnCanc != null) messageBnCanc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            if (messageBnOk != null) messageBnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
    }

    // Все или ничего
    void selectedUnselected(){

        // Sets every check from the Selected flag. "No" checks all rubrics and stores "Yes"; "Yes"
        // clears them all and stores "No". Both ifs test the field, which changes only when
        // re-read at the end, so a single branch runs per tap. The new checks are only shown; they
        // are not stored until saveSelected runs.
        if (SympFullList != null && SympFullList.size()>0) {

            SympCheck.clear();

            // Все
            if(Selected.equals("No")) {
                for (full_rep_en SympFull : SympFullList) {
                    SympCheck.add(true);
                }
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putString(APP_PREFERENCES_SELECTED, "Yes");
                editor.apply();
                imageSel.setImageResource(android.R.drawable.checkbox_off_background);
            }
            // Ничего
            if(Selected.equals("Yes")) {

                for (full_rep_en SympFull: SympFullList){
                    SympCheck.add(false);
                }
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putString(APP_PREFERENCES_SELECTED, "No");
                editor.apply();
                imageSel.setImageResource(android.R.drawable.checkbox_on_background);
            }

            buildRecclerList();

            // apply() updates the in-memory preferences at once, so this read sees the value just
            // written while the disk write is still pending.
            Selected = mSettings.getString(APP_PREFERENCES_SELECTED, "No");
        }

    }
    // Выбор всех симптомов невыбор
    void unselectAll(final String CaseId,final String WorkDate){

        // Clears the selection flag of every row for the case and date; the returned row count is
        // ignored.
        db.cases_sympDao().unselectAll(CaseId, WorkDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer groupSympCase){
                    }
                    @Override
                    public  void onError(Throwable e){

                        Log.e("unselectAll===", "Данные не получены");
                    }
                });
    }


    //Для изменения индикации списка симптомов в карточке
    void setSelected(final String CaseId,final String WorkDate, final ArrayList<Integer>SelSymptoms){

        // 1) Deselect all
        db.cases_sympDao().unselectAll(CaseId, WorkDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {

                    // The chosen rows are marked only inside the clear's success. If both ran side
                    // by side on the io scheduler, the clear could finish last and wipe the new
                    // flags. When the clear fails, nothing is marked.
                    @Override
                    public void onSuccess(Integer groupSympCase){

                            // 2) Установить выбраные
                            db.cases_sympDao().setSelected(CaseId, WorkDate, SelSymptoms.toArray(new Integer[0])).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableSingleObserver<Integer>() {

                                        @Override
                                        public void onSuccess(Integer rowCount){

                                            // OK 3) Ничего нет
                                        }

                                        @Override
                                        public  void onError(Throwable e){

                                            Log.e("setSelected===", "Данные не получены");
                                        }
                                    });
                    }

                    @Override
                    public  void onError(Throwable e){

                        Log.e("unselectAll===", "Данные не получены");
                    }
                });
    }

    /**
     * Counts the case rows for the id and date and passes the count to ChangeContSym.
     */
    private void getCountSymp(String CaseId, String WorkDate) {

        db.cases_sympDao().getSympQuantByCaseIdDate(CaseId, WorkDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer numbCount){
                        ChangeContSym (numbCount);

                    }
                    @Override
                    public  void onError(Throwable e){

                        Log.e("getCountSymp===", "Данные не получены");
                    }
                });
    }

   /**
    * Stores the count under the counter key, which onCreate reads on its next run, and shows it in
    * the CaseSymp label through the ShowSimButtonTextS format string.
    */
   void  ChangeContSym(Integer Count) {

       SharedPreferences.Editor editor = mSettings.edit();
       editor.putInt(APP_PREFERENCES_COUNTER, Count);
       editor.apply();

       if (CaseSymp != null) {
           CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(Count)));
       }
   }

    void deleteSymp(final String CaseId,final String WorkDate, final Integer[] SympDel){

        // Deletes the given rubric ids from the case. The reload that follows uses the activity's
        // own case id and date, not these parameters.
        db.cases_sympDao().delListSympCase(CaseId, WorkDate, SympDel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer groupSympCase){

                        getSympCaseforList(idCaseSL, dateSL);
                    }

                    @Override
                    public  void onError(Throwable e){

                        Log.e("getCountSymp===", "Данные не получены");
                    }
                });
    }

    /**
     * Turns checked positions into rubric ids and stores them. If any are checked, setSelected
     * clears and then marks those ids; if none are, every row is cleared. Before the rubrics load
     * it does nothing, so an early tap leaves the stored flags untouched. For example, checks
     * [true, false, true] over ids [12, 40, 7] store ids 12 and 7.
     */
    void saveSelected(){

        if (SympFullList != null && SympFullList.size() > 0) {
            SympSelected.clear();
            for (int i=0; i<SympCheck.size(); i++){
                if(SympCheck.get(i)){
                    SympSelected.add(SympFullList.get(i)._id);
                }
            }

            if (SympSelected.size() > 0) {
                setSelected(idCaseSL, dateSL, SympSelected);
            } else {
                unselectAll(idCaseSL, dateSL);
            }
        }
    }

    /**
     * Stores the weight for one rubric of the case, then reloads the list so the new prefix is
     * shown.
     */
    void setSympWeigth(String CaseId,String WorkDate, String SelectedSymp, int WeightSymp){

        db.cases_sympDao().setWeight (CaseId, WorkDate, SelectedSymp, WeightSymp)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer groupSympCase){
                        //Список симптомов
                        getSympCaseforList(idCaseSL, dateSL);
                    }

                    @Override
                    public  void onError(Throwable e){

                        Log.e("getCountSymp===", "Данные не получены");
                    }
                });
    }

    // Выбор веса
    void SelectWeight(String CaseId,String WorkDate, String SelectedSymp_id){

        final String[] PrefixW = {getString(R.string.set_weight1),
                getString(R.string.set_weight2), getString(R.string.set_weight3)};

        final int[] chosenWeight = { 1 };

        // With XL text on, the dialog is built on the AlertDialogThemeXL style so its list items
        // are enlarged as well.
        if (xl_text.equals("Yes")) {
            ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.AlertDialogThemeXL );
            builder = new AlertDialog.Builder(ctw);
        }else{
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle(getResources().getString(R.string.Title_select_weight))
                .setSingleChoiceItems(PrefixW, 0, (dialog, which) -> {

                    // The list index 0..2 maps to weight 1..3, so choosing the third item stores
                    // weight 3. The first item is shown as checked and chosenWeight starts at 1 to
                    // match, so pressing OK without a choice stores weight 1.
                    chosenWeight[0] = which + 1;
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, which) -> {

                    setSympWeigth(CaseId, WorkDate, SelectedSymp_id, chosenWeight[0]);
                })
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, which) -> {

                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {

                });

        // The dialog is only created here and the caller shows it. Its OK handler writes to the
        // case, date and rubric id passed to this call.
        adRecorey = builder.create();
    }

    // Очистить result таблицу подготовки результата
    void prepareWorkPrep (){

        // Empties work_prep, then refills it from the rubrics. If clearing fails, the result
        // screen opens at once without a refill.
        db.work_prepDao().clearResult().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer numbCount){
                        // Очистили таблицу // Добавляем лекарства для работы
                        addRemediesToWorkPrep ();
                    }
                    @Override
                    public  void onError(Throwable e){

                        Log.e("clearResult===", "Данные не получены");
                        startActivity(resultScreen);
                    }
                });
    }

    // Добавляем лекарства для работы result код сложный
    void addRemediesToWorkPrep (){
        // Before the rubrics have loaded there is nothing to count.
        if (SympFullList == null) {
            startActivity(resultScreen);
            return;
        }

        // Выбранные симптомы
        List<full_rep_en> SympSelList = new ArrayList<>();

        // Checked positions pick the rubrics. This loop runs over SympFullList's size and indexes
        // SympCheck, so the two are expected to be the same length.
        for (int i=0; i<SympFullList.size(); i++){
            if(SympCheck.get(i)){
                SympSelList.add(SympFullList.get(i));
            }
        }

        List<full_rep_en> SelectedSymptom;

        // Если симптомы не выбраны обходим ли все симптомы
        if (SympSelList.size() == 0) {
            SelectedSymptom = SympFullList;
        } else {
            // Выбранные симптомы
            SelectedSymptom = SympSelList;
        }

        // Подготовительняе массивы
        ArrayList<String> PrepS1 = new ArrayList<>();
        ArrayList<String> PrepS2 = new ArrayList<>();
        ArrayList<String> PrepS3 = new ArrayList<>();

        // Создание result таблицы для клиента

        for (full_rep_en FStS : SelectedSymptom) {

            //Важность симптомов
            int wieghtSymp = 1;

            // The rubric's weight comes from its case row. Only stored weights 2 and 3 change it;
            // any other value counts as 1.
            for (cases_symp SympCur : SympList) {
                if (Integer.parseInt(SympCur.symp_id) == FStS._id)
                {
                    if(SympCur.symp_weight == 2) wieghtSymp  = 2 ;
                    if(SympCur.symp_weight == 3) wieghtSymp  = 3 ;
                }
            }

            // The three lists are reused across rubrics and cleared for each one.
            String[] codes;
            // 3-я подготовка
            PrepS3.clear();
            // 2-я подготовка
            PrepS2.clear();
            // 1-я подготовка
            PrepS1.clear();

            // 1 - я подготовка
            if (FStS.prp1 != null && FStS.prp1.trim().length() > 0) {
                // The comma list is split, and each code is lowercased, trimmed and given an
                // upper-case first letter, so " ARN-M" becomes "Arn-m". Blank pieces are dropped.
                if (FStS.prp1.contains(",")) codes = FStS.prp1.split(",");
                else codes = new String[]{FStS.prp1};
                String working;

                for (String workCode : codes) {
                    working = workCode.toLowerCase().trim();
                    if (working.length() > 0)
                        PrepS1.add(working.replaceFirst(working.substring(0, 1), working.toUpperCase().substring(0, 1)));
                }

                // Group one is written with the rubric's weight, group two with twice it and group
                // three with three times it. A weight-3 rubric thus writes 3, 6 and 9 to its
                // remedies in the three groups.
                updateWorkPrep(PrepS1.toArray(new String[0]), wieghtSymp);
            }

            // 2-я подготовка
            if (FStS.prp2 != null) {
                // Groups one and two are tested differently: group one needs non-blank text, but
                // groups two and three are written whenever the field is non-null. A blank field
                // there still issues a write with an empty array, and that write counts in
                // workPrepUpdates.
                if (FStS.prp2.contains(",")) codes = FStS.prp2.split(",");
                else codes = new String[]{FStS.prp2};

                String working;

                for (String workCode : codes) {
                    working = workCode.toLowerCase().trim();
                    if (working.length() > 0)
                        PrepS2.add(working.replaceFirst(working.substring(0, 1), working.toUpperCase().substring(0, 1)));
                }

                updateWorkPrep(PrepS2.toArray(new String[0]), wieghtSymp * 2);
            }

            // 3-я подготовка
            if (FStS.prp3 != null) {

                if (FStS.prp3.contains(",")) codes = FStS.prp3.split(",");
                else codes = new String[]{FStS.prp3};

                String working;

                for (String workCode : codes) {
                    working = workCode.toLowerCase().trim();
                    if (working.length() > 0)
                        PrepS3.add(working.replaceFirst(working.substring(0, 1), working.toUpperCase().substring(0, 1)));
                }

                updateWorkPrep(PrepS3.toArray(new String[0]), wieghtSymp * 3);
            }
        }
        // If no write was issued, the screen opens here. Otherwise it opens from the last write
        // callback. Those callbacks run on the main thread only after this method returns, so the
        // count cannot reach 0 before every write has been counted.
        if (workPrepUpdates == 0) startActivity(resultScreen);
    }

    // Исправление и добавления лекарств в Work_prep
    void updateWorkPrep(String[] groupPrp, int wieghtSymp){

        // The count rises before subscribing so it is never behind its callbacks. Success and
        // error both lower it, so a failed write still lets the screen open.
        workPrepUpdates++;
        db.work_prepDao().addSympToWorkPrep(groupPrp, wieghtSymp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer numbCount){
                        if (--workPrepUpdates == 0) startActivity(resultScreen);
                    }
                    @Override
                    public  void onError(Throwable e){

                        Log.e("addSympToWorkPrep3===", "Данные не получены");
                        if (--workPrepUpdates == 0) startActivity(resultScreen);
                    }
                });
    }

    // Сохранить настройки перехода из дочерних активити
    void saveSymptomsForCurrCase (){

         // Stores the checks, sets the SaveSymp preference to true and returns to CaseActivity.
         // Unlike the other starts of CaseActivity in this class, no ModeSave extra is sent.
         saveSelected();

        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(APP_PREFERENCES_SAVE_SYMP, true);
        editor.apply();

        // Вызов основной активити для записи дочерних активити
        Intent CaseAc = new Intent(this, CaseActivity.class);
        CaseAc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(CaseAc);
    }
}
