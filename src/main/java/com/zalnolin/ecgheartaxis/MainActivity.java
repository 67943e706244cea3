/*
 * Reads two numbers, turns them into an angle in degrees with atan2, rounds it to a whole degree
 * and labels it as a normal axis or as left, right or extreme deviation. onCreate has to run
 * first, because it binds the input and output views that calculate reads and writes. It also gets
 * the shared analytics tracker and starts loading the banner ad. calculate takes the pressed View
 * as a click-style handler. It clears any earlier output, checks the input, and sends a screen
 * view only when both fields are non-empty.
 */
package com.zalnolin.ecgheartaxis;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MainActivity extends AppCompatActivity {

    /**
     * x and y are the two numeric inputs, passed to atan2 as its x and y arguments in that order.
     */
    private EditText x, y;
    private TextView result, conclusion;
    private Button calculate;
    private Tracker mTracker;
    /**
     * The last computed whole-degree result, reset to 0 at the start of each calculation.
     */
    private Integer axis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //obtain Google Analytics Tracker
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        y = (EditText) findViewById(R.id.y);
        x = (EditText) findViewById(R.id.x);
        calculate = (Button) findViewById(R.id.calculate);
        result = (TextView) findViewById(R.id.result);
        conclusion = (TextView) findViewById(R.id.conclusion);
    }

    /**
     * Calculates the heart axis in degrees from the x and y inputs, rounded to the
     * nearest whole degree, and shows the matching axis conclusion.
     */
    public void calculate(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //hide keypad
        final String axisXString = x.getText().toString();
        final String axisYString = y.getText().toString();
        result.setText("");
        conclusion.setText("");
        axis = 0;
        // Empty fields show the error text before any tracking or parsing happens; text that is
        // not a number, such as "1.2.3", fails at the parse below and shows the same message.
        if (axisXString.equalsIgnoreCase("") || axisYString.equalsIgnoreCase(""))
            result.setText(getResources().getString(R.string.error));
        else {
            // Report the calculation screen view.
            mTracker.setScreenName("Heart Axis Calculation");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            final double axisX, axisY;
            try {
                axisX = Double.parseDouble(axisXString);
                axisY = Double.parseDouble(axisYString);
            } catch (NumberFormatException e) {
                result.setText(R.string.error);
                return;
            }

            // atan2 uses the signs of both arguments to find the quadrant, so x=-1, y=1 gives
            // about 135, where a plain atan(y/x) would give -45.
            final double angle = Math.toDegrees(Math.atan2(axisY, axisX));

            // Exact boundary angles are kept as they are so they fall on the intended side. Other
            // angles round half away from zero, because the int cast truncates toward zero: 45.6
            // becomes (int)46.1, which is 46, and -45.6 becomes (int)-46.1, which is -46.
            if (angle == 90.0 || angle == 180.0 || angle == -30.0 || angle == -90.0 || angle == -180.0 || angle == 0.0) {
                axis = (int) angle;
            } else {
                if (angle > 0.0) axis = (int) (angle + 0.5d);
                else if (angle < 0.0) axis = (int) (angle - 0.5d);
            }
            // Ranges are checked in order: -30 and 90 are inclusive in normal, -90 in left
            // deviation and 180 in right deviation.
            if (axis >= -30 && axis <= 90) // normal
                conclusion.setText(getResources().getString(R.string.normal));
            else if (axis < -30 && axis >= -90) // left axis deviation
                conclusion.setText(getResources().getString(R.string.lad));
            else if (axis > 90 && axis <= 180)
                conclusion.setText(getResources().getString(R.string.rad)); // right axis deviation
            else if (axis < -90 || axis > 180)
                conclusion.setText(getResources().getString(R.string.extreme)); // extreme axis deviation
            result.setText(" (" + axis + getResources().getString(R.string.degree) + ")");
        }
    }
}
