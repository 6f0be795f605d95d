/*
 * Shows a web page in fragment_privacy: onCreateView checks that the progress bar and WebView
 * exist, configures the WebView, starts the page load and hands it a PrivacyWebViewClient that
 * receives this fragment.
 */
package app.fragments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.dalvirel.ebook.R;

import helpers.PrivacyBinding;

import app.ads.PrivacyWebViewClient;

public class PrivacyFragment extends Fragment {
    /**
     * Holds the root, the progress bar and, in content, the WebView that every configuration call
     * casts back to.
     */
    public PrivacyBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_privacy, viewGroup, false);
        // id follows the lookup in progress; if both views are missing, progressBar is checked
        // first, so only it is named in the exception.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.webview;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webview);
            if (webView != null) {
                // content is the WebView passed here, which is why the casts that follow succeed.
                this.binding = new PrivacyBinding((RelativeLayout) inflate, progressBar, webView);
                ((WebView) binding.content).setBackgroundColor(Color.WHITE);
                ((WebView) binding.content).setFocusableInTouchMode(false);
                ((WebView) binding.content).setFocusable(false);
                ((WebView) binding.content).getSettings().setDefaultTextEncodingName("UTF-8");
                ((WebView) binding.content).getSettings().setJavaScriptEnabled(true);
                ((WebView) binding.content).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                ((WebView) binding.content).getSettings().setSupportMultipleWindows(true);
                ((WebView) binding.content).getSettings().setDomStorageEnabled(true);
                ((WebView) binding.content).getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                ((WebView) binding.content).getSettings().setMediaPlaybackRequiresUserGesture(false);
                ((WebView) binding.content).loadUrl("https://reader-app.example/privacy-policy");
                ((WebView) binding.content).setWebViewClient(new PrivacyWebViewClient(this, 2));
                // root is the inflated layout that was passed in as a RelativeLayout, so this cast
                // matches.
                return (RelativeLayout) binding.root;
            }
        }
        // Reached only when a lookup fails; getResourceName gives the readable name of the missing
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
