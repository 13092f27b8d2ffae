/*
 * Dependency-injection factory that builds a new CompleteAndValidate on each request, from a
 * SimpleModule and an AppGroupPrivacy pulled from its two providers.
 */
package app;

import javax.inject.Provider;

public final class CompleteAndValidateFactory implements ValueFactory {
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<AppGroupPrivacy> privacyProvider;

    public CompleteAndValidateFactory(Provider<SimpleModule> moduleProvider, Provider<AppGroupPrivacy> privacyProvider) {
        this.moduleProvider = moduleProvider;
        this.privacyProvider = privacyProvider;
    }

    /**
     * get() is the untyped ValueFactory entry point. It delegates to provide().
     */
    @Override
    public Object get() {
        return provide();
    }

    public CompleteAndValidate provide() {
        // Both providers are queried on every call, module first and then privacy. The factory
        // itself caches nothing.
        return create(this.moduleProvider.get(), this.privacyProvider.get());
    }

    public static CompleteAndValidateFactory of(Provider<SimpleModule> provider, Provider<AppGroupPrivacy> provider2) {
        return new CompleteAndValidateFactory(provider, provider2);
    }

    /**
     * Builds the object from ready instances, without going through providers.
     */
    public static CompleteAndValidate create(SimpleModule usersModule, AppGroupPrivacy authenticationModule) {
        return new CompleteAndValidate(usersModule, authenticationModule);
    }
}
