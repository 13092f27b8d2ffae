/*
 * A single shared ValueSupplier whose get returns whatever MessageViewLookup.create yields, on
 * every call.
 */
package app;

public final class ValueProvider implements ValueSupplier {

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    public static final ValueProvider INSTANCE = new ValueProvider();

    private ValueProvider() {
    }

    @Override
    public final Object get() {
        MessageSourceCompanion stateKey = MessageSource.Companion;
        return MessageViewLookup.create();
    }
}
