/*
 * Lets the user view and save the diagnosis text of one case for one date. When the view is
 * created, it reads the case id, date, surname, symptom counter and large-text flag from the
 * "rep_settings" preferences. Unless the id is "new", it then loads the matching cases_text row
 * from the database on an io thread and shows its diagnosis in the edit field. The save button
 * asks for confirmation in a dialog whose text size follows the large-text flag, then writes the
 * row back and reports the result in a snackbar. caseText is shared state: the load, or the insert
 * after a failed load, fills it and the update writes it, so a save relies on the load having
 * finished first.
 */
package evreren.homoeopathic_repetory;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.Calendar;

import evreren.homoeopathic_repetory.databinding.FragmentThirdBinding;

public class ThirdFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; the async callbacks check it for null
     * before touching any view.
     */
    private FragmentThirdBinding binding;
    SharedPreferences mSettings;
    String idCase;
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    public static final String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_COUNTER = "counter";
    public static final String APP_PREFERENCES_XL_TXT_SIZE ="XLTxtSize";
    db_rep_en db;
    String xl_text;
    DateFormat df;
    /**
     * Starts as an empty row and is replaced by the loaded row, or filled in and replaced after an
     * insert, before updateCaseText writes its diagnosis back.
     */
    cases_text caseText = new cases_text();
    Calendar calander;

    String TodayDate;
    String date;
    String surname;
    int count = 0;
    AlertDialog ad;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentThirdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSettings = binding.getRoot().getContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // "0" is the fallback when no case id has been stored; only the value "new" skips loading
        // below.
        idCase = mSettings.getString(APP_PREFERENCES_IDCASE,"0");
        db = MyData.getInstance().getDatabase();

        // Only the exact string "Yes" enlarges dialog text; the fallback "No" or any other value
        // keeps the default size.
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        calander = Calendar.getInstance();
        df = android.text.format.DateFormat.getDateFormat(getContext());
        TodayDate = df.format(calander.getTime());
        // Without a stored date, today's date in the device's short date format is used, and that
        // becomes the date the text row is looked up and inserted under.
        date = mSettings.getString(APP_PREFERENCES_DATECASE, TodayDate);
        surname = mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
        count = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);

        // For "new", caseText stays empty and setCasesText is not reached, so the date, name and
        // count labels are left as the layout sets them.
        if (!idCase.equals("new"))  setEditFields();

        binding.fbSave.setOnClickListener(view1 -> {
            // Trimming makes whitespace-only text count as empty, so "   " shows the
            // nothing-to-save snackbar instead of the dialog.
            if (binding.editTextCase.getText().toString().trim().length()>0)
            {
                AlertDFunc();
            }
            else
            {
                Snackbar mySnackbar = Snackbar.make(binding.editTextCase, getResources().getString(R.string.snack_prompth_nothing_save), Snackbar.LENGTH_LONG);
                TextView tv = mySnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                // getDimension returns pixels, hence the pixel unit rather than sp.
                tv.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_25sp));
                mySnackbar.show();
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are not held after the view is destroyed; callbacks that arrive later see null and
        // return early.
        binding = null;
    }

    @SuppressLint("CheckResult")
    void setEditFields()
    {

        // Looks up the single row matching both case id and date; results are delivered on the
        // main thread so views can be touched.
        db.cases_textDao().getTextForCaseToDate(idCase,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<cases_text>() {
                    @Override
                    public void onSuccess(@NonNull cases_text getcaseText) {
                        // The view is gone once the user has left the screen.
                        if (binding == null) return;
                        caseText = getcaseText;
                        if (caseText.diagnosis != null) {
                            binding.editTextCase.setText(caseText.diagnosis);
                        }
                        else
                        {
                            binding.editTextCase.setText("");
                        }

                    }
                    @Override
                    public void onError(@NonNull Throwable e) {

                        // No text row for this case and date yet (a new case gets one only for
                        // the date it is added on): add the date's row, so that saving updates it.
                        Log.e("setEditFields===",e.toString());
                        // The stored id is a string, so it is parsed into the row's integer
                        // case_id.
                        caseText.case_id = Integer.parseInt(idCase);
                        caseText.date = date;
                        caseText.diagnosis = "";
                        caseText.interview = "";
                        // After inserting, the row is read back by case id and date, so that
                        // caseText is replaced by the row as stored before any later update.
                        db.cases_textDao().insert(caseText).flatMap(id -> db.cases_textDao().checkTextExistCaseDate(idCase, date))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(row -> caseText = row, error -> Log.e("insertText===", error.toString()));
                    }

                });
        // Runs right after subscribing without waiting for the query, since the header labels come
        // from the preference values only.
        setCasesText();
    }

    @SuppressLint("CheckResult")
    void updateCaseText()
    {

        // Only the diagnosis is taken from the screen; the other fields keep what the load or
        // insert put there.
        caseText.diagnosis = binding.editTextCase.getText().toString();

        db.cases_textDao().update(caseText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer numb) {
                        if (binding == null) return;
                        // No row updated means nothing was written.
                        Snackbar mySnackbar = Snackbar.make(binding.editTextCase, getResources().getString(numb > 0 ? R.string.snack_prompth_saved : R.string.snack_prompth_not_saved),Snackbar.LENGTH_LONG);
                        TextView tv = mySnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                        tv.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_25sp));
                        mySnackbar.show();

                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("updateCase===","Данные не получены");

                    }

                });
    }

    void AlertDFunc()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.TitleD));
        builder.setMessage(getResources().getString(R.string.PromptSaveChanges))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, which) -> {
                    // The update runs only from the positive button; the negative button and
                    // cancelling just close the dialog.
                    updateCaseText();


                })
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, id) -> {


                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {

                });
        ad = builder.create();
        ad.show();
        // Called after show(), when the dialog's message view and buttons exist to be resized.
        changeAlerDialogueTextSize(ad);
    }

    void changeAlerDialogueTextSize(AlertDialog dialog)
    {
        TextView textView = dialog.findViewById(android.R.id.message);
        Button btn_no = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button btn_ok= dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        if (xl_text.equals("Yes"))
        {
            textView.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
            btn_ok.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
            btn_no.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));

        }
        else
        {
            textView.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
            btn_no.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
            btn_ok.setTextSize(COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));


        }

    }

    void setCasesText()
    {

        binding.CaseDateT.setText(date);
        binding.CaseNameT.setText(surname);
        // The count is passed to the format string as text; for example, a count of 3 fills "3"
        // into the resource's placeholder.
        binding.CaseSymp.setText(getString(R.string.ShowSimButtonTextS,String.valueOf(count)));

    }


}
