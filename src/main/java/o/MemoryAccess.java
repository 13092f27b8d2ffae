package o;

final class MemoryAccess {
    /**
     * Evaluated first during class initialization; null when the platform class cannot be loaded.
     */
    private static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    private static boolean robolectricDetected;
    /**
     * Computed once, after memoryClass; true when the Robolectric class loads and
     * robolectricDetected is still false.
     */
    private static final boolean useFallback = !robolectricDetected && loadClass("org.robolectric.Robolectric") != null;

    // Returns null when the class is not on the classpath.
    private static <T> Class<T> loadClass(String str) {
        try {
            return (Class<T>) Class.forName(str);
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * True when robolectricDetected is set, or when the platform memory class loaded and no
     * Robolectric fallback applies.
     */
    static boolean isUnsafeAvailable() {
        return robolectricDetected || (memoryClass != null && !useFallback);
    }

    static Class<?> getMemoryClass() {
        return memoryClass;
    }
}
