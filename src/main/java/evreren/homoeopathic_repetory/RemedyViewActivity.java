/*
 * Shows the record of one remedy. The remedy name arrives as an intent extra, and its row is
 * fetched from the database on an IO thread. The row is then drawn on the main thread into two
 * title TextViews and a WebView. The large-text preference read in onCreate sets both the TextView
 * sizes and the HTML header that showRemediesDescription puts before the text. The query result
 * comes back through the main-thread scheduler, so it runs after onCreate has finished setting the
 * views and WebHeader.
 */
package evreren.homoeopathic_repetory;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class RemedyViewActivity extends AppCompatActivity {

    //имена файла настроек
    public static final String APP_PREFERENCES = "rep_settings";
    /**
     * Key in the "rep_settings" preferences. The value "Yes" turns on large text; any other value,
     * including the default "No", keeps the default sizes.
     */
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";


    SharedPreferences mSettings;
    //режим крупного шрифта ("Yes"/"No")
    String xl_text;

    String shortRemedyName; //имя remedy, полученное из интента
    TextView RemedyFullname, RemedyShortname;
    WebView Description_tv;
    db_rep_en db;
    /**
     * HTML start that opens the body with the chosen font size. showRemediesDescription adds the
     * remedy text after it and closes body and html.
     */
    String WebHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remedy_view);

        db = MyData.getInstance().getDatabase();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //Получить имя remedy
        if (getIntent().hasExtra("RemFullName")) {
            // The remedy is looked up by the value of the "RemFullName" extra. If that extra is
            // missing or null, no query is made and the title views and WebView stay empty.
            shortRemedyName = getIntent().getStringExtra("RemFullName");
            if (shortRemedyName != null) {
                    getRemedyData(shortRemedyName);
            }
        }

        mSettings = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        RemedyShortname = findViewById(R.id.RemedyShortname);

        RemedyFullname = findViewById(R.id.RemedyFullname);
        Description_tv = findViewById(R.id.WebView);

        // The flag also sets the body font for the WebView: 25px in large-text mode, 18px
        // otherwise. Both TextViews use the matching dimension resource in pixels.
        if (xl_text.equals("Yes")) {
            RemedyShortname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            RemedyFullname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));

            WebHeader = "<!Doctype html><html><head><meta charset=utf-8></head><body style='font-size:25px;text-align:left; margin-left:1em ; margin-right:0.5em'>";

        } else {
            RemedyShortname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            RemedyFullname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));

            WebHeader = "<!Doctype html><html><head><meta charset=utf-8></head><body style='font-size:18px;text-align:left; margin-left:1em ; margin-right:0.5em'>";
        }

    }


    //запрашивает из базы описание remedy по имени
    private void getRemedyData(String ShortRemedyName) {
        // The DAO returns a Single. The query runs on the IO scheduler and the result is handled
        // on the main thread. On error the failure is only logged, and the screen keeps its empty
        // views.
        db.materiaDao().getRemedy(ShortRemedyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<materia>() {
                    @Override
                    public void onSuccess(materia SingleRemedyData) {
                        showRemediesDescription(SingleRemedyData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getMateria===", "Данные не получены");
                    }
                });
    }

    void showRemediesDescription(materia descr) {

        String Description;

        // Joins the section fields in this fixed order with no separator between them, and a null
        // field adds nothing. The text is inserted into the page as HTML, so any markup inside a
        // field is rendered, and each field must carry its own spacing or breaks.
        Description = (descr.hist != null ? descr.hist : "") +
                (descr.alt != null ? descr.alt : "") +
                (descr.deskr != null ? descr.deskr : "") +
                (descr.mind != null ? descr.mind : "") +
                (descr.head != null ? descr.head : "") +
                (descr.eye != null ? descr.eye : "") +
                (descr.ear != null ? descr.ear : "") +
                (descr.nose != null ? descr.nose : "") +
                (descr.face != null ? descr.face : "") +
                (descr.mouth != null ? descr.mouth : "") +
                (descr.throat != null ? descr.throat : "") +
                (descr.stomach != null ? descr.stomach : "") +
                (descr.abdomen != null ? descr.abdomen : "") +
                (descr.rectum != null ? descr.rectum : "") +
                (descr.stool != null ? descr.stool : "") +
                (descr.urinary != null ? descr.urinary : "") +
                (descr.male != null ? descr.male : "") +
                (descr.female != null ? descr.female : "") +
                (descr.respiration != null ? descr.respiration : "") +
                (descr.heart != null ? descr.heart : "") +
                (descr.chest != null ? descr.chest : "") +
                (descr.back != null ? descr.back : "") +
                (descr.limbs != null ? descr.limbs : "") +
                (descr.sleep != null ? descr.sleep : "") +
                (descr.fever != null ? descr.fever : "") +
                (descr.skin != null ? descr.skin : "") +
                (descr.generality != null ? descr.generality : "") +
                (descr.modality != null ? descr.modality : "") +
                (descr.relations != null ? descr.relations : "") +
                (descr.dose != null ? descr.dose : "");


        RemedyFullname.setText(descr.name);
        RemedyShortname.setText(descr.shortname);

        Description_tv.setHorizontalScrollBarEnabled(false);
        String Text = WebHeader + Description + "</body></html>";
        // WebHeader wraps the text. The page is declared as text/html in utf-8, which matches the
        // charset meta tag in the header.
        Description_tv.loadDataWithBaseURL(null, Text, "text/html", "utf-8", null);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow acts like the system Back button and simply closes this screen.
        onBackPressed();
        return true;
    }

}
