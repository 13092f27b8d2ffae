/*
 * Supplies AddAllAnnotation objects by pulling one value from each of eight injected providers and
 * passing them, in constructor order, to newInstance. get() and createAddAllAnnotation() both
 * route through newInstance, while create() only wraps the providers in a new factory. Every
 * method also updates the shared static counters sequence and stamp, and their parity decides
 * branches that are never taken.
 */
package o;

import javax.inject.Provider;

public final class AddAllAnnotationFactory implements ObjectSupplier {
    // Counters only feed the opaque branches in each method.
    private static int sequence = 1;
    /**
     * stamp starts even and sequence odd. Each write adds an odd constant to the other counter and
     * reduces modulo 128, so stamp stays even and sequence stays odd. Example: create() with stamp
     * 0 sets sequence to 69, then get() computes 69+45=114, which is even. The throwing branches
     * in get, createAddAllAnnotation and create therefore never run.
     */
    private static int stamp;
    private final Provider<NetworkConnection> connectionProvider;
    private final Provider<Request> requestProvider;
    private final Provider<AnalyticsEvent> eventProvider;
    private final Provider<LogDestination> destinationProvider;
    private final Provider<FrameHeader> headerProvider;
    private final Provider<AnimatedImage> imageProvider;
    private final Provider<NavigationSource> creatorProvider;
    private final Provider<PowerAlert> alertProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = sequence + 45;
        stamp = next % 128;
        if (next % 2 != 0) {
            createAddAllAnnotation();
            ((Object) null).hashCode();
            throw null;
        }
        return createAddAllAnnotation();
    }

    public AddAllAnnotation createAddAllAnnotation() {
        int zero = 2 % 2;
        int next = sequence + 37;
        stamp = next % 128;
        int parity = next % 2;
        // Each call asks every provider for a value once, in the parameter order of newInstance,
        // before the annotation is built.
        AddAllAnnotation annotation = newInstance(connectionProvider.get(), requestProvider.get(), eventProvider.get(), destinationProvider.get(), headerProvider.get(), imageProvider.get(), creatorProvider.get(), alertProvider.get());
        int checked = sequence + 27;
        stamp = checked % 128;
        if (checked % 2 != 0) {
            int dummy = 69 / 0;
        }
        return annotation;
    }

    public AddAllAnnotationFactory(Provider<NetworkConnection> connectionProvider, Provider<Request> requestProvider, Provider<AnalyticsEvent> eventProvider, Provider<LogDestination> destinationProvider, Provider<FrameHeader> headerProvider, Provider<AnimatedImage> imageProvider, Provider<NavigationSource> creatorProvider, Provider<PowerAlert> alertProvider) {
        this.connectionProvider = connectionProvider;
        this.requestProvider = requestProvider;
        this.eventProvider = eventProvider;
        this.destinationProvider = destinationProvider;
        this.headerProvider = headerProvider;
        this.imageProvider = imageProvider;
        this.creatorProvider = creatorProvider;
        this.alertProvider = alertProvider;
    }

    /**
     * Builds the factory without resolving any provider; values are fetched later, on each get()
     * call.
     */
    public static AddAllAnnotationFactory create(Provider<NetworkConnection> connectionProvider, Provider<Request> requestProvider, Provider<AnalyticsEvent> eventProvider, Provider<LogDestination> destinationProvider, Provider<FrameHeader> headerProvider, Provider<AnimatedImage> imageProvider, Provider<NavigationSource> creatorProvider, Provider<PowerAlert> alertProvider) {
        int zero = 2 % 2;
        AddAllAnnotationFactory factory = new AddAllAnnotationFactory(connectionProvider, requestProvider, eventProvider, destinationProvider, headerProvider, imageProvider, creatorProvider, alertProvider);
        int next = stamp + 69;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds the annotation directly from values that are already resolved, so callers holding
     * instances can skip the providers.
     */
    public static AddAllAnnotation newInstance(NetworkConnection networkConnection, Request request, AnalyticsEvent analyticsEvent, LogDestination logDestination, FrameHeader frameHeader, AnimatedImage animatedImage, NavigationSource navigationSource, PowerAlert powerAlert) {
        int zero = 2 % 2;
        AddAllAnnotation annotation = new AddAllAnnotation(networkConnection, request, analyticsEvent, logDestination, frameHeader, animatedImage, navigationSource, powerAlert);
        int next = sequence + 97;
        stamp = next % 128;
        int parity = next % 2;
        return annotation;
    }
}
