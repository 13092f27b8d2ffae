/*
 * Dagger-style factory that supplies an okhttp Authenticator built from an injected
 * AuthenticatorSource. The instance path runs get() into createAuthenticator(), which takes a
 * source from the provider and hands it to the static provideAuthenticator(). That method resolves
 * the authenticator through the authentication module's companion dispatcher and then passes it
 * through ProvisionChecks.checkProvided. The two static int fields are shared by all instances,
 * and every method except the constructor and sneakyThrow rewrites them as it runs.
 */
package o;

import okhttp3.Authenticator;

public final class AuthenticatorFactory implements ProvisionFactory {

    // Counters that drive the control-flow obfuscation branches.
    private static int flowCounter = 0;

    private static int flowSeed = 1;

    /**
     * The provider is queried again on each createAuthenticator() call, so each result is built
     * from whatever source the provider returns at that moment.
     */
    private final javax.inject.Provider<AuthenticatorSource> sourceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 53;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createAuthenticator();
            throw null;
        }
        return createAuthenticator();
    }

    public AuthenticatorFactory(javax.inject.Provider<AuthenticatorSource> provider) {
        this.sourceProvider = provider;
    }

    public Authenticator createAuthenticator() {
        int i = 2 % 2;
        int i2 = flowSeed + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        Authenticator authenticator = provideAuthenticator(this.sourceProvider.get());
        int i4 = flowSeed + 43;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return authenticator;
    }

    /**
     * Static entry point for wiring code; it only wraps the given provider and does not call it
     * yet.
     */
    public static AuthenticatorFactory create(javax.inject.Provider<AuthenticatorSource> provider) {
        int i = 2 % 2;
        AuthenticatorFactory authenticatorFactory = new AuthenticatorFactory(provider);
        int i2 = flowCounter + 113;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 90 / 0;
        }
        return authenticatorFactory;
    }

    public static Authenticator provideAuthenticator(AuthenticatorSource source) {
        try {
            int i = 2 % 2;
            int i2 = flowCounter + 7;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // The companion is passed as the first dispatch argument and also to
            // System.identityHashCode, which is looked up and called reflectively through
            // Class.forName and getMethod; that hash becomes the last dispatch argument.
            com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule.Companion companion = com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule.COMPANION;
            // The authenticator is resolved through the module's reflective dispatcher.
            Authenticator authenticator = ProvisionChecks.checkProvided((Authenticator) com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule.Companion.dispatch(new Object[]{companion, source}, 475289077, -475289077, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
            int i4 = flowCounter + 69;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
            return authenticator;
        } catch (Throwable th) {
            // Whatever is caught here, including checked reflection exceptions, leaves the method
            // as the same throwable object without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts the throw while the
        // runtime throws the original object; the RuntimeException return type only lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
