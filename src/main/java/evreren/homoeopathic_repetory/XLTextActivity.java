/*
 * Records that the large-text choice screen has been shown and lets the user choose large text or
 * not, then moves on. Opening the activity stores "XLTxtSizeShow" as "Yes". The Yes button also
 * stores "XLTxtSize" as "Yes", which ThirdFragment reads for its dialog sizes, while No stores
 * nothing. Both buttons then open MainActivity if the "Donated" flag is true, otherwise
 * PopDonateActivity.
 */
package evreren.homoeopathic_repetory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class XLTextActivity extends AppCompatActivity {

    public static final String APP_PREFERENCES = "rep_settings";

    public static final String APP_PREFERENCES_XL_TXT_SIZE ="XLTxtSize";
    public static final String APP_PREFERENCES_XL_TXT_SIZE_SHOW ="XLTxtSizeShow";
    public static final String APP_PREFERENCES_DONATED = "Donated";


    TextView YesButton, NoButton;
    SharedPreferences mSettings;
    String Donated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xltext);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // One editor serves both the write below and the Yes click; apply saves without blocking
        // the main thread.
        SharedPreferences.Editor editor = mSettings.edit();

        editor.putString(APP_PREFERENCES_XL_TXT_SIZE_SHOW, "Yes");
        editor.apply();
        // Read once here, so a change to the flag while this screen stays open is not seen by the
        // buttons.
        Donated = mSettings.getBoolean(APP_PREFERENCES_DONATED, false) ? "Yes" : "No";

        YesButton = findViewById(R.id.yes);
        NoButton = findViewById(R.id.no);

        YesButton.setOnClickListener(view -> {
            editor.putString(APP_PREFERENCES_XL_TXT_SIZE, "Yes");
            editor.apply();
            if (Donated.equals("Yes"))
            {
                startActivity(new Intent(this, MainActivity.class));
            }
            else
            {

                startActivity(new Intent(this, PopDonateActivity.class));

            }
        });

        NoButton.setOnClickListener(view -> {
            if (Donated.equals("Yes"))
            {
                startActivity(new Intent(this, MainActivity.class));
            }
            else
            {
                startActivity(new Intent(this, PopDonateActivity.class));
            }

        });
    }
}
