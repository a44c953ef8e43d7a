/*
 * Hosts the whole game in one activity. It starts looping background music and sets up a
 * two-stream SoundPool, an AdMob banner and interstitial, a second interstitial source (AdsDialog)
 * and Unity Ads. It swaps screen fragments in R.id.layout and lays dialog fragments over them in
 * R.id.dialogLayout. Click handlers get button indices through OnSelectedButtonListener.
 * Navigation goes through showADS or showGoogleADS: they store the target in mNextFragment, then
 * either switch at once through fragmentTransaction() or show an interstitial whose close callback
 * switches. The shared InterstitialCounter decides when an ad may appear, and the stored
 * Rate_count decides when the rating dialog pops up.
 */
package com.elraria.eatpizzasimulator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.appache.appacheads.AdsDialog;
import com.appache.appacheads.AppAcheAdsListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;

public class MainActivity extends AppCompatActivity implements OnSelectedButtonListener {

    /**
     * Sound state is static, created in onCreate and released in onDestroy; the sound IDs below
     * are only valid for the SP instance that loaded them.
     */
    static SoundPool SP; // Звуковой пул
    static int ClickSoundID; // Звук нажатия
    static int SendSoundID;
    static int OmNomSound; //звук ам ням нам
    static boolean Object1Choosen, Object2Choosen, Object3Choosen; /*флаги выбора объектов*/
    /**
     * Loaded from activity-private preferences by LoadLocked and set to true, along with the saved
     * flag, when a Unity ad is shown from the dialog.
     */
    static boolean Object3Unlocked; /*флаг разблокирования 3 объекта*/
    /**
     * Whether the rating dialog may pop up automatically; read from key locked_rate, true when the
     * key is absent.
     */
    static boolean Rate;
    /**
     * Counts game screens opened since the last automatic rating prompt, is reset once it is above
     * 3 while Rate is on, and is stored under mCountShowRaiting.
     */
    static int Rate_count = 0;
    static int Start_ON = 0;
    static MediaPlayer mp; /*Обьект звука фона*/
    /**
     * Picks which game screen button 2 on the selection screen opens: 1, 2 or 3; any other value
     * opens nothing.
     */
    static int mMode = 0;
    /**
     * Ad gate: an interstitial is only tried while it is above zero. Dialog opens, store visits
     * and navigations without an ad raise it, and it goes back to 0 after an ad attempt.
     */
    static int InterstitialCounter;
    static boolean Sound_on1 = true; /*флаг вкл/выкл звука фона*/
    public static final String APP_PREFERENCES = "mysettings";
    private FirebaseAnalytics mFirebaseAnalytics;
    static Typeface UI_Font; //шрифт
    /**
     * Points at activity-private preferences after LoadLocked, then onCreate repoints it at
     * APP_PREFERENCES, which holds mCountShowRaiting.
     */
    private SharedPreferences sPref;
    private InterstitialAd mInterstitialAd;
    AdsDialog appacheADS;
    FragmentManager fragmentManager = getSupportFragmentManager();
    boolean isPermission = false;
    final int MY_PERMISSIONS_REQUEST_CAMERA = 10;
    final int MY_PERMISSIONS_REQUEST_STORAGE = 1;
    /**
     * mNextFragment is the screen tag to open once navigation runs, kept while an ad is shown so
     * the close callbacks can use it; page is the last screen name reported for analytics.
     */
    private String mNextFragment, page;
    /**
     * Which interstitial source showADS tries first; it flips after each ad attempt, so the two
     * sources take turns.
     */
    private boolean isGoogleAds = true;

    /**
     * Window flags are set before super.onCreate and setContentView so the window is created
     * fullscreen; music starts here, so the isPlaying check in onResume does not start it a second
     * time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*полноэкранный режим активности*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Reads the unlock and rating flags before any fragment that might use them is added.
        LoadLocked();
        UI_Font = Typeface.createFromAsset(getAssets(), "fonts/Rounds Black.otf");

        //ИНИЦИАЛИЗАЦИЯ И НАСТРОЙКА Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());

        /*----------------------INIT SOUND-----------------------------*/
        mp = MediaPlayer.create(this, R.raw.fon);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
            }
        });
        mp.setLooping(true); //цикл воспроизведения фоновой мелодии
        mp.start();

        //инициализация UNITY ADS
        UnityAds.initialize(this, getString(R.string.Unity_ID), null);

        sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        // Restores the rating counter from the previous session; 0 on first launch.
        Rate_count = sPref.getInt("mCountShowRaiting", 0);

        MobileAds.initialize(this.getApplicationContext(), getString(R.string.AdMob_banner_bottom));
        //ИНИЦИАЛИЗАЦИЯ И ЗАГРУЗКА BANNER

        final AdView mAdView = findViewById(R.id.adView);

        // Requests from the emulator and from the listed device IDs receive test ads instead of
        // live ones.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("785A6CA12CDE9989AFA355BDC7445FC1")
                .addTestDevice("F3544E5D304F35BE4593053D0D831B30")
                .addTestDevice("8C442236EE3BAC50B7828975069A90B0")
                .addTestDevice("6BD21AA41A0A49C8FE2797D7259749BE")
                .addTestDevice("98952C649F4AA6888023638C20C48A91")
                .addTestDevice("ABE51A241F9ACF9EE5F8D6F7DE695725")
                .addTestDevice("6F4E4C8FC793B953671D6B0D72282DAA")
                .addTestDevice("177F4FED2B88D5D2DD36CFD879F40B03")
                .addTestDevice("EFFD65729E1B91A5F4488B83E2EBD776")
                .addTestDevice("3FE531B12A176E0CEAB835D285A60E09")
                .addTestDevice("764C0C2721EDF67EF94C897591F339DF")
                .addTestDevice("E68A7C697CA56A39AEB3DDCFA65A7C37")
                .build();
        mAdView.loadAd(adRequest);

        //------------------------INIT INTERSTITIAL ADS-----------------------------
        mInterstitialAd = new InterstitialAd(this.getApplicationContext());
        mInterstitialAd.setAdUnitId(getString(R.string.AdMob_banner_full));

        // When the interstitial closes, preload the next one and then carry out the navigation
        // that showADS or showGoogleADS put off.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                fragmentTransaction();
            }
        });
        // Preloads so that isLoaded() can already be true at the first ad attempt.
        requestNewInterstitial();
        appacheADS = new AdsDialog();
        appacheADS.setListener(new AppAcheAdsListener() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onAdLoaded() {

            }

            // Same put-off navigation as the AdMob listener, for the second ad source.
            @Override
            public void onAdClosed() {
                requestNewAppacheADS();
                fragmentTransaction();
            }
        });
        requestNewAppacheADS();

        /*--------------------Подключение звуков-------------------*/
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder SPBuilder = new SoundPool.Builder();
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SPBuilder.setAudioAttributes(attributes);
            // At most two sounds play at once; a further play call stops one of the running
            // streams.
            SPBuilder.setMaxStreams(2);
            SP = SPBuilder.build();
        } else
            //----до 21 версии
            SP = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        // load() is asynchronous, so a play() right after start can stay silent until loading
        // completes.
        ClickSoundID = SP.load(this, R.raw.click, 1);
        OmNomSound = SP.load(this, R.raw.omnomnom, 1);
        SendSoundID = SP.load(this, R.raw.send, 1);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        StartFragment startFragment = new StartFragment();
        // Initial screen, tagged start_fragment; later replacements use the tags that
        // fragmentTransaction() sets.
        fragmentTransaction.add(R.id.layout, startFragment, "start_fragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Loads the next AdsDialog ad using the unit ID from resources; called at start and after each
     * close.
     */
    private void requestNewAppacheADS() {
        appacheADS.LoadAd(getString(R.string.appacheADS), this.getApplicationContext());
    }

    /**
     * Navigates to nextFragment, with the two ad sources taking turns. Example from
     * InterstitialCounter 0: it becomes 1 and the screen changes at once. On the next call 1 > 0,
     * so if isGoogleAds is set and AdMob is loaded, the interstitial shows and navigation waits
     * for onAdClosed. The counter then goes to 0 and isGoogleAds to false, so the next ad tries
     * AdsDialog first.
     */
    public void showADS(String nextFragment) {
        mNextFragment = nextFragment;
        // Saves the current rating count before leaving the screen.
        if (Rate_count >= 0) {
            SharedPreferences.Editor e = sPref.edit();
            e.putInt("mCountShowRaiting", Rate_count);
            e.apply();
        }

        if (InterstitialCounter > 0) {
            if (isGoogleAds && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else if (appacheADS.isLoaded()) {
                appacheADS.show(getSupportFragmentManager(), "tag");
                // Set to false so that the flip below makes AdMob next in turn.
                isGoogleAds = false;
            } else {
                // Neither source is loaded, so navigate now instead of waiting for a close
                // callback.
                InterstitialCounter++;
                fragmentTransaction();
            }
            InterstitialCounter = 0;
            isGoogleAds = !isGoogleAds;
        } else {
            InterstitialCounter++;
            fragmentTransaction();
        }
    }

    /**
     * AdMob-only version of showADS: it shows the interstitial when it is loaded and the counter
     * is positive, then resets the counter; otherwise it raises the counter and navigates at once.
     * isGoogleAds is not touched here.
     */
    public void showGoogleADS(String nextFragment) {
        mNextFragment = nextFragment;
        if (Rate_count >= 0) {
            SharedPreferences.Editor e = sPref.edit();
            e.putInt("mCountShowRaiting", Rate_count);
            e.apply();
        }

        if (mInterstitialAd.isLoaded() && InterstitialCounter > 0) {
            mInterstitialAd.show();
            InterstitialCounter = 0;
        } else {
            InterstitialCounter++;
            fragmentTransaction();

        }
    }

    /*
        локальный переход
     */
    private void fragmentTransaction() {
        // Carries out the put-off navigation to mNextFragment, which must be set first, since a
        // switch on a null string throws; an unknown name matches no case and commits an empty
        // transaction.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (mNextFragment) {
            case "startFragment": {
                StartFragment startFragment = new StartFragment();
                fragmentTransaction.replace(R.id.layout, startFragment, "startFragment");
                break;
            }

            case "selectedFragment": {
                SelectedFragment selectedFragment = new SelectedFragment();
                fragmentTransaction.replace(R.id.layout, selectedFragment, "selectedFragment");
                break;
            }

            case "gameFragment": {
                // Each game screen opened counts toward the automatic rating prompt.
                Rate_count++;
                GameFragment gameFragment = new GameFragment();
                fragmentTransaction.replace(R.id.layout, gameFragment, "gameFragment");
                break;
            }

            case "gameFragment2": {
                Rate_count++;
                GameFragment2 gameFragment2 = new GameFragment2();
                fragmentTransaction.replace(R.id.layout, gameFragment2, "gameFragment2");
                break;
            }

            case "gameFragment3": {
                Rate_count++;
                GameFragment3 gameFragment3 = new GameFragment3();
                fragmentTransaction.replace(R.id.layout, gameFragment3, "gameFragment3");
                break;
            }
        }
        // Allows committing after state is saved, as when an ad closes while the activity is
        // stopped; such a change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * то что происходит при клике на один из пунктов фрагмента StartFragment
     *
     * @param buttonIndex - принимает индекс кнопки
     */
    @Override
    public void onStartFragmentSelected(int buttonIndex) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        switch (buttonIndex) {
            // Button 1 goes to the selection screen through the AdMob-only path.
            case 1: {
                showGoogleADS("selectedFragment");
                break;
            }

            case 2: {
                // Leaving for the store counts toward the next interstitial.
                InterstitialCounter++;
                // Opens the store's developer page in whatever app handles the URL.
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                startActivity(intent);
                break;
            }

            // Opens the rating dialog on demand, under the tag that the rating handlers and the
            // back press remove.
            case 3: {
                InterstitialCounter++;
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                DialogRaitingFragment dialogRaitingFragment = new DialogRaitingFragment();
                fragmentTransaction.add(R.id.dialogLayout, dialogRaitingFragment, "fragment_dialog_raiting");
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * то что происходит при клике на один из пунктов фрагмента SelectedFragment
     *
     * @param buttonIndex - принимает индекс кнопки
     */
    @Override
    public void onSelectedFragment(int buttonIndex) {
        // This dialog transaction is created for every button but only committed for button 1.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DialogFragment dialogFragment = new DialogFragment();


        if (Rate_count >= 0) {
            SharedPreferences.Editor e = sPref.edit();
            e.putInt("mCountShowRaiting", Rate_count);
            e.apply();
        }

        // Runs on any button here. Example: after four game entries Rate_count is 4, so the next
        // click shows the rating dialog and restarts the count; with Rate false it never shows.
        if (Rate_count > 3 && Rate) {
            Rate_count = 0;
            // отдельная транзакция, чтобы основную можно было закоммитить ниже
            FragmentTransaction ratingTransaction = fragmentManager.beginTransaction();
            DialogRaitingFragment dialogRaitingFragment = new DialogRaitingFragment();
            ratingTransaction.add(R.id.dialogLayout, dialogRaitingFragment, "fragment_dialog_raiting");
            ratingTransaction.commitAllowingStateLoss();
        }

        switch (buttonIndex) {
            case 0: {
                onBackPressed();
                break;
            }

            case 1: {
                InterstitialCounter++;
                fragmentTransaction.add(R.id.dialogLayout, dialogFragment, "fragment_dialog");
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }

            case 2: {
                // Raising the counter before showGoogleADS turns a counter of 0 into 1, so an
                // interstitial that is already loaded shows on this very click.
                InterstitialCounter++;
                // mMode picks the game; with any value other than 1 to 3 nothing opens, though the
                // counter was still raised.
                if (mMode == 1) {
                    showGoogleADS("gameFragment");
                }

                if (mMode == 2) {
                    showGoogleADS("gameFragment2");
                }

                if (mMode == 3) {
                    showGoogleADS("gameFragment3");
                }
                break;
            }
        }
    }

    /**
     * то что происходит при клике на один из пунктов фрагмента GameFragment и всех подобных
     *
     * @param buttonIndex - принимает индекс кнопки
     */
    @Override
    public void onGameFragment(int buttonIndex) {
        switch (buttonIndex) {
            case 0: {
                // Same as the hardware back key, including its ad-gated return to the selection
                // screen.
                onBackPressed();
                break;
            }

            case 1: {
                // Opening the dialog counts toward the next interstitial.
                InterstitialCounter++;
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                DialogFragment dialogFragment = new DialogFragment();
                fragmentTransaction.add(R.id.dialogLayout, dialogFragment, "fragment_dialog");
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * то что происходит при клике на один из пунктов фрагмента DialogFragment
     *
     * @param buttonIndex - принимает индекс кнопки
     */
    @Override
    public void onDialogSelected(int buttonIndex) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (buttonIndex) {
            case 1: {
                SP.play(ClickSoundID, 1, 1, 0, 0, 1);
                // Removes the dialog that the selection or game handlers added under
                // fragment_dialog.
                fragmentTransaction.remove(fragmentManager.findFragmentByTag("fragment_dialog"));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }

            case 2:
            case 3: {
                SP.play(ClickSoundID, 1, 1, 0, 0, 1);
                // Shows a Unity ad when ready; the unlock is saved and applied as soon as show()
                // is called, without waiting for a Unity callback.
                if (UnityAds.isInitialized() & UnityAds.isReady()) {
                    UnityAds.show(this);
                    save_locked_object3();
                    Object3Unlocked = true;
                    // btn_lock is looked up in the activity's whole view tree, so it must exist in
                    // the screen now shown.
                    ImageView btn_lock = findViewById(R.id.btn_lock);
                    btn_lock.setVisibility(View.INVISIBLE);
                    fragmentTransaction.remove(fragmentManager.findFragmentByTag("fragment_dialog"));
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    // Ad not ready yet: the dialog stays open and a loading message appears.
                    Toast.makeText(this, getString(R.string.load), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * то что происходит при клике на один из пунктов фрагмента DialogRaitingFragment
     *
     * @param buttonIndex - принимает индекс кнопки
     */
    @Override
    public void onDialogRatingSelected(int buttonIndex) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        switch (buttonIndex) {
            case 1: {
                // Closes the dialog first, then opens this app's store listing.
                fragmentTransaction.remove(fragmentManager.findFragmentByTag("fragment_dialog_raiting"));
                fragmentTransaction.commitAllowingStateLoss();
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
                break;
            }

            case 2: {
                fragmentTransaction.remove(fragmentManager.findFragmentByTag("fragment_dialog_raiting"));
                fragmentTransaction.commitAllowingStateLoss();
                // Button 2 closes the dialog and plays the send sound.
                SP.play(SendSoundID, 1, 1, 0, 0, 1);
                break;
            }

            // Button 4 only closes; any other index leaves the transaction uncommitted, so nothing
            // changes.
            case 4: {
                fragmentTransaction.remove(fragmentManager.findFragmentByTag("fragment_dialog_raiting"));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * сохраняет имя текущего экрана для Firebase Analytics
     *
     * @param page - имя экрана
     */
    @Override
    public void onAnalytics(String page) {
        // Only stored; onStop sends it with the exit_app event.
        this.page = page;
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*воспроизведение мелодии лобби*/
        if (!mp.isPlaying() & Sound_on1) {
            mp.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        /*остановка мелодии лобби*/
        if (mp.isPlaying()) {
            mp.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate makes a new player and sound pool, so a recreated activity frees the old ones.
        mp.release();
        SP.release();
    }

    @Override
    public void onBackPressed() {
        // The click sound plays on every back press, including the back buttons of the screens
        // that are routed here.
        SP.play(ClickSoundID, 1, 1, 0, 0, 1);
        /*Если хоть один из фрагментов диалоговый, то закрываем его*/
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("fragment_dialog");
        if (dialogFragment != null && dialogFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(dialogFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            DialogRaitingFragment dialogRaitingFragment = (DialogRaitingFragment) fragmentManager.findFragmentByTag("fragment_dialog_raiting");
            if (dialogRaitingFragment != null && dialogRaitingFragment.isVisible()) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(dialogRaitingFragment);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                /*Иначе, если фрагмент не диалоговый, то проверяем какой из ниже перечисленных открыт и назадываем соответствующий фрагмент*/
                SelectedFragment selectedFragment = (SelectedFragment) fragmentManager.findFragmentByTag("selectedFragment");
                if (selectedFragment != null && selectedFragment.isVisible()) {
                    // Back from the selection screen returns to the start screen, possibly after
                    // an interstitial.
                    showADS("startFragment");
                } else {
                    GameFragment gameFragment = (GameFragment) fragmentManager.findFragmentByTag("gameFragment");
                    if (gameFragment != null && gameFragment.isVisible()) {
                        // Any game screen goes back to the selection screen the same way.
                        showADS("selectedFragment");
                    } else {
                        GameFragment2 gameFragment2 = (GameFragment2) fragmentManager.findFragmentByTag("gameFragment2");
                        if (gameFragment2 != null && gameFragment2.isVisible()) {
                            showADS("selectedFragment");
                        } else {
                            GameFragment3 gameFragment3 = (GameFragment3) fragmentManager.findFragmentByTag("gameFragment3");
                            if (gameFragment3 != null && gameFragment3.isVisible()) {
                                showADS("selectedFragment");
                            } else {
                                // No known screen visible: default handling, which finishes the
                                // activity when there are no back stack entries.
                                super.onBackPressed();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        /*запись информации в Firebase Analytics*/
        super.onStop();
        // Logged on every onStop, including when the app only goes to the background; screen_name
        // is null if onAnalytics never ran.
        Bundle params = new Bundle();
        params.putString("screen_name", page);
        mFirebaseAnalytics.logEvent("exit_app", params);
    }

    /*Настройка и загрузка межстраничной рекламы*/
    private void requestNewInterstitial() {
        // Same test devices as the banner request.
        final AdRequest adRequestI = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("785A6CA12CDE9989AFA355BDC7445FC1")
                .addTestDevice("F3544E5D304F35BE4593053D0D831B30")
                .addTestDevice("8C442236EE3BAC50B7828975069A90B0")
                .addTestDevice("6BD21AA41A0A49C8FE2797D7259749BE")
                .addTestDevice("98952C649F4AA6888023638C20C48A91")
                .addTestDevice("ABE51A241F9ACF9EE5F8D6F7DE695725")
                .addTestDevice("6F4E4C8FC793B953671D6B0D72282DAA")
                .addTestDevice("177F4FED2B88D5D2DD36CFD879F40B03")
                .addTestDevice("EFFD65729E1B91A5F4488B83E2EBD776")
                .addTestDevice("3FE531B12A176E0CEAB835D285A60E09")
                .addTestDevice("764C0C2721EDF67EF94C897591F339DF")
                .addTestDevice("E68A7C697CA56A39AEB3DDCFA65A7C37")
                .build();

        // Loading is asynchronous; isLoaded() stays false until it finishes, and showADS falls
        // back in the meantime.
        mInterstitialAd.loadAd(adRequestI);
    }

    //ЗАПИСЬ В ПАМЯТЬ, какие объекты разблокированы
    void save_locked_object3() {
        // Writes to activity-private preferences, the same file LoadLocked reads, not
        // APP_PREFERENCES.
        SharedPreferences.Editor ed = getPreferences(MODE_PRIVATE).edit();
        ed.putBoolean("locked_object3", true);
        ed.apply();
    }

    //ЗАГРУЗКА ИЗ ПАМЯТИ информации, какие объекты разблокированы
    void LoadLocked() {
        // Reassigns sPref; onCreate later repoints it at APP_PREFERENCES.
        sPref = getPreferences(MODE_PRIVATE);
        Object3Unlocked = sPref.getBoolean("locked_object3", false);
        // A missing key means the automatic rating prompt is on.
        Rate = sPref.getBoolean("locked_rate", true);
    }
}
