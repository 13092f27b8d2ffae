package app;

public final class KotlinVersionHelper {
    // Returns null when the Kotlin standard library is not available.
    public static String getKotlinVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
