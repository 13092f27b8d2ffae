/*
 * Holds two schemas: a default one created eagerly, and one loaded by class name through
 * reflection when the class is initialized. If that load throws any Exception, the reflected
 * schema stays null, and requireReflectedSchema() then throws IllegalStateException. Only
 * Exceptions are caught, so an Error raised while loading still fails class initialization.
 */
package o;

final class KotshiPreloadInfoJsonAdapter
{
    private static final SkyType defaultSchema = new SchedulerCoroutineDispatcherExternalSyntheticLambda1();
    private static final SkyType reflectedSchema;
    
    static {
        SkyType schema = null;
        try {
            // Needs a public no-argument constructor on the named class; a missing class raises
            // ClassNotFoundException, which the catch below absorbs.
            schema = (SkyType)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception ex) {
            // The full runtime is optional; leave the schema unset.
        }
        reflectedSchema = schema;
    }
    
    static SkyType getDefaultSchema() {
        return KotshiPreloadInfoJsonAdapter.defaultSchema;
    }
    
    /**
     * Callers that need the reflected schema get a clear failure here instead of a null.
     */
    static SkyType requireReflectedSchema() {
        SkyType schema = KotshiPreloadInfoJsonAdapter.reflectedSchema;
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }
}
