package o;

/**
 * Delegates entirely to ClassLoaderSupport.isSupported and adds no check of its own.
 */
public final class ClassLoaderCheck {
    public static boolean isValid(ClassLoader classLoader) {
        return ClassLoaderSupport.isSupported(classLoader);
    }
}
