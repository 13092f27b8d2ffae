/*
 * Percentage in the range 0 to 100, or -1 when built without an argument, that round-trips through
 * an Android Bundle. cancelAll writes a marker of 1 under the inherited valueOf key and the float
 * under floatKey. CREATOR reads it back through fromBundle, which checks that marker and turns a
 * stored -1 into the no-argument form.
 */
package o;

import android.os.Bundle;

@Deprecated
public final class PercentValue extends onReceivedHttpError {
    public static final SlidingPaneLayout$LayoutParams.cancel<PercentValue> CREATOR = bundle -> fromBundle(bundle);
    private static final String floatKey = u4.asBinder(1);
    private final float percent;

    public PercentValue() {
        this.percent = -1.0f;
    }

    public PercentValue(float percent) {
        // Bounds are inclusive: 0 and 100 pass the s5$c.cancel check, while 100.5 or -1 fail it.
        s5$c.cancel(percent >= 0.0f && percent <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = percent;
    }

    @Override
    public int hashCode() {
        return AntPlusGenericControllableDevicePcc$2.cancelAll(this.percent);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PercentValue)) {
            return false;
        }
        return this.percent == ((PercentValue) obj).percent;
    }

    @Override
    public Bundle cancelAll() {
        Bundle bundle = new Bundle();
        bundle.putInt(valueOf, 1);
        bundle.putFloat(floatKey, this.percent);
        return bundle;
    }

    private static PercentValue fromBundle(Bundle bundle) {
        boolean valid = true;
        if (bundle.getInt(valueOf, -1) != 1) {
            valid = false;
        }
        s5$c.cancel(valid);
        float f = bundle.getFloat(floatKey, -1.0f);
        if (f == -1.0f) {
            return new PercentValue();
        }
        return new PercentValue(f);
    }
}
