// Stand-in for androidx AbsSavedState: a saved state that carries its superclass's state first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseState implements Parcelable {
  public final Parcelable superState;

  protected BaseState(Parcelable superState) {
    this.superState = superState;
  }

  protected BaseState(Parcel source, ClassLoader loader) {
    this.superState = source.readParcelable(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
