/*
 * Shows a three-choice prompt and reports the tapped choice to the hosting activity. onCreateView
 * inflates the layout, gives the message text the shared UI font from MainActivity, and makes this
 * fragment the click listener for the three buttons and the background layout. Every click goes
 * through translateIdToIndex, and the resulting number is passed to the activity's
 * onDialogSelected.
 */
package com.elraria.eatpizzasimulator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class DialogFragment extends Fragment implements View.OnClickListener {

    public DialogFragment() {
        // Empty constructor required for DialogFragment
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog, container, false);
        PercentRelativeLayout dialogLayout = rootView.findViewById(R.id.dialogLayout);
        // The background layout is listened to as well; its id matches no case in
        // translateIdToIndex, so a tap outside the buttons reports -1.
        dialogLayout.setOnClickListener(this);
        ImageButton imageViewNO = rootView.findViewById(R.id.textViewNO);
        ImageButton imageViewYES = rootView.findViewById(R.id.textViewYES);
        ImageButton textViewYES_COURSE = rootView.findViewById(R.id.textViewYES_COURSE);
        TextView text = rootView.findViewById(R.id.textViewAd);
        text.setTypeface(MainActivity.UI_Font);
        imageViewNO.setOnClickListener(this);
        imageViewYES.setOnClickListener(this);
        textViewYES_COURSE.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        int index = translateIdToIndex(view.getId());
        // The host activity must implement OnSelectedButtonListener, or this cast throws
        // ClassCastException on the first click.
        OnSelectedButtonListener listener = (OnSelectedButtonListener) getActivity();
        listener.onDialogSelected(index);
    }

    /**
     * Maps NO to 1, YES to 2 and YES_COURSE to 3; any other id keeps the default -1.
     */
    int translateIdToIndex(int id) {
        int index = -1;

        switch (id) {
            case R.id.textViewNO:
                index = 1;
                break;
            case R.id.textViewYES:
                index = 2;
                break;
            case R.id.textViewYES_COURSE:
                index = 3;
                break;
        }

        return index;
    }
}
