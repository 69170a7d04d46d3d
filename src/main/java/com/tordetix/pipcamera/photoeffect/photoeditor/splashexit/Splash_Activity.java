/*
 * Runs the launch screen: it loads stored ad unit settings into a static AdModel, connects to the
 * Firebase realtime database at its root and registers a value listener on the "user" node with a
 * UserStore as the receiver. The screen is left by opening SplashStart_Activity with the extra
 * fromSplash set to true. That happens after a 2000 ms delay when there is no network at onCreate
 * or when an interstitial fails to load, and right away when a shown interstitial is closed.
 * loadAdModel and saveAdModel use the same eight string keys and two int keys in the "admodel"
 * preferences, so the values one saves are the ones the other returns.
 */
package com.tordetix.pipcamera.photoeffect.photoeditor.splashexit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetix.pipcamera.photoeffect.photoeditor.R;

import unnamed.DatabaseReference;
import unnamed.FirebaseDatabase;
import unnamed.FirebaseApp;
import unnamed.AddEventRegistration;
import unnamed.Query;
import unnamed.QuerySpec;
import unnamed.Path;
import unnamed.UserStore;
import unnamed.AdModel;
import unnamed.ValueEventRegistration;
import unnamed.ZombieEventManager;
import unnamed.BaseActivity;
import unnamed.NetworkUtils;

public class Splash_Activity extends BaseActivity {


    /**
     * Static, so every instance and any class reading Splash_Activity.adSettings share one model.
     * onCreate swaps in a new object rather than changing this one, so references taken earlier
     * keep the old values.
     */
    public static AdModel adSettings = new AdModel();
    /**
     * Replaced on each loadInterstitial call; the listener reads this field when the ad loads, so
     * it acts on the newest instance.
     */
    public InterstitialAd interstitialAd;

    /**
     * Reference to the database root, built in onCreate; child paths such as "user" are resolved
     * from it.
     */
    public DatabaseReference database;
    public FirebaseDatabase firebaseDatabase;

    /**
     * Builds a new interstitial on every call and replaces the field, using the unit id from the
     * static adSettings. Run loadAdModel in onCreate first, or the id comes from a blank AdModel.
     */
    public final void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adSettings.getAdMobInter());
        // The listener drives the exit: a loaded ad is shown at once, closing it opens the start
        // screen, and a failed load opens the start screen after 2000 ms.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Splash_Activity.this, SplashStart_Activity.class);
                intent.putExtra("fromSplash", true);
                startActivity(intent);
                finish();
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // The delay keeps the splash visible for two seconds before moving on; finish
                // removes it from the back stack, so back navigation from the start screen does
                // not return here.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(Splash_Activity.this, SplashStart_Activity.class);
                    intent.putExtra("fromSplash", true);
                    startActivity(intent);
                    finish();
                }, 2000);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad only when the current instance reports that it has loaded.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

    }

    /**
     * Left empty, so the back key does not close the splash; the screen ends through the finish
     * calls in the ad and no-network paths.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Replaces the static model with stored values. Anything that reads adSettings before this
        // sees the default instance.
        adSettings = loadAdModel();

        FirebaseApp app = FirebaseApp.getInstance();
        // A null default app stops startup here with an exception, rather than failing later in
        // the database setup.
        if (app == null) {
            throw new IllegalStateException("You must call FirebaseApp.initialize() first.");
        }
        app.checkState();
        // The database instance is looked up by the app's database URL. ensureInitialized must run
        // before its repo is used for the database.
        firebaseDatabase = FirebaseDatabase.getInstance(app, app.options.databaseUrl);

        firebaseDatabase.ensureInitialized();
        // Built at Path.ROOT on the initialized repo, so child("user") below addresses /user.
        database = new DatabaseReference(firebaseDatabase.repo, Path.ROOT);


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Query userRef = database.child("user");
        UserStore userStore = new UserStore(this);
        // The registration is recorded with the event manager before it is posted to the repo, so
        // events that come back have a receiver.
        ValueEventRegistration userListener = new ValueEventRegistration(userRef.repo, userStore,
                new QuerySpec(userRef.path, userRef.params));
        ZombieEventManager.instance.recordEventRegistration(userListener);
        userRef.repo.post(new AddEventRegistration(userRef, userListener));

        // Without a connection, move on to the start screen after a short delay
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(Splash_Activity.this, SplashStart_Activity.class);
                intent.putExtra("fromSplash", true);
                startActivity(intent);
                finish();
            }, 2000);
        }

    }

    /**
     * Builds a fresh AdModel from the "admodel" preferences. A key that was never saved yields ""
     * for strings and 0 for the two flags, so on first launch every unit id is empty and both
     * enable flags are 0.
     */
    public AdModel loadAdModel() {
        AdModel adModel = new AdModel();
        SharedPreferences sharePref = getSharedPreferences("admodel", MODE_PRIVATE);
        adModel.setAdMobAppID(sharePref.getString("adMobAppID", ""));
        adModel.setAdMobBanner(sharePref.getString("adMobBanner", ""));
        adModel.setAdMobInter(sharePref.getString("adMobInter", ""));
        adModel.setAdMobNative(sharePref.getString("adMobNative", ""));
        adModel.setFbInter(sharePref.getString("fbInter", ""));
        adModel.setFbBanner(sharePref.getString("fbBanner", ""));
        adModel.setFbNative(sharePref.getString("fbNative", ""));
        adModel.setFbNativeBanner(sharePref.getString("fbNativeBanner", ""));

        adModel.setIsfbEnable(sharePref.getInt("isfbEnable", 0));
        adModel.setIsAdmobEnable(sharePref.getInt("isAdmobEnable", 0));

        adModel.setPrivacy(sharePref.getString("privacy", ""));
        adModel.setMoreApps(sharePref.getString("moreApps", ""));


        return adModel;
    }

    /**
     * Writes the same keys that loadAdModel reads. commit writes synchronously and returns after
     * the values are stored, which is why the lint warning that prefers apply is suppressed; on
     * the main thread it blocks until the write ends.
     */
    @SuppressLint("ApplySharedPref")
    public void saveAdModel(AdModel adModel) {
        SharedPreferences sharePref = getSharedPreferences("admodel", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharePref.edit();

        editor.putString("adMobAppID", adModel.getAdMobAppID());
        editor.putString("adMobBanner", adModel.getAdMobBanner());
        editor.putString("adMobInter", adModel.getAdMobInter());
        editor.putString("adMobNative", adModel.getAdMobNative());
        editor.putString("fbInter", adModel.getFbInter());
        editor.putString("fbBanner", adModel.getFbBanner());
        editor.putString("fbNative", adModel.getFbNative());
        editor.putString("fbNativeBanner", adModel.getFbNativeBanner());

        editor.putInt("isfbEnable", adModel.getIsfbEnable());
        editor.putInt("isAdmobEnable", adModel.getIsAdmobEnable());

        editor.putString("privacy", adModel.getPrivacy());
        editor.putString("moreApps", adModel.getMoreApps());

        editor.commit();
    }
}
