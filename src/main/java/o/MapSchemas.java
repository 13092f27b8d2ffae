/*
 * Keeps two MapSchema singletons: a full one created by reflection from a class name when this
 * class initializes, and a LiteMapSchema that is always present.
 */
package o;

final class MapSchemas {
    private static final MapSchema loaded = loadFullSchema();
    private static final MapSchema fallback = new LiteMapSchema();

    // Returns null when the full schema class is not available.
    private static MapSchema loadFullSchema() {
        try {
            // Any failure is swallowed: a missing class, a missing no-arg constructor or a
            // throwing constructor all yield null, so full() can return null.
            return (MapSchema) Class.forName("androidx.health.platform.client.proto.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static MapSchema lite() {
        return fallback;
    }

    static MapSchema full() {
        return loaded;
    }
}
