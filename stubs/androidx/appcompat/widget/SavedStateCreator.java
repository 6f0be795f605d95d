// Stand-in for an androidx shared Parcelable.ClassLoaderCreator; kind 6, the one callers use, restores SheetSavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.SheetSavedState;

/**
 * The kind is stored but never read: every kind restores a SheetSavedState.
 */
public class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new SheetSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new SheetSavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SheetSavedState[size];
    }
}
