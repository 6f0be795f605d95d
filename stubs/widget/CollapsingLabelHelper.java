// Stand-in for material CollapsingTextHelper: the collapsing title's text, typeface and measured width.
package widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

public final class CollapsingLabelHelper {
  public final View view;
  public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
  public CharSequence text;
  public Typeface typeface;
  /** The title's width in the current typeface, as last recalculated. */
  public float textWidth;

  public CollapsingLabelHelper(View view) {
    this.view = view;
  }

  public boolean setTypefaceIfChanged(Typeface typeface) {
    if (this.typeface == typeface) {
      return false;
    }
    this.typeface = typeface;
    return true;
  }

  public void recalculate(boolean force) {
    paint.setTypeface(typeface);
    textWidth = text == null ? 0f : paint.measureText(text, 0, text.length());
    if (force) {
      view.requestLayout();
    }
    view.invalidate();
  }
}
