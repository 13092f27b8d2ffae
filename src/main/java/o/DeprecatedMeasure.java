/*
 * Overrides getValue only to mark it deprecated; it returns the superclass value.
 */
package o;

public class DeprecatedMeasure extends MeasureBase {
    @Override
    @Deprecated
    public float getValue() {
        return super.getValue();
    }
}
