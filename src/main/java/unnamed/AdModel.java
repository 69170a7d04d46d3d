/*
 * Plain data holder for the ad settings. UserStore builds one through the setters from the
 * database node, hands it to the splash's saveAdModel and keeps it as Splash_Activity.adSettings.
 * Every field is public, so the getters and setters do nothing beyond reading and writing those
 * fields.
 */
package unnamed;

/**
 * The ad settings: ad unit ids per network, the two enable flags and two links. A blank model
 * holds "" and 0, as loadAdModel reads keys that were never saved.
 */
public class AdModel {

    /**
     * Starts as "" so a getter returns "" rather than null until a setter stores something else;
     * the setters store whatever they are given, null included.
     */
    public String adMobAppID = "";
    public String adMobBanner = "";
    public String adMobInter = "";
    public String adMobNative = "";
    public String fbInter = "";
    public String fbBanner = "";
    public String fbNative = "";
    public String fbNativeBanner = "";
    public String privacy = "";
    public String moreApps = "";
    /**
     * 0 unless set; UserStore fills it with intValue of the node's number, so 1.0 becomes 1.
     */
    public int isfbEnable;
    /**
     * UserStore loads the interstitial only when this is exactly 1; 0, 2 or any other value moves
     * straight on to the start screen.
     */
    public int isAdmobEnable;

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public void setAdMobAppID(String adMobAppID) {
        this.adMobAppID = adMobAppID;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public String getFbInter() {
        return fbInter;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public void setIsfbEnable(int isfbEnable) {
        this.isfbEnable = isfbEnable;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public void setIsAdmobEnable(int isAdmobEnable) {
        this.isAdmobEnable = isAdmobEnable;
    }
}
