// Stand-in for the search-ads request held by the ads URL loader (merged under an appcompat name).
package androidx.appcompat.widget;

import java.util.Map;

public class x_2 {
    /** pubId. */
    public String b;
    /** Extra query parameters. */
    public Map<String, String> c;
    /** Query. */
    public String d;
    /** mappver. */
    public String f;
}
