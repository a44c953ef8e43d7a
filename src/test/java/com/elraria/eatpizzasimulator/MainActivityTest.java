/*
 * Checks that MainActivity opens on the start screen, ties its static music player to pause and
 * resume, and reports exit with the last screen name when it is stopped.
 */
package com.elraria.eatpizzasimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends ScreenTest {

    @Test
    public void startsOnTheStartScreenWithItsMusic() {
        assertTrue(screen() instanceof StartFragment);
        assertTrue(MainActivity.mp.isPlaying());
    }

    @Test
    public void musicPausesAndResumesWithTheActivity() {
        controller.pause();
        assertFalse(MainActivity.mp.isPlaying());
        controller.resume();
        assertTrue(MainActivity.mp.isPlaying());
    }

    @Test
    public void stoppingReportsExitWithTheLastScreen() {
        toSelection();
        // Stop must follow pause, as in the real activity lifecycle.
        controller.pause().stop();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Only the newest FirebaseAnalytics log entry is checked, since every screen change also
        // logs.
        assertEquals("event exit_app screen_name=SelectedScreen", logs.get(logs.size() - 1).msg);
    }
}
