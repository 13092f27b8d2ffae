/*
 * Chart entry holding a single value with x fixed at 0; getX still returns that x but logs that
 * these entries have no x value.
 */
package o;

import android.util.Log;

public class Address extends ChartEntry {
    private String label;

    @Override
    @Deprecated
    public float getX() {
        Log.i("DEPRECATED", "Pie entries do not have x values");
        return super.getX();
    }

    public Address(float value) {
        super(0.0f, value);
    }

    public String getLabel() {
        return this.label;
    }
}
