/*
 * Checks whether the installed com.android.vending package is recent enough for install referrer
 * use, reading its package info with GET_META_DATA through the lookup wrapper for the app context.
 * Only a versionCode of at least 80837300 returns true; a missing package manager or any exception
 * is logged as a warning and yields false.
 */
package app.measurement;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.xd;

import packages.PackageManagerLookup;

public final class PlayStoreVersionChecker {
    public final AppMeasurementContext app;

    public PlayStoreVersionChecker(final MeasurementService service) {
        // Keeps the service's app context, whose context and logger every check uses.
        this.app = service.app;
    }

    public final boolean isPlayStoreCompatible() {
        final AppMeasurementContext app = this.app;
        try {
            final xd packageManager = PackageManagerLookup.get(app.context);
            if (packageManager == null) {
                AppMeasurementContext.checkReady(app.logger);
                final MeasurementLogger logger = app.logger;
                logger.warn.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageManager.c(PackageManager.GET_META_DATA, "com.android.vending").versionCode >= 80837300;
        } catch (final Exception ex) {
            AppMeasurementContext.checkReady(app.logger);
            final MeasurementLogger logger = app.logger;
            logger.warn.log(ex, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
