package com.dalvirel.ebook.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Heavy display text, used for section titles and view-all links. Skipped in the layout editor
 * preview.
 */
public class TextViewSFProDisplayHeavy extends AppCompatTextView {
  public TextViewSFProDisplayHeavy(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/SFProDisplay-Heavy.ttf"));
    }
  }
}
