/*
 * Singleton supplier whose supply call returns the byte-based boolean converter from
 * BooleanConverters.
 */
package o;

public final class BooleanFromByteConverter implements InstanceSupplier {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final BooleanFromByteConverter INSTANCE = new BooleanFromByteConverter();

    private BooleanFromByteConverter() {
    }

    @Override
    public final Object supply() {
        AntCommand disconnect = AntMessageFromAnt.disconnect;
        return BooleanConverters.fromByte();
    }
}
