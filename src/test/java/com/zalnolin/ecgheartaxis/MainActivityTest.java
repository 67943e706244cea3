/*
 * Drives MainActivity through the shared StartApp.calculate helper and checks the text the
 * activity shows. One test covers axis angles and their conclusions, and the other covers input
 * the activity rejects.
 */
package com.zalnolin.ecgheartaxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.zalnolin.ecgheartaxis.StartApp.calculate;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void calculatesAxisAndConclusion() {
        assertEquals(" (45°) Normal", calculate(activity, "1", "1"));
        assertEquals(" (135°) Right deviation", calculate(activity, "-1", "1"));
        assertEquals(" (-135°) Extreme deviation", calculate(activity, "-1", "-1"));
        // Together with the next line, this puts the boundary between Normal and Left deviation
        // between -30° and -31°.
        assertEquals(" (-30°) Normal", calculate(activity, "1", "-0.587"));
        assertEquals(" (-31°) Left deviation", calculate(activity, "1", "-0.592"));
    }

    @Test
    public void emptyFieldShowsErrorAndSendsNoHit() {
        calculate(activity, "1", "1");
        assertEquals("Enter X and Y ", calculate(activity, "1", ""));
        // Tracker lines are counted from setup onward, so the blank Y call must add no hit to the
        // one line expected.
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
        // A lone sign and a lone dot are rejected just like an empty field.
        assertEquals("Enter X and Y ", calculate(activity, "-", "."));
    }
}
