/*
 * Edits the details of one patient case, either a new one or the one whose id is stored in the
 * shared preferences file. onViewCreated reads the id, the add-or-update flag, the text-size
 * choice and the case date from preferences, then sizes the fields and, in update mode, fills them
 * from the database. Saving needs a non-blank surname and a confirmation. It then either updates
 * the case row or runs three asynchronous steps in a chain: insert the case, fetch the highest
 * case id, and insert a text row for that id. Database work runs on the io scheduler, and its
 * callbacks return on the main thread, where they check that the view still exists.
 */
package evreren.homoeopathic_repetory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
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

import evreren.homoeopathic_repetory.databinding.FragmentSecondBinding;

public class SecondFragment extends Fragment {

    /**
     * Name of the preferences file. StartActivity opens the same file through this constant, so
     * both screens share these keys.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    public static final String APP_PREFERENCES_ADD = "AddCase";
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";
    db_rep_en db;
    String idCase;
    String TodayDate;
    Calendar calander;
    DateFormat df;
    /**
     * True when saving must insert a new case rather than update the case with id idCase. It can
     * change at runtime: it becomes true when loading the case fails and false after an insert
     * chain succeeds.
     */
    Boolean AddCase;
    String xl_text;
    SharedPreferences mSettings;
    /**
     * Date shown in the form and stored with a new case text row. It falls back to today's date
     * when preferences hold none.
     */
    String date;
    AlertDialog ad;

    /**
     * Non-null only from onCreateView to onDestroyView, which is why the asynchronous callbacks
     * test it before touching views.
     */
    private FragmentSecondBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentSecondBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Быстрые настройки
        mSettings = binding.getRoot().getContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        //Id случая
        idCase = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        //Mode first add or update
        AddCase = mSettings.getBoolean(APP_PREFERENCES_ADD, false);
        db = MyData.getInstance().getDatabase();
        // размер текста
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");
        //Дата
        calander = Calendar.getInstance();
        // Uses the device locale's short date format, so the shape of TodayDate depends on user
        // settings. TodayDate is the default for the case date.
        df = android.text.format.DateFormat.getDateFormat(getContext());
        TodayDate = df.format(calander.getTime());
        //Дата случая
        date = mSettings.getString(APP_PREFERENCES_DATECASE, TodayDate);

        // Only the exact string "Yes" selects the large size; any other stored value, including
        // the "No" default, gives the normal size. getDimension returns pixels, hence
        // COMPLEX_UNIT_PX.
        if (xl_text.equals("Yes")) {
            binding.iDText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.dateEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.surnameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.birthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.addressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.occupationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.mobileText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            binding.emailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            binding.iDText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.dateEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.surnameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.birthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.addressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.occupationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.mobileText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            binding.emailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
        // In update mode the fields are filled asynchronously, so the form shows the layout's
        // defaults until the lookup finishes.
        if (!AddCase) {
            setEditFields();
        }
        binding.fbSave.setOnClickListener(view1 -> {
            // save data in object and insert it in cases
            if ((binding.surnameText.getText().toString().trim().length() > 0)) {
                AlertDFunc();
            } else {
                Snackbar snackbar = Snackbar
                        .make(binding.emailText, getResources().getString(R.string.snack_prompth_surname), Snackbar.LENGTH_LONG);
                // Enlarges the Snackbar's own message view, found by the Material library's id, to
                // the 25sp dimension.
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                snackbar.show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no views after they are destroyed. Callbacks that arrive
        // later see null and skip their view work.
        binding = null;
    }

    /**
     * Loads the case with id idCase and copies its fields into the form, and also shows the id and
     * the date read from preferences.
     */
    void setEditFields(){ db.casesDao().getCaseById(idCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSingleObserver<cases>() {
                @Override
                public void onSuccess(cases Case) {
                    // The view is gone once the user has left the screen.
                    if (binding == null) return;
                    binding.iDText.setText(idCase);
                    binding.dateEdit.setText(date);
                    binding.nameText.setText(Case.name);
                    binding.surnameText.setText(Case.surname);
                    binding.birthText.setText(Case.birth);
                    binding.addressText.setText(Case.addres);
                    binding.occupationText.setText(Case.occupation);
                    binding.mobileText.setText(Case.mobile);
                    binding.emailText.setText(Case.email);
                    // A null sex, or any value other than the male string resource, checks the
                    // female button. The marital status below follows the same pattern and
                    // defaults to unmarried. The comparison uses localized resource text, so it
                    // matches only values saved under the same strings.
                    if (Case.sex != null) {
                        if (Case.sex.equals(getResources().getString(R.string.male))) {
                            binding.maleButton.setChecked(true);
                        } else {
                            binding.femaleButton.setChecked(true);
                        }
                    } else {
                        binding.femaleButton.setChecked(true);
                    }
                    if (Case.married != null) {
                        if (Case.married.equals(getResources().getString(R.string.married))) {
                            binding.radioMarried.setChecked(true);
                        } else {
                            binding.radioUnmarried.setChecked(true);
                        }
                    } else {
                        binding.radioUnmarried.setChecked(true);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // With no case to edit, the form stays empty and saving adds it as a new case.
                    Log.e("getCountSympCASE===", "Данные не получены");
                    AddCase = true;
                }
            });
    }

    /**
     * First step of adding a case. It builds a cases row from the form, maps the radio buttons to
     * the same string resources that setEditFields compares against, and inserts the row. On
     * success it moves on to getMaxCaseid.
     */
    void insertCase(){
        cases Cases = new cases();
        Cases.name = binding.nameText.getText().toString();
        Cases.surname = binding.surnameText.getText().toString();
        Cases.birth =  binding.birthText.getText().toString();
        Cases.addres = binding.addressText.getText().toString();
        Cases.occupation = binding.occupationText.getText().toString();
        Cases.mobile = binding.mobileText.getText().toString();
        Cases.email = binding.emailText.getText().toString();
        if (binding.radioMarried.isChecked()) {
            Cases.married = getResources().getString(R.string.married);
        } else {
            Cases.married = getResources().getString(R.string.unmarried);
        }
        if (binding.maleButton.isChecked()) {
            Cases.sex = getResources().getString(R.string.male);
        } else {
            Cases.sex = getResources().getString(R.string.female);
        }
        db.casesDao().insert(Cases)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long rowId) {
                        // The returned row id is not passed on; getMaxCaseid looks up the id for
                        // the text row instead.
                        getMaxCaseid();
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCountSympCASE===", "Данные не получены");
                    }
                });
    }

    /**
     * Second step: asks the DAO for the highest case id and hands it to insertText as the id of
     * the case just inserted.
     */
    void getMaxCaseid(){
        db.casesDao().getMaxCaseId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer idCase) {
                        insertText(idCase);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCountSympCASE===", "Данные не получены");
                    }
                });
    }

    /**
     * Third step: creates the case's text row, linked through case_id, with the form date and
     * empty diagnosis and interview.
     */
    void insertText(Integer idCase){
        cases_text caseText = new cases_text();
        caseText.case_id = idCase;
        caseText.date = date;
        caseText.diagnosis = "";
        caseText.interview = "";
        db.cases_textDao().insert(caseText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long rowId) {
                        // After both inserts succeed, the stored mode and the form are switched
                        // to edit the new case, so saving again updates it.
                        SharedPreferences.Editor editor = mSettings.edit();
                        // Written before the binding check, so the mode is saved even if the view
                        // is already gone.
                        editor.putBoolean(APP_PREFERENCES_ADD, false);
                        editor.apply();
                        AddCase = false;
                        if (binding == null) return;
                        // updateCase later reads the primary key from this field, so showing the
                        // new id here is what lets the next save update this row.
                        binding.iDText.setText(String.valueOf(idCase));
                        Snackbar snackbar = Snackbar
                                .make(binding.emailText, getResources().getString(R.string.snack_prompth_saved), Snackbar.LENGTH_LONG);
                        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        snackbar.show();
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCountSympCASE===", "Данные не получены");
                    }
                });
    }

    /**
     * Saves the form over an existing row and takes its primary key from the id text field, not
     * from idCase. For example, "12" becomes 12; Integer.parseInt throws NumberFormatException if
     * the field is empty or not a number.
     */
    void updateCase(){
        cases Cases = new cases();
        Cases._id = Integer.parseInt(binding.iDText.getText().toString());
        Cases.name = binding.nameText.getText().toString();
        Cases.surname = binding.surnameText.getText().toString();
        Cases.birth =  binding.birthText.getText().toString();
        Cases.addres = binding.addressText.getText().toString();
        Cases.occupation = binding.occupationText.getText().toString();
        Cases.mobile = binding.mobileText.getText().toString();
        Cases.email = binding.emailText.getText().toString();
        if (binding.maleButton.isChecked()) {
            Cases.sex = getResources().getString(R.string.male);
        } else {
            Cases.sex = getResources().getString(R.string.female);
        }
        if (binding.radioMarried.isChecked()) {
            Cases.married = getResources().getString(R.string.married);
        } else {
            Cases.married = getResources().getString(R.string.unmarried);
        }

        db.casesDao().update(Cases)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer numb) {
                        if (binding == null) return;
                        Snackbar snackbar = Snackbar
                                .make(binding.emailText, getResources().getString(R.string.snack_prompth_saved), Snackbar.LENGTH_LONG);
                        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        snackbar.show();
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("updateCase===", "Данные не получены");
                    }
                });
    }


    /**
     * Only the positive button saves. It picks insertCase or updateCase from AddCase as it stands
     * when the button is pressed. The negative button and cancelling just close the dialog.
     */
    void AlertDFunc(){
        // диалоговое окно для подтверждения сохранения данных
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.TitleD));  // заголовок
        builder.setMessage(getResources().getString(R.string.PromptSaveChanges)) // сообщение
                .setIcon(android.R.drawable.ic_dialog_alert)

                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, which) -> {
                    if (AddCase) {
                        insertCase();
                    } else {
                        updateCase();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, which) -> {
                })

                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                });

        ad = builder.create();
        ad.show();
        // This call must come after show(), because the dialog builds its message view and buttons
        // when shown, and before that findViewById and getButton return null.
        changeAlerDialogueTextSize(ad);
    }

    /**
     * Applies the same "Yes" test as onViewCreated to the dialog's message and both buttons.
     */
    void changeAlerDialogueTextSize(AlertDialog dialog) {
        TextView messageText;
        messageText = dialog.findViewById(android.R.id.message);
        Button BtnCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button BtnOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (xl_text.equals("Yes")) {
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            BtnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            BtnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            BtnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            BtnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
    }

}
