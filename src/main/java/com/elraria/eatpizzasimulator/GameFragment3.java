/*
 * Runs a pizza-eating mini game in which three buttons each take one bite (up, left or right) from
 * a pizza image. Three boolean fields record which bites have been taken, and each button's
 * release picks the drawable that matches the new combination of flags. Once all three flags are
 * set, any further bite shows a final image and reveals the again button, whose release clears the
 * flags and restores the first image. Each press plays a sound through the host activity's shared
 * player, and the back button hands control back to the host through its listener.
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

public class GameFragment3 extends Fragment {
    
    View rootView;

    /**
     * Host activity cast to the callback interface; used both for reporting the screen name and
     * for navigating away.
     */
    OnSelectedButtonListener listener;

    /**
     * Bite flags shared by all four touch listeners; together they give eight states, and each
     * state maps to exactly one pizza drawable.
     */
    private boolean eat_left;
    private boolean eat_right;
    private boolean eat_up;

    private FirebaseAnalytics mFirebaseAnalytics;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Locks the screen to portrait before the layout is inflated, so the layout is only ever
        // built in that orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rootView = inflater.inflate(R.layout.fragment_game3, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "GameScreen", null);

        // The hosting activity must implement OnSelectedButtonListener, or this cast throws
        // ClassCastException when the view is created.
        listener = (OnSelectedButtonListener)getActivity();
        listener.onAnalytics("GameScreen");

        ImageButton Back = rootView.findViewById(R.id.back);
        ImageButton eat_up_button = rootView.findViewById(R.id.eat_up);
        ImageButton eat_left_button = rootView.findViewById(R.id.eat_left);
        ImageButton eat_right_button = rootView.findViewById(R.id.eat_right);
        // Declared final because the anonymous touch listeners below capture it to show or hide
        // it.
        final ImageButton again = rootView.findViewById(R.id.again);


        final ImageView pizza = rootView.findViewById(R.id.pizza);

        again.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Sound is played on press, while state changes wait for release, so a single tap
                // gives immediate audio and then one state change.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        MainActivity.SP.play(MainActivity.ClickSoundID, 1, 1, 0, 0, 1);
                    }
                    break;

                    // Resets all three flags and the image together; resetting only some of them
                    // would leave an image that no longer matches the flags.
                    case MotionEvent.ACTION_UP: {
                        eat_left = false;
                        eat_right = false;
                        eat_up = false;

                        pizza.setBackgroundResource(R.drawable.object_game3_1);

                        again.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
                // Returning false leaves the event unconsumed, so the button's normal pressed and
                // click handling still runs.
                return false;
            }
        });

        eat_up_button.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                    }
                    break;

                    case MotionEvent.ACTION_UP: {
                        // Each branch adds the up bite to a state that lacks it. For example, left
                        // already taken gives drawable 6, and left plus right gives 8. Pressing up
                        // again when up is set but the others are not matches no branch, so
                        // nothing changes.
                        if (!eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_2);
                            eat_up = true;
                        } else if (eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_6);
                            eat_up = true;
                        } else if (!eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_5);
                            eat_up = true;
                        } else if (eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_8);
                            eat_up = true;
                        } else if (eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_9);
                            again.setVisibility(View.VISIBLE);
                            eat_up = true;
                        }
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
                    case MotionEvent.ACTION_DOWN: {
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                    }
                    break;


                    case MotionEvent.ACTION_UP: {
                        // Mirrors the up handler for the left bite. Alone it gives 3, with up it
                        // gives 6, with right it gives 7, and with both it gives 8. The same pair
                        // always yields the same drawable whichever button is pressed first.
                        if (!eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_3);
                            eat_left = true;
                        } else if (!eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_6);
                            eat_left = true;
                        } else if (!eat_left && eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_7);
                            eat_left = true;
                        } else if (!eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_8);
                            eat_left = true;
                        } else if (eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_9);
                            again.setVisibility(View.VISIBLE);
                            eat_left = true;
                        }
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
                    case MotionEvent.ACTION_DOWN: {
                        MainActivity.SP.play(MainActivity.OmNomSound, 1, 1, 0, 0, 1);
                    }
                    break;

                    case MotionEvent.ACTION_UP: {
                        // The right bite alone gives 4, with left it gives 7, with up it gives 5,
                        // and with both it gives 8. These values match the other two handlers, so
                        // the order of presses never changes the image for a given set of bites.
                        if (!eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_4);
                            eat_right = true;
                        } else if (eat_left && !eat_right && !eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_7);
                            eat_right = true;
                        } else if (!eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_5);
                            eat_right = true;
                        } else if (eat_left && !eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_8);
                            eat_right = true;
                        } else if (eat_left && eat_right && eat_up) {
                            pizza.setBackgroundResource(R.drawable.object_game3_9);
                            again.setVisibility(View.VISIBLE);
                            eat_right = true;
                        }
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
                // Reacts only on release; there is no sound on press for this button, unlike the
                // others.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        // Passes 0 to the host, which decides which screen to show next; this
                        // fragment does no navigation itself.
                        listener.onGameFragment(0);
                    }
                    break;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * These lifecycle overrides only defer to Fragment and add no behaviour.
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
