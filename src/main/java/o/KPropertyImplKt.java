/*
 * Parcelable base whose final describeContents() returns 0 for every subclass, meaning no special
 * contents such as file descriptors.
 */
package o;

public abstract class KPropertyImplKt implements android.os.Parcelable {
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
