/*
 * Supplies DrawLinesStatus objects to Dagger-generated injection code. The constructor, or the
 * static create method, stores seven providers. get hands off to createStatus, which calls get on
 * every provider and passes the results to newInstance, where the DrawLinesStatus constructor
 * runs. No dependency is resolved until a status is requested, and each request builds a new
 * status from whatever the providers return at that moment.
 */
package o;

import dagger.internal.Factory;

public final class DrawLinesFactory implements Factory {
    private static int slot = 0;
    private static int counter = 1;
    /**
     * Held unresolved: createStatus reads each provider on every call, so the providers' own
     * scoping decides whether statuses share dependencies.
     */
    private final javax.inject.Provider<Expander> expandProvider;
    private final javax.inject.Provider<Interpolator> interpolatorProvider;
    private final javax.inject.Provider<Card> cardProvider;
    private final javax.inject.Provider<SupportCheck> supportedProvider;
    private final javax.inject.Provider<AvailabilityCheck> availableProvider;
    private final javax.inject.Provider<StreamSource> streamProvider;
    private final javax.inject.Provider<ServiceDependency> serviceProvider;

    /**
     * Satisfies the raw Factory contract by returning the createStatus result typed as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 101;
        slot = i2 % 128;
        int i3 = i2 % 2;
        DrawLinesStatus createStatus = createStatus();
        int i4 = counter + 79;
        slot = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 49 / 0;
        }
        return createStatus;
    }

    public DrawLinesFactory(javax.inject.Provider<Expander> provider, javax.inject.Provider<Interpolator> provider2, javax.inject.Provider<Card> provider3, javax.inject.Provider<SupportCheck> provider4, javax.inject.Provider<AvailabilityCheck> provider5, javax.inject.Provider<StreamSource> provider6, javax.inject.Provider<ServiceDependency> provider7) {
        this.expandProvider = provider;
        this.interpolatorProvider = provider2;
        this.cardProvider = provider3;
        this.supportedProvider = provider4;
        this.availableProvider = provider5;
        this.streamProvider = provider6;
        this.serviceProvider = provider7;
    }

    /**
     * Resolves the providers in field order, expander first and service dependency last, and
     * builds one new status from the results.
     */
    public DrawLinesStatus createStatus() {
        int i = 2 % 2;
        int i2 = counter + 61;
        slot = i2 % 128;
        int i3 = i2 % 2;
        DrawLinesStatus create = newInstance(this.expandProvider.get(), this.interpolatorProvider.get(), this.cardProvider.get(), this.supportedProvider.get(), this.availableProvider.get(), this.streamProvider.get(), this.serviceProvider.get());
        int i4 = counter + 109;
        slot = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    /**
     * Gives the same result as calling the constructor directly, with the providers stored as
     * given and in the same order.
     */
    public static DrawLinesFactory create(javax.inject.Provider<Expander> provider, javax.inject.Provider<Interpolator> provider2, javax.inject.Provider<Card> provider3, javax.inject.Provider<SupportCheck> provider4, javax.inject.Provider<AvailabilityCheck> provider5, javax.inject.Provider<StreamSource> provider6, javax.inject.Provider<ServiceDependency> provider7) {
        int i = 2 % 2;
        DrawLinesFactory drawLinesFactory = new DrawLinesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = counter + 65;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 0 / 0;
        }
        return drawLinesFactory;
    }

    /**
     * Usable without providers when the dependencies are already at hand; the arguments go
     * unchanged, and in the same order, to the DrawLinesStatus constructor.
     */
    public static DrawLinesStatus newInstance(Expander expander, Interpolator interpolator, Card card, SupportCheck supportCheck, AvailabilityCheck availabilityCheck, StreamSource streamSource, ServiceDependency serviceDependency) {
        int i = 2 % 2;
        DrawLinesStatus status = new DrawLinesStatus(expander, interpolator, card, supportCheck, availabilityCheck, streamSource, serviceDependency);
        int i2 = counter + 117;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
        return status;
    }
}
