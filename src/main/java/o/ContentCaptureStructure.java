/*
 * Holds an immutable record of three ints and a float scale and turns it to and from an Android
 * Bundle. toBundle writes each field under a key built by MediaUtil.keyForIndex, and CREATOR reads
 * the same four keys back, so a round trip yields an equal instance.
 */
package o;

import android.os.Bundle;

public final class ContentCaptureStructure implements BundleConvertible {
    /**
     * Absent keys give 0 for the ints and 1.0f for scale, so an empty Bundle restores an object
     * equal to DEFAULT.
     */
    public static final BundleConvertible.Restorer<ContentCaptureStructure> CREATOR = bundle -> {
        int i = bundle.getInt(ContentCaptureStructure.KEY_FIRST, 0);
        int i2 = bundle.getInt(ContentCaptureStructure.KEY_SECOND, 0);
        int i3 = bundle.getInt(ContentCaptureStructure.KEY_THIRD, 0);
        float f = bundle.getFloat(ContentCaptureStructure.KEY_SCALE, 1.0f);
        return new ContentCaptureStructure(i, i2, i3, f);
    };
    public static final ContentCaptureStructure DEFAULT = new ContentCaptureStructure(0, 0);
    /**
     * Indices 0 to 3 must stay paired with the same fields in both toBundle and CREATOR, or
     * restored values land in the wrong fields.
     */
    private static final String KEY_FIRST = MediaUtil.keyForIndex(0);
    private static final String KEY_SCALE = MediaUtil.keyForIndex(3);
    private static final String KEY_SECOND = MediaUtil.keyForIndex(1);
    private static final String KEY_THIRD = MediaUtil.keyForIndex(2);
    public final int first;
    public final int second;
    public final float scale;
    public final int third;

    /**
     * Fills third with 0 and scale with 1.0f, the same values CREATOR uses for missing keys.
     */
    public ContentCaptureStructure(int i, int i2) {
        this(i, i2, 0, 1.0f);
    }

    public ContentCaptureStructure(int i, int i2, int i3, float f) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.scale = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureStructure)) {
            return false;
        }
        ContentCaptureStructure contentCaptureStructure = (ContentCaptureStructure) obj;
        if (this.first != contentCaptureStructure.first || this.second != contentCaptureStructure.second || this.third != contentCaptureStructure.third || this.scale != contentCaptureStructure.scale) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier hash seeded with 7, since 217 is 7 times 31; for first 1 and second and
        // third 0 it gives 218 times 31 cubed, which is 6494438, plus the raw bits of scale.
        return ((((((this.first + 217) * 31) + this.second) * 31) + this.third) * 31) + Float.floatToRawIntBits(this.scale);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FIRST, this.first);
        bundle.putInt(KEY_SECOND, this.second);
        bundle.putInt(KEY_THIRD, this.third);
        bundle.putFloat(KEY_SCALE, this.scale);
        return bundle;
    }
}
