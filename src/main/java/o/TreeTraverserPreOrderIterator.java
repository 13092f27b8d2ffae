/*
 * Dagger factory that obtains a HeartRateMonitorConnectionDialogDelegatecontroller1 from an
 * AppModule instance plus two providers. get calls provideController, which resolves the isHealthy
 * and ConfigureEventBufferMessage providers and passes those values, with the module, to
 * newInstance. newInstance looks up System.identityHashCode by reflection and calls a static
 * AppModule method with the three arguments packed into an array. It then casts the result and
 * null-checks it. Any throwable from this chain is rethrown unwrapped through sneakyThrow.
 */
package o;

import dagger.internal.Factory;

public final class TreeTraverserPreOrderIterator implements Factory {
    // Opaque predicate counters.
    private static int opaqueState = 0;
    private static int opaqueCounter = 1;
    private final javax.inject.Provider<isHealthy> healthyProvider;
    private final javax.inject.Provider<ConfigureEventBufferMessage> messageProvider;
    /**
     * Unlike the two dependencies, the module is held directly rather than through a provider, so
     * every controller is built from this same module object.
     */
    private final com.calmevan.callisto.dagger.AppModule moduleInstance;

    public TreeTraverserPreOrderIterator(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<isHealthy> provider, javax.inject.Provider<ConfigureEventBufferMessage> provider2) {
        this.moduleInstance = appModule;
        this.healthyProvider = provider;
        this.messageProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueState + 93;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        HeartRateMonitorConnectionDialogDelegatecontroller1 controller = provideController();
        int i4 = opaqueState + 77;
        opaqueCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 16 / 0;
        }
        return controller;
    }

    public HeartRateMonitorConnectionDialogDelegatecontroller1 provideController() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 79;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.moduleInstance, this.healthyProvider.get(), this.messageProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are resolved on each call, so each controller receives whatever the
        // providers return at that moment.
        return newInstance(this.moduleInstance, this.healthyProvider.get(), this.messageProvider.get());
    }

    public static TreeTraverserPreOrderIterator create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<isHealthy> provider, javax.inject.Provider<ConfigureEventBufferMessage> provider2) {
        int i = 2 % 2;
        TreeTraverserPreOrderIterator treeTraverserPreOrderIterator = new TreeTraverserPreOrderIterator(appModule, provider, provider2);
        int i2 = opaqueState + 25;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 21 / 0;
        }
        return treeTraverserPreOrderIterator;
    }

    public static HeartRateMonitorConnectionDialogDelegatecontroller1 newInstance(com.calmevan.callisto.dagger.AppModule appModule, isHealthy healthy, ConfigureEventBufferMessage message) {
        try {
            int i = 2 % 2;
            int i2 = opaqueState + 15;
            opaqueCounter = i2 % 128;
            // Indirect call into AppModule, keyed by the module's identity hash code.
            if (i2 % 2 == 0) {
                HeartRateMonitorConnectionDialogDelegatecontroller1 controller = dagger.internal.Preconditions.checkNotNullFromProvides((HeartRateMonitorConnectionDialogDelegatecontroller1) com.calmevan.callisto.dagger.AppModule.BuiltInFictitiousFunctionClassFactory(new Object[]{appModule, healthy, message}, -683292929, 683292936, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, appModule)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // checkNotNullFromProvides throws NullPointerException if the module call returns
            // null; a result of the wrong type fails earlier, at the cast, with
            // ClassCastException.
            return dagger.internal.Preconditions.checkNotNullFromProvides((HeartRateMonitorConnectionDialogDelegatecontroller1) com.calmevan.callisto.dagger.AppModule.BuiltInFictitiousFunctionClassFactory(new Object[]{appModule, healthy, message}, -683292929, 683292936, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, appModule)).intValue()));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(th), which
        // satisfies the compiler even though this line always throws first.
        throw (T) thrown;
    }
}
