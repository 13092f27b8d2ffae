/*
 * Keeps a lite schema, created directly, and a full schema that class initialization creates
 * reflectively from a class name. Asking for the full schema throws IllegalStateException whenever
 * that reflective creation failed, because the field was then left null.
 */
package o;

final class ExtensionSchemaLoader {
    private static final ExdDataFieldConfigurationMesgListener<?> liteSchema = new LiteSchema();
    // Loaded reflectively; null when the full protobuf runtime is missing.
    private static final ExdDataFieldConfigurationMesgListener<?> fullSchema = loadFullSchema();

    private static ExdDataFieldConfigurationMesgListener<?> loadFullSchema() {
        try {
            return (ExdDataFieldConfigurationMesgListener) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static ExdDataFieldConfigurationMesgListener<?> fullSchema() {
        if (fullSchema != null) {
            return fullSchema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    static ExdDataFieldConfigurationMesgListener<?> liteSchema() {
        return liteSchema;
    }
}
