/*
 * Provides ExpressionComponent objects for injection from four injected providers. get calls
 * provideExpression, which asks each provider for a value and passes the four values to the static
 * lastCounter. lastCounter constructs a new ExpressionComponent from them. The static
 * childProvider builds a factory around the providers. Each method also rewrites the shared
 * counter fields modulo 128, which keeps them between 0 and 127.
 */
package app;

import o.CircularRevealFrameLayout;

public final class ExpressionComponentFactory implements ProvisionFactory {
    private static int counter = 1;
    private static int lastCounter;
    private final javax.inject.Provider<CircularRevealFrameLayout> childProvider;
    private final javax.inject.Provider<ComponentDependency> lambdaProvider;
    private final javax.inject.Provider<RideAPIResponse> layoutProvider;
    private final javax.inject.Provider<ComponentHandler> responseProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 97;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return provideExpression();
        }
        provideExpression();
        throw null;
    }

    public ExpressionComponentFactory(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<ComponentDependency> provider2, javax.inject.Provider<RideAPIResponse> provider3, javax.inject.Provider<ComponentHandler> provider4) {
        this.childProvider = provider;
        this.lambdaProvider = provider2;
        this.layoutProvider = provider3;
        this.responseProvider = provider4;
    }

    public ExpressionComponent provideExpression() {
        int i = 2 % 2;
        int i2 = counter + 45;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // The providers are queried in argument order (child, lambda, layout, response) on every
        // call. Nothing is stored, so each component gets whatever the providers return at that
        // moment.
        ExpressionComponent expression = lastCounter(this.childProvider.get(), this.lambdaProvider.get(), this.layoutProvider.get(), this.responseProvider.get());
        int i4 = counter + 45;
        lastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return expression;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static creation helper that stores the four providers in a new factory without calling any
     * of them. No dependency is resolved until get or provideExpression runs.
     */
    public static ExpressionComponentFactory childProvider(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<ComponentDependency> provider2, javax.inject.Provider<RideAPIResponse> provider3, javax.inject.Provider<ComponentHandler> provider4) {
        int i = 2 % 2;
        ExpressionComponentFactory instance = new ExpressionComponentFactory(provider, provider2, provider3, provider4);
        int i2 = counter + 69;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Builds the component from already-resolved values, so callers that hold the objects directly
     * can skip the providers.
     */
    public static ExpressionComponent lastCounter(CircularRevealFrameLayout circularRevealFrameLayout, ComponentDependency dependency, RideAPIResponse rideAPIResponse, ComponentHandler handler) {
        int i = 2 % 2;
        ExpressionComponent expression = new ExpressionComponent(circularRevealFrameLayout, dependency, rideAPIResponse, handler);
        int i2 = lastCounter + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return expression;
    }
}
