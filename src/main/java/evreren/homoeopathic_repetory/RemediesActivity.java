/*
 * Lists every remedy in the database, with a header showing the saved case name, date and symptom
 * count. onCreate reads these values and the Subscribed and XLTxtSize flags from "rep_settings"
 * preferences, wires the header, search field and list, then calls getRemediesList. That query
 * runs on an IO thread, turns each remedy into a "shortname (name)" line in strings and builds the
 * adapter on the main thread. Typing in the search field filters strings into the adapter, and
 * tapping a row opens RemedyViewActivity only for subscribed users.
 */
package evreren.homoeopathic_repetory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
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

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RemediesActivity extends AppCompatActivity {

    // db object
    db_rep_en db;
    //Surface that displays the case name
    TextView CaseName;
    //Display of the date and time of case creation
    TextView CaseDate;
    //Symptom counter
    TextView CaseSymp;
    //List of remedies
    RecyclerView lvRemedies;
    //Symptom counter
    int countSymp;
    /**
     * Stays null until the database query succeeds and buildRemediesList runs.
     */
    SympleAdapter recyclerViewAdapter;
    //Check subscription
    String Subscribed;
    //name of the file to get data from it
    public static final String APP_PREFERENCES = "rep_settings";
    //name of the key from which we will get data
    public static final String APP_PREFERENCES_COUNTER="counter";
    /**
     * Same preferences file and key names that PopDonateActivity writes.
     */
    public static final String APP_PREFERENCES_SURNAMECASE ="surnameCase";
    public static final String APP_PREFERENCES_DATECASE ="dateCase";
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";

    SharedPreferences mSettings;
    //Date formatting
    DateFormat df;
    Calendar calander;
    RelativeLayout CaseLayout;
    //Search Panel
    EditText SearchView;

    /**
     * Full unfiltered list of display lines; filter always works from this list, never from the
     * adapter's current contents.
     */
    List<String> strings = new ArrayList<>();
    String xl_text;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //initializing objects
        db = MyData.getInstance().getDatabase();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remedies);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        //Show toolbar arrow (function back)
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //Current date
        calander = Calendar.getInstance();
        //Initialize the date formatter for the corresponding Locale
        df = android.text.format.DateFormat.getDateFormat(this);
        // Today's date in the locale's short format, used only when no case date has been saved.
        String date = df.format(calander.getTime());
        //Load saved case data
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        String surnameCase = mSettings.getString(APP_PREFERENCES_SURNAMECASE,getResources().getString(R.string.no_name));
        String timeDate = mSettings.getString(APP_PREFERENCES_DATECASE,date);
        // Symptom count defaults to 0 when the counter was never stored.
        countSymp = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        //We check the subscription and the size of the text
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");
        //Click handler which loads the case screen
        CaseLayout = findViewById(R.id.CaseLayout_r);
        // Tapping the header opens the case screen with ModeSave passed as the string "0", not as
        // an int.
        CaseLayout.setOnClickListener(clickedView -> {
            Intent CaseIntent = new Intent(RemediesActivity.this, CaseActivity.class);
            CaseIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CaseIntent.putExtra("ModeSave", "0");
            startActivity(CaseIntent);
        });
        //We find name and date display
        CaseName = findViewById(R.id.CaseName_r);
        CaseDate = findViewById(R.id.CaseDate_r);
        //Symptom counter and search panel
        CaseSymp = findViewById(R.id.CaseSymp);
        SearchView = findViewById(R.id.SearchView);

        //Text size
        if (xl_text.equals("Yes")) {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.xl_text_size_case));

        } else {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.defoult_text_size));
        }

        if (CaseName != null) {
            CaseName.setText(surnameCase);
        }
        CaseDate.setText(timeDate);
        // The count is turned into a string and inserted into the ShowSimButtonTextS format
        // resource.
        CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(countSymp)));

        lvRemedies = findViewById(R.id.remedies_list);

        SearchView.addTextChangedListener(new TextWatcher() {
            //Search in the list
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering happens once each edit is complete; the other two callbacks do
                // nothing.
                filter(s.toString());
            }

        });

        getRemediesList();

    }


    /**
     * Case-insensitive substring match over strings; for "acon", "Acon. (Aconitum napellus)" is
     * kept, and empty text matches every line, so clearing the search restores the full list.
     */
    void filter(String text){
        List<String> temp = new ArrayList();
        for(String d: strings){
            if(d.toLowerCase().contains(text.toLowerCase())){
                temp.add(d);
            }
        }
        //the adapter may not be built yet
        if (recyclerViewAdapter != null) {
            //update recyclerview
            recyclerViewAdapter.filterList(temp);
        }

    }

    void getRemediesList(){
        // The query runs on the IO scheduler and its result is delivered on the main thread, so
        // building the adapter touches views safely.
        db.materiaDao().getAllRemedies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<materia>>() {
                    @Override public void onSuccess(List<materia> rems) {
                        for (materia remedy : rems) {
                            // Each line has the form "shortname (name)"; the click handler relies
                            // on the first space to recover the short name.
                            strings.add(remedy.shortname + " (" + remedy.name + ")");
                        }
                        buildRemediesList(strings);

                    }
                    @Override public void onError(Throwable e) {
                        // On failure only a log entry is written; strings stays empty and no
                        // adapter is built, so search has no effect.
                        Log.e("getMateria===","Данные не получены");
                    }
                });

    }

    //Здесь при клике мы уходим в RemedyViewActivity
    private final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Uses the flag read in onCreate; unsubscribed users get a Snackbar instead of
            // navigation.
            if (Subscribed.equals("Yes")) {
                //Нашли строку которую нажали
                TextView MainTextRemedies = view.findViewById(R.id.text1);
                //нашли индекс разделения
                int index = MainTextRemedies.getText().toString().indexOf(" ");
                //нашли кратнкое имя
                String ShortNameRemedies = MainTextRemedies.getText().toString().substring(0, index);
                //Let's transfer it to RemedyViewActivity
                Intent intent = new Intent(RemediesActivity.this, RemedyViewActivity.class);
                //передаем имя препарат
                intent.putExtra("RemFullName", ShortNameRemedies);
                //Clearing the activities on top of it
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.MM_Availeble_Subs), Snackbar.LENGTH_LONG);
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                snackbar.show();
            }
        }
    };
    //добавляем адаптер
    void buildRemediesList(List<String> strings){
            // Skipped if the list view was not found; the click listener is attached after the
            // adapter is set on the list.
            if (lvRemedies != null) {
            recyclerViewAdapter = new SympleAdapter(strings, null, xl_text);
            lvRemedies.setLayoutManager(new LinearLayoutManager(this));
            lvRemedies.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    //Function for the arrow that implements going back
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

}
