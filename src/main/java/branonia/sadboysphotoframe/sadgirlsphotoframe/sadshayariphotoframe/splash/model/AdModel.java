/*
 * Holds twelve configuration values: ten strings in an adMob* group, an fb* group, privacy and
 * moreapps, plus the two int flags isfbEnable and isAdmobEnable. It is a plain Serializable value
 * object with a getter and setter for each field. The no-argument constructor leaves every string
 * as the empty string and both flags as 0, and the twelve-argument constructor sets all of them at
 * once. Nothing here reads the flags or checks any value, so what they mean is up to callers.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization, for example as a
 * Bundle extra; every field is a String or an int, so nothing else is needed for that.
 */
public class AdModel implements Serializable {

    /**
     * Each string starts as "" so a no-argument instance never returns null from a getter; the
     * setters and the full constructor store whatever they are given, null included.
     */
    private String adMobAppID = "";
    private String adMobInter = "";
    private String adMobBanner = "";
    private String adMobNative = "";

    private String fbInter = "";
    private String fbBanner = "";
    private String fbNative = "";
    private String fbNativeBanner = "";

    private String privacy = "";
    private String moreapps = "";

    /**
     * Both flags default to 0 and are plain ints; no code here limits them to any range, so any
     * value set is returned unchanged.
     */
    private int isfbEnable = 0;
    private int isAdmobEnable = 0;


    public AdModel(){

    }

    /**
     * The parameter order differs from the field order: the two int flags come between
     * fbNativeBanner and privacy. The two trailing strings share a type, so swapping privacy and
     * moreapps at a call site still compiles.
     */
    public AdModel(String adMobAppID, String adMobInter, String adMobBanner, String adMobNative,
                   String fbInter, String fbBanner, String fbNative, String fbNativeBanner,
                   int isfbEnable, int isAdmobEnable, String privacy, String moreapps) {
        this.adMobAppID = adMobAppID;
        this.adMobInter = adMobInter;
        this.adMobBanner = adMobBanner;
        this.adMobNative = adMobNative;

        this.fbInter = fbInter;
        this.fbBanner = fbBanner;
        this.fbNative = fbNative;
        this.fbNativeBanner = fbNativeBanner;

        this.isfbEnable = isfbEnable;
        this.isAdmobEnable = isAdmobEnable;

        this.privacy = privacy;
        this.moreapps = moreapps;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * This getter and setter pair is named in the singular but reads and writes the moreapps
     * field.
     */
    public String getMoreapp() {
        return moreapps;
    }

    public void setMoreapp(String moreapp) {
        this.moreapps = moreapp;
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

    public String getAdMobInter() {
        return adMobInter;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public void setAdMobAppID(String adMobAppID) {
        this.adMobAppID = adMobAppID;
    }
}
