/*
 * Describes one API as a name, a builder that creates its client, and a key holder that identifies
 * that client type. The constructor rejects a null builder or key but accepts any name. Option
 * types nest under ApiOptions: NO_OPTIONS is a shared instance for APIs that take no options, and
 * the account-bearing variants expose the account a client acts for. ClientBuilder's legacy entry
 * point forwards to buildClient, whose base version throws, so a subclass must override
 * buildClient before anything can be built.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        final class NoOptions implements OptionalOptions {
            private NoOptions() {
            }

            NoOptions(Key key) {
                this();
            }
        }
        interface HasAccountOptions
            extends NotNullOptions, OptionalOptions
        {
            Account getAccount();
        }
        interface HasGoogleSignInAccountOptions
            extends NotNullOptions
        {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * A single shared instance, created through the package-visible constructor with a null
         * key, because that constructor ignores its argument.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);
    }

    public static interface Client extends ClientKey {
        void connect(BaseClient.ConnectionListener listener);

        void disconnect();

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        int getMinApkVersion();

        Set<Scope> getScopesRequired();

        String getServiceName();

        boolean isConnected();

        boolean isConnecting();

        void registerFailureListener(BaseClient.OnConnectionFailedListener listener);

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();

        void setSessionTag(String tag);

        void getRemoteService(AccountAccessor accessor, Set<Scope> scopes);
    }

    public static interface ClientKey {
    }

    public static final class ClientKeyHolder<C extends Client>
        extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C extends ClientKey> {
    }

    public static abstract class ClientBase<T extends ClientKey, O> {
    }

    public static abstract class ClientBuilder<T extends Client, O>
        extends ClientBase<T, O> {

        /**
         * Passes every argument straight to buildClient, so overriding buildClient alone covers
         * both entry points.
         */
        @Deprecated
        public T buildClientLegacy(Context context,
                                   Looper looper,
                                   ConnectionCallbacks callbacks,
                                   O options,
                                   ApiClient.ConnectionFactory factory,
                                   ApiClient.ConnectionSize size) {
            return buildClient(context, looper, callbacks, options, factory, size);
        }

        /**
         * The base version always throws UnsupportedOperationException, so a concrete builder must
         * override it.
         */
        public T buildClient(Context context,
                             Looper looper,
                             ConnectionCallbacks callbacks,
                             O options,
                             ClientFactory clientFactory,
                             ClientOption option) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    private final String name;
    private final ClientBuilder clientBuilder;
    private final ClientKeyHolder clientKey;

    public final String getName() { return name; }

    public final ClientKeyBase getClientKey() { return clientKey; }

    public final ClientBuilder getClientBuilder() { return clientBuilder; }

    /**
     * The builder and the key share the client type C, which ties the key to what the builder
     * produces; the name is stored without a check and may be null.
     */
    public<C extends Client> Api(String name_, ClientBuilder<C, O> clientBuilder_, ClientKeyHolder<C> clientKey_) {
        Validator.requireNonNull(clientBuilder_, "Cannot construct an Api with a null ClientBuilder");
        Validator.requireNonNull(clientKey_, "Cannot construct an Api with a null ClientKey");
        name = name_;
        clientBuilder = clientBuilder_;
        clientKey = clientKey_;
    }
}
