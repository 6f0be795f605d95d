/*
 * Hides the privacy fragment's progress bar when its WebView finishes loading a page. The bar is
 * read through the fragment's binding at that moment.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.fragments.PrivacyFragment;

/**
 * Hides the policy page's progress bar once the page is done.
 */
public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyFragment fragment;

    public PrivacyWebViewClient(PrivacyFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
    }
}
