package o;

/**
 * Shared factory whose values come from {@link FieldSet1}.
 */
public final class ScheduledStartTimeSource implements ValueFactory {
    /**
     * Single shared instance; the constructor is private, so no other can be created.
     */
    public static final ScheduledStartTimeSource INSTANCE = new ScheduledStartTimeSource();

    @Override // o.ValueFactory
    public final Object create() {
        // Unused read; it only makes sure the holder class is initialized.
        SharedConfig config = ConfigDefaults.config;
        return FieldSet1.create();
    }

    private ScheduledStartTimeSource() {
    }
}
