/*
 * Singleton supplier whose supply call returns the number-based boolean converter; the private
 * constructor keeps INSTANCE as the only instance.
 */
package o;

public final class NumberBooleanConverter implements InstanceSupplier {
    public static final NumberBooleanConverter INSTANCE = new NumberBooleanConverter();

    private NumberBooleanConverter() {
    }

    @Override
    public final Object supply() {
        AntCommand disconnect = AntMessageFromAnt.disconnect;
        return BooleanConverters.fromNumber();
    }
}
