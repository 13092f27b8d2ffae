/*
 * Builds a LoginManager$$ExternalSyntheticLambda0. get calls createLambda, which pulls one value
 * from each of the four providers and hands them to the static buildLambda, and buildLambda passes
 * them unchanged to the constructor. The static seed and state fields are shared across all
 * instances, and each method stores a sum reduced modulo 128 into one of them.
 */
package o;

import javax.inject.Provider;

public final class LoginTargetApp implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque predicates.
    private static int seed = 1;
    private static int state;
    /**
     * These four providers feed buildLambda in the order they are declared: login handler, intent
     * factory, status callback, then serializer.
     */
    private final Provider<LoginHandler> loginProvider;
    private final Provider<ActivityIntentFactory> intentProvider;
    private final Provider<LoginStatusCallback> lambdaProvider;
    private final Provider<LoginSerializer> serializerProvider;

    public LoginTargetApp(Provider<LoginHandler> loginProvider, Provider<ActivityIntentFactory> intentProvider, Provider<LoginStatusCallback> lambdaProvider, Provider<LoginSerializer> serializerProvider) {
        this.loginProvider = loginProvider;
        this.intentProvider = intentProvider;
        this.lambdaProvider = lambdaProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * Returns a new factory for each call, holding the given providers.
     */
    public static LoginTargetApp create(Provider<LoginHandler> loginProvider, Provider<ActivityIntentFactory> intentProvider, Provider<LoginStatusCallback> lambdaProvider, Provider<LoginSerializer> serializerProvider) {
        LoginTargetApp loginTargetApp = new LoginTargetApp(loginProvider, intentProvider, lambdaProvider, serializerProvider);
        // The sum is wrapped into 0 to 127; for example, state 60 gives (60 + 77) % 128 = 9 for
        // seed.
        int i = state + 77;
        seed = i % 128;
        int i2 = i % 2;
        return loginTargetApp;
    }

    public LoginManager$$ExternalSyntheticLambda0 createLambda() {
        int i = seed + 3;
        state = i % 128;
        int i2 = i % 2;
        // Each call queries all four providers again, so any sharing of the values comes from the
        // providers' own scoping.
        LoginManager$$ExternalSyntheticLambda0 buildLambda = buildLambda(this.loginProvider.get(), this.intentProvider.get(), this.lambdaProvider.get(), this.serializerProvider.get());
        int i3 = state + 89;
        seed = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return buildLambda;
        }
        int length = ((Object[]) null).length;
        return buildLambda;
    }

    @Override
    public Object get() {
        int i = state + 93;
        seed = i % 128;
        int i2 = i % 2;
        LoginManager$$ExternalSyntheticLambda0 lambda = createLambda();
        int i3 = state + 7;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return lambda;
    }

    /**
     * Builds a new instance on every call and keeps the argument order that the constructor
     * expects.
     */
    public static LoginManager$$ExternalSyntheticLambda0 buildLambda(LoginHandler handler, ActivityIntentFactory intentFactory, LoginStatusCallback statusCallback, LoginSerializer serializer) {
        LoginManager$$ExternalSyntheticLambda0 loginManager$$ExternalSyntheticLambda0 = new LoginManager$$ExternalSyntheticLambda0(handler, intentFactory, statusCallback, serializer);
        int i = state + 19;
        seed = i % 128;
        int i2 = i % 2;
        return loginManager$$ExternalSyntheticLambda0;
    }
}
