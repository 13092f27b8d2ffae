package app;

public final class BufferNames {
    static {
        // Reading the field makes sure AdvancedMeasurement is initialized first.
        AdvancedMeasurement instance = AdvancedMeasurement.INSTANCE;
    }

    /**
     * Falls back to key.toString() only when label is null; a null item throws.
     */
    public static String describe(LabeledItem item) {
        return item.label != null ? item.label : item.key.toString();
    }
}
