/*
 * Gates the way into SplashActivity on acceptance of the privacy policy. onCreate checks the
 * activity-private flag PrivacyPolitycsApplied: if it is set, the activity forwards to
 * SplashActivity and finishes. Otherwise it shows PrivacyPoliceFragment with this activity as its
 * accept listener, and OnAccept forwards the same way through ToSplash.
 */
package com.elraria.eatpizzasimulator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.appache.privacypolicylibrary.OnPrivacy;
import com.appache.privacypolicylibrary.PrivacyPoliceFragment;

public class PolicyActivity extends AppCompatActivity implements OnPrivacy {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PrivacyPoliceFragment policyFragment = new PrivacyPoliceFragment();

        // getPreferences is specific to this activity, so the flag is only seen if written through
        // PolicyActivity's own preferences.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        if (preferences.getBoolean("PrivacyPolitycsApplied", false) )
        {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            // Finishing removes this activity, so Back from the splash screen does not return
            // here.
            finish();
        }
        else {
            // Registers this activity so that accepting in the fragment calls OnAccept.
            policyFragment.initializeOnAcceptListener(this);
            fragmentTransaction.add(R.id.policy_id, policyFragment, "policy_fragment");
            fragmentTransaction.commit();
        }

    }
    public void ToSplash()
    {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnAccept() {
        ToSplash();
    }
}
