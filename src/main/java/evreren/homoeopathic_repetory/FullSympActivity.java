/*
 * Shows one repertory symptom in full and lets the user add it to the current case. The symptom is
 * loaded by id from the app database through an RxJava Single that runs on the io scheduler and is
 * observed on the main thread. Its non-empty section strings become a path list in a RecyclerView,
 * and its three prp texts fill their views. The case header (id, surname, date) comes from shared
 * preferences. Adding the symptom or deleting all of the case's symptoms starts a recount, which
 * saves the count and can reset the case date to today. The intent extras give the symptom id and
 * a return flag, and that flag picks the screen that back or up opens.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullSympActivity extends AppCompatActivity{

    /**
     * SympId is the symptom on screen. It stays 0 when neither id extra is present, and it is
     * passed to the description query, the membership check, the insert and the search screen.
     */
    int splashCounter, SympId;
    /**
     * Symptom count of the case as read from preferences in onCreate. ChangeContSym writes the new
     * count to preferences but not to this field, so the delete menu item tests the value read at
     * creation.
     */
    Integer mCounter;
    /**
     * Return flag from the extras: 0 main screen, 1 symptom list, 2 search, 3 result list, 4 back
     * repertory. Any other value makes back do only the default.
     */
    int flagRet = 0;
    /**
     * xl_text equal to "Yes" selects the large text sizes, icons and menu. Any other value,
     * including the default "No", selects the normal set.
     */
    String idCaseF, surnameF, dateF, Subscribed, xl_text;
    /**
     * remedyName and modeRet are set only from the sympIdBack extra, and only startBackRep sends
     * them back.
     */
    String remedyName = "";
    /**
     * Section path of the symptom, ordered from the main section down. It is rebuilt by
     * buildTopList, trimmed by the list click and by back, and sent to the main and symptom list
     * screens.
     */
    ArrayList<String> topArrayList = new ArrayList<>();
    RecyclerView lvTop;
    /**
     * ad is the exit prompt and adTrunk is the prompt that deletes all symptoms of the case for
     * its date.
     */
    AlertDialog ad,
                adTrunk;
    TextView CaseName,
             CaseDate,
             CaseSymp,
             prp1,
             prp2,
             prp3;
    Context context;
    RelativeLayout CaseLayout;
    SharedPreferences mSettings;
    ImageView imageStart,
              imageAdd;
    /**
     * Shared by both prepare methods. Each call replaces it, and only the created dialogs are
     * kept.
     */
    AlertDialog.Builder builder;
    /**
     * Today's date in the device's short date format, set in onCreate. It becomes the case date
     * once the case has no symptoms.
     */
    String TodayDate;
    DateFormat df;
    Calendar calander;
    String modeRet = "";

    /**
     * Name of the preference file and the keys read in onCreate. COUNTER and DATECASE are also
     * written here by ChangeContSym.
     */
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_SURNAMECASE = "surnameCase";
    public static final String APP_PREFERENCES_DATECASE = "dateCase";
    public static final String APP_PREFERENCES_IDCASE = "idCase";
    public static final String APP_PREFERENCES_COUNTER = "counter";
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";
    public static final String APP_PREFERENCES_SPLASH_C_FULL = "SplashCounterFullSimp";

    db_rep_en db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = MyData.getInstance().getDatabase();

        // Defaults when a key is absent: counter 0, case id "0", surname from the no_name string,
        // empty date, Subscribed "No", XL text "No".
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        mCounter = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        idCaseF = mSettings.getString(APP_PREFERENCES_IDCASE, "0");
        surnameF = mSettings.getString(APP_PREFERENCES_SURNAMECASE, getResources().getString(R.string.no_name));
        dateF = mSettings.getString(APP_PREFERENCES_DATECASE, "");
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        splashCounter = mSettings.getInt(APP_PREFERENCES_SPLASH_C_FULL, 0);
        xl_text = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");

        if(Subscribed.equals("No")) {
           setContentView(R.layout.activity_full_symp);
        } else {
           setContentView(R.layout.activity_full_symp);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The sympId extra is an int array: element 0 is the symptom id and element 1 is the
        // return flag.
        if (getIntent().getExtras() != null)
            if (getIntent().hasExtra("sympId")) {
                int[] Sids = getIntent().getIntArrayExtra("sympId");
                if(Sids != null) {
                    SympId = Sids[0];
                    flagRet = Sids[1];
                }
            }

        // The sympIdBack extra is a string array: id, flag, remedy name and mode. It is read after
        // sympId, so it wins when both are present. Integer.parseInt throws NumberFormatException
        // on a non-numeric id or flag.
        if (getIntent().getExtras() != null)
            if (getIntent().hasExtra("sympIdBack")) {
                String[] Aids = getIntent().getStringArrayExtra("sympIdBack");
                if(Aids != null) {
                    SympId = Integer.parseInt(Aids[0]);
                    flagRet = Integer.parseInt(Aids[1]);
                    remedyName = Aids[2];
                    modeRet = Aids[3];
                }
            }

        lvTop = findViewById(R.id.topList);

        imageStart = findViewById(R.id.imageStart);
        // The start button uses the stored count only until the fresh count arrives. ChangeContSym
        // then sets the same visibility, icon and listener again.
        if(mCounter > 0) {
            imageStart.setVisibility(View.VISIBLE);
            if (xl_text.equals("Yes")) {
                imageStart.setImageResource(R.mipmap.play);
            } else {
                imageStart.setImageResource(android.R.drawable.ic_media_play);
            }
            imageStart.setOnClickListener(view -> {
                Intent intent = new Intent(FullSympActivity.this, SympListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });
        } else {
            imageStart.setImageResource(0);
            imageStart.setVisibility(View.INVISIBLE);
        }

        imageAdd = findViewById(R.id.imageAdd);
        if (xl_text.equals("Yes")) {
            imageAdd.setImageResource(R.mipmap.plus);
        } else {
            imageAdd.setImageResource(R.mipmap.ic_plus);
        }
        // Inserts this symptom for the case id and date held in the fields at click time, then
        // recounts. The background switches to the "already added" look at once, without waiting
        // for the insert to succeed.
        imageAdd.setOnClickListener(view -> {
            addSympToList(idCaseF, dateF, String.valueOf(SympId));
            imageAdd.setBackground(ContextCompat.getDrawable(FullSympActivity.this, R.drawable.back_rect_main));
        });

        context = FullSympActivity.this;
        // TodayDate must be set before getCountSymp returns, because a zero count writes it as the
        // case date.
        calander = Calendar.getInstance();
        df = android.text.format.DateFormat.getDateFormat(context);
        TodayDate = df.format(calander.getTime());

        CaseName = findViewById(R.id.CaseName_f);
        CaseDate = findViewById(R.id.CaseDate_f);
        CaseSymp = findViewById(R.id.CaseSymp);
        CaseName.setText(surnameF);
        CaseDate.setText(dateF);
        // Runs asynchronously. Its result updates the count text, the counter preference and
        // possibly the case date.
        getCountSymp(idCaseF, dateF);

        if (xl_text.equals("Yes")) {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
        } else {
            CaseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            CaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
            CaseSymp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
        }

        prp3 = findViewById(R.id.prp3);
        prp2 = findViewById(R.id.prp2);
        prp1 = findViewById(R.id.prp1);

        CaseLayout = findViewById(R.id.CaseLayout_f);
        // Tapping the case header opens the case screen with ModeSave "0", the same as the cases
        // menu item.
        CaseLayout.setOnClickListener(view -> {
            Intent intent = new Intent(FullSympActivity.this, CaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ModeSave", "0");
            startActivity(intent);
        });

        // Both dialogs are built here, after context is assigned, because the builders use it. The
        // delete prompt shows dateF as it is at this moment; ChangeContSym builds it again when it
        // resets the date.
        prepareAdTrank();
        prepareAlertDialogue();
        setTitle(getResources().getString(R.string.title_activity_full_symp));
        // The description load and the membership check run in parallel, and their results can
        // arrive in either order.
        getFullSympDescription(SympId);
        checkSympInList(idCaseF, dateF, SympId);
    }

    /**
     * The path list travels as a Serializable extra. The click handler and back trim it first, so
     * the main screen gets the level to show.
     */
    private void startMain() {
        Intent intent = new Intent(FullSympActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("topArrayList", topArrayList);
        startActivity(intent);
    }

    /**
     * Sends the symptom id as a single int under "sympId", not as the int array this screen reads
     * under that key.
     */
    private void startSearch() {
        Intent intent = new Intent(FullSympActivity.this, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("sympId", SympId);
        startActivity(intent);
    }

    /**
     * Returns the remedy name and mode from sympIdBack as a two-element string array.
     */
    private void startBackRep() {
        Intent intent = new Intent(FullSympActivity.this, BackRepActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("remedyName", new String[] {remedyName, modeRet});
        startActivity(intent);
    }

    private void startSympList() {
        Intent intent = new Intent(FullSympActivity.this, SympListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("topArrayList", topArrayList);
        startActivity(intent);
    }

    private void startResultList() {
        Intent intent = new Intent(FullSympActivity.this, ResultListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * On success the symptom row feeds buildTopList. On error it only logs, leaving the path list
     * and prp texts as laid out.
     */
    void getFullSympDescription(int id) {
        db.full_rep_enDao()
                .getFullSympById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<full_rep_en>() {
                    @Override
                    public void onSuccess(full_rep_en symptom) {
                        buildTopList(symptom);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("getFullSympById===", "Данные не получены");
                    }
                });
    }

    /**
     * Clears the path, then appends the sections in order main, 1 to 6, skipping any that are null
     * or empty. Gaps do not leave holes: section_main "A", section1 "", section2 "B" gives ["A",
     * "B"].
     */
    void buildTopList(full_rep_en symptom) {
        topArrayList.clear();
        if(symptom.section_main!=null)
            if(symptom.section_main.length()>0)
                topArrayList.add(symptom.section_main);
        if(symptom.section1!=null)
            if(symptom.section1.length()>0)
                topArrayList.add(symptom.section1);
        if(symptom.section2!=null)
            if(symptom.section2.length()>0)
                topArrayList.add(symptom.section2);
        if(symptom.section3!=null)
            if(symptom.section3.length()>0)
                topArrayList.add(symptom.section3);
        if(symptom.section4!=null)
            if(symptom.section4.length()>0)
                topArrayList.add(symptom.section4);
        if(symptom.section5!=null)
            if(symptom.section5.length()>0)
                topArrayList.add(symptom.section5);
        if(symptom.section6!=null)
            if(symptom.section6.length()>0)
                topArrayList.add(symptom.section6);

        // Each prp view gets the text and a size when its value is non-empty, and is collapsed to
        // height 0 when the value is empty. A null value leaves the view as laid out.
        if(symptom.prp3!=null) {
            if (symptom.prp3.length() > 0) {
                prp3.setText(symptom.prp3);
                if (xl_text.equals("Yes")) {
                    prp3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size));
                } else {
                    prp3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
                }
            } else {
                prp3.setHeight(0);
            }
        }

        if(symptom.prp2!=null) {
            if (symptom.prp2.length() > 0) {
                prp2.setText(symptom.prp2);
                if (xl_text.equals("Yes")) {
                    prp2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size));
                } else {
                    prp2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
                }
            } else {
                prp2.setHeight(0);
            }
        }

        if(symptom.prp1!=null) {
            if (symptom.prp1.length() > 0) {
                prp1.setText(symptom.prp1);
                if (xl_text.equals("Yes")) {
                    prp1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size));
                } else {
                    prp1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
                }
            } else {
                prp1.setHeight(0);
            }
        }

        // A new adapter and layout manager are set on every load, and each click on the list goes
        // to onItemClickListenerTop.
        if(lvTop!=null) {
            SympleAdapter adapter = new SympleAdapter(topArrayList, null, xl_text);
            lvTop.setLayoutManager(new LinearLayoutManager(FullSympActivity.this));
            lvTop.setAdapter(adapter);
            adapter.setOnItemClickListener(onItemClickListenerTop);
        }
    }

    /**
     * Reads the clicked row's position from the ViewHolder stored in the view tag, then drops
     * entries until the clicked one is last. With 4 entries and position 1, two are removed,
     * leaving entries 0 and 1. A position of -1 empties the list.
     */
    private final View.OnClickListener onItemClickListenerTop = v -> {
        int viewPosition = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        while(topArrayList.size()-1 > viewPosition) {
            topArrayList.remove(topArrayList.size() - 1);
        }
        startMain();
    };

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // super.onBackPressed() runs first, then the target screen is started by flag. Flag 0
        // drops the last path entry, if the section query has filled one, so the main screen
        // shows the parent level. Any other flag value only performs the default back.
        switch (flagRet) {
            case 0:
                if (!topArrayList.isEmpty()) topArrayList.remove(topArrayList.size() - 1);
                startMain();
                break;
            // Flags 1 to 4 open the symptom list with the path, the search screen with this
            // symptom id, the result list, or the back repertory screen with the remedy name and
            // mode.
            case 1:
                startSympList();
                break;
            case 2:
                startSearch();
                break;
            case 3:
                startResultList();
                break;
            case 4:
                startBackRep();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The XL menu variant is inflated when large text is on. Both variants must define the item
     * ids handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (xl_text.equals("Yes")) {
            getMenuInflater().inflate(R.menu.menu_full_symp_xl, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_full_symp, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // The text sizes are changed after show, because the message view and the buttons of an
        // AlertDialog exist only once it is shown.
        if (id == R.id.action_settings) {
            ad.show();
            changeAlerDialogueTextSize(ad);
            return true;
        }

        // Tries the YouTube app through the vnd.youtube scheme first. When no app handles it,
        // ActivityNotFoundException leads to the web URL.
        if (id == R.id.action_info) {
            String videoId = getResources().getString(R.string.idYouTube_about);
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + videoId));
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }
            return true;
        }

        if (id == R.id.action_subscribe) {
            Intent intent = new Intent(FullSympActivity.this, PopDonateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_cases) {
            Intent intent = new Intent(FullSympActivity.this, CaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ModeSave", "0");
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_search) {
            Intent intent = new Intent(FullSympActivity.this, SearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        // Shows the delete prompt only if the count read at creation is positive. The item is
        // consumed either way.
        if (id == R.id.action_delete) {
            if(mCounter > 0) {
                adTrunk.show();
                changeAlerDialogueTextSize(adTrunk);
            }
            return true;
        }
        if (id == R.id.action_rem) {
            Intent intent = new Intent(FullSympActivity.this, RemediesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Coming back to this screen finishes it and starts it again with the same intent. This
     * reloads preferences, the symptom, the count and the membership state.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        finish();
        startActivity(getIntent());
    }

    /**
     * The message embeds dateF as it is when the dialog is built. The positive button reads
     * idCaseF and dateF when it is clicked, so it deletes for the current date.
     */
    void prepareAdTrank() {
        builder = new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.TitleD))
                .setMessage(getResources().getString(R.string.PromptTrank)+ " on "+ dateF + "?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (di, i) -> deleteAllSymptoms(idCaseF, dateF))
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (di, i) -> {
                    // removes the AlertDialog in the screen
                })
                .setCancelable(true)
                .setOnCancelListener(di -> { });
        adTrunk = builder.create();
    }

    /**
     * Exit prompt: the positive button calls AppExit, and the negative button and cancel only
     * close it.
     */
    void prepareAlertDialogue() {
        builder = new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.TitleD))
                .setMessage(getResources().getString(R.string.PromptD))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (di, i) -> AppExit())
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (di, i) -> {// removes the AlertDialog in the screen
                })
                .setCancelable(true)
                .setOnCancelListener(di -> { });
        ad = builder.create();
    }

    /**
     * Opens MainActivity with CLEAR_TOP, which removes the activities above an existing
     * MainActivity in the task, and sends an "EXIT" extra with value "exit". This activity does
     * not call finish here.
     */
    public void AppExit() {
        Intent quit = new Intent(getApplicationContext(), MainActivity.class);
        quit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        quit.putExtra("EXIT", "exit");
        startActivity(quit);
    }

    /**
     * This method is called when the up button is pressed; it acts like back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * A count above 0 means the symptom is already in the case for that date, so the button gets
     * the main background. Otherwise it gets the green background and the plus icon for the
     * current text size. On error nothing changes.
     */
    void checkSympInList(String id_case, String date, int id_symp) {
        db.cases_sympDao()
                .checkSymExist(id_case, date, id_symp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer existSympNumb) {
                        if(existSympNumb > 0) {
                            imageAdd.setBackground(ContextCompat.getDrawable(FullSympActivity.this, R.drawable.back_rect_main));
                        } else {
                            imageAdd.setBackground(ContextCompat.getDrawable(FullSympActivity.this, R.drawable.back_rect_green));
                            if (xl_text.equals("Yes")) {
                                imageAdd.setImageResource(R.mipmap.plus);
                            } else {
                                imageAdd.setImageResource(R.mipmap.ic_plus);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("checkSymExist===", "Данные не получены");
                    }
                });
    }

    /**
     * Loads the case's symptom rows for that date and uses only the list size.
     */
    private void getCountSymp(final String idCase, final String workDate) {
        db.cases_sympDao()
                .getSympCaseList(idCase, workDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<cases_symp>>() {
                    @Override
                    public void onSuccess(List<cases_symp> res) {
                        ChangeContSym(res.size());
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSympCaseList===", "Данные не получены");
                    }
                });
    }

    /**
     * Saves the count, then shows it through the ShowSimButtonTextS format string. With a positive
     * count the start button opens the symptom list.
     */
    void ChangeContSym(Integer Count){
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(APP_PREFERENCES_COUNTER, Count);
        editor.apply();

        CaseSymp.setText(getString(R.string.ShowSimButtonTextS, String.valueOf(Count)));
        if(Count > 0) {
            imageStart.setVisibility(View.VISIBLE);
            if (xl_text.equals("Yes")) {
                imageStart.setImageResource(R.mipmap.play);
            } else {
                imageStart.setImageResource(android.R.drawable.ic_media_play);
            }
            imageStart.setOnClickListener(view -> {
                Intent intent = new Intent(FullSympActivity.this, SympListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });
        } else {
            if(CaseDate != null) {
                // With no symptoms left, the case date is reset to today in preferences, on the
                // screen, in the dateF field that later queries use and in the delete prompt.
                editor.putString(APP_PREFERENCES_DATECASE, TodayDate);
                editor.apply();
                CaseDate.setText(TodayDate);
                dateF = TodayDate;
                prepareAdTrank();
            }
            // With no symptoms the start button loses its icon and is hidden.
            imageStart.setImageResource(0);
            imageStart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On success it recounts with the current fields, not the arguments, so a date reset by an
     * earlier recount is used. On error it only logs, and the button keeps the background set by
     * the click.
     */
    void addSympToList(String id_case, String date, String id_symp) {
        db.cases_sympDao()
                .insertSymptom(id_case, id_symp, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long res) {
                        getCountSymp(idCaseF, dateF);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("delSympCaseIdDate===", "Данные не получены");
                    }
                });
    }

    /**
     * Called from the delete prompt's positive button.
     */
    private void deleteAllSymptoms(final String id, final String Date) {
        delSympCaseIdDate(id, Date);
    }

    /**
     * After the delete it starts the recount and the membership check together. The check
     * therefore uses dateF from before any reset to today that a zero count triggers.
     */
    void delSympCaseIdDate(final String idCase, final String workDate) {
        db.cases_sympDao()
                .delSympCaseIdDate(idCase, workDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer res) {
                        getCountSymp(idCase, workDate);
                        checkSympInList(idCaseF, dateF, SympId);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("delSympCaseIdDate===", "Данные не получены");
                    }
                });
    }

    /**
     * Must be called after show, because the message view and the buttons are looked up on the
     * shown dialog. The message and both buttons get the XL size or the default size.
     */
    void changeAlerDialogueTextSize(AlertDialog dialog) {

        TextView textView = dialog.findViewById(android.R.id.message);
        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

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
