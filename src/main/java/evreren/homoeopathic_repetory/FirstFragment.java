/*
 * Shows the stored patient cases as a filterable list and a header with the current case's
 * surname, working date and symptom count, all kept in the "rep_settings" shared preferences.
 * onViewCreated reads those preferences and starts getCasesList. That chain runs buildCasesList,
 * then setCasesText, then getCountSymp, and ends in ChangeContSym, which fills in the header.
 * Every database call runs on the io scheduler and delivers its result on the main thread, so
 * callbacks that touch the view first check that binding is still set. Tapping a row makes it the
 * current case, tapping it again opens a menu to add, edit, delete, clear, pick a date or copy
 * symptoms. Each deletion chain ends in ClearCasesData, which resets the current case.
 */
package evreren.homoeopathic_repetory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import evreren.homoeopathic_repetory.databinding.FragmentFirstBinding;

public class FirstFragment extends Fragment {
    private FragmentFirstBinding binding;
    db_rep_en db;
    /**
     * Name of the preferences file, and the keys it holds. Every read and write in this class goes
     * through these constants.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_COUNTER = "counter";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    /**
     * Set to true before navigating to add a new case and to false before navigating to edit the
     * current one.
     */
    public static final String APP_PREFERENCES_ADD = "AddCase";
    /**
     * Only the value "Yes" selects the larger text sizes, icons and popup style. Any other value,
     * including the default "No", selects the normal ones.
     */
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";
    public static final String APP_PREFERENCES_SAVE_SYMP = "SaveSymp";
    /**
     * The default "No" makes checkCasesNumb apply the case limit.
     */
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";

    /**
     * Parallel lists rebuilt together in buildCasesList. Index i holds a row's display text ("id.
     * surname name birth") and whether that row is the current case.
     */
    ArrayList<String> CaseInfo = new ArrayList<>();
    ArrayList<Boolean> CaseSelected = new ArrayList<>();
    SharedPreferences mSettings;
    AlertDialog.Builder builder;
    Integer mCounter;
    Calendar calander;
    DateFormat df;
    String TodayDate;
    /**
     * idCase and dateC follow the current case as stored in preferences. idCaseCur and dateCur
     * keep the case and date that were current before the last row tap, and they are the source
     * when symptoms are copied.
     */
    String idCase;
    String dateC;
    String surnameC;
    String idCaseCur;
    String dateCur;
    Context contextCases;
    AlertDialog adCases;
    SympleAdapter recyclerViewAdapter;
    String xl_text;
    /**
     * Enables the save-symptoms menu item. It is cleared both here and in preferences after a save
     * succeeds.
     */
    Boolean SaveSymp;
    String Subscribed;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The layout is inflated without being attached to the container, and the fragment's root
        // view is returned.
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        // The screen opens with the search field unfocused.
        binding.SearchView.clearFocus();
      return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        db = MyData.getInstance().getDatabase();

        // These are the first reads. setCasesText reloads idCase, dateC and the surname each time
        // the header is refreshed.
        mSettings = binding.getRoot().getContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");
        SaveSymp = mSettings.getBoolean(APP_PREFERENCES_SAVE_SYMP, false);
        idCase=mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        dateC=mSettings.getString(APP_PREFERENCES_DATECASE, "");
        idCaseCur=mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        dateCur=mSettings.getString(APP_PREFERENCES_DATECASE, "");

        calander = Calendar.getInstance();
        // Uses the device's locale date format. TodayDate is the exact string stored as a symptom
        // date, so matching symptoms to today only works while this format stays the same.
        df = android.text.format.DateFormat.getDateFormat(getContext());
        TodayDate=df.format(calander.getTime());

        // The list arrives asynchronously, so the rows and header are empty until buildCasesList
        // runs.
        getCasesList();
        if (xl_text.equals("Yes")) {
            binding.imageAdd.setImageResource(R.mipmap.plus);
        } else {
            binding.imageAdd.setImageResource(R.mipmap.ic_plus);
        }

        // The add button does not navigate at once; it first counts the cases in checkCasesNumb.
        binding.imageAdd.setOnClickListener(vw -> {checkCasesNumb();});
    }
    /**
     * One listener instance is reused by every adapter that buildCasesList creates. It reads the
     * shared fields at the moment of the tap.
     */
    private final View.OnClickListener onItemClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            TextView itemNumber = view.findViewById(R.id.text1);
            // Tapping the row that is already selected opens the case menu. Tapping any other row
            // makes it the current case. The row's flag is found by its text, as the list may be
            // filtered.
            if (Boolean.TRUE.equals(CaseSelected.get(CaseInfo.indexOf(itemNumber.getText().toString())))) {
                showPopupCaseManage(binding.imageAdd);
            } else {
            if (itemNumber != null) {
                // The outgoing case and date are captured before the new ones are written.
                // getSelectedSympCurr later copies symptoms from that previous case.
                idCaseCur = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
                dateCur = mSettings.getString(APP_PREFERENCES_DATECASE, "");
                String Result = itemNumber.getText().toString();
                Editor editor = mSettings.edit();
                // Parses the row text. For "12. Smith John", the id is the text before the first
                // "." ("12"). The surname search begins two characters after the dot to skip the
                // space that follows it, and finds the next space at index 9. substring(3, 9)
                // gives " Smith", with its leading space kept. Only the first word of a multi-word
                // surname is stored.
                editor.putString(APP_PREFERENCES_IDCASE, Result.substring(0, Result.indexOf(".")));
                editor.putString(APP_PREFERENCES_SURNAMECASE, Result.substring(Result.indexOf(".") + 1, Result.indexOf(" ", Result.indexOf(".") + 2)));
                // Switching to another case also moves the working date to today.
                editor.putString(APP_PREFERENCES_DATECASE, TodayDate);
                editor.apply();
                idCase = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
                dateC = mSettings.getString(APP_PREFERENCES_DATECASE, "");
                // Rebuilding the list moves the highlight to the new case and refreshes the header
                // through setCasesText.
                getCasesList();
            }
        }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, binding is null. Callbacks that finish later return early
        // when they see this.
        binding = null;
    }

    void getCasesList(){
        // Loads every case row. Any error is only logged, which leaves the list as it was.
        db.casesDao().getAllCases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases>>() {
                    @Override
                    public void onSuccess(@NonNull List<cases> value) {
                        buildCasesList(value);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getCountSympCASE===", "Данные не получены");
                    }}
                );
    }
    void buildCasesList(List<cases> cases){
        // The view is gone once the user has left the screen before a query returned.
        if (binding == null) return;
        CaseInfo.clear();
        CaseSelected.clear();
        // setCasesText runs before the rows are built because it reloads idCase from preferences.
        // The selection flags below compare against that fresh value.
        setCasesText();
        for(cases mCurCase:cases){
            StringBuilder sampleString = new StringBuilder();
            sampleString.append(mCurCase._id).append(". ");
            sampleString.append(mCurCase.surname).append(" ");
            // A missing name adds nothing and a missing birth adds a space. Either way the row
            // keeps the "id. surname " prefix, including the space after the surname that the
            // click parsing searches for.
            if(mCurCase.name!=null){ sampleString.append(mCurCase.name);} else {sampleString.append("");}
            sampleString.append(" ");
            if(mCurCase.birth!=null){ sampleString.append(mCurCase.birth);} else {sampleString.append(" ");}

            CaseInfo.add(sampleString.toString());
            // The numeric id is converted to text to match the stored string id. With the default
            // "0" and no case of that id, no row is flagged.
            if(String.valueOf(mCurCase._id).equals(idCase)){CaseSelected.add(true);
            }else{CaseSelected.add(false);}
        }

    // The adapter gets the lists themselves and the text-size setting, and a new adapter replaces
    // the old one on every rebuild.
    recyclerViewAdapter = new SympleAdapter(CaseInfo, CaseSelected, xl_text);
        binding.listOfCases.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listOfCases.setAdapter(null);
        binding.listOfCases.setAdapter(recyclerViewAdapter);

// attach the click listener to the adapter's items
    recyclerViewAdapter.setOnItemClickListener(onItemClickListener);
    // Each edit of the search field reruns the filter over the full CaseInfo list.
    binding.SearchView.addTextChangedListener(new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,int after) { }

        @Override
        public void afterTextChanged(Editable s) { filter(s.toString());}
    });

    }
   /**
    * Matches case-insensitively on the whole row text, so typing an id, surname, name or birth
    * date all work. Empty text matches every row. CaseInfo itself is never shortened, which keeps
    * the click lookup by text working on a filtered list. The cast holds because temp was created
    * as an ArrayList.
    */
   void filter(String text) {
        List<String> temp = new ArrayList();
        for(String d: CaseInfo){
            if(d.toLowerCase().contains(text.toLowerCase())){temp.add(d);}
        }

         if(recyclerViewAdapter!=null){
        recyclerViewAdapter.filterList((ArrayList<String>) temp);}
    }
    /**
     * Refreshes the header from preferences. The date defaults to today and the surname to the
     * no_name string. It then starts the symptom count for that case and date.
     */
    void setCasesText(){
        if (binding == null) return;
        contextCases = binding.getRoot().getContext();
        // Also stores the context that AlertDCases later uses to build its dialog.
        mSettings = contextCases.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        idCase=mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        dateC=mSettings.getString(APP_PREFERENCES_DATECASE, TodayDate);
        surnameC=mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
        binding.CaseNameC.setText(surnameC);
        if (xl_text.equals("Yes")) {
            binding.CaseNameC.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            binding.CaseNameC.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
        getCountSymp(idCase, dateC);
}
    /**
     * Counts symptom rows for the given case and date. The result is passed to ChangeContSym with
     * that same date.
     */
    private void getCountSymp(String idC, String workDate) {
        db.cases_sympDao().getSympQuantByCaseIdDate(idC, workDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer value) {
                        ChangeContSym(value, workDate);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getCountSympCASE===", "Данные не получены");
                    }}
                );
    }

    /**
     * Stores the symptom count iSc as the counter and sets the date, the start button and the text
     * sizes from it. Nothing is done once the view is gone.
     */
    void ChangeContSym(int iSc, String date){
        if (binding == null) return;
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(APP_PREFERENCES_COUNTER, iSc);
        mCounter = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        binding.CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(mCounter)));
        // A zero count moves the working date back to today and hides the start button. For
        // example, choosing a date with no symptoms shows today's date instead. A non-zero count
        // keeps the given date and shows a start button that opens the symptom list.
        if(iSc==0){
            editor.putString(APP_PREFERENCES_DATECASE, TodayDate);
            binding.imageStart.setVisibility(View.INVISIBLE);
            binding.CaseDateC.setText(TodayDate);
                binding.imageStart.setVisibility(View.INVISIBLE);
        }else {
            binding.imageStart.setVisibility(View.VISIBLE);
            editor.putString(APP_PREFERENCES_DATECASE, date);
            binding.CaseDateC.setText(date);
            if (xl_text.equals("Yes")) {
                binding.imageStart.setImageResource(R.mipmap.play);
            } else {
                binding.imageStart.setImageResource(android.R.drawable.ic_media_play);
            }
            // The listener checks mCounter when it is tapped rather than when it is set. It acts
            // only while the counter is above zero.
            binding.imageStart.setOnClickListener(vw -> {
                if (mCounter > 0) {
                    Context context = binding.getRoot().getContext();
                    Intent intent = new Intent(context, SympListActivity.class);
                    // If the symptom-list activity is already in the task, the activities above it
                    // are closed and it is brought forward, rather than a second copy being
                    // started.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
        if (xl_text.equals("Yes")) {
            binding.CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.CaseDateC.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            binding.CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.CaseDateC.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
        // Writes the counter and the date in one apply. The counter is then read back so the
        // button shows the new count.
        editor.apply();
        mCounter = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        binding.CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(mCounter)));
    }
    /**
     * The menu only opens after the selected row is tapped. setCasesText has run by then, so
     * idCase, dateC, surnameC and contextCases are set.
     */
    private void showPopupCaseManage(final View v) {
        ContextThemeWrapper wrapper = null;
        wrapper = new ContextThemeWrapper(getContext(), R.style.popupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, v);
        popup.getMenuInflater().inflate(R.menu.popup_case_menu, popup.getMenu());
        // Enables the item at position 7 of the menu resource. This depends on the order of items
        // in popup_case_menu.
        popup.getMenu().getItem(7).setEnabled(SaveSymp);
        // One editor serves every menu choice while this popup exists.
        Editor editor = mSettings.edit();
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_add_new_case:
                    editor.putBoolean(APP_PREFERENCES_ADD, true);
                    editor.apply();
                    NavHostFragment.findNavController(FirstFragment.this)
                            .navigate(R.id.action_FirstFragment_to_SecondFragment);
                    break;
                case R.id.action_edit_case:
                    editor.putBoolean(APP_PREFERENCES_ADD, false);
                    editor.apply();
                    NavHostFragment.findNavController(FirstFragment.this)
                            .navigate(R.id.action_FirstFragment_to_SecondFragment);
                    break;
                case R.id.action_delete_case_ondate:
                    // Only an empty id shows the "select a case" snackbar. Any other id goes on to
                    // the confirmation dialog.
                    if(idCase.length()>0) {AlertDCases("delete");}else{
                        // The snackbar text is enlarged by finding its text view and setting the
                        // text_size_25sp dimension in pixels.
                        Snackbar snackbar = Snackbar.make(binding.imageAdd, getResources().getString(R.string.toast_select_case), Snackbar.LENGTH_SHORT);
                        View view = snackbar.getView();
                        TextView textView = view.findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        snackbar.show();
                    }
                    break;
                case R.id.action_delete_case_all:
                    if(idCase.length()>0) {AlertDCases("deleteAll");}else{
                        Snackbar snackbar = Snackbar.make(binding.imageAdd, getResources().getString(R.string.toast_select_case), Snackbar.LENGTH_SHORT);
                        View view = snackbar.getView();
                        TextView textView = view.findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        snackbar.show();
                    }
                    break;

                case R.id.action_clear_case:
                    ClearCasesData();
                        break;

                case R.id.action_select_date:
                    getDateList();
                    break;

                case R.id.action_view_diagnosis:
                    // The diagnosis screen opens only when a case other than the default "0" is
                    // current.
                    if(!idCase.equals("0")) {
                        NavHostFragment.findNavController(FirstFragment.this)
                                .navigate(R.id.action_FirstFragment_to_ThirdFragment);
                    }else{
                        Snackbar snackbar = Snackbar.make(binding.imageAdd, getResources().getString(R.string.toast_select_case), Snackbar.LENGTH_SHORT);
                        View view = snackbar.getView();
                        TextView textView = view.findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        snackbar.show();
                    }
                    break;

                case R.id.action_save_symptoms:
                    saveSymptomsForCurrCase();
                    break;
            }

            return false;
        });
        popup.show();
    }

    /**
     * "delete" asks about the current case's data on dateC. "deleteAll" passes an empty date,
     * which delCase treats as deleting the whole case. Any other mode shows a dialog with no
     * message whose OK button does nothing.
     */
    void AlertDCases(String Mode){
        builder = new AlertDialog.Builder(contextCases);
        builder.setTitle(getResources().getString(R.string.TitleD));
        if(Mode.equals("delete")) {
            builder.setMessage(getResources().getString(R.string.PromptDelCaseDate) +" "+ surnameC +" on "+dateC+"?");
        }
        if(Mode.equals("deleteAll")) {
           builder.setMessage(getResources().getString(R.string.PromptDeleteCase) +" "+ surnameC +"?");
        }
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton((getResources().getString(R.string.ButtonOkD)), (dialogInterface, i) -> {
            if(Mode.equals("delete")) {
                delCase(idCase, dateC);
            }
            if(Mode.equals("deleteAll")) {
                delCase(idCase, "");
            }

        });
        builder.setNegativeButton((getResources().getString(R.string.ButtonNoD)), (dialogInterface, i) -> {
        });
        builder.setCancelable(true);
        builder.setOnCancelListener(dialogInterface -> {

        });

        adCases = builder.create();
        adCases.show();
        // The sizes are changed after show(), because the dialog's message view and buttons are
        // only created then.
        changeAlerDialogueTextSize(adCases);
    }
    /**
     * Resets the current case to "0", with the no_name surname and a counter of 0. The working
     * date becomes the first date returned for id "0", or today if there is none. The header and
     * list are then refreshed.
     */
    private void ClearCasesData() {
        db.cases_sympDao().getDatesForCaseId("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<String[]>() {
                    @Override
                    public void onSuccess(@NonNull String[] value) {
                        if(value.length>0) {
                            Editor editor = mSettings.edit();
                            editor.putInt(APP_PREFERENCES_COUNTER, 0);
                            editor.putString(APP_PREFERENCES_IDCASE, "0");
                            editor.putString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
                            editor.putString(APP_PREFERENCES_DATECASE, value[0]);
                            editor.apply();
                            setCasesText();
                            getCasesList();
                        }else{
                            Editor editor = mSettings.edit();
                            editor.putInt(APP_PREFERENCES_COUNTER, 0);
                            editor.putString(APP_PREFERENCES_IDCASE, "0");
                            editor.putString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
                            editor.putString(APP_PREFERENCES_DATECASE, TodayDate);
                            editor.apply();
                            setCasesText();
                            getCasesList();
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getCountSympCASE===", "Данные не получены");
                    }}
                );

    }
    /**
     * A non-empty id and date delete only that date's data. A non-empty id with an empty date
     * deletes the whole case. An empty id does nothing.
     */
    private void delCase(String idCase, String date) {
        if(idCase.length()>0&&date.length()>0) {delCaseTextIdDate(idCase, date);}
        if(idCase.length()>0&&date.length()==0) {delTextCaseById(idCase);}
    }
    /**
     * Runs in order: the case's text rows, then the case row, then a reset of the current case.
     * Each step starts only after the one before it succeeds. A failure is logged and stops the
     * chain.
     */
    void delTextCaseById(String idCase){
        db.cases_textDao().deleteTextByCaseId(idCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer value) {
                        delCaseById(idCase);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("delTextCaseById===", "Данные не получены");
                    }
                });
    }
    void delCaseById(String idCase){
        db.casesDao().deleteCaseById(idCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer value) {
                        ClearCasesData();
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("deleteCaseById===", "Данные не получены");
                    }
                });
    }

    /**
     * Runs in order: the diagnosis text for the case and date, then that date's symptom rows, then
     * a reset. The case row itself is kept.
     */
    void delCaseTextIdDate(String idCase, String date){
        db.cases_textDao().deleteDiagnosis(idCase, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(@NonNull Integer value) {
                delCaseSympIdDate(idCase, date);
            }
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("delCaseTextIdDate===", "Данные не получены");
            }
        });
    }
    void delCaseSympIdDate(String idCase, String date){
        db.cases_sympDao().delSympCaseIdDate(idCase,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer value) {
                        ClearCasesData();
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("delSympCaseIdDate===", "Данные не получены");
                    }
                });
    }
    /**
     * Applies the chosen text size to the dialog's message and both buttons. It expects a dialog
     * that is already shown, with both buttons set.
     */
    void changeAlerDialogueTextSize(AlertDialog adC){

        TextView textView = adC.findViewById(android.R.id.message);
        Button b_cancel = adC.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button b_OK = adC.getButton(AlertDialog.BUTTON_POSITIVE);
        if (xl_text.equals("Yes")) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            b_OK.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            b_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            b_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            b_OK.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
    }

    /**
     * Fetches the dates on which the current case has symptom rows, and shows them as a popup for
     * choosing a date.
     */
    void getDateList(){
        db.cases_sympDao().getDatesForCaseId(idCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<String[]>() {
                    @Override
                    public void onSuccess(@NonNull String[] value) {
                        createDateArr(value);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getDatesForCaseId===", "Данные не получены");
                    }}
                );
    }
    /**
     * Adds today if it is missing, so a new session date can always be chosen. For example, dates
     * A and B without today become A, B and today. The list is then sorted in descending order of
     * the formatted date strings, which is string order and not date arithmetic.
     */
    private void createDateArr(String[] date_Symp){
        ArrayList<String> dateSymp = new ArrayList<>();
        if (date_Symp.length > 0) {
            dateSymp.addAll(Arrays.asList(date_Symp));
        }
        if (!dateSymp.contains(TodayDate)){dateSymp.add(TodayDate);}
        Collections.sort(dateSymp, Collections.reverseOrder());
        BuildDatesPopup(dateSymp);
    }
    /**
     * The popup is anchored on the symptom-count text. Picking an item stores its title as the
     * working date, and setCasesText then recounts symptoms for that date.
     */
    void BuildDatesPopup(ArrayList<String> dateSymp){
        if (binding == null) return;
        ContextThemeWrapper wrapper = null;
        if (xl_text.equals("Yes")) {
            wrapper = new ContextThemeWrapper(getContext(), R.style.popupMenuStyleXL);
        } else {
            wrapper = new ContextThemeWrapper(getContext(), R.style.popupMenuStyle);
        }
        PopupMenu popup = new PopupMenu(wrapper, binding.CaseSymp);
        for (String item : dateSymp) {
            popup.getMenu().add(item);
        }
        popup.setOnMenuItemClickListener(item -> {
            Editor editor = mSettings.edit();
            editor.putString(APP_PREFERENCES_DATECASE, item.getTitle().toString());
            editor.apply();
            setCasesText();

            return false;
        });
        popup.show();
    }

    /**
     * Counts the cases before allowing an add. The limit comes from the cases_number_ads string
     * resource, so a non-numeric value there would make parseInt throw. With a limit of 3 and 3
     * cases stored, an unsubscribed user sees the limit snackbar. Otherwise the add flag is set
     * and the edit screen opens.
     */
    void checkCasesNumb(){
        db.casesDao().getCasesQuant()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer value) {
                       if (binding == null) return;
                       if (Subscribed.equals("No") && value >= Integer.parseInt(getResources().getString(R.string.cases_number_ads))){
        Snackbar snackbar = Snackbar.make(binding.imageAdd, getResources().getString(R.string.toast_limited_number_case)+" "+getResources().getString(R.string.cases_number_ads)+".", Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
        snackbar.show();
                }else{
                    Editor editor = mSettings.edit();
                editor.putBoolean(APP_PREFERENCES_ADD, true);
                editor.apply();
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
                    }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getDatesForCaseId===", "Данные не получены");
                    }}
                );
    }
    /**
     * Asks for confirmation. Only the OK button starts the copy; cancelling or pressing No does
     * nothing.
     */
    void saveSymptomsForCurrCase(){
        builder = new AlertDialog.Builder(binding.getRoot().getContext());
        builder.setTitle(getResources().getString(R.string.TitleD))
                .setMessage(getResources().getString(R.string.PromptSaveSymp))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton((getResources().getString(R.string.ButtonOkD)), (dialogInterface, i) -> {
                    getSelectedSympCurr();
                })
                .setNegativeButton((getResources().getString(R.string.ButtonNoD)), (dialogInterface, i) -> {
                })
                .setCancelable(true)
                .setOnCancelListener(dialogInterface -> {
                });
        builder.create().show();
    }
    /**
     * Reads the symptoms of the case and date that were current before the last row tap, and
     * collects their symptom ids. An empty result ends the copy with no message.
     */
    void getSelectedSympCurr(){
        db.cases_sympDao().getSelectedSymp(idCaseCur, dateCur)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(@NonNull List<cases_symp> cases_symps) {
                        if(cases_symps.size()>0){
                            ArrayList<String> selectedSymp=new ArrayList<>();
                            for(cases_symp idS: cases_symps){
                                selectedSymp.add(idS.symp_id);
                            }
                           checkExistSymp(selectedSymp);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getSympCaseList===", "Данные не получены");
                    }

                });
    }
    /**
     * Removes ids the current case already has for today, so no row is inserted twice. For
     * example, selected [a, b, c] with existing [b] inserts [a, c]. When nothing exists yet, every
     * selected id is inserted.
     */
    void checkExistSymp(ArrayList<String> selectedSymp){
        db.cases_sympDao().checkSymExistCaseDate(idCase, TodayDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(@NonNull List<String> existSymp) {
                        if(existSymp.size()>0){
                            ArrayList<String>finalList=new ArrayList<>();
                            for(int i=0; i<selectedSymp.size(); i++){
                                  if(!existSymp.contains(selectedSymp.get(i))){
                                      finalList.add(selectedSymp.get(i));
                                  }
                            }
                            saveSymptoms(finalList);
                        }else{saveSymptoms(selectedSymp);}

                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("clearResult===", "Данные не получены");
                    }

                });
    }
    /**
     * Each new row links one symptom id to the current case under today's date. After a successful
     * insert, the save flag is cleared in preferences and in the field, which disables the menu
     * item, and the header is refreshed so the count includes the new rows.
     */
    void saveSymptoms(ArrayList<String> idArrList){
        List<cases_symp> id_and_date = new ArrayList<>();
        for(String s:idArrList) {
            cases_symp caseSymps = new cases_symp();
            caseSymps.case_id = idCase;
            caseSymps.symp_id = s;
            caseSymps.date = TodayDate;
            id_and_date.add(caseSymps);
        }
        db.cases_sympDao().insertAll(id_and_date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Long>>() {
                    @Override
                    public void onSuccess(@NonNull List<Long> longs) {
                        if (binding == null) return;
                        Snackbar snackbar = Snackbar.make(binding.listOfCases, getResources().getString(R.string.snack_prompth_saved), Snackbar.LENGTH_SHORT);
                        View view = snackbar.getView();
                        TextView textView = view.findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        snackbar.show();
                        Editor editor = mSettings.edit();
                        editor.putBoolean(APP_PREFERENCES_SAVE_SYMP, false);
                        editor.apply();
                        SaveSymp=false;
                        setCasesText();

                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("insertAllSymp===", "Данные не получены");
                    }
                });
    }
}
