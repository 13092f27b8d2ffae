/*
 * A shared ValueProvider whose value is a clock reading from FieldSet1, cast to int and boxed.
 */
package o;

public final class MillisReader implements ValueProvider  {
    public static final MillisReader INSTANCE = new MillisReader();

    @Override
    public final Object getValue() {
        // Touches Features before reading the clock.
        Feature hasFeature = Features.hasFeature;
        return (int) FieldSet1.readMillis();
    }

    /**
     * Private, so instances come only from INSTANCE.
     */
    private MillisReader() {}
}
