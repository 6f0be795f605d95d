/*
 * Holds nine immutable ad display settings and writes them into a Parcel as one safe-parcelable
 * object, with each setting under its own numeric field id inside a single object header. The
 * shared CREATOR rebuilds objects from such a Parcel.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelCreatorFactory;

import safeparcel.SafeParcelable;

public final class AdOptions extends SafeParcelable {
    public static final Parcelable.Creator<AdOptions> CREATOR = new ParcelCreatorFactory(11);
    public final boolean startMuted;
    public final boolean customControls;
    public final String label;
    public final boolean clickToExpand;
    public final float aspectRatio;
    public final int position;
    public final boolean autoPlay;
    public final boolean skippable;
    public final boolean muteOnly;

    public AdOptions(boolean startMuted, boolean customControls, String label, boolean clickToExpand, float aspectRatio, int position, boolean autoPlay, boolean skippable, boolean muteOnly) {
        this.startMuted = startMuted;
        this.customControls = customControls;
        this.label = label;
        this.clickToExpand = clickToExpand;
        this.aspectRatio = aspectRatio;
        this.position = position;
        this.autoPlay = autoPlay;
        this.skippable = skippable;
        this.muteOnly = muteOnly;
    }

    /**
     * Writes fields with ids 2 through 10 in declaration order between beginObjectHeader and
     * finishObjectHeader. finishObjectHeader uses the position that beginObjectHeader returned to
     * fill in the total length, so these two calls must enclose every field write.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 2, startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, customControls);
        SafeParcelWriter.writeString(parcel, 4, label);
        SafeParcelWriter.writeBoolean(parcel, 5, clickToExpand);
        // field 6 header: id 6 with a 4-byte payload
        parcel.writeInt(262150);
        // The float must come right after the hand-written header, since that header announces a
        // four-byte payload; any other write placed between them would shift every later field out
        // of line.
        parcel.writeFloat(aspectRatio);
        SafeParcelWriter.writeInt(parcel, 7, position);
        SafeParcelWriter.writeBoolean(parcel, 8, autoPlay);
        SafeParcelWriter.writeBoolean(parcel, 9, skippable);
        SafeParcelWriter.writeBoolean(parcel, 10, this.muteOnly);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Leaves label null and sets position to -1; the other six flags and the aspect ratio pass
     * through unchanged.
     */
    public AdOptions(boolean startMuted, boolean customControls, boolean clickToExpand, float aspectRatio, boolean autoPlay, boolean skippable, boolean muteOnly) {
        this(startMuted, customControls, null, clickToExpand, aspectRatio, -1, autoPlay, skippable, muteOnly);
    }
}
