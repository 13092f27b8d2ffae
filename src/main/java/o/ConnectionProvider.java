/*
 * Builds a LoginConnection on demand for dependency injection. get() forwards to provide(), which
 * pulls a MessageFactory and a ConnectionManager from their providers right away. It wraps the
 * multiset, default-settings and value providers as Dagger Lazy handles and hands all five to the
 * static create(). create() asks the login module for the connection and passes the result through
 * ProvisionChecks.checkProvided before returning it, so it can also be called without an instance.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;
import dagger.Lazy;

public final class ConnectionProvider implements InjectionFactory {
    /**
     * Static counters shared by every instance and method of this class; each write reduces a
     * non-negative sum mod 128, so both stay within 0 to 127.
     */
    private static int detailsCounter;
    private static int pinnerCounter = 1;
    private javax.inject.Provider<MessageFactory> messageProvider;
    private javax.inject.Provider<ConnectionManager> connectionProvider;
    private javax.inject.Provider<SetValueUnscaled> valueProvider;
    private javax.inject.Provider<HashMultiset> multisetProvider;
    private javax.inject.Provider<DefaultSettings> defaultProvider;

    public LoginConnection provide() {
        int i = 2 % 2;
        int i2 = detailsCounter + 79;
        pinnerCounter = i2 % 128;
        int i3 = i2 % 2;
        // Only the first two dependencies are resolved now; the three Lazy handles defer their
        // lookups until the connection first asks for them.
        LoginConnection create = create(this.messageProvider.get(), this.connectionProvider.get(), LazyProviders.toLazy(this.multisetProvider), LazyProviders.toLazy(this.defaultProvider), LazyProviders.toLazy(this.valueProvider));
        int i4 = pinnerCounter + 35;
        detailsCounter = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = pinnerCounter + 25;
        detailsCounter = i2 % 128;
        int i3 = i2 % 2;
        LoginConnection connection = provide();
        int i4 = pinnerCounter + 45;
        detailsCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return connection;
    }

    public static LoginConnection create(MessageFactory message, ConnectionManager connection, Lazy<HashMultiset> lazy, Lazy<DefaultSettings> lazy2, Lazy<SetValueUnscaled> lazy3) {
        int i = 2 % 2;
        int i2 = detailsCounter + 45;
        pinnerCounter = i2 % 128;
        int i3 = i2 % 2;
        LoginConnection result = ProvisionChecks.checkProvided(LoginFragmentModule.Companion.provideLoginConnection(message, connection, lazy, lazy2, lazy3));
        int i4 = detailsCounter + 97;
        pinnerCounter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }
}
