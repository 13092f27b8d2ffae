/*
 * Supplies ClickBehavior objects, each built from values pulled fresh from three injected
 * providers. get forwards to createBehavior, which calls each provider's get once and passes the
 * results to the static newBehavior. create is the static factory for this provider. Every method
 * also rewrites the static counters predicateState and predicateToggle modulo 128, and these
 * counters are shared by every instance.
 */
package o;

public final class ImportSchemaProvider implements ComponentProvider {
    // Counters that drive the opaque branch checks below
    private static int predicateState;
    private static int predicateToggle = 1;
    private final javax.inject.Provider<ChannelCoroutine> coroutineProvider;
    private final javax.inject.Provider<ResourceHelper> resourceProvider;
    private final javax.inject.Provider<TabUnselectedListener> listenerProvider;
    
    @Override
    public Object get() {
        int zero = 2 % 2;
        // For example, with predicateState still at 0, predicateToggle becomes 21 here and 31
        // after the behavior is built.
        int next = predicateState + 21;
        predicateToggle = next % 128;
        int parity = next % 2;
        ClickBehavior clickBehavior = createBehavior();
        int after = predicateState + 31;
        predicateToggle = after % 128;
        int afterParity = after % 2;
        return clickBehavior;
    }
    
    public ImportSchemaProvider(javax.inject.Provider<ChannelCoroutine> coroutineProvider, javax.inject.Provider<ResourceHelper> resourceProvider, javax.inject.Provider<TabUnselectedListener> listenerProvider) {
        this.coroutineProvider = coroutineProvider;
        this.resourceProvider = resourceProvider;
        this.listenerProvider = listenerProvider;
    }
    
    public ClickBehavior createBehavior() {
        int zero = 2 % 2;
        int next = predicateState + 95;
        predicateToggle = next % 128;
        int parity = next % 2;
        // The providers are asked in coroutine, resource, listener order, once per call, so each
        // behavior receives its own freshly provided values.
        ClickBehavior newBehavior = newBehavior(this.coroutineProvider.get(), this.resourceProvider.get(), this.listenerProvider.get());
        int after = predicateState + 59;
        predicateToggle = after % 128;
        int afterParity = after % 2;
        return newBehavior;
    }

    public static ImportSchemaProvider create(javax.inject.Provider<ChannelCoroutine> provider, javax.inject.Provider<ResourceHelper> provider2, javax.inject.Provider<TabUnselectedListener> provider3) {
        int zero = 2 % 2;
        ImportSchemaProvider importSchemaProvider = new ImportSchemaProvider(provider, provider2, provider3);
        // With predicateToggle at its initial 1, predicateState becomes (1 + 125) % 128 = 126.
        int next = predicateToggle + 125;
        predicateState = next % 128;
        int parity = next % 2;
        return importSchemaProvider;
    }

    /**
     * Builds directly from values already in hand, without touching any provider, so callers
     * holding the three dependencies can skip the injected providers.
     */
    public static ClickBehavior newBehavior(ChannelCoroutine channelCoroutine, ResourceHelper resourceHelper, TabUnselectedListener tabUnselectedListener) {
        int zero = 2 % 2;
        ClickBehavior clickBehavior = new ClickBehavior(channelCoroutine, resourceHelper, tabUnselectedListener);
        int next = predicateState + 119;
        predicateToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 42 / 0;
        }
        return clickBehavior;
    }
}
