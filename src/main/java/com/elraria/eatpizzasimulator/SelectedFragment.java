/*
 * Builds the object selection screen, restores which object is highlighted from MainActivity's
 * static flags, and reports the screen to analytics and to the host. Every tap goes through
 * translateIdToIndex, which for an object button first rewrites those flags via choose and
 * repaints the three buttons before the host's onSelectedFragment receives the index. showChoice
 * reads the object button fields, so it can run only after onCreateView has found them.
 */
package com.elraria.eatpizzasimulator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The selection screen: three objects to eat, the third locked under btn_lock until
 * MainActivity.Object3Unlocked. The host activity must implement OnSelectedButtonListener, and
 * every tap is forwarded to it, so any button can bring up the rating prompt.
 */
public class SelectedFragment extends Fragment implements View.OnClickListener {

    /**
     * Held as fields because choose and showChoice repaint these buttons after onCreateView has
     * returned.
     */
    ImageButton btn_object1, btn_object2, btn_object3;

    /**
     * The framework re-creates fragments through this public no-argument constructor.
     */
    public SelectedFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_selected, container, false);
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "SelectedScreen", null);
        ((OnSelectedButtonListener) getActivity()).onAnalytics("SelectedScreen");

        ImageButton btn_back = rootView.findViewById(R.id.btn_back);
        ImageButton btn_play = rootView.findViewById(R.id.btn_play);
        ImageView btn_lock = rootView.findViewById(R.id.btn_lock);
        btn_object1 = rootView.findViewById(R.id.btn_object1);
        btn_object2 = rootView.findViewById(R.id.btn_object2);
        btn_object3 = rootView.findViewById(R.id.btn_object3);
        // The lock's visibility is read only here, when the view is built; INVISIBLE still keeps
        // its place in the layout.
        btn_lock.setVisibility(MainActivity.Object3Unlocked ? View.INVISIBLE : View.VISIBLE);
        // Must follow the three lookups above, since showChoice dereferences those fields.
        showChoice();
        btn_back.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        btn_lock.setOnClickListener(this);
        btn_object1.setOnClickListener(this);
        btn_object2.setOnClickListener(this);
        btn_object3.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Translating also selects an object, so the listener already sees the new
        // MainActivity.mMode.
        int index = translateIdToIndex(view.getId());
        OnSelectedButtonListener listener = (OnSelectedButtonListener) getActivity();
        listener.onSelectedFragment(index);
    }

    /**
     * Back maps to 0, the lock to 1 and play to 2. An object is chosen here, setting
     * MainActivity.mMode, and maps to 3, 4 or 5. Any other id maps to -1.
     */
    int translateIdToIndex(int id) {
        int index = -1;

        switch (id) {
            case R.id.btn_back:
                index = 0;
                break;
            case R.id.btn_lock:
                index = 1;
                break;
            case R.id.btn_play:
                index = 2;
                break;
            case R.id.btn_object1:
                choose(1);
                index = 3;
                break;
            case R.id.btn_object2:
                choose(2);
                index = 4;
                break;
            case R.id.btn_object3:
                choose(3);
                index = 5;
                break;
        }

        return index;
    }

    /**
     * Keeps at most one choice flag true: choose(2) gives mMode 2 and flags false, true, false,
     * and then repaints the buttons to match.
     */
    private void choose(int mode) {
        MainActivity.mMode = mode;
        MainActivity.Object1Choosen = mode == 1;
        MainActivity.Object2Choosen = mode == 2;
        MainActivity.Object3Choosen = mode == 3;
        showChoice();
    }

    /**
     * Each button shows its _choosen drawable only while its own flag is set, so with no flag set
     * all three show their plain pictures.
     */
    private void showChoice() {
        btn_object1.setBackgroundResource(MainActivity.Object1Choosen ? R.drawable.object1_choosen : R.drawable.object1);
        btn_object2.setBackgroundResource(MainActivity.Object2Choosen ? R.drawable.object2_choosen : R.drawable.object2);
        btn_object3.setBackgroundResource(MainActivity.Object3Choosen ? R.drawable.object3_choosen : R.drawable.object3);
    }
}
