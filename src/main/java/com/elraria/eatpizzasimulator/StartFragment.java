/*
 * Builds the start screen, reports it to Firebase Analytics and to the host's onAnalytics, and
 * turns each tap on its three buttons into an index that onStartFragmentSelected receives.
 */
package com.elraria.eatpizzasimulator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The start screen. The host activity must implement OnSelectedButtonListener, because onClick
 * casts getActivity() to it without checking.
 */
public class StartFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept public and without arguments so that the framework can re-create the fragment.
     */
    public StartFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_start, container, false);
        // Both reports run on every view creation, so returning to this screen logs it again.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "StartScreen", null);
        ((OnSelectedButtonListener) getActivity()).onAnalytics("StartScreen");

        ImageButton btn_play = rootView.findViewById(R.id.btn_play);
        ImageButton btn_more_games = rootView.findViewById(R.id.btn_more_games);
        ImageButton btn_rate = rootView.findViewById(R.id.btn_rate);
        // All three buttons share this fragment as their listener, so onClick tells them apart by
        // view id.
        btn_play.setOnClickListener(this);
        btn_more_games.setOnClickListener(this);
        btn_rate.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // The index is computed before the host is looked up, and an unknown id still reaches the
        // host as -1.
        int index = translateIdToIndex(view.getId());
        OnSelectedButtonListener listener = (OnSelectedButtonListener) getActivity();
        listener.onStartFragmentSelected(index);
    }

    /**
     * Play maps to 1, more games to 2 and rate to 3. Any other id maps to -1.
     */
    int translateIdToIndex(int id) {
        int index = -1;

        switch (id) {
            case R.id.btn_play:
                index = 1;
                break;
            case R.id.btn_more_games:
                index = 2;
                break;
            case R.id.btn_rate:
                index = 3;
                break;
        }

        return index;
    }
}
