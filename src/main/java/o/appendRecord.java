package o;

/**
 * Chooses the protobuf extension schema implementation. At class load it tries to create
 * androidx.datastore.preferences.protobuf.ExtensionSchemaFull by reflection and keeps an
 * AccessibilityClickableSpanCompat as a fallback. getInstance insists that the reflective load
 * succeeded, while getFallback always returns the built-in object.
 */
final class appendRecord {
    /**
     * Declared before instance, so it is set before loadInstance runs during static
     * initialization.
     */
    private static final lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30<?> fallback = new AccessibilityClickableSpanCompat();
    private static final lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30<?> instance = loadInstance();

    static lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30<?> getInstance() {
        lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30<?> lambda_addoncontrollableinsetschangedlistener_0_androidx_core_view_windowinsetscontrollercompat_impl30 = instance;
        // instance is null only when loadInstance failed.
        if (lambda_addoncontrollableinsetschangedlistener_0_androidx_core_view_windowinsetscontrollercompat_impl30 != null) {
            return lambda_addoncontrollableinsetschangedlistener_0_androidx_core_view_windowinsetscontrollercompat_impl30;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    static lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30<?> getFallback() {
        return fallback;
    }

    private static lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30<?> loadInstance() {
        try {
            // Needs a public or accessible no-argument constructor. Class lookup, constructor,
            // instantiation and cast failures are all Exceptions, and any of them results in null.
            return (lambda$addOnControllableInsetsChangedListener$0$androidx_core_view_WindowInsetsControllerCompat$Impl30) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
