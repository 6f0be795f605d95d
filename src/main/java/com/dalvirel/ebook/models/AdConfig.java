/*
 * Holds the ad settings that Gson maps from JSON keys such as ad_network and inter_clicks: the
 * active ad network, whether ads are on, how many calls pass between interstitials, and the unit
 * IDs for each network's banner, interstitial and native formats. AdManager reads the first stored
 * instance through AppPrefs and picks the unit IDs that match the network name.
 */
package com.dalvirel.ebook.models;

import com.google.gson.annotations.SerializedName;

public class AdConfig {

  /**
   * AdManager matches this value exactly against "admob", "facebook", "applovin" or "startapp";
   * any other value makes its switches do nothing, and null throws NullPointerException before the
   * switch.
   */
  @SerializedName("ad_network")
  String adNetwork;

  /**
   * Compared case-insensitively with "on"; AdManager calls equalsIgnoreCase on it directly, so a
   * missing key (null) throws there.
   */
  @SerializedName("ad_status")
  String adStatus;

  /**
   * A missing key leaves 0, and with 0 AdManager.showAd tries an interstitial on every call.
   */
  @SerializedName("inter_clicks")
  int interClicks;

  @SerializedName("admob_small_banner")
  String admobSmallBanner;

  @SerializedName("admob_medium_banner")
  String admobMediumBanner;

  @SerializedName("admob_inter")
  String admobInter;

  @SerializedName("admob_native")
  String admobNative;

  @SerializedName("facebook_small_banner")
  String facebookSmallBanner;

  @SerializedName("facebook_medium_banner")
  String facebookMediumBanner;

  @SerializedName("facebook_inter")
  String facebookInter;

  @SerializedName("facebook_native")
  String facebookNative;

  @SerializedName("applovin_small_banner")
  String applovinSmallBanner;

  @SerializedName("applovin_medium_banner")
  String applovinMediumBanner;

  @SerializedName("applovin_inter")
  String applovinInter;

  @SerializedName("applovin_native")
  String applovinNative;

  @SerializedName("startapp_app_id")
  String startappAppId;

  public final String getAdNetwork() {
    return this.adNetwork;
  }

  public final String getAdStatus() {
    return this.adStatus;
  }

  public final String getAdmobInter() {
    return this.admobInter;
  }

  public final String getAdmobMediumBanner() {
    return this.admobMediumBanner;
  }

  public final String getAdmobNative() {
    return this.admobNative;
  }

  public final String getAdmobSmallBanner() {
    return this.admobSmallBanner;
  }

  public final String getApplovinInter() {
    return this.applovinInter;
  }

  public final String getApplovinMediumBanner() {
    return this.applovinMediumBanner;
  }

  public final String getApplovinNative() {
    return this.applovinNative;
  }

  public final String getApplovinSmallBanner() {
    return this.applovinSmallBanner;
  }

  public final String getFacebookInter() {
    return this.facebookInter;
  }

  public final String getFacebookMediumBanner() {
    return this.facebookMediumBanner;
  }

  public final String getFacebookNative() {
    return this.facebookNative;
  }

  public final String getFacebookSmallBanner() {
    return this.facebookSmallBanner;
  }

  public final int getInterClicks() {
    return this.interClicks;
  }

  public final String getStartappAppId() {
    return this.startappAppId;
  }
}
