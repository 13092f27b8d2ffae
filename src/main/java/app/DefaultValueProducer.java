package app;

public final class DefaultValueProducer implements ValueProducer {
    public static final DefaultValueProducer INSTANCE = new DefaultValueProducer();

    @Override
    public final Object produce() {
        // Reading the field makes sure its class is initialized first.
        SharedState current = SharedStates.current;
        return ValueSource.create();
    }

    private DefaultValueProducer() {
    }
}
