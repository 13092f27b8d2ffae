/*
 * Creates an OidcSecurityUtil$$ExternalSyntheticLambda0 on each get() call from a SimpleModule, a
 * PrivacyConfig and a LoginCompleter read from three injected providers. get() calls
 * createLambda(), which reads all three and passes them to the static createLambda. Each step also
 * moves the shared seed and state counters, whose parity picks the branches that throw.
 */
package o;

import javax.inject.Provider;

public final class CodeChallengeMethod implements ProvisionFactory {
    // Branch counters; a branch taken on the unexpected parity throws on purpose.
    private static int seed = 1;
    private static int state;
    private final Provider<PrivacyConfig> privacyProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<LoginCompleter> loginProvider;

    @Override
    public Object get() {
        int next = seed + 89;
        state = next % 128;
        OidcSecurityUtil$$ExternalSyntheticLambda0 lambda;
        if (next % 2 == 0) {
            lambda = createLambda();
        } else {
            lambda = createLambda();
            ((Object) null).hashCode();
        }
        int after = state + 61;
        seed = after % 128;
        int parity = after % 2;
        return lambda;
    }

    /**
     * The first argument supplies the SimpleModule and the second the PrivacyConfig, so callers of
     * create() must pass them in this order, not the field declaration order.
     */
    public CodeChallengeMethod(Provider<SimpleModule> provider, Provider<PrivacyConfig> provider2, Provider<LoginCompleter> provider3) {
        this.moduleProvider = provider;
        this.privacyProvider = provider2;
        this.loginProvider = provider3;
    }

    public OidcSecurityUtil$$ExternalSyntheticLambda0 createLambda() {
        // From get() with state 90, next is 103, which is odd, so the plain branch runs. The
        // static call then sets state to 28, making after 53, which is odd, so no exception
        // follows.
        int next = state + 13;
        seed = next % 128;
        OidcSecurityUtil$$ExternalSyntheticLambda0 lambda;
        if (next % 2 != 0) {
            lambda = createLambda(this.moduleProvider.get(), this.privacyProvider.get(), this.loginProvider.get());
        } else {
            lambda = createLambda(this.moduleProvider.get(), this.privacyProvider.get(), this.loginProvider.get());
            ((Object) null).hashCode();
        }
        int after = state + 25;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return lambda;
    }

    public static CodeChallengeMethod create(Provider<SimpleModule> provider, Provider<PrivacyConfig> provider2, Provider<LoginCompleter> provider3) {
        CodeChallengeMethod codeChallengeMethod = new CodeChallengeMethod(provider, provider2, provider3);
        int next = seed + 111;
        state = next % 128;
        int parity = next % 2;
        return codeChallengeMethod;
    }

    public static OidcSecurityUtil$$ExternalSyntheticLambda0 createLambda(SimpleModule simpleModule, PrivacyConfig privacy, LoginCompleter login) {
        OidcSecurityUtil$$ExternalSyntheticLambda0 lambda = new OidcSecurityUtil$$ExternalSyntheticLambda0(simpleModule, privacy, login);
        int next = seed + 53;
        state = next % 128;
        int parity = next % 2;
        return lambda;
    }
}
