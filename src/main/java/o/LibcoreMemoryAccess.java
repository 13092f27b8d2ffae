/*
 * Looks up libcore.io.Memory by reflection and reports whether it may be used. Its availability
 * also depends on whether Robolectric can be loaded.
 */
package o;

final class LibcoreMemoryAccess {
    private static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    private static boolean forceDisabled = false;
    // Set when Robolectric is on the classpath.
    private static final boolean unsafeDisabled = !forceDisabled && ((Class) loadClass("org.robolectric.Robolectric")) != null;

    /**
     * Any Throwable from the lookup, including a missing class, gives null rather than an
     * exception.
     */
    private static <T> Class<T> loadClass(String str) {
        try {
            return (Class<T>) Class.forName(str);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Since forceDisabled stays false in this class, this reduces to: the Memory class loaded and
     * Robolectric is absent.
     */
    static boolean isAvailable() {
        return forceDisabled || (memoryClass != null && !unsafeDisabled);
    }

    static Class<?> getMemoryClass() {
        return memoryClass;
    }
}
