package app;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    private IntValueSupplier() {
    }

    @Override
    public final Object supply() {
        // reading the field loads ValueSource before the value is read
        ValueSourceDefault defaults = ValueSource.DEFAULT;
        return (int) ValueReader.read();
    }
}
