// Stand-in for the image slider's SliderViewAdapter.ViewHolder: holds one page's view.
package slider;

import android.view.View;

public class BaseSliderViewHolder {
  public final View itemView;

  public BaseSliderViewHolder(View itemView) {
    this.itemView = itemView;
  }
}
