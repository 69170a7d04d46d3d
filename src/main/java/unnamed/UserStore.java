package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.tordetix.pipcamera.photoeffect.photoeditor.splashexit.SplashStart_Activity;
import com.tordetix.pipcamera.photoeffect.photoeditor.splashexit.Splash_Activity;

import java.util.Map;

/**
 * Receives the "user" node for the splash: its keys are those of the "admodel" preferences. The
 * node becomes the stored and current ad settings; the splash then shows the interstitial when
 * AdMob is enabled, or moves on to the start screen.
 */
public class UserStore implements ValueEventListener {

    public final Splash_Activity activity;

    public UserStore(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(Map<String, Object> value) {
        AdModel adModel = new AdModel();
        adModel.setAdMobAppID(text(value, "adMobAppID"));
        adModel.setAdMobBanner(text(value, "adMobBanner"));
        adModel.setAdMobInter(text(value, "adMobInter"));
        adModel.setAdMobNative(text(value, "adMobNative"));
        adModel.setFbInter(text(value, "fbInter"));
        adModel.setFbBanner(text(value, "fbBanner"));
        adModel.setFbNative(text(value, "fbNative"));
        adModel.setFbNativeBanner(text(value, "fbNativeBanner"));
        adModel.setIsfbEnable(number(value, "isfbEnable"));
        adModel.setIsAdmobEnable(number(value, "isAdmobEnable"));
        adModel.setPrivacy(text(value, "privacy"));
        adModel.setMoreApps(text(value, "moreApps"));

        activity.saveAdModel(adModel);
        Splash_Activity.adSettings = adModel;
        if (adModel.getIsAdmobEnable() == 1) {
            // The listener set by loadInterstitial shows the ad once loaded and moves on.
            activity.loadInterstitial(activity);
            activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            moveOn();
        }
    }

    /**
     * A failed read keeps the stored settings and moves on.
     */
    @Override
    public void onCancelled(Exception error) {
        moveOn();
    }

    public void moveOn() {
        Intent intent = new Intent(activity, SplashStart_Activity.class);
        intent.putExtra("fromSplash", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A missing key reads as "", as in loadAdModel.
     */
    public static String text(Map<String, Object> value, String key) {
        Object v = value.get(key);
        return v == null ? "" : v.toString();
    }

    /**
     * A missing key reads as 0, as in loadAdModel.
     */
    public static int number(Map<String, Object> value, String key) {
        Object v = value.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }
}
