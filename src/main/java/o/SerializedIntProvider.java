package o;

public final class SerializedIntProvider implements ValueSupplier {
    public static final SerializedIntProvider INSTANCE = new SerializedIntProvider();

    @Override
    public final Object supply() {
        // Reads the static field; the value itself is not used.
        FeatureFlag hasFeature = FeatureFlags.hasFeature;
        // The cast narrows NumberSource.value() to int, and the result is returned boxed.
        return (int) NumberSource.value();
    }

    private SerializedIntProvider() {
    }
}
