/*
 * Loads an optional extension-registry class by reflection once, when the loader class is
 * initialised, and asks it for an empty registry through a static no-argument method. If the class
 * or the call is missing, callers get the built-in empty registry.
 */
package o;

final class ExtensionRegistryLoader {
    /**
     * Holds null when the class is absent, and keeps that result for the life of the process.
     */
    static final Class<?> extensionRegistryClass = loadExtensionRegistry();

    static Class<?> loadExtensionRegistry() {
        try {
            return Class.forName("androidx.health.platform.client.proto.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    // Falls back to the built-in empty registry when the full one is not on the classpath.
    public static ProtoExtensionRegistry emptyRegistry() {
        ProtoExtensionRegistry invokeStatic = invokeStatic("getEmptyRegistry");
        return invokeStatic == null ? ProtoExtensionRegistry.empty : invokeStatic;
    }

    private static final ProtoExtensionRegistry invokeStatic(String str) {
        Class<?> cls = extensionRegistryClass;
        if (cls == null) {
            return null;
        }
        try {
            // Any reflection failure, including a missing method or an unexpected return type,
            // becomes null so that the fallback applies.
            return (ProtoExtensionRegistry) cls.getDeclaredMethod(str, new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
