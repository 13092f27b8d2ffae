/*
 * A factory that assembles a new TransitionBundle on each request. It pulls one value from each of
 * four injected providers and passes them, in a fixed order, to the TransitionBundle constructor
 * through buildBundle. The constructor and create only store the providers, and nothing is fetched
 * until get() or createBundle() runs. Two static int counters are shared by all instances and
 * rewritten on these calls, and each assignment keeps them between 0 and 127.
 */
package o;

public final class DefaultIconColorTransition implements ObjectProvider {
    /**
     * The providers are held rather than their values, so each bundle gets whatever a provider
     * supplies at the moment it is built.
     */
    private final javax.inject.Provider<OffsetHolder<ZonedTime>> offsetProvider;
    private final javax.inject.Provider<HandlerFactory> handlerProvider;
    private final javax.inject.Provider<RouteIndex> routeProvider;
    private final javax.inject.Provider<MessageHeaderText> textProvider;

    private static int counter = 1;
    private static int nextCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 45;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        // get() delegates to createBundle and widens the result to Object to satisfy
        // ObjectProvider.
        TransitionBundle createBundle = createBundle();
        int i4 = counter + 111;
        nextCounter = i4 % 128;
        int i5 = i4 % 2;
        return createBundle;
    }

    public DefaultIconColorTransition(javax.inject.Provider<OffsetHolder<ZonedTime>> provider, javax.inject.Provider<HandlerFactory> provider2, javax.inject.Provider<RouteIndex> provider3, javax.inject.Provider<MessageHeaderText> provider4) {
        this.offsetProvider = provider;
        this.handlerProvider = provider2;
        this.routeProvider = provider3;
        this.textProvider = provider4;
    }

    public TransitionBundle createBundle() {
        int i = 2 % 2;
        int i2 = nextCounter + 61;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates the arguments left to right, so the providers are queried in this order:
        // offset, handler, route, then text.
        TransitionBundle buildBundle = buildBundle(this.offsetProvider.get(), this.handlerProvider.get(), this.routeProvider.get(), this.textProvider.get());
        int i4 = counter + 97;
        nextCounter = i4 % 128;
        int i5 = i4 % 2;
        return buildBundle;
    }

    /**
     * Static entry point that wraps the four providers in a new factory without resolving any of
     * them.
     */
    public static DefaultIconColorTransition create(javax.inject.Provider<OffsetHolder<ZonedTime>> provider, javax.inject.Provider<HandlerFactory> provider2, javax.inject.Provider<RouteIndex> provider3, javax.inject.Provider<MessageHeaderText> provider4) {
        int i = 2 % 2;
        DefaultIconColorTransition transition = new DefaultIconColorTransition(provider, provider2, provider3, provider4);
        int i2 = counter + 33;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return transition;
        }
        throw null;
    }

    /**
     * Static so that callers holding already-resolved values can build a bundle without a factory
     * instance; the arguments go to the constructor in the same order.
     */
    public static TransitionBundle buildBundle(OffsetHolder<ZonedTime> offsetHolder, HandlerFactory handlerFactory, RouteIndex routeIndex, MessageHeaderText messageHeaderText) {
        int i = 2 % 2;
        TransitionBundle transitionBundle = new TransitionBundle(offsetHolder, handlerFactory, routeIndex, messageHeaderText);
        int i2 = nextCounter + 67;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return transitionBundle;
        }
        throw null;
    }
}
