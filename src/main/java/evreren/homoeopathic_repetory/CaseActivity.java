/*
 * Hosts the navigation fragment for patient cases and adds an options menu, an exit confirmation
 * dialog, and backup and restore of the whole case database. A backup chains three Rx queries
 * (cases, then symptoms, then diagnosis texts). Each query runs on the io scheduler and delivers
 * its result on the main thread. It turns every row into a semicolon-joined string, packs the
 * three string arrays into a String[][], serialises it with Gson and offers it through an
 * ACTION_SEND chooser. A restore runs the other way: the recovery-mode dialog sets RecoverMode, OK
 * opens a file picker, the file text is checked as JSON and parsed back to String[][], and the
 * cases are replaced or merged before symptoms and texts follow the same mode. The async callbacks
 * share db, Frag (the Snackbar anchor), RecoverMode and the text-size choice xl_text.
 */
package evreren.homoeopathic_repetory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evreren.homoeopathic_repetory.databinding.ActivityCaseBinding;

public class CaseActivity extends AppCompatActivity {
    /**
     * Built in onCreate only when the navigation host fragment is found; onSupportNavigateUp
     * passes it to NavigationUI, so it stays null if that fragment is absent.
     */
    private AppBarConfiguration appBarConfiguration;
    /**
     * Inflated in onCreate before either dialog is built, because both dialog builders take their
     * context from its root view.
     */
    ActivityCaseBinding binding;
    /**
     * Room-style database taken from the MyData singleton; every backup and restore step goes
     * through its three DAOs.
     */
    db_rep_en db;
    /**
     * Opened once in onCreate from the private preferences file named by APP_PREFERENCES.
     */
    SharedPreferences mSettings;
    /**
     * Preference key whose stored value "Yes" switches dialogs to the large text size; any other
     * value, including the default "No", keeps the default size.
     */
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";
    public static final String APP_PREFERENCES_SAVE_SYMP = "SaveSymp";
    /**
     * Name of the preferences file; MODE_PRIVATE keeps it readable by this app only.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    /**
     * Starts as the stored preference and, when that is true, is replaced by the SaveSymp extra of
     * the launching intent.
     */
    boolean SaveSymp;
    /**
     * Anchor view for every Snackbar shown here; it must be looked up after setContentView or the
     * Snackbars have no view to attach to.
     */
    FragmentContainerView Frag;
    Calendar calander; //объект для хранения даты записи курса лечения
    /**
     * TodayDate is formatted once at creation and later prefixes the subject of each backup sent
     * from this activity instance.
     */
    String xl_text, TodayDate;// для сохр настроек приложения
    /**
     * Shared by makeAlertDialog and SelectRecoveryMode; each call replaces it, so after onCreate
     * it holds the recovery dialog's builder.
     */
    AlertDialog.Builder builder;
    /**
     * ad asks whether to exit the app; adRecorey chooses between replacing and adding records
     * before a restore.
     */
    AlertDialog ad,adRecorey;
    /**
     * Locale short date format from android.text.format, used only to build TodayDate.
     */
    DateFormat df;

    /**
     * Order matters: preferences, database and date come first, then the layout is set, then the
     * dialogs are built from the layout's context, and only then is navigation wired up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSettings = getBaseContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");//устанавливаем размер шрифта который ранее был выбран
        SaveSymp=mSettings.getBoolean(APP_PREFERENCES_SAVE_SYMP, false);

        // Every DAO call below goes through this instance, so it must be set before any menu
        // action can run.
        db = MyData.getInstance().getDatabase();
        calander = Calendar.getInstance();
        df = android.text.format.DateFormat.getDateFormat(this.getBaseContext());//получаем сейчашнюю дату
        // Formats the current moment; the date is not refreshed if the activity stays open past
        // midnight.
        TodayDate = df.format(calander.getTime());

        // setContentView must run before findViewById for the toolbar and Frag, otherwise both
        // lookups return null.
        binding = ActivityCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Both dialogs are created up front and only shown later from the menu, so their content
        // and button handlers are fixed for the activity's lifetime.
        makeAlertDialog();
        SelectRecoveryMode();

        Frag = findViewById(R.id.nav_host_fragment_content_case);

        // findFragmentById returns null if the layout lacks this container, which is why the block
        // below is guarded.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_case);

        // When the host fragment is missing, the action bar gets no navigation setup,
        // appBarConfiguration stays null and the SaveSymp Snackbar is skipped.
        if (navHostFragment != null) {

            NavController navController = navHostFragment.getNavController();
            // конфигурация AppBar строится по графу навигации
            appBarConfiguration = new AppBarConfiguration.Builder(
                    navController.getGraph()).build();

            // Binds the toolbar title and Up button to the current destination of the navigation
            // graph.
            NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

            if (SaveSymp) {//если выбран режим записи симптомов в базу
                // A missing extra yields false; the Snackbar below still shows, because it depends
                // only on the stored preference having been true.
                SaveSymp=getIntent().getBooleanExtra("SaveSymp",false);//получаем данные для записи симптомов в базу
                //уведомление пользователю
                Snackbar bar = Snackbar.make(Frag, getResources().getString(R.string.toast_select_case_for_symp_save), Snackbar.LENGTH_LONG);
                View view = bar.getView();
                // The Snackbar's own text view is found through its snackbar_text id so the
                // message can be enlarged; the same pattern is repeated for every Snackbar here.
                TextView tv = view.findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                bar.show();
            }
        }
    }

    /**
     * onBackPressed runs first, and then the NavController is still asked to navigate up; if
     * neither navigateUp nor the superclass handles it, false is returned.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_case);
        // Relies on appBarConfiguration from onCreate; with a single top-level graph the Up button
        // is hidden at the start destination.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_case, menu);

        // Returning true is what makes the inflated menu visible.
        return true;
    }

    /**
     * Checks the item id against each menu entry in turn; each match returns true, and unmatched
     * ids fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // The dialog must be shown before resizing, since its message view and buttons exist
            // only once the dialog has been created; before that getButton returns null.
            ad.show();
            changeAlerDialogueTextSize(ad);
            return true;
        }

        if (id == R.id.action_info) {
            // The video id comes from resources and feeds both the app-scheme URI and the web URL.
            String viewId = getResources().getString(R.string.idYouTube_about);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + viewId));
            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v="
                    + viewId));
            // The vnd.youtube scheme needs the YouTube app; with no handler,
            // ActivityNotFoundException switches to the browser URL, and if that also has no
            // handler the exception propagates.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(intentBrowser);
            }
            return true;
        }

        if (id == R.id.action_subscribe) {//отправляем пользователя на окно с просьбой о поддержке программы
            Intent intent = new Intent(CaseActivity.this, PopDonateActivity.class);
            // CLEAR_TOP finishes any activities above an existing PopDonateActivity in the task
            // instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        //открываемя активити сторки поиска
        if (id == R.id.action_search) {
            Intent intent = new Intent(CaseActivity.this, SearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        //создание резервной копии всей базы кейсов пользователя для пересылки
        if (id == R.id.action_res_copy) {
            // Starts the async backup chain and returns at once; the share sheet appears only when
            // all three queries have finished.
            makeReservedCaseCopy();
            return true;
        }

        //диалоговое окно восстановления кейсов из файла
        if (id == R.id.action_recover) {
            // Choosing OK in this dialog calls recoverCases with the mode picked there.
            adRecorey.show();
            return true;
        }

        if (id == R.id.action_repertory) {//переходим на окно лечения и поиска препаратов
            Intent intent = new Intent(CaseActivity.this, MainActivity.class);
            // With CLEAR_TOP, an existing MainActivity below this one is brought forward and the
            // activities above it, including this one, are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_remedies) {//переходим на окно лечения и поиска препаратов
            Intent intent = new Intent(CaseActivity.this, RemediesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the exit confirmation once; OK calls AppExit, while No, back and touching outside
     * only dismiss it, because their handlers are empty.
     */
    void makeAlertDialog() {
        builder = new AlertDialog.Builder(binding.getRoot().getContext());
        builder.setTitle(getResources().getString(R.string.TitleD))
                // заголовок
                .setMessage(getResources().getString(R.string.PromptD)) // сообщение
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, id) -> AppExit())//yes - выход
                // кнопка отмены
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, id) -> {
                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                }); // ставим обработчик
        // Creating the dialog here fixes its text sizes at the defaults;
        // changeAlerDialogueTextSize adjusts them after each show.
        ad = builder.create();// создаем диалог

    }


    /**
     * Does not finish this activity itself; with CLEAR_TOP it is removed only if a MainActivity
     * instance sits below it in the task, and the EXIT extra is carried to MainActivity.
     */
    public void AppExit() { //выход из приложения
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", "exit");
        //закрываем все вышестоящие activity
        startActivity(intent);
    }

    //изменяем размер всех элементов диалогового окна
    void changeAlerDialogueTextSize(AlertDialog ad) {
        // Precondition: ad has already been shown, otherwise these lookups return null and
        // setTextSize would throw.
        TextView textView = ad.findViewById(android.R.id.message);
        Button buttonNegative = ad.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button buttonPositive = ad.getButton(DialogInterface.BUTTON_POSITIVE);
        // Only the exact string "Yes" selects the large dimension; sizes are given in pixels
        // because getDimension already converts the resource to pixels.
        if (xl_text.equals("Yes")) {//если выбран разврешенный для пользователя большой размер шрифта
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            buttonPositive.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            buttonNegative.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            buttonNegative.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            buttonPositive.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }
    }


    /**
     * First stage of the backup: loads every case and turns each one into a semicolon-joined row,
     * then hands the rows to getALLCasesSymp.
     */
    void makeReservedCaseCopy() {
        /*получаем общий список всех кейсов и сохраняем его в массив case Copy map
          информация о пациенте хранится в виде:id,case_name,case_surname,case_birth,case_addres,
        case_sex,case_married,case_occupation,case_mobile,case_email, разделитель;*/
        db.casesDao().getAllCases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<cases> res) {
                        // With no cases the chain stops here and the user gets a Snackbar, so no
                        // backup is sent even if symptoms or texts exist.
                        if (res.size() > 0) {
                            ArrayList<String> CasesAL = new ArrayList<String>();
                            for (cases sd : res) {//переносим все сведения о пациенте в один массив
                                // Null or empty fields become "", so each row always has ten
                                // parts; for example, case 5 with only a name gives "5;Ann"
                                // followed by eight semicolons. The field order must match indexes
                                // 0 to 9 read back in insertCasesFromArr.
                                CasesAL.add(sd._id + ";" +
                                        (sd.name != null && sd.name.length() != 0 ? sd.name : "") + ";" +
                                        (sd.surname != null && sd.surname.length() != 0 ? sd.surname : "") + ";" +
                                        (sd.birth != null && sd.birth.length() != 0 ? sd.birth : "") + ";" +
                                        (sd.addres != null && sd.addres.length() != 0 ? sd.addres : "") + ";" +
                                        (sd.sex != null && sd.sex.length() != 0 ? sd.sex : "") + ";" +
                                        (sd.married != null && sd.married.length() != 0 ? sd.married : "") + ";" +
                                        (sd.occupation != null && sd.occupation.length() != 0 ? sd.occupation : "") + ";" +
                                        (sd.mobile != null && sd.mobile.length() != 0 ? sd.mobile : "") + ";" +
                                        (sd.email != null && sd.email.length() != 0 ? sd.email : ""));
                            }
                            // Passes the case rows on, so the three queries run one after another
                            // rather than in parallel.
                            getALLCasesSymp(CasesAL);
                        } else {
                            Snackbar bar = Snackbar.make(Frag, getResources().getString(R.string.toast_no_res_cases), Snackbar.LENGTH_LONG);
                            View view = bar.getView();
                            TextView tv = view.findViewById(R.id.snackbar_text);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                            bar.show();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failure is only logged; nothing is shared and the user sees no
                        // message.
                        Log.e("getAllCases===", "Данные не получены");

                    }
                });
    }

    /**
     * Second stage: collects every symptom row and always continues to getALLCasesText, even when
     * there are no symptoms.
     */
    void getALLCasesSymp(ArrayList<String> CasesAL) {
        // Created outside the observer so it can be filled in onSuccess and passed on; it stays
        // empty when the table has no rows.
        ArrayList<String> CasesALsymp = new ArrayList<String>();
        db.cases_sympDao().getAllCasesSymp()// получаем симптомы всех кейсов
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<cases_symp> res) {
                        if (res.size() > 0) {
                            // Weight and elemin are written through String.valueOf, and the
                            // restore reads them back with Integer.parseInt, so those two
                            // positions must hold plain integers.
                            for (cases_symp sd : res) {//переносим все симптомы в один массив
                                // Symptom rows hold seven fields: _id, case_id, symp_id, date,
                                // symp_folder, symp_weight, symp_elemin. The restore code reads
                                // them back from positions 1 to 6.
                                CasesALsymp.add(sd._id + ";" +
                                        (sd.case_id != null && sd.case_id.length() != 0 ? sd.case_id : "") + ";" +
                                        (sd.symp_id != null && sd.symp_id.length() != 0 ? sd.symp_id : "") + ";" +
                                        (sd.date != null && sd.date.length() != 0 ? sd.date : "") + ";" +
                                        (sd.symp_folder != null && sd.symp_folder.length() != 0 ? sd.symp_folder : "") + ";" +
                                        (String.valueOf(sd.symp_weight).length() != 0 ? sd.symp_weight : "0") + ";" +
                                        (String.valueOf(sd.symp_elemin).length() != 0 ? sd.symp_elemin : "0"));
                            }
                        }
                        // Called after the if, so an empty symptom table still produces a backup
                        // whose second array is empty.
                        getALLCasesText(CasesAL, CasesALsymp);//переходим на получение диагнозов и примечаний кейсов
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the chain stops, so no backup is sent.
                        Log.e("getALLCasesSymp===", "Данные не получены");
                    }
                });

    }


    /**
     * Third stage: collects diagnosis and interview rows, builds the three-array result and sends
     * it.
     */
    void getALLCasesText(ArrayList<String> CasesAL, ArrayList<String> CasesALsymp) {// получаем диагнозы и примечаний кейсов
        ArrayList<String> CasesALtext = new ArrayList<String>();
        db.cases_textDao().getAllCasesText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_text>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<cases_text> res) {
                        if (res.size() > 0) {
                            for (cases_text ds : res) {
                                // case_id is written without a null check and is read back with
                                // Integer.parseInt, so it must be numeric; empty date, diagnosis
                                // or interview become "".
                                CasesALtext.add(ds._id + ";" +
                                        ds.case_id + ";" +
                                        (ds.date != null && ds.date.length() != 0 ? ds.date : "") + ";" +
                                        (ds.diagnosis != null && ds.diagnosis.length() != 0 ? ds.diagnosis : "") + ";" +
                                        (ds.interview != null && ds.interview.length() != 0 ? ds.interview : ""));

                            }
                        }
                        //формируем массив элементов кейса
                        String[][] ArrRes = {CasesAL.toArray(new String[CasesAL.size()]),
                                CasesALsymp.toArray(new String[CasesALsymp.size()]),
                                CasesALtext.toArray(new String[CasesALtext.size()])};
                        // The index order 0 cases, 1 symptoms, 2 texts is fixed, and
                        // insertCasesFromArr reads arr[0], arr[1] and arr[2] in exactly this
                        // order.
                        retranslateArrResToJson(ArrRes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the earlier stages, failure is only logged and nothing is shared.
                        Log.e("getDatesForCaseId===", "Данные не получены");
                    }
                });

    }


    //переводим получившийся мссив данных кейсов в формат json и отправляем
    void retranslateArrResToJson(String[][] ArrRes) {
        //преобразуем в json-формат
        Gson gson = new GsonBuilder().create();
        // Gson writes a JSON array of string arrays, e.g. one case and nothing else gives
        // [["5;Ann;;;;;;;;"],[],[]]; Gson escapes any newline inside a field, so the output is a
        // single line.
        String edVallJson = gson.toJson(ArrRes);
        //отправляем данные через любое приложение
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The subject is the creation date followed by the backup label, which lets backups be
        // told apart by date.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, TodayDate + getResources().getString(R.string.reserv_copy));
        sendIntent.putExtra(Intent.EXTRA_TEXT, edVallJson);
        // The wildcard type lets any share target accept the text, including mail and file-saving
        // apps.
        sendIntent.setType("*/*");
        // Wrapping in a chooser with an empty title shows the picker every time instead of reusing
        // a default app.
        startActivity(Intent.createChooser(sendIntent, ""));
    }

    //формируем диалоговое окно выбора режима восстановления данных
    //0 - перезаписать данные пользователя из резервной копии
    //1 - добавить записи пользователя из резервной копии (ранее записанные сохраняются)
    int RecoverMode = 0;

    /**
     * Builds the mode dialog once; item 0 is preselected to match RecoverMode's initial 0. Tapping
     * an item sets RecoverMode immediately, even if the dialog is then cancelled, and the value
     * persists until the activity is recreated.
     */
    void SelectRecoveryMode() {
        // заголовок
        CharSequence recoverModes[] = new CharSequence[]{getString(R.string.recover_new), getString(R.string.recover_add)};
        builder = new AlertDialog.Builder(binding.getRoot().getContext());
        builder.setTitle(getResources().getString(R.string.TitleD))
                .setSingleChoiceItems(recoverModes, 0, (dialog, which) ->
                        RecoverMode = which)

                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, id) -> recoverCases())//yes - восстановление

                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, id) -> {
                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                }); // ставим обработчик
        // Stored in adRecorey; builder now refers to this dialog's builder rather than the exit
        // dialog's.
        adRecorey = builder.create();// создаем диалог
    }

    /**
     * Below KitKat it uses ACTION_GET_CONTENT through a chooser; from KitKat on it uses
     * ACTION_OPEN_DOCUMENT with an all-types filter. The launcher is a field initializer, so it is
     * registered during construction, before the activity starts, as registerForActivityResult
     * requires.
     */
    public void recoverCases() {
        Intent chooseFile;
        Intent intent;
        chooseFile = new Intent();
        chooseFile.setType("*/*");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            chooseFile.setAction(Intent.ACTION_GET_CONTENT);
            intent = Intent.createChooser(chooseFile, "Select file");
        } else {
            chooseFile.setAction(Intent.ACTION_OPEN_DOCUMENT);
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"*/*"});
            intent = chooseFile;
        }
        //подключаем зависимость ActivityResultLauncher и контракт Activity Result Contracts.StartActivityForResult
        CaseActivityResultLauncher.launch(intent);
    }

    // запустить активность с результатом
    ActivityResultLauncher<Intent> CaseActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result, such as backing out of the picker, does nothing.
                if (result.getResultCode() == RESULT_OK) {//выбран корректный файл резервной копии для восстановления
                    Intent data = result.getData();
                    if (data != null) {
                        // The content URI chosen in the picker, read through the content resolver
                        // below.
                        Uri uri = data.getData();//file baseUri
                        try {
                            //читаем полученный изыука файл и переводим его содержимое в строку
                            String jsonText = readTextFromUri(uri);
                            //преобразуем полученную строку в массив данных кейсов
                            CreateArrayfromJson(jsonText);
                        } catch (IOException e) {
                            // A read failure is only printed to the log; the user gets no Snackbar
                            // in this case.
                            e.printStackTrace();
                        }
                    }
                }
            });

    //читаем полученный из файл и переводим его содержимое в строку
    private String readTextFromUri(Uri uri) throws IOException {
        // Joins lines with no separator, because readLine drops line breaks; this is harmless for
        // a backup, since Gson's output has no raw newlines and JSON ignores whitespace between
        // tokens.
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(inputStream)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        }
        return stringBuilder.toString();
    }

    //преобразуем полученную строку в массив данных кейсов
    void CreateArrayfromJson(String jsomString) {
        // isJSONValid checks syntax only, so text that is JSON but not a backup is rejected by the
        // Gson step below.
        if (isJSONValid(jsomString)) {//нет ошибкок формата - производим разбор полученной строки данных по алгоритму

            //распознаем и разбиваем строку в соответствии с шаблоном
            Gson gson = new GsonBuilder().create();
            try {
                // The TypeToken gives Gson the String[][] target type, which the erased class
                // alone could not express.
                String[][] ArrRes = gson.fromJson(jsomString, new TypeToken<String[][]>() {
                }.getType());
                // A backup holds three arrays: cases, rubrics and texts.
                if (ArrRes.length != 3) throw new JsonSyntaxException("not a backup");
                // For example, "[[],[],[]]" reaches this point with three empty arrays, while "[]"
                // has length 0 and is reported as unreadable.
                RecoverCases(ArrRes);
            } catch (JsonSyntaxException e) {// JSON of another shape, such as an object, is no backup either
                showUnreadableFormat();
            }
        } else {//нечитаемый формат - оповещаем пользователя об ошибке
            showUnreadableFormat();
        }
    }

    /**
     * Used for both rejection paths in CreateArrayfromJson: text that is not JSON, and JSON that
     * is not a three-array backup.
     */
    void showUnreadableFormat() {
        Snackbar bar = Snackbar.make(Frag, getResources().getString(R.string.toast_anreadable_format), Snackbar.LENGTH_LONG);
        View view = bar.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
        bar.show();
    }

    //восстанавливаем базу кейсов в соответсвии с полученными данными.
    //Если режим записи данных == 0, полностью удаляем все записи и переоисываем новыми
    //Если режим записи данных == 1, получаем все имеющиеся записи и сравниваем их с теми что находятся в файле, в случае
    // совпадения не записываем запись.
    void RecoverCases(String[][] arr) {
        // Mode 0 deletes all cases and then inserts every file row; mode 1 loads the current cases
        // so that insertCasesFromArr can skip ids already present. Symptoms and texts are handled
        // only after the case insert succeeds.
        if (RecoverMode == 0) {//сперва удаляем все записи
            db.casesDao().deleteAllCases()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull Integer res) {
                            //после удаления записей переоисываем базу данными файла
                            insertCasesFromArr(arr, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If the delete fails, nothing is inserted and only a log entry
                            // remains.
                            Log.e("deleteAllCasesRE===", "Данные не получены");
                        }
                    });
        } else {//режим добавления записей: получаем и сверяем записи с данными файла
            db.casesDao().getAllCases()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<List<cases>>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull List<cases> res) {
                            // A non-null list, even an empty one, selects the compare branch.
                            insertCasesFromArr(arr, res);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            Log.e("getAllCasesRE===", "Данные не получены");
                        }
                    });
        }
    }

    //записываем базу кейсов в соответсвии с полученными данными.
    void insertCasesFromArr(String[][] arr, List<cases> exist_cases) {
        // Both branches keep each file row's _id, so the case_id references in the symptom and
        // text rows still point at the right case after a restore.
        ArrayList<Integer> ExistCAseIds = new ArrayList<Integer>();
        List<cases> craredList = new ArrayList<cases>();
        // Merge rule: a file row is skipped when its id is already stored, whatever its other
        // fields hold; for example, stored ids {1, 2} and file ids {2, 3} insert only case 3.
        if (exist_cases != null) {//сравниваем действующие записи и элементы файла
            for (cases existCase : exist_cases) {
                ExistCAseIds.add(existCase._id);
            }
            for (String caseRow : arr[0]) {
                // The -1 limit keeps trailing empty strings, so "5;Ann" followed by eight
                // semicolons splits into 10 parts; without it only 2 parts would remain and
                // strings[2] would throw.
                String[] strings = caseRow.split(";", -1);

                // A non-numeric id throws NumberFormatException here, inside the Rx callback.
                if (!ExistCAseIds.contains(Integer.parseInt(strings[0]))) {
                    cases tmpCas = new cases();
                    tmpCas._id = Integer.parseInt(strings[0]);
                    tmpCas.name = strings[1];
                    tmpCas.surname = strings[2];
                    tmpCas.birth = strings[3];
                    tmpCas.addres = strings[4];
                    tmpCas.sex = strings[5];
                    tmpCas.married = strings[6];
                    tmpCas.occupation = strings[7];
                    tmpCas.mobile = strings[8];
                    tmpCas.email = strings[9];
                    craredList.add(tmpCas);
                }
            }
        } else {//записываем все элементы файла в базу данных
            for (String caseRow : arr[0]) {
                // Same ten-field layout as the merge branch, with no skipping.
                String[] strings = caseRow.split(";", -1);
                cases tmpCas = new cases();
                tmpCas._id = Integer.parseInt(strings[0]);
                tmpCas.name = strings[1];
                tmpCas.surname = strings[2];
                tmpCas.birth = strings[3];
                tmpCas.addres = strings[4];
                tmpCas.sex = strings[5];
                tmpCas.married = strings[6];
                tmpCas.occupation = strings[7];
                tmpCas.mobile = strings[8];
                tmpCas.email = strings[9];
                craredList.add(tmpCas);
            }
        }

        // The list may be empty in merge mode; the success callback still runs, so symptoms and
        // texts are restored anyway.
        db.casesDao().insertAll(craredList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Long>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<Long> numbOfStrings) {

                        // Each array is restored only when non-empty, so with an empty symptom or
                        // text array even mode 0 leaves the stored rows of that table untouched.
                        if (arr[1].length > 0) RecoverSymptoms(arr[1]);
                        if (arr[2].length > 0) RecoverTexts(arr[2]);
                        // The symptom and text restores are only started above, not awaited, so
                        // this Snackbar and the restart follow at once while those inserts may
                        // still be running.
                        Snackbar bar = Snackbar.make(Frag, getResources().getString(R.string.toast_recovered), Snackbar.LENGTH_LONG);
                        View view = bar.getView();
                        TextView tv = view.findViewById(R.id.snackbar_text);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
                        bar.show();
                        // Recreates the activity so its fragments reload the restored cases.
                        CaseActivity.restartActivity(CaseActivity.this);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the case insert fails, symptoms and texts are not touched.
                        Log.e("delAllSympCasesRE===", "Данные не получены");

                    }
                });

    }

    //перезапуск активити
    public static void restartActivity(Activity act){
        // The new intent names only the class and carries no extras, so a SaveSymp extra on the
        // original intent is not passed on.
        Intent intent = new Intent();
        intent.setClass(act, act.getClass());
        act.startActivity(intent);
        // finish after startActivity replaces this instance with the new one in the task.
        act.finish();
    }

    //восстанавливаем симптомы в соответсвии с полученными данными.
    void RecoverSymptoms(String[] arrSymp) {
        // Same two modes as RecoverCases: wipe then insert everything, or load the stored rows for
        // comparison.
        if (RecoverMode == 0) {//сперва удаляем все записи
            db.cases_sympDao().delAllSympCases()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull Integer res) {
                            //после удаления записей переоисываем базу данными файла
                            insertCasesSympFromArr(arrSymp, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("delAllSympCasesRE===", "Данные не получены");

                        }
                    });
        } else {//режим добавления записей: получаем и сверяем записи с данными файла
            db.cases_sympDao().getAllCasesSymp()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull List<cases_symp> res) {
                            // A non-null list, even an empty one, selects the compare branch.
                            insertCasesSympFromArr(arrSymp, res);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("getAllCasesSympRE===", "Данные не получены");
                        }
                    });
        }
    }

    //записываем полученные записи симптомов (если их нет в базе)
    void insertCasesSympFromArr(String[] arr, List<cases_symp> exist_symp) {
        // Merge key is case_id, symp_id and date; for example, a file row "9;5;12;D;F;2;0" is
        // skipped when a stored row has case 5, symptom 12 and date D, even if its weight differs.
        List<cases_symp> craredList = new ArrayList<cases_symp>();
        if (exist_symp != null) {
            for (String casesSymp : arr) {
                // No -1 limit here; that works only because the last two fields, weight and
                // elemin, are always written as numbers, while an empty middle field such as the
                // folder still keeps its slot.
                String[] strings = casesSymp.split(";");
                boolean exists = false;
                for (cases_symp cs : exist_symp) {
                    if (cs.case_id.equals(strings[1]) &&
                            cs.symp_id.equals(strings[2]) &&
                            cs.date.equals(strings[3])) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    cases_symp tmpCsdSymp = new cases_symp();
                    // The merge branch keeps the file's _id, while the replace branch below leaves
                    // _id at its default.
                    tmpCsdSymp._id = Integer.parseInt(strings[0]);
                    tmpCsdSymp.case_id = strings[1];
                    tmpCsdSymp.symp_id = strings[2];
                    tmpCsdSymp.date = strings[3];
                    tmpCsdSymp.symp_folder = strings[4];
                    // Weight and elemin must be integers, because a non-numeric value throws
                    // NumberFormatException inside the callback.
                    tmpCsdSymp.symp_weight = Integer.parseInt(strings[5]);
                    tmpCsdSymp.symp_elemin = Integer.parseInt(strings[6]);
                    craredList.add(tmpCsdSymp);
                }
            }
        } else {//вносим все в базу
            for (String casesSymp : arr) {
                String[] strings = casesSymp.split(";");
                cases_symp tmpCsdSymp = new cases_symp();
                // _id is not copied in this branch, so replaced rows get whatever id the insert
                // assigns from the default.
                tmpCsdSymp.case_id = strings[1];
                tmpCsdSymp.symp_id = strings[2];
                tmpCsdSymp.date = strings[3];
                tmpCsdSymp.symp_folder = strings[4];
                tmpCsdSymp.symp_weight = Integer.parseInt(strings[5]);
                tmpCsdSymp.symp_elemin = Integer.parseInt(strings[6]);
                craredList.add(tmpCsdSymp);
            }
        }
        //вносим сведения о новых симптомах в базы
        db.cases_sympDao().insertAll(craredList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Long>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<Long> stringsNumb) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed insert is only logged.
                        Log.e("insertAllCase===", "Данные не получены");

                    }
                });
    }


    //восстанавливаем текстовые записи примечаний и диагнозов сеансов соответсвии с полученными данными.
    void RecoverTexts(String[] arrTexts) {
        // Same two modes as RecoverCases and RecoverSymptoms.
        if (RecoverMode == 0) {//сперва удаляем все записи
            db.cases_textDao().delAllTextCases()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull Integer res) {
                            //после удаления записей переоисываем базу данными файла
                            insertCasesTextFromArr(arrTexts, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("delAllTextCasesRE===", "Данные не получены");
                        }
                    });
        } else {//режим добавления записей: получаем и сверяем записи с данными файла
            db.cases_textDao().getAllCasesText()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<List<cases_text>>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull List<cases_text> res) {
                            // A non-null list, even an empty one, selects the compare branch.
                            insertCasesTextFromArr(arrTexts, res);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("getAllCasesTextRE===", "Данные не получены");
                        }
                    });
        }
    }

    //записываем полученные  записи диагнозов и примечаний(если их нет в базе)
    void insertCasesTextFromArr(String[] arr, List<cases_text> exist_text) {
        // Merge key is case_id, date and diagnosis, and the interview text is ignored; _id is
        // never copied in either branch.
        List<cases_text> craredList = new ArrayList<cases_text>();
        if (exist_text != null) {
            for (String caseText : arr) {
                // The -1 limit is needed because the interview is last and may be empty:
                // "7;5;D;flu;" splits into 5 parts with strings[4] = "", while without the limit
                // only 4 parts remain and strings[4] would throw.
                String[] strings = caseText.split(";", -1);
                boolean exists = false;
                for (cases_text ct : exist_text) {
                    // case_id is compared as an int, matching the backup, which writes it as a
                    // bare number.
                    if (ct.case_id == Integer.parseInt(strings[1]) &&
                            ct.date.equals(strings[2]) &&
                            ct.diagnosis.equals(strings[3])) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    cases_text tmpCasText = new cases_text();
                    tmpCasText.case_id = Integer.parseInt(strings[1]);
                    tmpCasText.date = strings[2];
                    tmpCasText.diagnosis = strings[3];
                    tmpCasText.interview = strings[4];
                    craredList.add(tmpCasText);
                }
            }
        } else {//вносим все в базу
            for (String caseText : arr) {
                // Same five-field layout as the merge branch, with no comparison.
                String[] strings = caseText.split(";", -1);
                cases_text tmpCasText = new cases_text();
                tmpCasText.case_id = Integer.parseInt(strings[1]);
                tmpCasText.date = strings[2];
                tmpCasText.diagnosis = strings[3];
                tmpCasText.interview = strings[4];
                craredList.add(tmpCasText);
            }
        }
        //вносим сведения о новых диагнозах и примечаниях в базы
        db.cases_textDao().insertAllText(craredList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Long>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<Long> stringsNumb) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed insert is only logged.
                        Log.e("getAllCasesTextRE===", "Данные не получены");
                    }
                });
    }


    //проверка на формат json
    public boolean isJSONValid(String test) {
        // Tries to parse the text as an object and then as an array, and returns true if either
        // works; empty text and "null" fail both and return false.
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }
}
