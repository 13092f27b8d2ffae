/*
 * Shared singleton factory whose createValue returns the result of DefaultValues.newInstance() on
 * each call; the private constructor keeps INSTANCE the only instance.
 */
package app;

public final class TransferredBytesSingleton implements ValueFactory {
    public static final TransferredBytesSingleton INSTANCE = new TransferredBytesSingleton();

    @Override
    public final Object createValue() {
        FeatureState state = FeatureRegistry.state;
        return DefaultValues.newInstance();
    }

    private TransferredBytesSingleton() {
    }
}
