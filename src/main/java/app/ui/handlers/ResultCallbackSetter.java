/*
 * Stores a loaded ScreenCallback in one of three holders chosen by item: for 0, a
 * BookReadActivity's screenCallback; for 1, a SplashActivity's screenCallback; for any other
 * value, an AdManager's admobInterstitial. A successful result is cast and stored through
 * setResult, and a load error sets the same field to null. The target must therefore match item,
 * or the cast fails.
 */
package app.ui.handlers;

import com.dalvirel.ebook.activities.BookReadActivity;
import com.dalvirel.ebook.activities.SplashActivity;
import com.dalvirel.ebook.utils.AdManager;

import errors.LoadError;
import screen.ScreenCallback;
import screen.ScreenLoadCallback;

public final class ResultCallbackSetter extends ScreenLoadCallback {

    public final Object target;
    public final int item;

    public ResultCallbackSetter(Object target, int item) {
        this.item = item;
        this.target = target;
    }

    public void setResult(ScreenCallback callback) {
        switch (item) {
            case 0:
                ((BookReadActivity) target).screenCallback = callback;
                break;

            case 1:
                ((SplashActivity) target).screenCallback = callback;
                break;

            default:
                ((AdManager) target).admobInterstitial = callback;
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        // Every item value calls setResult the same way, so the choice of field happens inside
        // setResult.
        switch (item) {
            case 0:
                setResult((ScreenCallback) result);
                break;

            case 1:
                setResult((ScreenCallback) result);
                break;

            default:
                setResult((ScreenCallback) result);
                break;
        }
    }

    @Override
    public void clearResult(LoadError e) {
        // On failure the field is set to null, so a callback from an earlier load is not kept.
        switch (item) {
            case 0:
                ((BookReadActivity) target).screenCallback = null;
                break;

            case 1:
                ((SplashActivity) target).screenCallback = null;
                break;

            default:
                ((AdManager) target).admobInterstitial = null;
                break;
        }
    }
}
