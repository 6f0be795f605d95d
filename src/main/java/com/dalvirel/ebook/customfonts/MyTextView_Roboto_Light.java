/*
 * A text view built from layout XML that sets its typeface to fonts/Roboto-Light.ttf from the
 * app's assets, skipping that asset load in the layout editor preview.
 */
package com.dalvirel.ebook.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView_Roboto_Light extends AppCompatTextView {
  public MyTextView_Roboto_Light(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf"));
    }
  }
}
