/*
 * A dagger Factory that builds a getConvertedMessageType from a setUseCase and a getGroupRouteId
 * drawn from two providers. create wires up the providers. get delegates to createInstance, which
 * reads both providers and hands the values to the static createType. Nothing is cached, so each
 * get call constructs a new object. The two static ints change along the way but carry no part of
 * the result.
 */
package o;

import dagger.internal.Factory;

public final class VisibilityRuleBuilder implements Factory {
    private static int counter = 0;
    private static int lastValue = 1;
    /**
     * Both providers are queried on every createInstance call; whether they return the same
     * objects each time depends on the providers themselves.
     */
    private final javax.inject.Provider<getGroupRouteId> routeIdProvider;
    private final javax.inject.Provider<setUseCase> useCaseProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = lastValue + 95;
        counter = i2 % 128;
        int i3 = i2 % 2;
        getConvertedMessageType instance = createInstance();
        int i4 = lastValue + 125;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * The use case provider comes first and the route id provider second, matching createType's
     * argument order.
     */
    public VisibilityRuleBuilder(javax.inject.Provider<setUseCase> provider, javax.inject.Provider<getGroupRouteId> provider2) {
        this.useCaseProvider = provider;
        this.routeIdProvider = provider2;
    }

    /**
     * useCaseProvider is read before routeIdProvider, so any work those providers do runs in that
     * order.
     */
    public final getConvertedMessageType createInstance() {
        int i = 2 % 2;
        int i2 = counter + 19;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        getConvertedMessageType instance = createType(this.useCaseProvider.get(), this.routeIdProvider.get());
        int i4 = lastValue + 81;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * Static equivalent of the constructor; both providers are stored as given, without null
     * checks.
     */
    public static VisibilityRuleBuilder create(javax.inject.Provider<setUseCase> provider, javax.inject.Provider<getGroupRouteId> provider2) {
        int i = 2 % 2;
        VisibilityRuleBuilder visibilityRuleBuilder = new VisibilityRuleBuilder(provider, provider2);
        int i2 = counter + 23;
        lastValue = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return visibilityRuleBuilder;
    }

    /**
     * Builds the object directly from values already resolved, without going through the
     * providers.
     */
    public static getConvertedMessageType createType(setUseCase useCase, getGroupRouteId routeId) {
        int i = 2 % 2;
        getConvertedMessageType instance = new getConvertedMessageType(useCase, routeId);
        int i2 = lastValue + 17;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }
}
