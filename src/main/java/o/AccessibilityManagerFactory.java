/*
 * Supplies an AccessibilityManager to a Dagger graph from a held AppModule. get delegates to
 * resolveAccessibilityManager, which passes the module to the static provideAccessibilityManager.
 * That static method obtains the manager through AppModule.dispatch and rejects a null result
 * through Dagger's checkNotNullFromProvides. The static stateCounter and stateFlag fields are
 * shared by every instance and rewritten on each call.
 */
package o;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerFactory implements InjectFactory {
    /**
     * The module whose dispatch call produces the manager. It is fixed at construction, so every
     * call from one factory uses the same module.
     */
    private final com.calmevan.callisto.dagger.AppModule appModule;
    private static int stateCounter = 0;
    private static int stateFlag = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateFlag + 47;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            resolveAccessibilityManager();
            throw null;
        }
        AccessibilityManager manager = resolveAccessibilityManager();
        int i3 = stateCounter + 93;
        stateFlag = i3 % 128;
        int i4 = i3 % 2;
        return manager;
    }

    public AccessibilityManagerFactory(com.calmevan.callisto.dagger.AppModule appModule) {
        this.appModule = appModule;
    }

    public AccessibilityManager resolveAccessibilityManager() {
        int i = 2 % 2;
        int i2 = stateFlag + 51;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        AccessibilityManager provideAccessibilityManager = provideAccessibilityManager(this.appModule);
        int i4 = stateCounter + 65;
        stateFlag = i4 % 128;
        int i5 = i4 % 2;
        return provideAccessibilityManager;
    }

    /**
     * Static entry point that wraps the given module in a new factory. It does not call into the
     * module, so no manager is obtained until get or resolveAccessibilityManager runs.
     */
    public static AccessibilityManagerFactory create(com.calmevan.callisto.dagger.AppModule appModule) {
        int i = 2 % 2;
        AccessibilityManagerFactory accessibilityManagerFactory = new AccessibilityManagerFactory(appModule);
        int i2 = stateFlag + 17;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return accessibilityManagerFactory;
    }

    /**
     * Can be called without a factory instance. The module is passed to dispatch as the only
     * element of the argument array.
     */
    public static AccessibilityManager provideAccessibilityManager(com.calmevan.callisto.dagger.AppModule appModule) {
        try {
            int i = 2 % 2;
            int i2 = stateFlag + 35;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                AccessibilityManager manager = dagger.internal.Preconditions.checkNotNullFromProvides((AccessibilityManager) com.calmevan.callisto.dagger.AppModule.dispatch(new Object[]{appModule}, 316108562, -316108551, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, appModule)).intValue()));
                throw null;
            }
            // The module's identity hash code is read reflectively through System.identityHashCode
            // and passed to dispatch along with two fixed integers. The result is cast to
            // AccessibilityManager, so a returned object of another type fails here with
            // ClassCastException, and a null result fails in checkNotNullFromProvides.
            AccessibilityManager manager = dagger.internal.Preconditions.checkNotNullFromProvides((AccessibilityManager) com.calmevan.callisto.dagger.AppModule.dispatch(new Object[]{appModule}, 316108562, -316108551, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, appModule)).intValue()));
            int i3 = stateCounter + 87;
            stateFlag = i3 % 128;
            int i4 = i3 % 2;
            return manager;
        } catch (Throwable thrown) {
            // The reflective lookup can raise checked exceptions. rethrow lets those exceptions,
            // and any cast or null-check failure, propagate unchanged without wrapping and without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
