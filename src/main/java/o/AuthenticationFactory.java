/*
 * Dagger factory that builds an Authentication from one StatusSource and one RotationSource
 * fetched from its providers on each request. get delegates to createAuthentication, which reads
 * both providers and passes the values to the static newAuthentication, where the object is
 * constructed. newFactory and newAuthentication let generated code build the factory or the object
 * without an existing instance. The two static counters are shared by every instance and rewritten
 * modulo 128 around each call, independently of the provider values.
 */
package o;

public final class AuthenticationFactory implements dagger.internal.Factory {
    // Counters for the opaque branch checks below
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<StatusSource> statusProvider;
    private final javax.inject.Provider<RotationSource> rotateProvider;

    public AuthenticationFactory(javax.inject.Provider<StatusSource> statusProvider, javax.inject.Provider<RotationSource> rotateProvider) {
        this.statusProvider = statusProvider;
        this.rotateProvider = rotateProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchSeed + 5;
        branchState = step % 128;
        int parity = step % 2;
        // From the initial branchSeed of 1, branchState is 6 at this point. createAuthentication
        // then sets branchState to 50 and branchSeed to (50 + 45) % 128 = 95.
        Authentication authentication = createAuthentication();
        int nextStep = branchSeed + 69;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return authentication;
    }

    public Authentication createAuthentication() {
        int zero = 2 % 2;
        int step = branchSeed + 49;
        branchState = step % 128;
        int parity = step % 2;
        // Both providers are queried on every call, so whether these are new or shared instances
        // depends on how each provider is bound.
        Authentication authentication = newAuthentication(statusProvider.get(), rotateProvider.get());
        int nextStep = branchState + 45;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return authentication;
    }

    public static AuthenticationFactory newFactory(javax.inject.Provider<StatusSource> statusProvider, javax.inject.Provider<RotationSource> rotateProvider) {
        int zero = 2 % 2;
        AuthenticationFactory factory = new AuthenticationFactory(statusProvider, rotateProvider);
        int step = branchState + 97;
        branchSeed = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static Authentication newAuthentication(StatusSource status, RotationSource rotate) {
        int zero = 2 % 2;
        Authentication authentication = new Authentication(status, rotate);
        int step = branchState + 81;
        branchSeed = step % 128;
        int parity = step % 2;
        return authentication;
    }
}
