/*
 * Drives the rating dialog from the start screen: low stars ask for written feedback, five stars
 * open the store page, Back closes it, and after four games the dialog opens on its own.
 */
package com.elraria.eatpizzasimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RatingTest extends ScreenTest {

    @Test
    public void lowRatingAsksForFeedbackAndSends() {
        click(R.id.btn_rate);
        // A two-star rating reveals the feedback field and the send button.
        click(R.id.btn_star2);
        assertEquals(View.VISIBLE, view(R.id.Edit_text).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btn_send).getVisibility());
        click(R.id.btn_send);
        assertEquals(activity.getString(R.string.send), ShadowToast.getTextOfLatestToast());
        assertNull(dialog("fragment_dialog_raiting"));
    }

    @Test
    public void highRatingOpensTheStorePage() {
        click(R.id.btn_rate);
        click(R.id.btn_star5);
        assertNull(dialog("fragment_dialog_raiting"));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the URL is checked, so the part before the path may vary.
        assertTrue(store.getDataString().endsWith("/store/apps/details?id=com.elraria.eatpizzasimulator"));
    }

    @Test
    public void backClosesTheRatingDialog() {
        click(R.id.btn_rate);
        click(R.id.btn_back);
        assertNull(dialog("fragment_dialog_raiting"));
    }

    @Test
    public void promptOpensByItselfAfterFourGames() {
        toSelection();
        for (int game = 0; game < 4; game++) {
            click(R.id.btn_object1);
            click(R.id.btn_play);
            tap(R.id.back);
        }
        // Four finished games alone do not open the prompt; it appears on the next tap on the
        // selection screen.
        assertNull(dialog("fragment_dialog_raiting"));
        click(R.id.btn_object2);
        assertTrue(dialog("fragment_dialog_raiting") instanceof DialogRaitingFragment);
        // The game counter resets to 0 once the prompt has opened.
        assertEquals(0, MainActivity.Rate_count);
    }
}
