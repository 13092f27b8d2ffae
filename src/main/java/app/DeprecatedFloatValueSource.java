/*
 * Subclass of FloatValueSource that marks floatValue deprecated and returns the superclass value.
 */
package app;

public class DeprecatedFloatValueSource extends FloatValueSource {
    @Override
    @Deprecated
    public float floatValue() {
        return super.floatValue();
    }
}
