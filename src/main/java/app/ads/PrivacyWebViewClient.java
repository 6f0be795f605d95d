package app.ads;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.fragments.PrivacyFragment;

/**
 * Keeps the policy page's links inside the WebView and hides the progress bar once a page is done.
 */
public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyFragment fragment;
    public final int kind;

    public PrivacyWebViewClient(PrivacyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
    }
}
