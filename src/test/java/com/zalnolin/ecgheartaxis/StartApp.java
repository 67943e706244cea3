/*
 * Fills the X and Y fields of a set-up MainActivity, clicks calculate and returns the result and
 * conclusion texts joined by a space. The start test prints this for the x and y system
 * properties, and MainActivityTest reuses the helper.
 */
package com.zalnolin.ecgheartaxis;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Sends Log output, including the stub tracker's hit lines, to standard output.
        ShadowLog.stream = System.out;
        System.out.println(calculate(Robolectric.setupActivity(MainActivity.class),
                System.getProperty("x", ""), System.getProperty("y", "")));
    }

    static String calculate(MainActivity activity, String x, String y) {
        ((TextView) activity.findViewById(R.id.x)).setText(x);
        TextView field = activity.findViewById(R.id.y);
        field.setText(y);
        shadowOf(activity).setCurrentFocus(field); // typed in last
        activity.findViewById(R.id.calculate).performClick();
        // The space stays even when the conclusion is empty, as in "Enter X and Y ".
        return ((TextView) activity.findViewById(R.id.result)).getText() + " "
                + ((TextView) activity.findViewById(R.id.conclusion)).getText();
    }
}
