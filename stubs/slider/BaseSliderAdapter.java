// Stand-in for the image slider's SliderViewAdapter: creates and binds the slider's pages and tells it when they change.
package slider;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSliderAdapter {
  private final DataSetObservable observers = new DataSetObservable();

  public abstract int getItemCount();

  /** Creates one page's holder; a subclass inflates its page layout. By default a blank page. */
  public BaseSliderViewHolder onCreateViewHolder(ViewGroup parent) {
    return new BaseSliderViewHolder(new View(parent.getContext()));
  }

  /** Fills the page at position; a subclass binds its item. By default nothing is shown. */
  public void onBindViewHolder(BaseSliderViewHolder holder, int position) {}

  public void registerDataSetObserver(DataSetObserver observer) {
    observers.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    observers.unregisterObserver(observer);
  }

  /** notifyDataSetChanged: the slider rebuilds its pages. */
  public void h() {
    observers.notifyChanged();
  }
}
