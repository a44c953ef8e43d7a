/*
 * Runs a portrait-only mini game in which a pizza is eaten from three sides with the up, left and
 * right buttons. Three boolean flags record which sides are gone. Each touch handler picks the
 * next pizza image from the current combination of flags, then sets its own flag. Once all sides
 * are eaten, one more press on any side shows the final image and reveals the again button;
 * releasing again clears the flags and restores the whole pizza. Presses play sounds from
 * MainActivity's shared SoundPool, and releasing back calls the hosting activity's onGameFragment.
 */
package com.elraria.eatpizzasimulator;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class GameFragment extends Fragment{
    /**
     * Used only to log the current screen when the view is created.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The host activity cast to the callback interface. It serves the analytics call and the back
     * button, so the host must implement OnSelectedButtonListener.
     */
    OnSelectedButtonListener listener;
    View rootView;
    /**
     * Flags for the eaten sides. They start false on a new fragment, are set by the matching
     * button, and are reset together only by the again button.
     */
    private boolean eat_left;
    private boolean eat_up;
    private boolean eat_right;

    public GameFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requests portrait on the whole activity, not just this view, before inflating the game
        // layout.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootView = inflater.inflate(R.layout.fragment_game, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Reports the screen to Firebase as GameScreen; the same name goes to the host through
        // onAnalytics below.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "GameScreen", null);

        listener = (OnSelectedButtonListener) getActivity();
        listener.onAnalytics("GameScreen");

        // The views are final locals so the anonymous touch listeners can use them.
        final ImageButton Back = rootView.findViewById(R.id.back);
        final ImageButton eat_up_button = rootView.findViewById(R.id.eat_up);
        final ImageButton eat_left_button = rootView.findViewById(R.id.eat_left);
        final ImageButton eat_right_button = rootView.findViewById(R.id.eat_right);
        final ImageButton again = rootView.findViewById(R.id.again);
        final ImageView pizza = rootView.findViewById(R.id.pizza);

        again.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // SoundPool.play arguments: full volume on both channels, priority 0, no
                        // loop, normal rate.
                        MainActivity.SP.play(MainActivity.ClickSoundID, 1, 1, 0, 0, 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Releasing again starts a new round: all flags are cleared, the
                        // whole-pizza image returns and the button is hidden again.
                        eat_left = false;
                        eat_right = false;
                        eat_up = false;
                        pizza.setBackgroundResource(R.drawable.object_game1_1);
                        again.setVisibility(View.INVISIBLE);
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's own press handling
                // still runs.
                return false;
            }
        });
        eat_up_button.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The sound plays on press; the pizza image changes only on release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The image depends on which sides are eaten, not on the order: up alone
                        // 2, left alone 3, right alone 4, up and right 5, left and up 6, left and
                        // right 7, all three 8. A press on a side already eaten, while other sides
                        // remain, matches no branch and changes nothing.
                        if (!eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_2);
                            eat_up = true;
                        } else if (eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_6);
                            eat_up = true;
                        } else if (!eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_5);
                            eat_up = true;
                        } else if (eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_8);
                            eat_up = true;
                        }else if (eat_left && eat_right && eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game1_9);
                            again.setVisibility(View.VISIBLE);
                            eat_up = true;
                        }
                        break;
                }
                return false;
            }
        });

        eat_left_button.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The same table from the left side: left added to up gives 6, to right
                        // gives 7, and to both gives 8.
                        if (!eat_left && !eat_right && !eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game1_3);
                            eat_left = true;
                        } else if (!eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_6);
                            eat_left = true;
                        } else if (!eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_7);
                            eat_left = true;
                        } else if (!eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_8);
                            eat_left = true;
                        }else if (eat_left && eat_right && eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game1_9);
                            again.setVisibility(View.VISIBLE);
                            eat_left = true;
                        }
                        break;
                }
                return false;
            }
        });

        eat_right_button.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // From the right side: right added to left gives 7, to up gives 5, and to
                        // both gives 8.
                        if (!eat_left && !eat_right && !eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game1_4);
                            eat_right = true;
                        }else if (eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_7);
                            eat_right = true;
                        }else if (!eat_left && !eat_right && eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game1_5);
                            eat_right = true;
                        }else if (eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_8);
                            eat_right = true;
                        } else if (eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game1_9);
                            again.setVisibility(View.VISIBLE);
                            eat_right = true;
                        }
                        break;
                }
                return false;
            }
        });
        Back.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Back plays no sound and acts only on release.
                    case MotionEvent.ACTION_UP:
                        listener.onGameFragment(0);
                        break;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * These lifecycle overrides only call the superclass, so no game state is saved or restored;
     * the flags last only as long as this instance.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
