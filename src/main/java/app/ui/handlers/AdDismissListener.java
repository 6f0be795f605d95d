/*
 * When a dialog is dismissed, tears down the banner view of the ad network that the first stored
 * ad config names, but only if that config's status is on. The network name is first mapped to an
 * index, and the index then picks which AdManager view field to release, so the two switches must
 * stay in step.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.models.AdConfig;
import com.dalvirel.ebook.utils.AdManager;

import java.util.ArrayList;

public final class AdDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public AdDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AdManager adManager = activity.adManager;

        // Only the first config decides, so the list must hold at least one entry or get(0) throws
        // before anything is released.
        ArrayList<AdConfig> adConfigs = AdManager.prefs.getAdConfigs();
        // The status is compared without regard to case, so "ON" or "On" also count as on.
        if (adConfigs.get(0).getAdStatus().equalsIgnoreCase("on")) {

            int typeIndex;
            // Network names are matched with exact case, unlike the status. An unlisted name gives
            // -1, which no case below handles, so nothing is released.
            switch (((AdConfig) AdManager.prefs.getAdConfigs().get(0)).getAdNetwork()) {
                case "admob": typeIndex = 0; break;
                case "facebook": typeIndex = 1; break;
                case "applovin": typeIndex = 2; break;
                case "startapp": typeIndex = 3; break;
                default: typeIndex = -1;
            }

            switch (typeIndex) {
                case 0:
                    //noinspection ConstantConditions
                    if (adManager.admobAdView != null) {
                        // Child views are removed before destroy. Each view is touched only when
                        // non-null, so a banner that was never created is skipped.
                        adManager.admobAdView.removeAllViews();
                        adManager.admobAdView.destroy();
                    }
                    break;
                case 1:
                    //noinspection ConstantConditions
                    if (adManager.facebookAdView != null) {
                        adManager.facebookAdView.removeAllViews();
                        adManager.facebookAdView.destroy();
                    }
                    break;
                case 2:
                    //noinspection ConstantConditions
                    if (adManager.applovinAdView != null) {
                        adManager.applovinAdView.removeAllViews();
                        adManager.applovinAdView.destroy();
                    }
                    break;
                case 3:
                    //noinspection ConstantConditions
                    if (adManager.startAppMrec != null) {
                        // The StartApp rectangle is only hidden, not destroyed, unlike the banners
                        // of the other three networks.
                        adManager.startAppMrec.hideBanner();
                    }
            }
        }
    }
}
