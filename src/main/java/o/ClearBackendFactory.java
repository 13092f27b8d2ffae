/*
 * Builds clearBackend objects through Dagger's Factory contract. Four javax.inject.Providers are
 * stored at construction; get() calls create(), which asks each provider for a value once and
 * passes the four values to the static newBackend, which calls the clearBackend constructor.
 * newFactory and newBackend let a caller build the factory or the backend without going through
 * get(). Two static int fields are rewritten modulo 128 along the way and are shared by every
 * instance of the class.
 */
package o;

import dagger.internal.Factory;

public final class ClearBackendFactory implements Factory
{
    // Invocation counters updated by every method of this factory
    private static int counter = 1;
    /**
     * Starts at 0 while counter starts at 1; get() writes this field from counter, and create(),
     * newFactory() and newBackend() write counter from it, so each result stays within 0..127
     * through % 128.
     */
    private static int lastCounter;
    /**
     * Providers are kept unresolved; each create() call asks every one of them again, so whether
     * two backends share a dependency depends on how those providers are scoped.
     */
    private final javax.inject.Provider<GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker> invokerProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;
    private final javax.inject.Provider<isApplicationRequest> requestProvider;
    private final javax.inject.Provider<ConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        // From the initial values, get() sets lastCounter to (1 + 103) % 128 = 104, then create()
        // sets counter to 115 and then 35, and get() ends with lastCounter = (35 + 103) % 128 =
        // 10.
        final int n = counter + 103;
        lastCounter = n % 128;
        final int n2 = n % 2;
        final clearBackend backend = this.create();
        final int n3 = counter + 103;
        lastCounter = n3 % 128;
        if (n3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return backend;
    }
    
    /**
     * Only stores the providers; no value is requested until create() runs.
     */
    public ClearBackendFactory(final javax.inject.Provider<GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker> invokerProvider, final javax.inject.Provider<getHashtag> hashtagProvider, final javax.inject.Provider<isApplicationRequest> requestProvider, final javax.inject.Provider<ConscryptPlatform> platformProvider) {
        super();
        this.invokerProvider = invokerProvider;
        this.hashtagProvider = hashtagProvider;
        this.requestProvider = requestProvider;
        this.platformProvider = platformProvider;
    }
    
    public clearBackend create() {
        final int n = lastCounter + 11;
        counter = n % 128;
        final int n2 = n % 2;
        // Java evaluates arguments left to right, so the providers are queried in field order:
        // invoker, hashtag, request, platform.
        final clearBackend backend = newBackend(this.invokerProvider.get(), this.hashtagProvider.get(), this.requestProvider.get(), this.platformProvider.get());
        final int n3 = lastCounter + 59;
        counter = n3 % 128;
        final int n4 = n3 % 2;
        return backend;
    }
    
    public static ClearBackendFactory newFactory(final javax.inject.Provider<GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker> provider, final javax.inject.Provider<getHashtag> provider2, final javax.inject.Provider<isApplicationRequest> provider3, final javax.inject.Provider<ConscryptPlatform> provider4) {
        final ClearBackendFactory clearBackendFactory = new ClearBackendFactory(provider, provider2, provider3, provider4);
        final int n = lastCounter + 111;
        counter = n % 128;
        final int n2 = n % 2;
        return clearBackendFactory;
    }
    
    public static clearBackend newBackend(final GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker generatedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker, final getHashtag getHashtag, final isApplicationRequest isApplicationRequest, final ConscryptPlatform conscryptPlatform) {
        // No checks of its own here: the four values reach the clearBackend constructor exactly as
        // passed.
        final clearBackend clearBackend = new clearBackend(generatedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker, getHashtag, isApplicationRequest, conscryptPlatform);
        final int n = lastCounter + 63;
        counter = n % 128;
        final int n2 = n % 2;
        return clearBackend;
    }
}
