// Stand-in for the Appache ads library's listener, with the callbacks that AdsDialog makes.
package com.appache.appacheads;

public interface AppAcheAdsListener {
    void onFailed();

    void onAdLoaded();

    void onAdClosed();
}
