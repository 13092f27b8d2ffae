/*
 * Holds two InstanceSchema singletons created when the class loads: a full one found by
 * reflection, which is null if that load fails, and a LiteInstanceSchema.
 */
package common;

final class InstanceSchemas {
    private static final InstanceSchema protoImpl = loadFullSchema();
    private static final InstanceSchema fallbackImpl = new LiteInstanceSchema();

    // Instantiates the full schema by reflection; null if that fails
    private static InstanceSchema loadFullSchema() {
        try {
            return (InstanceSchema) Class.forName("androidx.glance.appwidget.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static InstanceSchema lite() {
        return fallbackImpl;
    }

    /**
     * Returns null when the reflective load in loadFullSchema failed.
     */
    static InstanceSchema full() {
        return protoImpl;
    }
}
