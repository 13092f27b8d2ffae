/*
 * Holds two evictFromCache instances: one created reflectively from the protobuf full map-field
 * schema class, and one plain instance.
 */
package o;

final class setVolumeTo {
    private static final evictFromCache findIgnoreUnknownProperties = loadFullSchema();
    private static final evictFromCache ProtoBufTypeBuilder = new evictFromCache();

    private static evictFromCache loadFullSchema() {
        try {
            return (evictFromCache) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // If the class cannot be loaded or created, the instance is null, so callers of
            // findIgnoreUnknownProperties must handle null.
            return null;
        }
    }

    static evictFromCache setIconSize() {
        return ProtoBufTypeBuilder;
    }

    static evictFromCache findIgnoreUnknownProperties() {
        return findIgnoreUnknownProperties;
    }

}
