/*
 * Builds a ChallengeRepositoryImpl from an injected Context: get() and createResolver() resolve
 * the Context provider on each call and pass it to newResolver, which constructs a fresh instance
 * every time, so nothing is cached.
 */
package o;

import android.content.Context;

public final class SkuResolverFactory implements ProvisionFactory {
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createResolver();
    }

    public SkuResolverFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ChallengeRepositoryImpl createResolver() {
        return newResolver(contextProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static SkuResolverFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SkuResolverFactory(contextProvider);
    }

    public static ChallengeRepositoryImpl newResolver(Context context) {
        return new ChallengeRepositoryImpl(context);
    }
}
