/*
 * Dagger factory that builds an Authorizer from eight injected Providers. The constructor or
 * create stores the providers; get delegates to createAuthorizer, which pulls one value from each
 * provider and hands them to newAuthorizer, the static method that calls the Authorizer
 * constructor. Two static counters, shared by every instance, are rewritten modulo 128 along the
 * way.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragmentWatcher;

import javax.inject.Provider;

public final class AuthorizerFactory implements dagger.internal.Factory
{
    /**
     * Both counters stay within 0 to 127, because every update takes a non-negative sum modulo 128
     * and they start at 1 and 0.
     */
    private static int sBranchSeed = 1;
    private static int sBranchCounter;
    private final Provider<AssetStore> assetStore;
    private final Provider<CacheStore> cacheStore;
    private final Provider<ChunkBuffer> chunkBuffer;
    private final Provider<BirthdatePrefsCompletion> completion;
    private final Provider<Permissions> permissions;
    private final Provider<Serializer> serializer;
    private final Provider<Validator> validator;
    private final Provider<HestiaOnboardingFragmentWatcher> watcher;

    /**
     * Arguments are stored by position, so the sixth, seventh and eighth providers become
     * completion, chunkBuffer and watcher; callers must keep this order.
     */
    public AuthorizerFactory(final Provider<AssetStore> assetStore, final Provider<CacheStore> cacheStore, final Provider<Serializer> serializer2, final Provider<Validator> validator, final Provider<Permissions> permissions, final Provider<BirthdatePrefsCompletion> provider, final Provider<ChunkBuffer> provider2, final Provider<HestiaOnboardingFragmentWatcher> provider3) {
        super();
        try {
            this.assetStore = assetStore;
            this.cacheStore = cacheStore;
            this.serializer = serializer2;
            this.validator = validator;
            this.permissions = permissions;
            this.completion = provider;
            this.chunkBuffer = provider2;
            this.watcher = provider3;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order. Example:
     * with sBranchCounter at 0, sBranchSeed becomes (0 + 107) % 128 = 107.
     */
    public static AuthorizerFactory create(final Provider<AssetStore> provider, final Provider<CacheStore> provider2, final Provider<Serializer> provider3, final Provider<Validator> provider4, final Provider<Permissions> provider5, final Provider<BirthdatePrefsCompletion> provider6, final Provider<ChunkBuffer> provider7, final Provider<HestiaOnboardingFragmentWatcher> provider8) {
        final AuthorizerFactory authorizerFactory = new AuthorizerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        final int sBranchCounter = AuthorizerFactory.sBranchCounter;
        AuthorizerFactory.sBranchSeed = (sBranchCounter + 107) % 128;
        return authorizerFactory;
    }
    
    /**
     * Builds an Authorizer directly from ready instances, with no providers involved; arguments
     * pass through in the order received. With sBranchCounter at 0, sBranchSeed becomes 75.
     */
    public static Authorizer newAuthorizer(final AssetStore assetStore, final CacheStore cacheStore, final Serializer serializer2, final Validator validator, final Permissions permissions, final BirthdatePrefsCompletion birthdatePrefsCompletion, final ChunkBuffer chunkBuffer, final HestiaOnboardingFragmentWatcher hestiaOnboardingFragmentWatcher) {
        final Authorizer authorizer = new Authorizer(assetStore, cacheStore, serializer2, validator, permissions, birthdatePrefsCompletion, chunkBuffer, hestiaOnboardingFragmentWatcher);
        final int sBranchCounter = AuthorizerFactory.sBranchCounter;
        AuthorizerFactory.sBranchSeed = (sBranchCounter + 75) % 128;
        return authorizer;
    }
    
    /**
     * Calls get on every provider once per invocation, so whether this Authorizer shares
     * dependencies with earlier ones depends on how each provider is scoped. Example: sBranchSeed
     * 1 gives sBranchCounter (1 + 117) % 128 = 118.
     */
    public Authorizer createAuthorizer() {
        final int sBranchSeed = AuthorizerFactory.sBranchSeed;
        AuthorizerFactory.sBranchCounter = (sBranchSeed + 117) % 128;
        final Authorizer authorizer = newAuthorizer(this.assetStore.get(), this.cacheStore.get(), this.serializer.get(), this.validator.get(), this.permissions.get(), this.completion.get(), this.chunkBuffer.get(), this.watcher.get());
        final int n2 = AuthorizerFactory.sBranchSeed + 69;
        AuthorizerFactory.sBranchCounter = n2 % 128;
        if (n2 % 2 == 0) {
            return authorizer;
        }
        try {
            ((Object) null).hashCode();
            return authorizer;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    /**
     * Untyped Factory entry point used by Dagger; each branch calls createAuthorizer exactly once
     * and returns the Authorizer it built.
     */
    @Override
    public Object get() {
        final int n = AuthorizerFactory.sBranchCounter + 85;
        AuthorizerFactory.sBranchSeed = n % 128;
        final Authorizer authorizer;
        if (n % 2 == 0) {
            authorizer = this.createAuthorizer();
            try {
                final int quotient = 4 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            authorizer = this.createAuthorizer();
        }
        final int n2 = AuthorizerFactory.sBranchCounter + 19;
        AuthorizerFactory.sBranchSeed = n2 % 128;
        if (n2 % 2 == 0) {
            try {
                final int length = ((Object[]) null).length;
                return authorizer;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return authorizer;
    }
}
