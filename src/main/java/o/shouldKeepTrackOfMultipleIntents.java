/*
 * Factory that builds a KatanaProxyLoginMethodHandler$Companion from three providers: Login,
 * JacksonAnnotationIntrospector$1 and setPermissions. get() calls valueOf, which reads each
 * provider once and passes the three values to the static values(Login, ...) constructor helper.
 * The static values(Provider, ...) only wraps the providers in a new factory. The constructor just
 * stores the providers, so nothing is resolved until get() or valueOf runs.
 */
package o;

import javax.inject.Provider;

public final class shouldKeepTrackOfMultipleIntents implements dagger.internal.Factory {
    private final Provider<Login> loginProvider;
    private final Provider<JacksonAnnotationIntrospector$1> userSessionProvider;
    private final Provider<setPermissions> permissionsProvider;
    private static int count = 1;
    private static int index = 0;

    @Override
    public Object get() {
        int i = count + 97;
        index = i % 128;
        int i2 = i % 2;
        KatanaProxyLoginMethodHandler$Companion companion = valueOf();
        int i3 = count + 93;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 3 / 0;
        }
        return companion;
    }

    public shouldKeepTrackOfMultipleIntents(Provider<Login> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<setPermissions> provider3) {
        this.loginProvider = provider;
        this.userSessionProvider = provider2;
        this.permissionsProvider = provider3;
    }

    public KatanaProxyLoginMethodHandler$Companion valueOf() {
        int i = index + 95;
        count = i % 128;
        // The providers are read in argument order: login, then user session, then permissions.
        // Each call therefore yields a new companion built from the providers' current values, and
        // any provider that throws stops construction before the companion exists.
        KatanaProxyLoginMethodHandler$Companion companion = values(this.loginProvider.get(), this.userSessionProvider.get(), this.permissionsProvider.get());
        if (i % 2 == 0) {
            int i2 = 11 / 0;
        }
        int i3 = index + 67;
        count = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 11 / 0;
        }
        return companion;
    }

    public static shouldKeepTrackOfMultipleIntents values(Provider<Login> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<setPermissions> provider3) {
        shouldKeepTrackOfMultipleIntents intents = new shouldKeepTrackOfMultipleIntents(provider, provider2, provider3);
        int i = index + 7;
        count = i % 128;
        if (i % 2 != 0) {
            return intents;
        }
        ((Object) null).hashCode();
        return intents;
    }

    public static KatanaProxyLoginMethodHandler$Companion values(Login login, JacksonAnnotationIntrospector$1 userSession, setPermissions permissions) {
        // Builds a new companion from values already in hand, without touching any provider, so
        // callers holding all three objects can skip the factory.
        KatanaProxyLoginMethodHandler$Companion companion = new KatanaProxyLoginMethodHandler$Companion(login, userSession, permissions);
        int i = index + 85;
        count = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return companion;
    }
}
