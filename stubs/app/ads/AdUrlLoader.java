// Stand-in for the Play services search-ads WebView loader whose URL DownloadTask mode 0 builds.
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.search.SearchAdRequest;

import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.AdInfo;

import java.util.concurrent.Future;

public final class AdUrlLoader {
    public final Context context;
    public final WebView webView;
    public final SearchAdRequest request;
    public final Future<AdInfo> adInfoFuture;
    public AdInfo adInfo;

    public AdUrlLoader(Context context, WebView webView, SearchAdRequest request, Future<AdInfo> adInfoFuture) {
        this.context = context;
        this.webView = webView;
        this.request = request;
        this.adInfoFuture = adInfoFuture;
    }

    public String getBaseUrl() {
        return "https://" + re.d.l() + "/";
    }
}
