package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import parcel.ParcelCreatorFactory;

import safeparcel.SafeParcelable;

/**
 * Immutable ad display settings. Every field is final, so an instance never changes once it is
 * built.
 */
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

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each value is written with its own id, 2 through 10. Keep each id tied to its field when
        // adding new ones, so the written layout stays the same.
        int headerPosition = c_2.B(parcel, 20293);
        c_2.p(parcel, 2, startMuted);
        c_2.p(parcel, 3, customControls);
        c_2.w(parcel, 4, label);
        c_2.p(parcel, 5, clickToExpand);
        // field 6 header: id 6 with a 4-byte payload
        parcel.writeInt(262150);
        parcel.writeFloat(aspectRatio);
        c_2.t(parcel, 7, position);
        c_2.p(parcel, 8, autoPlay);
        c_2.p(parcel, 9, skippable);
        c_2.p(parcel, 10, this.muteOnly);
        c_2.F(parcel, headerPosition);
    }

    /**
     * Convenience form with no label (null) and position -1. All other values pass through
     * unchanged.
     */
    public AdOptions(boolean startMuted, boolean customControls, boolean clickToExpand, float aspectRatio, boolean autoPlay, boolean skippable, boolean muteOnly) {
        this(startMuted, customControls, null, clickToExpand, aspectRatio, -1, autoPlay, skippable, muteOnly);
    }
}
