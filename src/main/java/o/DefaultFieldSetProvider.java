package o;

public final class DefaultFieldSetProvider implements ValueProducer {
    /**
     * This is the only instance, since the constructor is private; the producer holds no state.
     */
    public static final DefaultFieldSetProvider INSTANCE = new DefaultFieldSetProvider();

    @Override // o.ValueProducer
    public final Object produce() {
        // Reading the field makes sure its holder class is initialized.
        InitMarker marker = InitMarkers.DEFAULT;
        return FieldSets.newDefault();
    }

    private DefaultFieldSetProvider() {
    }
}
