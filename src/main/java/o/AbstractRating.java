/*
 * Base type for ratings restored from a Bundle. CREATOR passes the bundle to fromBundle, which
 * reads an integer type tag and hands the bundle to the creator of the subclass for that tag, 0 to
 * 3.
 */
package o;

import android.os.Bundle;

public abstract class AbstractRating implements BundleConvertible {
    static final String ratingTypeKey = StringTable.get(0);

    public static final BundleConvertible.Creator<AbstractRating> CREATOR
            = bundle -> AbstractRating.fromBundle(bundle);

    public abstract boolean isRated();

    AbstractRating() {
    }

    private static AbstractRating fromBundle(final Bundle bundle) {
        // A bundle without the tag reads as -1 and reaches the default branch, so it throws like
        // any tag outside 0 to 3.
        final int ratingType = bundle.getInt(ratingTypeKey, -1);
        switch (ratingType) {
            case 0:
                return Type0Rating.CREATOR.createFromBundle(bundle);
            case 1:
                return Type1Rating.CREATOR.createFromBundle(bundle);
            case 2:
                return Type2Rating.CREATOR.createFromBundle(bundle);
            case 3:
                return Type3Rating.CREATOR.createFromBundle(bundle);
            default:
                throw new java.lang.IllegalArgumentException("Unknown RatingType: " + ratingType);
        }
    }
}
