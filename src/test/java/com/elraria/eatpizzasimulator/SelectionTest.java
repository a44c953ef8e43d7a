/*
 * Covers the start and selection screens: the start buttons, which chosen object opens which game,
 * unlocking the third object through the yes and no dialog, and what survives an activity restart.
 */
package com.elraria.eatpizzasimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class SelectionTest extends ScreenTest {

    @Test
    public void startScreenButtons() {
        click(R.id.btn_more_games);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // More games opens a developer page, not a single app's page.
        assertTrue(store.getDataString().contains("/store/apps/dev?id="));

        click(R.id.btn_rate);
        assertTrue(dialog("fragment_dialog_raiting") instanceof DialogRaitingFragment);

        toSelection();
        assertTrue(screen() instanceof SelectedFragment);
    }

    @Test
    public void eachChosenObjectOpensItsGame() {
        toSelection();
        // With mMode reset to 0 by ScreenTest, Play has no game to open.
        click(R.id.btn_play);
        assertTrue("nothing chosen: Play stays", screen() instanceof SelectedFragment);

        int[] objects = {R.id.btn_object1, R.id.btn_object2, R.id.btn_object3};
        Class<?>[] games = {GameFragment.class, GameFragment2.class, GameFragment3.class};
        unlockThirdObject();
        for (int i = 0; i < 3; i++) {
            click(objects[i]);
            click(R.id.btn_play);
            assertEquals(games[i], screen().getClass());
            tap(R.id.back);
            assertTrue(screen() instanceof SelectedFragment);
        }
    }

    @Test
    public void yesUnlocksTheThirdObjectForGood() {
        toSelection();
        assertEquals(View.VISIBLE, view(R.id.btn_lock).getVisibility());
        click(R.id.btn_lock);
        assertTrue(dialog("fragment_dialog") instanceof DialogFragment);

        click(R.id.textViewYES);
        assertNull(dialog("fragment_dialog"));
        // The lock hides right after Yes, without the screen being left.
        assertEquals(View.INVISIBLE, view(R.id.btn_lock).getVisibility());

        // Clearing the static flag before restarting shows that the unlock is restored on start
        // from somewhere other than this field.
        MainActivity.Object3Unlocked = false;
        restart();
        toSelection();
        assertEquals(View.INVISIBLE, view(R.id.btn_lock).getVisibility());
    }

    @Test
    public void noOnlyClosesTheUnlockDialog() {
        toSelection();
        click(R.id.btn_lock);
        click(R.id.textViewNO);
        assertNull(dialog("fragment_dialog"));
        // No leaves both the flag and the lock as they were.
        assertFalse(MainActivity.Object3Unlocked);
        assertEquals(View.VISIBLE, view(R.id.btn_lock).getVisibility());
    }

    @Test
    public void gameCountSurvivesARestartAfterAnUnlock() {
        toSelection();
        unlockThirdObject();
        click(R.id.btn_object3);
        click(R.id.btn_play);
        tap(R.id.back);
        restart();
        // The one game finished before the restart still counts as 1 afterwards.
        assertEquals(1, MainActivity.Rate_count);
    }
}
