package app;

/**
 * Stateless singleton reached through INSTANCE. Each supply() reads the value again and boxes it.
 */
public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override // app.ValueSupplier
    public final Object supply() {
        // Reading the field makes sure the holder class is initialised first.
        SharedState sharedState = AntMessageFromAnt.sharedState;
        return Integer.valueOf((int) ValueReader.readValue());
    }

    private IntValueSupplier() {
    }
}
