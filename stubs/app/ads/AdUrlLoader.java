// Stand-in for the Play services search-ads WebView loader whose URL DownloadTask mode 0 builds.
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.x_2;

import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.y7_2;

import java.util.concurrent.Future;

public final class AdUrlLoader {
    public final Context context;
    public final WebView webView;
    public final x_2 request;
    public final Future<y7_2> adInfoFuture;
    public y7_2 adInfo;

    public AdUrlLoader(Context context, WebView webView, x_2 request, Future<y7_2> adInfoFuture) {
        this.context = context;
        this.webView = webView;
        this.request = request;
        this.adInfoFuture = adInfoFuture;
    }

    public String getBaseUrl() {
        return "https://" + re.d.l() + "/";
    }
}
