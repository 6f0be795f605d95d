/*
 * Carries a bottom sheet's state, peek height and its fitToContents, hideable and skipCollapsed
 * flags through saving and restoring. One constructor copies the values from a
 * BottomSheetBehavior, writeToParcel stores them after the super state, and the Parcel constructor
 * reads them back.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.SavedStateCreator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import savedstate.BaseState;

public final class SheetSavedState extends BaseState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(6);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final int state;

    public final boolean skipCollapsed;

    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must keep the order writeToParcel uses after the super state: state, peekHeight,
        // fitToContents, hideable, skipCollapsed. Any int other than 1 reads back as false.
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i5 = 0;
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        if (this.skipCollapsed) {
            i5 = 1;
        }
        parcel.writeInt(i5);
    }

    public SheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.state;
        this.peekHeight = bottomSheetBehavior.peekHeight;
        this.fitToContents = bottomSheetBehavior.fitToContents;
        this.hideable = bottomSheetBehavior.hideable;
        this.skipCollapsed = bottomSheetBehavior.skipCollapsed;
    }
}
