/*
 * Loads an extension schema implementation by reflection once, during class initialization, and
 * also keeps a fixed getNothingType object. getInstance fails with IllegalStateException when the
 * reflective load produced null, while getFallback returns the fixed object.
 */
package o;

final class HealthExtensionSchemaLoader {
    private static final subscribeStyleImageRemoveUnuseddefault<?> FALLBACK = new getNothingType();
    private static final subscribeStyleImageRemoveUnuseddefault<?> LOADED = loadInstance();

    private static subscribeStyleImageRemoveUnuseddefault<?> loadInstance() {
        try {
            return (subscribeStyleImageRemoveUnuseddefault) Class.forName("androidx.health.platform.client.proto.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            return null;
        }
    }

    static subscribeStyleImageRemoveUnuseddefault<?> getInstance() {
        subscribeStyleImageRemoveUnuseddefault<?> subscribestyleimageremoveunuseddefault = LOADED;
        if (subscribestyleimageremoveunuseddefault != null) {
            return subscribestyleimageremoveunuseddefault;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    static subscribeStyleImageRemoveUnuseddefault<?> getFallback() {
        return FALLBACK;
    }
}
