// Stand-in for AdMob's SearchAdRequest: the search-ads request held by the ads URL loader.
package com.google.android.gms.ads.search;

import java.util.Map;

public class SearchAdRequest {
    /** pubId. */
    public String b;
    /** Extra query parameters. */
    public Map<String, String> c;
    /** Query. */
    public String d;
    /** mappver. */
    public String f;
}
