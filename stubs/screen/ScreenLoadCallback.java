// Stand-in for AdMob's InterstitialAdLoadCallback.
package screen;

import errors.LoadError;

public abstract class ScreenLoadCallback {
    /** onAdLoaded, with the loaded ScreenCallback. */
    public abstract void onResult(Object ad);

    public abstract void clearResult(LoadError error);
}
