// Stand-in for AdMob's LoadAdError as the interstitial load callback receives it.
package errors;

import com.google.android.gms.ads.LoadAdError;

public class LoadError extends LoadAdError {
}
