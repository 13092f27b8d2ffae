/*
 * Builds AssembledComponent instances from four injected providers. get() goes through
 * createInstance(), which calls every provider at that moment and passes the four values, in
 * constructor order, to the static newInstance(). The static create() wraps the providers in a new
 * factory without reading any of them.
 */
package internal;

public final class AssembledComponentFactory implements InjectionFactory {
    private static int counter = 1;
    private static int slot = 0;
    /**
     * The providers are stored rather than resolved, so no value is fetched until createInstance()
     * runs.
     */
    private final javax.inject.Provider<OptionalValue<ComponentOption>> offsetProvider;
    private final javax.inject.Provider<ComponentSource> textProvider;
    private final javax.inject.Provider<ComponentStore> suspendProvider;
    private final javax.inject.Provider<ComponentTracker> healthyProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = counter + 13;
        slot = next % 128;
        if (next % 2 != 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        AssembledComponent component = createInstance();
        int parity = slot + 97;
        counter = parity % 128;
        int unused = parity % 2;
        return component;
    }

    public AssembledComponentFactory(
            javax.inject.Provider<OptionalValue<ComponentOption>> provider,
            javax.inject.Provider<ComponentSource> provider2,
            javax.inject.Provider<ComponentStore> provider3,
            javax.inject.Provider<ComponentTracker> provider4) {
        this.offsetProvider = provider;
        this.textProvider = provider2;
        this.suspendProvider = provider3;
        this.healthyProvider = provider4;
    }

    public AssembledComponent createInstance() {
        int guard = 2 % 2;
        int next = counter + 25;
        slot = next % 128;
        int parity = next % 2;
        // Each call reads the providers again in the order option, source, store, tracker, so one
        // component gets whatever each provider returns at that moment.
        AssembledComponent component = newInstance(
                this.offsetProvider.get(), this.textProvider.get(), this.suspendProvider.get(), this.healthyProvider.get());
        int shifted = slot + 53;
        counter = shifted % 128;
        int unused = shifted % 2;
        return component;
    }

    /**
     * Static entry point that takes the providers in the constructor's order; none of them is read
     * here.
     */
    public static AssembledComponentFactory create(
            javax.inject.Provider<OptionalValue<ComponentOption>> provider,
            javax.inject.Provider<ComponentSource> provider2,
            javax.inject.Provider<ComponentStore> provider3,
            javax.inject.Provider<ComponentTracker> provider4) {
        int guard = 2 % 2;
        AssembledComponentFactory factory = new AssembledComponentFactory(provider, provider2, provider3, provider4);
        int next = counter + 101;
        slot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Direct construction path for callers that already hold the four values; no provider is
     * involved.
     */
    public static AssembledComponent newInstance(OptionalValue<ComponentOption> option, ComponentSource source, ComponentStore store, ComponentTracker tracker) {
        int guard = 2 % 2;
        AssembledComponent component = new AssembledComponent(
                option, source, store, tracker);
        int next = counter + 11;
        slot = next % 128;
        int parity = next % 2;
        return component;
    }
}
