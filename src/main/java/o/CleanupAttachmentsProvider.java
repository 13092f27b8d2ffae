/*
 * Dagger factory that builds a cleanupAttachmentsForCall from seven injected providers. The
 * providers are stored at construction, and each call to get or createCall pulls one value from
 * every provider and hands them, in a fixed order, to newCall, which calls the
 * cleanupAttachmentsForCall constructor. Whether those values are fresh or shared depends on how
 * each provider is scoped, not on this class.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CleanupAttachmentsProvider implements Factory {
    private final Provider<clearCache> cacheProvider;
    private final Provider<LockOnGetVariable$$ExternalSyntheticLambda0> lambdaProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<enable> enableProvider;
    private final Provider<interceptAndPut> putProvider;
    private final Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> lambda1Provider;
    private final Provider<filterExcludeNonBufferFiles$lambda_1> lambda2Provider;

    public CleanupAttachmentsProvider(Provider<clearCache> cacheProvider, Provider<LockOnGetVariable$$ExternalSyntheticLambda0> lambdaProvider, Provider<asArraySerializer> serializerProvider, Provider<enable> enableProvider, Provider<interceptAndPut> putProvider, Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> lambda1Provider, Provider<filterExcludeNonBufferFiles$lambda_1> lambda2Provider) {
        this.cacheProvider = cacheProvider;
        this.lambdaProvider = lambdaProvider;
        this.serializerProvider = serializerProvider;
        this.enableProvider = enableProvider;
        this.putProvider = putProvider;
        this.lambda1Provider = lambda1Provider;
        this.lambda2Provider = lambda2Provider;
    }

    @Override
    public Object get() {
        return createCall();
    }

    /**
     * Calls each provider exactly once per invocation, so every call yields a new
     * cleanupAttachmentsForCall.
     */
    public final cleanupAttachmentsForCall createCall() {
        return newCall(this.cacheProvider.get(), this.lambdaProvider.get(), this.serializerProvider.get(), this.enableProvider.get(), this.putProvider.get(), this.lambda1Provider.get(), this.lambda2Provider.get());
    }

    /**
     * Static builder for the factory itself; it only stores the providers and gets nothing from
     * them yet.
     */
    public static CleanupAttachmentsProvider create(Provider<clearCache> provider, Provider<LockOnGetVariable$$ExternalSyntheticLambda0> provider2, Provider<asArraySerializer> provider3, Provider<enable> provider4, Provider<interceptAndPut> provider5, Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> provider6, Provider<filterExcludeNonBufferFiles$lambda_1> provider7) {
        return new CleanupAttachmentsProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments are passed positionally to the constructor, so their order here must match its
     * parameter order; no argument is checked for null.
     */
    public static cleanupAttachmentsForCall newCall(clearCache cache, LockOnGetVariable$$ExternalSyntheticLambda0 lambda, asArraySerializer serializer, enable enable, interceptAndPut put, FileLruCache$BufferFile$$ExternalSyntheticLambda0 lambda1, filterExcludeNonBufferFiles$lambda_1 lambda2) {
        return new cleanupAttachmentsForCall(cache, lambda, serializer, enable, put, lambda1, lambda2);
    }
}
