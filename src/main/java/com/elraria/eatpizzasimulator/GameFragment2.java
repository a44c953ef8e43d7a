/*
 * Plays a portrait-only pizza eating game on the fragment_game2 layout, using the object_game2
 * images as its frames. The up, left and right buttons each mark one side as eaten in a boolean
 * flag and choose the next image from the flags already set. After all three sides are gone,
 * another press on any side shows the last frame and reveals the again button. Releasing again
 * clears the flags and brings back the whole pizza. Presses play sounds through MainActivity's
 * shared SoundPool, and releasing back sends 0 to the hosting activity's onGameFragment.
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

public class GameFragment2 extends Fragment{
    /**
     * Used just once, in onCreateView, to log the screen name.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The activity seen as OnSelectedButtonListener. It is needed for the analytics call and the
     * back button, so any host must implement that interface.
     */
    OnSelectedButtonListener listener;
    View rootView;
    /**
     * Records which sides are eaten. All are false on a new instance; each is set by its own
     * button, and they are cleared together only when again is released.
     */
    private boolean eat_left;
    private boolean eat_up;
    private boolean eat_right;

    public GameFragment2() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Portrait is requested on the hosting activity itself, before the layout is inflated.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootView = inflater.inflate(R.layout.fragment_game2, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Logs GameScreen to Firebase and passes the same name to the host through onAnalytics.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "GameScreen", null);

        listener = (OnSelectedButtonListener) getActivity();
        listener.onAnalytics("GameScreen");

        // Declared final so the anonymous listeners below can refer to them.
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
                        // SoundPool.play with volume 1 on left and right, priority 0, loop 0 (play
                        // once) and rate 1.
                        MainActivity.SP.play(MainActivity.ClickSoundID, 1, 1, 0, 0, 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Releasing again resets the round: the flags are cleared, the first image
                        // is shown and the button is hidden.
                        eat_left = false;
                        eat_right = false;
                        eat_up = false;
                        pizza.setBackgroundResource(R.drawable.object_game2_1);
                        again.setVisibility(View.INVISIBLE);
                        break;
                }
                // False means the touch is not consumed, so the button still handles it as usual.
                return false;
            }
        });
        eat_up_button.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The sound plays on press; the image changes only on release.
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The frame is chosen by which sides are eaten, whatever the order: 2 for
                        // up, 3 for left, 4 for right, 5 for up and right, 6 for left and up, 7
                        // for left and right, 8 for all. If this side is already eaten but others
                        // are not, no branch matches and only the sound plays.
                        if (!eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_2);
                            eat_up = true;
                        } else if (eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_6);
                            eat_up = true;
                        } else if (!eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_5);
                            eat_up = true;
                        } else if (eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_8);
                            eat_up = true;
                        }else if (eat_left && eat_right && eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game2_9);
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
                        // Left combines with up for 6, with right for 7, and with both for 8.
                        if (!eat_left && !eat_right && !eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game2_3);
                            eat_left = true;
                        } else if (!eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_6);
                            eat_left = true;
                        } else if (!eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_7);
                            eat_left = true;
                        } else if (!eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_8);
                            eat_left = true;
                        }else if (eat_left && eat_right && eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game2_9);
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
                        // Right combines with left for 7, with up for 5, and with both for 8.
                        if (!eat_left && !eat_right && !eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game2_4);
                            eat_right = true;
                        }else if (eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_7);
                            eat_right = true;
                        }else if (!eat_left && !eat_right && eat_up){
                            pizza.setBackgroundResource(R.drawable.object_game2_5);
                            eat_right = true;
                        }else if (eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_8);
                            eat_right = true;
                        } else if (eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game2_9);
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
                    // Back plays no sound and fires only on release.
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
     * These overrides just call the superclass, so nothing here saves the flags; they last only
     * for this instance's lifetime.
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
