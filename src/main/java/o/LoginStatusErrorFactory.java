/*
 * Builds LoginStatusErrorHandler objects from seven injected javax.inject Providers. get delegates
 * to createHandler, which resolves the providers and passes them to the static newHandler, while
 * create is the static way to build the factory. get, createHandler, create and newHandler also
 * update the static counters cacheIndex and indexFlag.
 */
package o;

import javax.inject.Provider;

public final class LoginStatusErrorFactory implements InstanceFactory {
    private final Provider<ConnectionDependency> connectionProvider;
    private final Provider<AbstractMap> mapProvider;
    private final Provider<ScheduleDependency> scheduleProvider;
    private final Provider<IAntChannelProviderAidl> aidlProvider;
    private final Provider<ExpressionDependency> expressionProvider;
    private final Provider<CompleteAccountFragmentViewModelParamsFromEmailVerificationCreator> creatorProvider;
    private final Provider<AntimeridianDependency> antimeridianProvider;

    // Opaque-predicate counters.
    private static int cacheIndex = 1;
    private static int indexFlag = 0;

    @Override
    public Object get() {

        int temp = 2 % 2;
        // From the initial indexFlag of 0 (create leaves it unchanged), i is 125, which is odd, so
        // z is false and get returns the handler built below.
        int i = indexFlag + 125;
        cacheIndex = i % 128;
        boolean z = (i % 2) == 0;

        if (z) {
            LoginStatusErrorHandler createHandler = createHandler();
            ((Object) null).hashCode();
            throw null;
        }

        LoginStatusErrorHandler createHandler2 = createHandler();
        int temp2 = cacheIndex + 123;
        indexFlag = temp2 % 128;
        int invokeResultInt = temp2 % 2;
        return createHandler2;
    }

    /**
     * Stores the providers without calling any of them; nothing is resolved until createHandler
     * runs.
     */
    public LoginStatusErrorFactory(Provider<ConnectionDependency> connectionProvider, Provider<AbstractMap> mapProvider, Provider<ScheduleDependency> scheduleProvider, Provider<IAntChannelProviderAidl> aidlProvider, Provider<ExpressionDependency> expressionProvider, Provider<CompleteAccountFragmentViewModelParamsFromEmailVerificationCreator> creatorProvider, Provider<AntimeridianDependency> antimeridianProvider) {
        this.connectionProvider = connectionProvider;
        this.mapProvider = mapProvider;
        this.scheduleProvider = scheduleProvider;
        this.aidlProvider = aidlProvider;
        this.expressionProvider = expressionProvider;
        this.creatorProvider = creatorProvider;
        this.antimeridianProvider = antimeridianProvider;
    }

    public LoginStatusErrorHandler createHandler() {

        int temp = 2 % 2;
        int i = indexFlag + 37;
        cacheIndex = i % 128;
        int parity = i % 2;

        // Six providers are resolved here, in field order, on every call, so each call yields a
        // new handler from their current results; creatorProvider is passed as the Provider itself
        // and is not resolved.
        LoginStatusErrorHandler newHandler = newHandler(this.connectionProvider.get(), this.mapProvider.get(), this.scheduleProvider.get(), this.aidlProvider.get(), this.expressionProvider.get(), this.creatorProvider, this.antimeridianProvider.get());
        // On the first get, cacheIndex is 37 from above and newHandler has set indexFlag to 40, so
        // temp2 is 140, which is even; indexFlag becomes 12 and the handler is returned.
        int temp2 = cacheIndex + 103;
        indexFlag = temp2 % 128;
        if ((temp2 % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newHandler;
    }

    /**
     * Gives the same result as calling the constructor; the counter update after it only moves
     * cacheIndex and does not touch the returned factory.
     */
    public static LoginStatusErrorFactory create(Provider<ConnectionDependency> connectionProvider, Provider<AbstractMap> mapProvider, Provider<ScheduleDependency> scheduleProvider, Provider<IAntChannelProviderAidl> aidlProvider, Provider<ExpressionDependency> expressionProvider, Provider<CompleteAccountFragmentViewModelParamsFromEmailVerificationCreator> creatorProvider, Provider<AntimeridianDependency> antimeridianProvider) {

        int temp = 2 % 2;
        LoginStatusErrorFactory loginStatusErrorFactory = new LoginStatusErrorFactory(connectionProvider, mapProvider, scheduleProvider, aidlProvider, expressionProvider, creatorProvider, antimeridianProvider);
        int temp2 = indexFlag + 13;
        cacheIndex = temp2 % 128;
        int invokeResultInt = temp2 % 2;
        return loginStatusErrorFactory;
    }

    /**
     * This is the only place in the class where a handler is constructed; createHandler passes
     * resolved dependencies here, with the creator still wrapped in its Provider.
     */
    public static LoginStatusErrorHandler newHandler(ConnectionDependency connection, AbstractMap abstractMap, ScheduleDependency schedule, IAntChannelProviderAidl iAntChannelProviderAidl, ExpressionDependency expression, Provider<CompleteAccountFragmentViewModelParamsFromEmailVerificationCreator> provider, AntimeridianDependency antimeridian) {

        int temp = 2 % 2;
        LoginStatusErrorHandler handler = new LoginStatusErrorHandler(connection, abstractMap, schedule, iAntChannelProviderAidl, expression, provider, antimeridian);
        int temp2 = cacheIndex + 3;
        indexFlag = temp2 % 128;
        if ((temp2 % 2) != 0) {
            throw null;
        }
        return handler;
    }
}
