package com.dalvirel.ebook.models;

import t6.b_2;

/**
 * AdManager reads only the first stored entry. adStatus turns ads on when it equals "on" in any
 * letter case. adNetwork must be admob, facebook, applovin or startapp; any other name loads and
 * shows nothing.
 */
public class AdConfig {

  @b_2("ad_network")
  String adNetwork;

  @b_2("ad_status")
  String adStatus;

  /**
   * Number of calls skipped between interstitials. With 3, the fourth call shows one; 0 shows on
   * every call; a negative value never shows any.
   */
  @b_2("inter_clicks")
  int interClicks;

  @b_2("admob_small_banner")
  String admobSmallBanner;

  @b_2("admob_medium_banner")
  String admobMediumBanner;

  @b_2("admob_inter")
  String admobInter;

  @b_2("admob_native")
  String admobNative;

  @b_2("facebook_small_banner")
  String facebookSmallBanner;

  @b_2("facebook_medium_banner")
  String facebookMediumBanner;

  @b_2("facebook_inter")
  String facebookInter;

  @b_2("facebook_native")
  String facebookNative;

  @b_2("applovin_small_banner")
  String applovinSmallBanner;

  @b_2("applovin_medium_banner")
  String applovinMediumBanner;

  @b_2("applovin_inter")
  String applovinInter;

  @b_2("applovin_native")
  String applovinNative;

  @b_2("startapp_app_id")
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
