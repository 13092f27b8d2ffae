/*
 * A rating made of a positive maximum star count and an optional rating in [0, stars], where -1
 * means unrated. Each constructor passes its checks and their messages to
 * CountingMemoryCacheEntry.ProtoBufTypeBuilder. aPJ_ writes a type tag 2, the star count and the
 * rating into a Bundle, and CREATOR reads them back through fromBundle, picking the constructor by
 * whether the rating is -1.
 */
package o;

import android.os.Bundle;

public final class StarRating extends cancelNoCallbacks {
    private static final String STARS_KEY = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(1);
    private static final String RATING_KEY = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(2);
    public static final accessgetSnapshotp.accessgetALLcp<StarRating> CREATOR = bundle -> fromBundle(bundle);
    // -1 marks an instance without a rating.
    private final float rating;
    private final int stars;

    public StarRating(int i) {
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(i > 0, "maxStars must be a positive integer");
        this.stars = i;
        this.rating = -1.0f;
    }

    public StarRating(int i, float f) {
        boolean z = false;
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(i > 0, "maxStars must be a positive integer");
        // Both bounds are inclusive: with 5 stars, 0 and 5.0 pass while 5.5 fails, and NaN fails
        // both comparisons.
        if (f >= 0.0f && f <= i) {
            z = true;
        }
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(z, "starRating is out of range [0, maxStars]");
        this.stars = i;
        this.rating = f;
    }

    @Override
    public final int hashCode() {
        return _deprecated_onlyIfCached.ProtoBufTypeBuilder(this.stars, this.rating);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating other = (StarRating) obj;
        // Floats are compared with ==, so two unrated instances (both -1) with the same star count
        // are equal.
        if (this.stars == other.stars && this.rating == other.rating) {
            z = true;
        }
        return z;
    }

    @Override
    public final Bundle aPJ_() {
        Bundle bundle = new Bundle();
        // Type tag 2 under the shared setIconSize key lets fromBundle confirm what kind of bundle
        // it has been given.
        bundle.putInt(cancelNoCallbacks.setIconSize, 2);
        bundle.putInt(STARS_KEY, this.stars);
        bundle.putFloat(RATING_KEY, this.rating);
        return bundle;
    }

    private static StarRating fromBundle(Bundle bundle) {
        boolean z = true;
        // A missing tag reads as -1, so z stays true only when the tag is exactly 2.
        if (bundle.getInt(cancelNoCallbacks.setIconSize, -1) != 2) {
            z = false;
        }
        CountingMemoryCacheEntry.setIconSize(z);
        // Defaults to 5 stars and a -1 rating when absent, and the -1 rating produces an unrated
        // instance.
        int i = bundle.getInt(STARS_KEY, 5);
        float f = bundle.getFloat(RATING_KEY, -1.0f);
        if (f == -1.0f) {
            return new StarRating(i);
        }
        return new StarRating(i, f);
    }

    @Override
    public final boolean findIgnoreUnknownProperties() {
        // True only when the instance was built with a rating.
        return this.rating != -1.0f;
    }

    public final float getRating() {
        return this.rating;
    }

    public final int getStars() {
        return this.stars;
    }
}
