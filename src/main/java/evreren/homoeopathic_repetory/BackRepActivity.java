/*
 * Shows the symptoms recorded for one remedy and lets the user narrow them by toggle buttons and
 * by typed text. The remedy name comes from the launching intent, and the full name plus the
 * symptom list are loaded through DAO calls that run as RxJava Singles on the io scheduler and
 * deliver on the main thread. The three toggles form a mode string that picks one query. buildList
 * flattens each row into a description and fills two parallel lists that the adapter, the text
 * filter and the click lookup all share. A tap maps the row text back to its id and opens
 * FullSympActivity, and back navigation depends on the return mode passed in.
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity registers itself as the checked-change listener of all three toggle buttons, so
 * every toggle change arrives in onCheckedChanged.
 */
public class BackRepActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Preferences file and key for the large-text setting; only the stored value "Yes" selects the
     * large dimension, and any other value, including the default "No", selects the default size.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";

    db_rep_en db;
    String remedyName;
    String[] remedyNamePlus;
    /**
     * Set only when the "remedyName" extra is present; it decides where back goes and is forwarded
     * to FullSympActivity.
     */
    String returnMode; // 'table', 'list'
    String xl_text;

    RecyclerView lvPrepSymp;
    SympleAdapter recyclerViewAdapter;
    TextView RemedyName = null, RemedyFullName, Grade;
    ToggleButton Button1, Button2, Button3;
    /**
     * One character per toggle: position i holds the digit i+1 when that button is checked,
     * otherwise '0'.
     */
    String buttonMode;

    AlertDialog.Builder builder;
    AlertDialog ad;
    SharedPreferences mSettings;
    Context contextList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_back_rep);

        // постоянное меню-->
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        contextList = this;

        // Инициализация базы данных
        db = MyData.getInstance().getDatabase();

        // читаем и определяем настройку размера текста -->
        mSettings = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        contextList = this;

        // Получение данных от активити - предшественника
        if (getIntent().hasExtra("remedyName")) {
            // The "remedyName" extra must be a String array of at least two elements: element 0 is
            // the remedy, element 1 the return mode.
            remedyName = getIntent().getStringArrayExtra("remedyName")[0];
            returnMode = getIntent().getStringArrayExtra("remedyName")[1];
        } else {
            // returnMode stays null on this path, and the remedy is taken from "remedyName+"
            // further down, so onCreate needs at least one of the two extras.
            remedyName = null;
        }
        if (getIntent().hasExtra("remedyName+")) {
            remedyNamePlus = getIntent().getStringArrayExtra("remedyName+");
        }

        // Подготовка AlertDialog
        makeAlertDialog();

        // Содержательная часть
        RemedyName = findViewById(R.id.remedyName);
        RemedyFullName = findViewById(R.id.remedyFullName);
        Grade = findViewById(R.id.grade);

        // отключение вывода клавиатуры при появлении активити
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Фильтр на совпадение строки с симптомами -->
        sympSearch = findViewById(R.id.sympSearch);
        sympSearch.clearFocus(); // Сброс фокуса
        // Only afterTextChanged does work; it refilters on every edit of the search field.
        sympSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // filter works on the descriptions from the last loaded result, so text typed
                // before any result arrives changes nothing.
                filter(s.toString());
            }
        });

        // getDimension returns a pixel value already scaled for the screen, so it is applied with
        // COMPLEX_UNIT_PX and is not scaled a second time.
        if (xl_text.equals("Yes")) {
            RemedyName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
            RemedyFullName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
            Grade.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
            sympSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            RemedyName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
            RemedyFullName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
            Grade.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
            sympSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
        }

        // Обрабатываем тугл-кнопки -->
        Button1 = findViewById(R.id.Button1);
        Button2 = findViewById(R.id.Button2);
        Button3 = findViewById(R.id.Button3);
        // The three buttons share one handler, which rebuilds the mode from all three states and
        // not only from the button that changed.
        Button1.setOnCheckedChangeListener(this);
        Button2.setOnCheckedChangeListener(this);
        Button3.setOnCheckedChangeListener(this);

        lvPrepSymp = findViewById(R.id.lvPrepSymp);
        if (remedyName != null) {
            RemedyName.setText(remedyName);
        } else {
            // Without the "remedyName" extra, the last entry of remedyNamePlus is the remedy that
            // the heading shows and the queries use.
            remedyName = remedyNamePlus[remedyNamePlus.length - 1];
            RemedyName.setText(remedyName);
        }

        // The heading now holds remedyName on both branches above, so the full-name lookup uses
        // the same name as the symptom query.
        getFullRemedyName(RemedyName.getText().toString());

        //get list of symptoms, belong to remedy
        getSympListWithMode("123", remedyName);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: Button1 and Button3 checked, Button2 not, gives "1" + "0" + "3" = "103".
        buttonMode=(Button1.isChecked() ? "1" : "0") + (Button2.isChecked() ? "2" : "0")+ (Button3.isChecked() ? "3" : "0");
        // Each of the seven other combinations matches exactly one case in getSympListWithMode;
        // "000" runs no query and empties the list instead.
        if (!buttonMode.equals("000")) {
            getSympListWithMode(buttonMode, remedyName);
        }else{
            lvPrepSymp.setAdapter(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Обработка нажатий на пункты меню действий -->
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // The dialog is shown first because AlertDialog.getButton returns null until the
            // dialog has been shown, and changeAlerDialogueTextSize needs the buttons.
            ad.show();
            changeAlerDialogueTextSize(ad);
            return true;
        }
        // Полезные советы homoeopatic repetory - видео <-->
        if (id == R.id.action_info) {
            String id_video = this.getResources().getString(R.string.idYouTube_about);
            // Two intents for the same video: the app URI scheme is tried first, and when no
            // activity handles it, the ActivityNotFoundException falls back to the web address.
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id_video));
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id_video));

            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }
            return true;
        }
        // Подписаться - поддержать разработчика
        if (id == R.id.action_subscribe) {
            Intent subsrIntent = new Intent(this, PopDonateActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and closes the
            // activities above it.
            subsrIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(subsrIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the confirm dialog once per activity: the positive button calls AppExit, while the
     * negative button and cancelling only dismiss it.
     */
    void makeAlertDialog() {
        builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.TitleD))
                .setMessage(this.getResources().getString(R.string.PromptD)) // сообщение
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(this.getResources().getString(R.string.ButtonOkD), (dialog, id) -> AppExit())
                .setNegativeButton(this.getResources().getString(R.string.ButtonNoD), (dialog, id) -> {
                })
                .setCancelable(true)
                .setOnCancelListener(
                        dialog -> {
                        });

        ad = builder.create(); // создаем диалог
    }

    public void AppExit() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward
        // with every activity above it closed, and it receives the "EXIT" extra set to "exit".
        Intent exit = new Intent(getApplicationContext(), MainActivity.class);
        exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exit.putExtra("EXIT", "exit");
        startActivity(exit);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed, so it follows the same returnMode rules as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back only navigates when returnMode is "table" or "list"; with
        // any other value, or none, the screen stays open.
        if("table".equals(returnMode)){
            // With FLAG_ACTIVITY_CLEAR_TOP, a TableActivity already in the task comes back to the
            // front and this activity is closed with the others above it.
            Intent tableIntent = new Intent(this, TableActivity.class);
            tableIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(tableIntent);
        }
        if("list".equals(returnMode)){
            Intent listIntent = new Intent(this, ResultListActivity.class);
            listIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(listIntent);
        }
    }

    TextView sympSearch;
    /**
     * Parallel lists: index i in both refers to the same row. buildList fills them together, and
     * getSympId relies on their positions staying aligned.
     */
    private ArrayList<String> ArrDescrSymp = new ArrayList<>();
    private ArrayList<String> ArrIdSymp = new ArrayList<>();

    void getFullRemedyName (String remedyName){
        // The lookup runs on the io scheduler and the result is applied on the main thread. On
        // error it is only logged and the full-name view keeps its earlier text.
        db.work_prepDao().getRemedyFullNameEn(remedyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String res) {
                        RemedyFullName.setText(res);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("getRemedyFullNameEnB===", "Данные не получены");
                    }
                });
    }

    /**
     * The digits map to the casing of the name passed to the DAO: 1 means lowercase, 2 means as
     * given, 3 means uppercase. For example, "103" passes remedyName.toUpperCase() and
     * remedyName.toLowerCase(). A mode matching no case, such as "000", does nothing. Each
     * subscription calls buildList on its own, so whichever query finishes last decides the list
     * shown.
     */
    void getSympListWithMode(String buttonMode, String remedyName){
        switch (buttonMode) {
            case "123":
                db.full_rep_enDao().getSympWithRemedy123(remedyName.toUpperCase(), remedyName, remedyName.toLowerCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy123===", "Данные не получены");
                            }
                        });
                break;
            case "120":
                db.full_rep_enDao().getSympWithRemedy120(remedyName, remedyName.toLowerCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy120===", "Данные не получены");
                            }
                        });
                break;
            case "103":
                db.full_rep_enDao().getSympWithRemedy103(remedyName.toUpperCase(), remedyName.toLowerCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy103===", "Данные не получены");
                            }
                        });
                break;
            case "100":
                db.full_rep_enDao().getSympWithRemedy100(remedyName.toLowerCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy100===", "Данные не получены");
                            }
                        });
                break;
            case "023":
                db.full_rep_enDao().getSympWithRemedy023(remedyName.toUpperCase(), remedyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy023===", "Данные не получены");
                            }
                        });
                break;
            case "020":
                db.full_rep_enDao().getSympWithRemedy020(remedyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy020===", "Данные не получены");
                            }
                        });
                break;
            case "003":
                db.full_rep_enDao().getSympWithRemedy003(remedyName.toUpperCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(@NonNull List<full_rep_en> res) {
                                buildList(res);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("getSympWithRemedy003===", "Данные не получены");
                            }
                        });
                break;
        }
    }

    /**
     * Clears both lists first, so every result fully replaces the previous one; a null or empty
     * result ends with an empty list and no adapter.
     */
    public void buildList(List<full_rep_en> SearchResult) {
        String DescrSymp;
        ArrDescrSymp.clear();
        ArrIdSymp.clear();
        if (SearchResult != null) {
            for (full_rep_en info : SearchResult) {
                // Joins section_main with sections 1 to 7, separated by ", ", and skips any part
                // that is null, blank after trim, or exactly "...". Example: main "Head", section1
                // "Pain", section2 "...", section3 " " gives "Head, Pain".
                DescrSymp = info.section_main
                        + ((info.section1 != null) && (info.section1.trim().length() > 0) && !info.section1.equals("...") ? ", " + info.section1 : "")
                        + ((info.section2 != null) && (info.section2.trim().length() > 0) && !info.section2.equals("...") ? ", " + info.section2 : "")
                        + ((info.section3 != null) && (info.section3.trim().length() > 0) && !info.section3.equals("...") ? ", " + info.section3 : "")
                        + ((info.section4 != null) && (info.section4.trim().length() > 0) && !info.section4.equals("...") ? ", " + info.section4 : "")
                        + ((info.section5 != null) && (info.section5.trim().length() > 0) && !info.section5.equals("...") ? ", " + info.section5 : "")
                        + ((info.section6 != null) && (info.section6.trim().length() > 0) && !info.section6.equals("...") ? ", " + info.section6 : "")
                        + ((info.section7 != null) && (info.section7.trim().length() > 0) && !info.section7.equals("...") ? ", " + info.section7 : "");
                ArrDescrSymp.add(DescrSymp);
                ArrIdSymp.add(String.valueOf(info._id));
            }
        }

        if (ArrDescrSymp.size() > 0) {
            ArrDescrSymp.removeAll(Collections.singleton(null));
            // The adapter gets xl_text so its rows use the same text-size setting as the rest of
            // the screen, and a fresh layout manager is set with each new adapter.
            recyclerViewAdapter = new SympleAdapter(ArrDescrSymp, null, xl_text);
            lvPrepSymp.setLayoutManager(new LinearLayoutManager(this));
            lvPrepSymp.setAdapter(recyclerViewAdapter);
            // Row clicks from the new adapter go to onItemClickListener, which finds the row by
            // its text.
            recyclerViewAdapter.setOnItemClickListener(onItemClickListener);
        } else {
            lvPrepSymp.setAdapter(null);
        }
    }

    /**
     * The clicked view is treated as a TextView, and its text is the key for the id lookup. The
     * extra "sympIdBack" carries four strings: the symptom id, "4", the remedy name and
     * returnMode; returnMode may be null.
     */
    private final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            String selected = ((TextView) v).getText().toString();
            String selectedSympId = getSympId(ArrDescrSymp, ArrIdSymp, selected);

            // The launch is skipped when no description matches the tapped text.
            if (selectedSympId != null) {
                Intent para = new Intent(BackRepActivity.this, FullSympActivity.class);
                para.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String[] massInput = new String[4];
                massInput[0] = selectedSympId;
                massInput[1] = "4";
                massInput[2] = remedyName;;
                massInput[3] = returnMode;
                para.putExtra("sympIdBack", massInput);
                startActivity(para);
            }
        }
    };

    /**
     * Linear scan that keeps the last matching index, so duplicate descriptions resolve to the
     * later row's id. Example: descriptions ["A","B","A"] with ids ["5","6","7"] return "7" for
     * "A". The value 1000000 marks "no match", and the method then returns null.
     */
    private String getSympId(ArrayList<String> ArrDescrSymp, ArrayList<String> ArrIdSymp, String Descr) {
        int index = 1000000;
        String loc = "";

        for (int i = 0; i < ArrDescrSymp.size(); i++) {
            if (ArrDescrSymp.get(i).equals(Descr)) {
                index = i;
            }
        }
        if (index != 1000000) {
            loc = ArrIdSymp.get(index);
        } else {
            loc = null;
        }
        return loc;
    }

    //changing alert textsize if XL_text is "Yes"
    void changeAlerDialogueTextSize(AlertDialog dialog) {
        // Looks up the dialog's message view and its two buttons, which exist only after show(),
        // and sizes them by the same "Yes" rule as the screen.
        TextView textView = dialog.findViewById(android.R.id.message);

        final Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        if (xl_text.equals("Yes")) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.defoult_text_size));
        }
    }

    /**
     * Case-insensitive substring match against the full description list, not the adapter's
     * current rows, so each keystroke starts again from every loaded row. An empty string matches
     * all rows, which restores the whole list. Only the adapter's view is narrowed: ArrDescrSymp
     * and ArrIdSymp keep every row, so getSympId still finds ids for filtered rows.
     */
    void filter(String text) {
        List<String> temp = new ArrayList();
        for (String d : ArrDescrSymp) {
            if (d.toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }
        //update recyclerview
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.filterList(temp);
        }
    }
}
