/*
 * Checks once, at class load, whether libcore.io.Memory and Robolectric can be loaded, and reports
 * libcore usable only when Memory exists outside Robolectric.
 */
package o;

public final class ClassAvailability {
    private static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    private static final boolean ROBOLECTRIC = loadClass("org.robolectric.Robolectric") != null;

    ClassAvailability() {
    }

    private static <T> Class<T> loadClass(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static boolean isLibcoreAvailable() {
        Class<?> cls = MEMORY_CLASS;
        return (cls == null || ROBOLECTRIC) ? false : true;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }
}
