// Stand-in for androidx AbsSavedState: a saved state that carries its superclass's state first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseState implements Parcelable {
  public final Parcelable superState;

  protected BaseState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = superState;
  }

  protected BaseState(Parcel source, ClassLoader loader) {
    this.superState = source.readParcelable(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(superState, flags);
  }
}
