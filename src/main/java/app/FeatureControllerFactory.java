/*
 * Builds FeatureController objects from four injected providers: get delegates to provide, which
 * resolves the store, tracker and scheduler providers and passes them, along with the parser
 * provider itself, to newInstance. The static counters flowState and flowStep are shared by every
 * instance and by the static methods. Each step adds a constant to one counter, stores the sum
 * modulo 128 in the other, and branches on the sum's parity, so which branch runs depends on
 * earlier calls anywhere in the class.
 */
package app;

public final class FeatureControllerFactory implements ProvidingFactory {
    // Counters that drive the parity checks in the methods below
    private static int flowStep;
    private static int flowState = 1;
    private final javax.inject.Provider<ControllerStore> storeProvider;
    private final javax.inject.Provider<ControllerTracker> trackerProvider;
    private final javax.inject.Provider<ControllerParser> parserProvider;
    private final javax.inject.Provider<ControllerScheduler> schedulerProvider;

    public FeatureControllerFactory(javax.inject.Provider<ControllerStore> provider, javax.inject.Provider<ControllerTracker> provider2, javax.inject.Provider<ControllerParser> provider3, javax.inject.Provider<ControllerScheduler> provider4) {
        this.storeProvider = provider;
        this.trackerProvider = provider2;
        this.parserProvider = provider3;
        this.schedulerProvider = provider4;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // From the initial values (flowState 1, flowStep 0), next is 100, so flowStep becomes 100
        // and the even branch calls provide. provide sets flowState to 189 % 128 = 61 and
        // newInstance sets flowStep to 126. Then after is 61 + 63 = 124, which is even, so the
        // controller is returned.
        int next = flowState + 99;
        flowStep = next % 128;
        FeatureController controller;
        if (next % 2 != 0) {
            controller = provide();
            int zero = 97 / 0;
        } else {
            controller = provide();
        }
        int after = flowState + 63;
        flowStep = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return controller;
    }

    public final FeatureController provide() {
        int i = 2 % 2;
        int next = flowStep + 89;
        flowState = next % 128;
        if (next % 2 == 0) {
            newInstance(this.storeProvider.get(), this.trackerProvider.get(), this.parserProvider, this.schedulerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Unlike the other three, the parser provider is passed unresolved, so FeatureController
        // receives the provider rather than a ControllerParser instance.
        return newInstance(this.storeProvider.get(), this.trackerProvider.get(), this.parserProvider, this.schedulerProvider.get());
    }

    public static FeatureControllerFactory create(javax.inject.Provider<ControllerStore> provider, javax.inject.Provider<ControllerTracker> provider2, javax.inject.Provider<ControllerParser> provider3, javax.inject.Provider<ControllerScheduler> provider4) {
        int i = 2 % 2;
        FeatureControllerFactory factory = new FeatureControllerFactory(provider, provider2, provider3, provider4);
        int next = flowState + 115;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static FeatureController newInstance(ControllerStore controllerStore, ControllerTracker controllerTracker, javax.inject.Provider<ControllerParser> provider, ControllerScheduler controllerScheduler) {
        int i = 2 % 2;
        FeatureController controller = new FeatureController(controllerStore, controllerTracker, provider, controllerScheduler);
        int next = flowState + 65;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int zero = 36 / 0;
        }
        return controller;
    }
}
