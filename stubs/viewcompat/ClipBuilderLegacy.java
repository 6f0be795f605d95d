// Stand-in for androidx ContentInfoCompat.BuilderCompatImpl: holds the clip and source itself (before API 31).
package viewcompat;

import android.content.ClipData;

public final class ClipBuilderLegacy {
  public final ClipData clip;
  public final int source;

  public ClipBuilderLegacy(ClipData clip, int source) {
    this.clip = clip;
    this.source = source;
  }
}
