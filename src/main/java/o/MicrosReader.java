package o;

/**
 * Stateless singleton; readValue returns whatever FieldSet1.readMicros yields.
 */
public final class MicrosReader implements ValueReader {
    public static final MicrosReader INSTANCE = new MicrosReader();

    @Override
    public final Object readValue() {
        // Reading the field makes sure FeatureRegistry is initialised before the value is read.
        Feature feature = FeatureRegistry.hasFeature;
        return FieldSet1.readMicros();
    }

    private MicrosReader() {
    }
}
