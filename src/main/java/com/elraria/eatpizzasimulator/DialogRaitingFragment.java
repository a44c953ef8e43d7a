/*
 * Presents a five-star rating prompt with a text field and a send button, and forwards each tap to
 * the hosting activity as a number. onCreateView inflates the layout, keeps every widget in a
 * field, gives the heading the shared UI font from MainActivity, and makes this fragment the click
 * listener for the background, back, send and star buttons. onClick converts the view id through
 * translateIdToIndex and passes the result to the activity's onDialogRatingSelected.
 * translateIdToIndex also changes the widgets, so the star images and the visibility of the send
 * button and text field hold the prompt's only state.
 */
package com.elraria.eatpizzasimulator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class DialogRaitingFragment extends Fragment implements View.OnClickListener{

    /**
     * These views are kept in fields because translateIdToIndex changes them after onCreateView
     * has returned. They are set only once the layout has been inflated.
     */
    PercentRelativeLayout dialogLayout;
    TextView textViewDialog;
    ImageButton btn_back;
    ImageButton btn_star1,btn_star2,btn_star3,btn_star4,btn_star5;
    ImageButton btn_send;
    EditText edit;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DialogRaitingFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_raiting, container, false);
        edit = rootView.findViewById(R.id.Edit_text);
        dialogLayout = rootView.findViewById(R.id.dialogLayout);
        // Taps on the background also reach onClick; its id is not in the switch, so the activity
        // receives -1.
        dialogLayout.setOnClickListener(this);
        textViewDialog = rootView.findViewById(R.id.textViewDialog);
        textViewDialog.setTypeface(MainActivity.UI_Font);
        btn_back = rootView.findViewById(R.id.btn_back);
        btn_star1 = rootView.findViewById(R.id.btn_star1);
        btn_star2 = rootView.findViewById(R.id.btn_star2);
        btn_star3 = rootView.findViewById(R.id.btn_star3);
        btn_star4 = rootView.findViewById(R.id.btn_star4);
        btn_star5 = rootView.findViewById(R.id.btn_star5);
        btn_send = rootView.findViewById(R.id.btn_send);
        btn_back.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        btn_star1.setOnClickListener(this);
        btn_star2.setOnClickListener(this);
        btn_star3.setOnClickListener(this);
        btn_star4.setOnClickListener(this);
        btn_star5.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        int index = translateIdToIndex(view.getId());
        // The cast throws ClassCastException if the host activity does not implement
        // OnSelectedButtonListener.
        OnSelectedButtonListener listener = (OnSelectedButtonListener) getActivity();
        listener.onDialogRatingSelected(index);
    }

    /**
     * Returns 4 for back, 2 for send, 3 for stars one to three, 1 for stars four and five, and -1
     * for any other id. The star count itself is not passed on, so stars one, two and three all
     * report 3.
     */
    int translateIdToIndex(int id) {
        int index = -1;
        switch (id) {
            case R.id.btn_back:
                index = 4;
                break;
            case R.id.btn_send:
                // Send swaps its own image and shows a short toast with the send string before
                // reporting 2.
                btn_send.setBackgroundResource(R.drawable.send2);
                Toast.makeText(getContext(),getString(R.string.send),Toast.LENGTH_SHORT).show();
                index = 2;
                break;
            case R.id.btn_star1:
                // Each star lights the stars up to itself and clears the ones above it.
                btn_star1.setBackgroundResource(R.drawable.star1);
                btn_star2.setBackgroundResource(R.drawable.star0);
                btn_star3.setBackgroundResource(R.drawable.star0);
                btn_star4.setBackgroundResource(R.drawable.star0);
                btn_star5.setBackgroundResource(R.drawable.star0);
                // Ratings of one to three stars switch the background to screen2 and reveal the
                // send button and the text field.
                dialogLayout.setBackgroundResource(R.drawable.screen2);
                btn_send.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                index = 3;
                break;
            case R.id.btn_star2:
                btn_star1.setBackgroundResource(R.drawable.star1);
                btn_star2.setBackgroundResource(R.drawable.star1);
                btn_star3.setBackgroundResource(R.drawable.star0);
                btn_star4.setBackgroundResource(R.drawable.star0);
                btn_star5.setBackgroundResource(R.drawable.star0);
                dialogLayout.setBackgroundResource(R.drawable.screen2);
                btn_send.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                index = 3;
                break;
            case R.id.btn_star3:
                btn_star1.setBackgroundResource(R.drawable.star1);
                btn_star2.setBackgroundResource(R.drawable.star1);
                btn_star3.setBackgroundResource(R.drawable.star1);
                btn_star4.setBackgroundResource(R.drawable.star0);
                btn_star5.setBackgroundResource(R.drawable.star0);
                dialogLayout.setBackgroundResource(R.drawable.screen2);
                btn_send.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                index = 3;
                break;
            // Four and five stars only redraw the stars and report 1. The background, send button
            // and text field keep whatever state an earlier low rating left them in.
            case R.id.btn_star4:
                btn_star1.setBackgroundResource(R.drawable.star1);
                btn_star2.setBackgroundResource(R.drawable.star1);
                btn_star3.setBackgroundResource(R.drawable.star1);
                btn_star4.setBackgroundResource(R.drawable.star1);
                btn_star5.setBackgroundResource(R.drawable.star0);
                index = 1;
                break;
            case R.id.btn_star5:
                btn_star1.setBackgroundResource(R.drawable.star1);
                btn_star2.setBackgroundResource(R.drawable.star1);
                btn_star3.setBackgroundResource(R.drawable.star1);
                btn_star4.setBackgroundResource(R.drawable.star1);
                btn_star5.setBackgroundResource(R.drawable.star1);
                index = 1;
                break;
        }

        return index;
    }
}
