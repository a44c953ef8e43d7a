/*
 * Base for the screen tests. Before each test it resets the game's static choices and starts
 * MainActivity. Its helpers find the shown fragment, dialogs and views and press buttons, idling
 * the main looper after each press so that fragment changes have completed before the test looks.
 */
package com.elraria.eatpizzasimulator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the program does and drives its screens by their buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startGame() {
        AppHost.knowAllMedia();
        // The game's choices live in static fields, which outlast one test.
        MainActivity.mMode = 0;
        MainActivity.Object1Choosen = MainActivity.Object2Choosen = MainActivity.Object3Choosen = false;
        MainActivity.InterstitialCounter = 0;
        start();
    }

    void start() {
        // setup drives the activity through create, start and resume, so its first screen is
        // already shown.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void restart() {
        // Static fields survive the restart; only the activity instance is replaced.
        controller.pause().stop().destroy();
        start();
    }

    static void idle() {
        // Runs the tasks already due on the main looper without advancing the clock, so delayed
        // posts stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout);
    }

    Fragment dialog(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /** The game screens act on touches: a press, then a release. */
    void tap(int id) {
        View button = view(id);
        // Event times and coordinates are all 0; only the action differs between the two events.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    void toSelection() {
        click(R.id.btn_play);
    }

    void unlockThirdObject() {
        click(R.id.btn_lock);
        click(R.id.textViewYES);
    }
}
