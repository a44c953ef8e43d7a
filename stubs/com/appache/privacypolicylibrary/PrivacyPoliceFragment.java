// Stand-in for the privacy-policy library's fragment, written from its callers: a short policy text
// and an Accept button. Accept stores "PrivacyPolitycsApplied" in the host activity's own
// preferences, the file that the host reads on its next start, and then calls OnAccept.
package com.appache.privacypolicylibrary;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PrivacyPoliceFragment extends Fragment implements View.OnClickListener {
    private OnPrivacy onPrivacy;

    public void initializeOnAcceptListener(OnPrivacy onPrivacy) {
        this.onPrivacy = onPrivacy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText("Privacy policy\n\nThis game keeps your settings on this device and reports "
                + "which screens you open to its analytics and ad services. Accept to play.");
        layout.addView(text);
        Button accept = new Button(context);
        accept.setText("Accept");
        accept.setOnClickListener(this);
        layout.addView(accept);
        return layout;
    }

    @Override
    public void onClick(View view) {
        getActivity().getPreferences(Context.MODE_PRIVATE).edit()
                .putBoolean("PrivacyPolitycsApplied", true).apply();
        if (onPrivacy != null) {
            onPrivacy.OnAccept();
        }
    }
}
