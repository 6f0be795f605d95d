// Stand-in for AdMob's adapter class: only its class name keys the network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
