// Stand-in for the image slider's SliderView: shows its adapter's pages one at a time and turns them on its handler.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import slider.BaseSliderAdapter;
import slider.BaseSliderViewHolder;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements Runnable {
  /** the auto-cycle handler */
  public final Handler a = new Handler(Looper.getMainLooper());
  /** the auto-cycle period, ms */
  public int e = 2000;
  private BaseSliderAdapter adapter;
  private int currentPage;
  private IndicatorAnimationType indicatorAnimation;
  private SliderAnimations transformAnimation;
  private final DataSetObserver pagesObserver =
      new DataSetObserver() {
        @Override
        public void onChanged() {
          buildPages();
        }
      };

  public SliderView(Context context) {
    super(context);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSliderAdapter(BaseSliderAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(pagesObserver);
    }
    this.adapter = adapter;
    adapter.registerDataSetObserver(pagesObserver);
    currentPage = 0;
    buildPages();
  }

  public int getCurrentPagePosition() {
    return currentPage;
  }

  public void setCurrentPagePosition(int position) {
    currentPage = position;
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
    }
  }

  /**
   * Only stored; no indicator is drawn here, while the library's SliderView animates its page
   * indicator with this type.
   */
  public void setIndicatorAnimation(IndicatorAnimationType animation) {
    indicatorAnimation = animation;
  }

  /**
   * Only stored; pages here switch by visibility with no transition, unlike the library, which
   * animates page changes with this.
   */
  public void setSliderTransformAnimation(SliderAnimations animation) {
    transformAnimation = animation;
  }

  /** One auto-cycle step: the next page, wrapping to the first, then the next step is posted. */
  @Override
  public void run() {
    int count = getChildCount();
    if (count > 0) {
      setCurrentPagePosition((currentPage + 1) % count);
    }
    a.postDelayed(this, e);
  }

  @Override
  protected void onDetachedFromWindow() {
    a.removeCallbacks(this);
    super.onDetachedFromWindow();
  }

  private void buildPages() {
    removeAllViews();
    int count = adapter.getItemCount();
    for (int i = 0; i < count; i++) {
      BaseSliderViewHolder holder = adapter.onCreateViewHolder(this);
      adapter.onBindViewHolder(holder, i);
      addView(holder.itemView);
    }
    setCurrentPagePosition(currentPage < count ? currentPage : 0);
  }
}
