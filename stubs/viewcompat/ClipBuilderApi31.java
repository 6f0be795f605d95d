// Stand-in for androidx ContentInfoCompat.BuilderCompat31Impl: builds on the platform ContentInfo builder (API 31+).
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ClipBuilderApi31 {
  public final ContentInfo.Builder builder;

  public ClipBuilderApi31(ClipData clip, int source) {
    this.builder = new ContentInfo.Builder(clip, source);
  }
}
