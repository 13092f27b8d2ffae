/*
 * Creates both extension schemas once, when the class is loaded, and then hands them out. The lite
 * schema is always available. The full schema is available only if reflective loading succeeded.
 */
package o;

final class ExtensionSchemaHolder
{
    private static final ExtensionSchema liteSchema;
    private static final ExtensionSchema fullSchema;
    
    static {
        liteSchema = new LiteExtensionSchema();
        // The full schema is only present when the full protobuf runtime can be loaded.
        ExtensionSchema loadExtensionSchema;
        try {
            loadExtensionSchema = (ExtensionSchema)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception ex) {
            loadExtensionSchema = null;
        }
        fullSchema = loadExtensionSchema;
    }
    
    static ExtensionSchema getLiteSchema() {
        return ExtensionSchemaHolder.liteSchema;
    }
    
    static ExtensionSchema loadFullSchema() {
        final ExtensionSchema fullSchema = ExtensionSchemaHolder.fullSchema;
        if (fullSchema != null) {
            return fullSchema;
        }
        // Callers that need the full schema get an exception here instead of a null value.
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
