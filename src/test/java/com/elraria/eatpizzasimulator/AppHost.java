/*
 * Drives the app as a device would, starting from its launcher intent and following each activity
 * that the previous one starts, then prints the final activity and its fragments and draws its
 * window to a PNG. Each activity is built, run through setup and given five seconds of main looper
 * time, so delayed starts such as SplashActivity's 2000 ms one fire before the next started
 * activity is read.
 */
package com.elraria.eatpizzasimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host: Robolectric stands for the phone. Starts the manifest's launcher activity from the
 * launcher intent, follows the activities that it opens, prints which activity and fragments show
 * and writes target/screen.png. Run it with: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** Under Robolectric MediaPlayer.create returns null unless the host knows the media. */
    static void knowAllMedia() {
        // Every data source is reported as 2000 ms long, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @Test
    public void start() throws Exception {
        // Must run before any activity is built, because an activity's setup may already create
        // its players.
        knowAllMedia();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("started " + activity.getClass().getSimpleName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // This is null once the current activity starts nothing, which ends the loop with that
            // activity still showing.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("showing " + activity.getClass().getSimpleName());
        // The cast assumes that the last activity is an AppCompatActivity.
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            System.out.println("  fragment " + fragment.getClass().getSimpleName());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class is what lets this draw real pixels.
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }
}
