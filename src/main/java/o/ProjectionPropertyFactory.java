/*
 * Builds PropertyHolder objects from six injected providers. get() calls createPropertyHolder,
 * which reads one value from each provider and hands all six to the static newPropertyHolder. That
 * method passes them to the PropertyHolder constructor in the same order. create builds the
 * factory itself from the same six providers. The methods other than the constructor also update
 * the static counters.
 */
package o;

public final class ProjectionPropertyFactory implements ObjectProvider {
    /**
     * Each update writes stateA plus a constant, modulo 128, into stateB, never the reverse.
     * stateA is never reassigned, so it keeps its initial value 1.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Each provider is asked for a value on every createPropertyHolder call.
     */
    private final javax.inject.Provider<EventLogger> eventLoggerProvider;
    private final javax.inject.Provider<UrlProvider> urlProvider;
    private final javax.inject.Provider<ResourceLocator> resourceLocatorProvider;
    private final javax.inject.Provider<o.DispatcherProvider> coroutineDispatchersProvider;
    private final javax.inject.Provider<Rotator> rotatorProvider;
    private final javax.inject.Provider<Companion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = stateA + 45;
        stateB = step % 128;
        int parity = step % 2;
        PropertyHolder mProperty = createPropertyHolder();
        if (parity != 0) {
            int trap = 27 / 0;
        }
        return mProperty;
    }

    /**
     * Only stores the six providers; no provider is invoked until a holder is built.
     */
    public ProjectionPropertyFactory(final javax.inject.Provider<EventLogger> eventLoggerProvider1, final javax.inject.Provider<UrlProvider>
            urlProvider1, final javax.inject.Provider<ResourceLocator> resourceLocatorProvider1, final
                                     javax.inject.Provider<o.DispatcherProvider> coroutineDispatchersProvider1, final javax.inject.Provider<Rotator>
                                             rotatorProvider1, final javax.inject.Provider<Companion> companionProvider1) {
        eventLoggerProvider = eventLoggerProvider1;
        urlProvider = urlProvider1;
        resourceLocatorProvider = resourceLocatorProvider1;
        coroutineDispatchersProvider = coroutineDispatchersProvider1;
        rotatorProvider = rotatorProvider1;
        companionProvider = companionProvider1;
    }

    public PropertyHolder createPropertyHolder() {
        int i = 2 % 2;
        int step = stateA + 23;
        stateB = step % 128;
        int parity = step % 2;
        // Java evaluates these arguments left to right, so the providers are called in this order.
        // If one throws, the ones after it are not called and no holder is built.
        PropertyHolder mProperty = newPropertyHolder(eventLoggerProvider.get(), urlProvider.get(),
                resourceLocatorProvider.get(), coroutineDispatchersProvider.get(), rotatorProvider.get(), companionProvider.get());
        int step2 = stateA + 95;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return mProperty;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static ProjectionPropertyFactory create(final javax.inject.Provider<EventLogger> eventLoggerProvider, final javax
            .inject.Provider<UrlProvider> urlProvider, final javax.inject.Provider<ResourceLocator> resourceLocatorProvider, final javax
                                                           .inject.Provider<o.DispatcherProvider> coroutineDispatchersProvider, final javax.inject.Provider<Rotator>
                                                           rotatorProvider, final javax.inject.Provider<Companion> companionProvider) {
        int i = 2 % 2;
        ProjectionPropertyFactory mProjectionProperty = new ProjectionPropertyFactory(eventLoggerProvider,
                urlProvider, resourceLocatorProvider, coroutineDispatchersProvider, rotatorProvider, companionProvider);
        int step = stateA + 103;
        stateB = step % 128;
        if (step % 2 != 0) {
            int trap = 47 / 0;
        }
        return mProjectionProperty;
    }

    /**
     * Builds a holder from ready values without any provider, for callers that already hold all
     * six.
     */
    public static PropertyHolder newPropertyHolder(final EventLogger eventLogger, final
    UrlProvider urlProvider, final ResourceLocator resourceLocator, final o.DispatcherProvider coroutineDispatchers, final
                                                   Rotator rotator, final Companion companion) {
        int i = 2 % 2;
        PropertyHolder mProperty = new PropertyHolder(eventLogger, urlProvider, resourceLocator, coroutineDispatchers,
                rotator, companion);
        int step = stateA + 99;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return mProperty;
    }
}
