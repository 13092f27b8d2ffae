/*
 * Holds two process-wide MapInitOptions instances, both created once when the class initializes.
 * The lite one is built directly. The full one is built reflectively from a named class, so the
 * code still loads when that class is absent.
 */
package o;

final class SchemaLoader {
    private static final MapInitOptions FULL_SCHEMA = loadFullSchema();
    private static final MapInitOptions LITE_SCHEMA = new getStringInfo();

    static MapInitOptions getLiteSchema() {
        return LITE_SCHEMA;
    }

    static MapInitOptions getFullSchema() {
        return FULL_SCHEMA;
    }

    // Returns null when the full schema class is not on the classpath.
    private static MapInitOptions loadFullSchema() {
        try {
            // Any exception, including a missing no-argument constructor or a failed cast, yields
            // null, so callers of getFullSchema must handle null.
            return (MapInitOptions) Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
