package o;

/**
 * Base for parcelables with no special contents. describeContents is final and always 0.
 */
public abstract class KPropertyImplKt implements getCompletedDays {
    @Override // o.getCompletedDays
    public final int describeContents() {
        return 0;
    }
}
