/*
 * Produces vector frame specs from stored FrameSpecParameters: createVectorSpec builds a
 * DefaultVectorFrameSpec from those parameters.
 */
package o;

final class DefaultFrameFactory<T> implements FrameSpec<T> {
    private final FrameSpecParameters factory;

    public DefaultFrameFactory(FrameSpecParameters factory) {
        this.factory = factory;
    }

    @Override
    public <V extends FrameVector> VectorFrameSpec<V> createVectorSpec(FrameConverter<T, V> converter) {
        // The spec is built from the factory's stored parameters alone, then cast without a check
        // to the caller's vector type V.
        return (VectorFrameSpec) new DefaultVectorFrameSpec<>(factory);
    }
}
