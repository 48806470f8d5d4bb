/*
 * Searches the symptom table by up to three words, lists the matches and opens the one the user
 * taps. The search icon cleans and splits the SearchWord text, and DoSearch runs the DAO query for
 * that word count on an IO thread. buildResultList turns the rows into description strings kept in
 * two parallel lists, which back the RecyclerView. Typing in SearchView narrows the shown list
 * without a new query. A tapped row's text is matched back to its id before FullSympActivity
 * opens. onCreate also fills the case panel from preferences and builds the exit dialog.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends AppCompatActivity {

    static final public String APP_PREFERENCES = "rep_settings";
    /**
     * Key for the saved count of chosen symptoms. onCreate shows this count in the case panel
     * through the ShowSimButtonTextS string.
     */
    static final public String APP_PREFERENCES_COUNTER = "counter";
    static final public String APP_PREFERENCES_IDCASE = "idCase";
    static final public String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    /**
     * A value of "Yes" under this key switches the whole screen, the exit dialog included, to the
     * large text dimensions.
     */
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";

    String idCase; //-номер сохраненного дела в базе;
    String surname; //Имя сохраняемого дела
    String date; //дата сохранения дела
    int countSymp; //Счетчик симптомов

    TextView SearchWord, CaseName, CaseDate, CaseSymp;
    ImageView GoSearch;
    Context contextSearch;
    EditText SearchView;
    RelativeLayout CaseLayout;
    /**
     * Parallel to ArrIdSymp: entry i here is the description of the row whose id is entry i there.
     * Both lists are cleared and rebuilt together only in buildResultList, and the click listener
     * relies on the two staying aligned.
     */
    private final ArrayList<String> ArrDescrSymp = new ArrayList<>(); //Список полного описания симптомов
    private final ArrayList<String> ArrIdSymp = new ArrayList<>(); //Список ID симптомов из базы

    //адаптер для списка
    SympleAdapter recyclerViewAdapter;
    /**
     * The adapter field above stays null until a search first returns rows, and filter checks for
     * that. Each later non-empty result replaces the adapter.
     */
    RecyclerView lvSymph;

    SharedPreferences mSettings;
    //режим крупного шрифта ("Yes"/"No")
    String xl_text;

    db_rep_en db;
    AlertDialog.Builder builder;
    /**
     * Built once in makeAlertDialog and shown again each time the settings menu item is chosen.
     */
    AlertDialog ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        db = MyData.getInstance().getDatabase();

        // Keeps the soft keyboard hidden when the screen opens, even if an input field starts with
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.title_activity_search);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        CaseLayout = findViewById(R.id.CaseLayout_s);
        //Кнопка перехода к описанию дела. При нажатии переходим к информации
        //добавлен обработчик нажатия
        CaseLayout.setOnClickListener(view -> {
            // With CLEAR_TOP, if CaseActivity is already in the task, the activities above it are
            // finished and it comes to the front. No second copy is stacked.
            Intent intent = new Intent(SearchActivity.this, CaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ModeSave", "0");
            startActivity(intent);
        });

        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        contextSearch = this;
        CaseName = findViewById(R.id.CaseName_s);
        CaseDate = findViewById(R.id.CaseDate_s);
        CaseSymp = findViewById(R.id.CaseSymp);

        SearchWord = findViewById(R.id.SearchWord);

        SearchView = findViewById(R.id.SearchView);

//Мы будем отслеживать ввод знаков в поле поиска
        SearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Every edit filters the current results again. No database query is made, so this
                // only narrows the list from the last search.
                filter(arg0.toString());
            }
        });

        if (xl_text.equals("Yes")) {
            SearchWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size));
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            SearchWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
        }

        //получить имя сохраненного дела и дату вновь
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        idCase = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        surname = mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
        date = mSettings.getString(APP_PREFERENCES_DATECASE, "");

        //еще раз получить количество выбранных пунктов
        countSymp = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);

        //поставить новые данные в плашку с выбранными симптомами
        CaseName.setText(surname);
        CaseDate.setText(date);
        // The counter is turned into a string and placed into the format resource.
        CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(countSymp)));

        GoSearch = findViewById(R.id.GoSearch);
        lvSymph = findViewById(R.id.Search_result_list);

        GoSearch.setOnClickListener(viewClickListener);

        //убираем фокус с поля ввода SearchWord
        SearchWord.clearFocus();
        // Building the dialog here means onOptionsItemSelected can show it at any time without
        // creating it again.
        makeAlertDialog();
    }

    //обработчик нажатий
    View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.GoSearch) {
                // Empty input starts no search and leaves the current list in place.
                if (SearchWord.getText().toString().length() > 0) { //Если длина строки поиска 0, то поиск не осуществлется

                    SearchWord.clearFocus(); //убираем фокус из поля ввода

                    //пытаемся спрятать клавиатуру
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // Uses the search icon's window token to hide the keyboard so the results
                        // are not covered. HIDE_NOT_ALWAYS leaves a keyboard open if the user
                        // opened it explicitly.
                        inputMethodManager.hideSoftInputFromWindow(GoSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    String[] WordsForSearch = new String[]{};

                    //разбиваем строку на массив слов
                    if (SearchWord.getText() != null) { //поисковое слово не пустое
                        if (SearchWord.getText().length() > 0) {
                            //убрать из строки некоторые знаки
                            String TempSearchWord = SearchWord.getText().
                                    toString().
                                    replaceAll("[-+.^:,*/]", "");

                            // Splits on single spaces, so "head pain" gives two words. A double
                            // space leaves an empty word in the middle: "head  pain" gives
                            // ["head", "", "pain"], which runs the three-word query. Trailing
                            // spaces are dropped by split.
                            if (TempSearchWord.contains(" ")) {
                                WordsForSearch = TempSearchWord.split(" ");
                            } else {
                                WordsForSearch = new String[]{TempSearchWord};
                            }


                            int wordcount = WordsForSearch.length;

                            if (wordcount > 0) { //Если есть хотя бы одно слово

                                // DoSearch runs a query only for one to three words. Longer input
                                // is ignored without any message.
                                DoSearch(WordsForSearch);
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Picks the DAO query by word count. Each word is trimmed and stripped of everything except
     * Latin letters, digits and hyphens, so "pain's" becomes "pains". A word written only in other
     * letters becomes an empty string and is still passed to the query. Every query delivers its
     * rows to buildResultList on the main thread.
     */
    void DoSearch(final String[] SearchArr) {
        int wordcount = SearchArr.length;
        switch (wordcount) {
            case 1:

                //убрать из строки некоторые знаки

                String FirstWord = SearchArr[0].trim().replaceAll("([^A-Za-z0-9-]+)", "");

				/*-------------------разбор одного слова-----------------*/

                db.full_rep_enDao().searchByOneWord(FirstWord)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(List<full_rep_en> res) {

                                buildResultList(res);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed query is only logged. The list from the previous search
                                // stays on screen.
                                Log.e("getSympWithRemedy123===", "Данные не получены");
                            }
                        });

                break;
            case 2:

                FirstWord = SearchArr[0].trim().replaceAll("([^A-Za-z0-9-]+)", "");
                String SecondWord = SearchArr[1].trim().replaceAll("([^A-Za-z0-9-]+)", "");

                db.full_rep_enDao().searchByTwoWord(FirstWord, SecondWord)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(List<full_rep_en> res) {

                                buildResultList(res);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("getSympWithRemedy123===", "Данные не получены");
                            }
                        });


                break;
            case 3:
                /*-------------------разбор 3 слов-----------------*/

                FirstWord = SearchArr[0].trim().replaceAll("([^A-Za-z0-9-]+)", "");
                SecondWord = SearchArr[1].trim().replaceAll("([^A-Za-z0-9-]+)", "");
                String ThirdWord = SearchArr[2].trim().replaceAll("([^A-Za-z0-9-]+)", "");


                db.full_rep_enDao().searchByThreeWord(FirstWord, SecondWord, ThirdWord)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<List<full_rep_en>>() {
                            @Override
                            public void onSuccess(List<full_rep_en> res) {

                                buildResultList(res);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("getSympWithRemedy123===", "Данные не получены");
                            }
                        });
                break;


            // Zero words or more than three words send no query, and the screen stays as it was.
            default:

                //
                //--------------если слов больше 3, поиск не выполняется------------/
                //
                break;

        }
    }

    /**
     * Rebuilds the two parallel lists from the query rows and either shows them or shows a
     * "nothing found" Snackbar. A null result is treated like an empty one.
     */
    void buildResultList(List<full_rep_en> SearchResult) {
        String DescrSymp; //Полное описание симптома

        ArrDescrSymp.clear();
        ArrIdSymp.clear();
        if (SearchResult != null) {
            // Null entries are removed first so the loop can read fields without checking each
            // row.
            SearchResult.removeAll(Collections.singleton(null));
            for (full_rep_en symp : SearchResult) {
                // Joins section_main and section1 to section7 with ", ", leaving out any section
                // that is null, blank or exactly "...". For example, "Head" with sections "pain",
                // "...", "forehead" gives "Head, pain, forehead".
                DescrSymp = symp.section_main + ((symp.section1 != null && symp.section1.trim().length() > 0 && !symp.section1.equals("...")) ? (", " + symp.section1) : "");
                DescrSymp += ((symp.section2 != null && symp.section2.trim().length() > 0 && !symp.section2.equals("...")) ? (", " + symp.section2) : "");
                DescrSymp += ((symp.section3 != null && symp.section3.trim().length() > 0 && !symp.section3.equals("...")) ? (", " + symp.section3) : "");
                DescrSymp += ((symp.section4 != null && symp.section4.trim().length() > 0 && !symp.section4.equals("...")) ? (", " + symp.section4) : "");
                DescrSymp += ((symp.section5 != null && symp.section5.trim().length() > 0 && !symp.section5.equals("...")) ? (", " + symp.section5) : "");
                DescrSymp += ((symp.section6 != null && symp.section6.trim().length() > 0 && !symp.section6.equals("...")) ? (", " + symp.section6) : "");
                DescrSymp += ((symp.section7 != null && symp.section7.trim().length() > 0 && !symp.section7.equals("...")) ? (", " + symp.section7) : "");

                ArrDescrSymp.add(DescrSymp);
                // The id is stored as text at the same index as its description. The click
                // listener parses it back with Integer.parseInt.
                ArrIdSymp.add(String.valueOf(symp._id));
            }
        }

        if (ArrDescrSymp.size() > 0) {
            // A new adapter is made for every result set, so text already typed into SearchView
            // does not filter the new list until it is edited again.
            recyclerViewAdapter = new SympleAdapter(ArrDescrSymp, null, xl_text);
            lvSymph.setLayoutManager(new LinearLayoutManager(this));
            lvSymph.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.setOnItemClickListener(onItemClickListener);
        } else {
            // Removing the adapter clears the old rows, so earlier results don't stay on screen
            // under the Snackbar.
            lvSymph.setAdapter(null); //сбросить список, если ничего не найдено
            Snackbar snackbar = Snackbar
                    .make(lvSymph, getResources().getString(R.string.toast_find_nothing), Snackbar.LENGTH_LONG);
            // snackbar_text is the Material Snackbar's message view. It is enlarged to the same
            // dimension used for the search field.
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_25sp));
            snackbar.show();
        }
    }

    private final View.OnClickListener onItemClickListener = view -> {


        // Each row view is a TextView whose text is exactly one of the built descriptions, so that
        // text is the key used for the lookup.
        String DescrItem = ((TextView) view).getText().toString(); //парсим описание симптома
        // Matches by full text. If two rows have the same description, getSympId returns the id of
        // the last one.
        String IdSymp = getSympId(ArrDescrSymp,ArrIdSymp,DescrItem); //получаем из него ИД для симптома в базе

        if (IdSymp != null) {
            Intent intent = new Intent(SearchActivity.this, FullSympActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The id is parsed back to an int and sent as the first element of the sympId array,
            // followed by the constant 2.
            int[] sympID = new int[]{Integer.parseInt(IdSymp), 2};
            intent.putExtra("sympId", sympID);
            startActivity(intent);

            return;
        }
    };

    //делаем выборку, чтобы уменьшить список
    void filter(String text) {
        // Case-insensitive substring match over the full result list. For example, "FORE" keeps
        // "Head, pain, forehead". Empty text matches every entry, so clearing the field shows the
        // whole list again.
        List<String> temp = new ArrayList<>();
        for (String d : ArrDescrSymp) {
            //если таковое имя списка содержит строку текста
            if (d.toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }
        //обновляем адаптер
        if (recyclerViewAdapter != null) {
            // Before any search has returned rows there is no adapter, and typing does nothing.
            recyclerViewAdapter.filterList(temp);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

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
        if (itemId == R.id.action_settings) {
            // The dialog is shown before its text is resized, because its message view and buttons
            // can be found only after show.
            ad.show();
            changeAlerDialogueTextSize(ad);
            return true;
        }
        if (itemId == R.id.action_info) {
            String YouTubeMasterID = getResources().getString(R.string.idYouTube_about);
            // Tries the YouTube app URI first. If no app can handle it, startActivity throws
            // ActivityNotFoundException and the same video opens as a web page instead.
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
            Intent intent = new Intent(SearchActivity.this, PopDonateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        if (itemId == R.id.action_rem) {
            Intent intent = new Intent(SearchActivity.this, RemediesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The positive button calls AppExit. The negative button and cancelling both just close the
     * dialog.
     */
    void makeAlertDialog() {
        builder = new AlertDialog.Builder(this);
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

    public void AppExit() {
        // Brings MainActivity forward with CLEAR_TOP, which finishes the activities above it, and
        // passes the "EXIT" extra for MainActivity to handle.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", "exit");
        startActivity(intent);
    }

    //Back button for SUPPORT_LIB
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Returns the id stored at the same index as the last description equal to Descr, or null when
     * none matches.
     */
    private String getSympId(ArrayList<String> ArrDescrSymp, ArrayList<String> ArrIdSymp, String Descr) {

        // 1000000 marks "no match yet"; a real index from the loop is always smaller than the list
        // size.
        int num = 1000000;

        for (int i = 0; i < ArrDescrSymp.size(); i++) {
            if (ArrDescrSymp.get(i).equals(Descr)) {
                num = i;
            }
        }
        if (num != 1000000) return ArrIdSymp.get(num);

        return null;
    }

    void changeAlerDialogueTextSize(AlertDialog ad) {
        // The message view and buttons exist only after the dialog has been shown, which is why
        // this is called right after ad.show().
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
