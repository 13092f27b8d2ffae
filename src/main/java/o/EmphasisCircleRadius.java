/*
 * Parcelable DeviceInfo subtype built from a name and an identifier, with no fields of its own.
 * CREATOR lets Android rebuild instances from a Parcel through the Parcel constructor, which
 * leaves all reading to DeviceInfo. It also supplies typed arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmphasisCircleRadius extends DeviceInfo {
    public static final Parcelable.Creator<EmphasisCircleRadius> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newSizedArray(size);
        }

        public EmphasisCircleRadius fromParcel(Parcel parcel) {
            return new EmphasisCircleRadius(parcel);
        }

        public EmphasisCircleRadius[] newSizedArray(int size) {
            return new EmphasisCircleRadius[size];
        }
    };

    public EmphasisCircleRadius(String name, String identifier) {
        super(name, identifier);
    }

    public EmphasisCircleRadius(Parcel parcel) {
        super(parcel);
    }
}
