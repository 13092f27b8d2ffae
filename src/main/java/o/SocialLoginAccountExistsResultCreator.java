/*
 * Looks up an ExtensionRegistry class once, by reflection, when this class is initialized.
 * getEmptyRegistry calls that class's static getEmptyRegistry method. If the class was not found
 * or the call fails, it falls back to WatchfaceSettingsMesg.EMPTY.
 */
package o;

final class SocialLoginAccountExistsResultCreator {
    /**
     * Holds null when the class is not on the classpath; invokeStatic then returns null at once.
     */
    static final Class<?> registryClass = loadRegistryClass();

    static Class<?> loadRegistryClass() {
        try {
            return Class.forName("androidx.health.platform.client.proto.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public static WatchfaceSettingsMesg getEmptyRegistry() {
        WatchfaceSettingsMesg registry = invokeStatic("getEmptyRegistry");
        return registry == null ? WatchfaceSettingsMesg.EMPTY : registry;
    }

    private static final WatchfaceSettingsMesg invokeStatic(String str) {
        Class<?> cls = registryClass;
        if (cls == null) {
            return null;
        }
        try {
            // Any failure inside the try returns null, including a missing method, an exception
            // thrown by the invoked method, or a failed cast of the result.
            return (WatchfaceSettingsMesg) cls.getDeclaredMethod(str, new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
