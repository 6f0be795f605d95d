// Stand-in for the Play services SafeParcel CREATOR (kind 11): reads AdOptions in the SafeParcelWriter format.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdOptions;

public final class ParcelCreatorFactory implements Parcelable.Creator<AdOptions> {
    public ParcelCreatorFactory(int kind) {
    }

    // A header is (size << 16) | id; size 0xFFFF means the real size follows as an int.
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public AdOptions createFromParcel(Parcel parcel) {
        // Unlike SafeParcelReader.validateObjectHeader, which throws unless the header carries the
        // SafeParcel object id, this stub never checks that id.
        int objectSize = size(parcel, parcel.readInt());
        int end = parcel.dataPosition() + objectSize;
        boolean startMuted = false, customControls = false, clickToExpand = false;
        boolean autoPlay = false, skippable = false, muteOnly = false;
        String label = null;
        float aspectRatio = 0f;
        int position = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = size(parcel, header);
            int fieldEnd = parcel.dataPosition() + fieldSize;
            switch (header & 0xFFFF) {
                case 2: startMuted = parcel.readInt() != 0; break;
                case 3: customControls = parcel.readInt() != 0; break;
                case 4: label = parcel.readString(); break;
                case 5: clickToExpand = parcel.readInt() != 0; break;
                case 6: aspectRatio = parcel.readFloat(); break;
                case 7: position = parcel.readInt(); break;
                case 8: autoPlay = parcel.readInt() != 0; break;
                case 9: skippable = parcel.readInt() != 0; break;
                case 10: muteOnly = parcel.readInt() != 0; break;
                default: break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        // Generated readers throw on overread past end; this stub just resets to end.
        parcel.setDataPosition(end);
        return new AdOptions(startMuted, customControls, label, clickToExpand, aspectRatio, position,
                autoPlay, skippable, muteOnly);
    }

    @Override
    public AdOptions[] newArray(int size) {
        return new AdOptions[size];
    }
}
