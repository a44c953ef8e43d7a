/*
 * Plays each of the three pizza games and checks the back and ad routes between screens, using
 * ScreenTest's helpers on a freshly started MainActivity. The pizza's state is observed only
 * through the drawable resource its background was created from.
 */
package com.elraria.eatpizzasimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameTest extends ScreenTest {

    /**
     * Reads the resource id that Robolectric recorded when the current pizza background was
     * created.
     */
    private int picture() {
        return shadowOf(view(R.id.pizza).getBackground()).getCreatedFromResId();
    }

    @Test
    public void eatingEachPizzaFollowsTheSuffixTable() {
        // One row per game, for modes 1 to 3; column 0 is the uneaten pizza and columns 1 to 4 are
        // the pictures expected after each bite, in the order tapped below.
        int[][] pictures = {
                {R.drawable.object_game1_1, R.drawable.object_game1_3, R.drawable.object_game1_7, R.drawable.object_game1_8, R.drawable.object_game1_9},
                {R.drawable.object_game2_1, R.drawable.object_game2_3, R.drawable.object_game2_7, R.drawable.object_game2_8, R.drawable.object_game2_9},
                {R.drawable.object_game3_1, R.drawable.object_game3_3, R.drawable.object_game3_7, R.drawable.object_game3_8, R.drawable.object_game3_9}};
        toSelection();
        for (int game = 0; game < 3; game++) {
            // Sets the mode directly instead of tapping an object, so the loop reaches the third
            // pizza without unlocking it.
            MainActivity.mMode = game + 1;
            click(R.id.btn_play);
            int[] expected = pictures[game];
            tap(R.id.eat_left);
            assertEquals(expected[1], picture());
            tap(R.id.eat_left);
            assertEquals("a bite already taken changes nothing", expected[1], picture());
            tap(R.id.eat_right);
            assertEquals(expected[2], picture());
            tap(R.id.eat_up);
            assertEquals(expected[3], picture());
            // The again button appears only with the fourth bite.
            assertEquals(View.INVISIBLE, view(R.id.again).getVisibility());
            tap(R.id.eat_up);
            assertEquals(expected[4], picture());
            assertEquals(View.VISIBLE, view(R.id.again).getVisibility());
            // Again restores the whole pizza from column 0 and hides itself.
            tap(R.id.again);
            assertEquals(expected[0], picture());
            assertEquals(View.INVISIBLE, view(R.id.again).getVisibility());
            tap(R.id.back);
        }
    }

    @Test
    public void backLeadsFromGameToSelectionToStartAndOut() {
        toSelection();
        click(R.id.btn_object1);
        click(R.id.btn_play);
        tap(R.id.back);
        assertTrue(screen() instanceof SelectedFragment);
        click(R.id.btn_back);
        assertTrue(screen() instanceof StartFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithADialogOpenOnlyClosesIt() {
        click(R.id.btn_rate);
        activity.onBackPressed();
        idle();
        assertNull(dialog("fragment_dialog_raiting"));
        assertTrue(screen() instanceof StartFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void interstitialsAlternateAndTheScreenChangesWhenTheAdCloses() {
        toSelection();
        // With the counter at 1, this Back shows the Google interstitial, which closes as soon as
        // it shows, so the start screen appears at once; the next Back opens the dialog ad
        // instead.
        MainActivity.InterstitialCounter = 1;
        click(R.id.btn_back);
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        assertTrue(ads.get(ads.size() - 1).msg.startsWith("InterstitialAd shown"));
        assertTrue(screen() instanceof StartFragment);

        toSelection();
        click(R.id.btn_back);
        DialogFragment appache = (DialogFragment) dialog("tag");
        assertTrue(appache.getDialog().isShowing());
        assertTrue("the screen waits for the ad", screen() instanceof SelectedFragment);
        // Closing the ad is what moves the screen on to the start fragment.
        appache.dismiss();
        idle();
        assertTrue(screen() instanceof StartFragment);
    }
}
