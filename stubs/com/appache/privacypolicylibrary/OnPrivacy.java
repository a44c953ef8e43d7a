// Stand-in for the privacy-policy library's callback: called once the user accepts the policy.
package com.appache.privacypolicylibrary;

public interface OnPrivacy {
    void OnAccept();
}
