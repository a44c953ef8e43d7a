/*
 * Callbacks MainActivity implements to receive button indices for each screen and dialog, plus the
 * current screen name for analytics.
 */
package com.elraria.eatpizzasimulator;

public interface OnSelectedButtonListener {
    void onStartFragmentSelected(int index);

    void onSelectedFragment(int index);

    void onGameFragment (int index);

    void onDialogSelected (int index);

    void onDialogRatingSelected (int index);

    void onAnalytics (String page);
}
