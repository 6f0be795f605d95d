// Stand-in for two merged static helpers: Play services SafeParcelWriter (B, p, w, t, F) and MathUtils.clamp (c).
package com.bumptech.glide;

import android.os.Parcel;

public final class c_2 {
    // Writes a header with a size placeholder and returns where the payload starts.
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int B(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    // Backfills the size of the object or field begun at start.
    public static void F(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void p(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void t(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void w(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        F(parcel, start);
    }

    public static int c(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
