/*
 * Creates two MapSchema instances once, at class initialization: a plain one returned by lite and
 * a reflectively loaded one returned by full.
 */
package o;

final class MapSchemaHolder {
    private static final MapSchema FULL_SCHEMA = loadSchemaForFullRuntime();
    private static final MapSchema LITE_SCHEMA = new MapSchema();

    static MapSchema lite() {
        return LITE_SCHEMA;
    }

    static MapSchema full() {
        return FULL_SCHEMA;
    }

    // Null when the full runtime class cannot be loaded.
    private static MapSchema loadSchemaForFullRuntime() {
        try {
            // The catch takes any Exception, so a failing constructor or cast also yields null.
            return (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}
