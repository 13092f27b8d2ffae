/*
 * Describes one client API by a name, a ClientBuilder that makes clients and a ClientKey that
 * identifies them, all fixed at construction. The constructor's type parameter C ties the builder
 * and the key to the same Client type, so a mismatched pair does not compile. Options and its
 * nested interfaces type the configuration handed to the builder, and NO_OPTIONS serves as a
 * shared empty value. ClientBuilder.buildClient is where clients are created, and its default
 * throws, so a concrete builder must override it.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientApi<O extends ClientApi.Options> {
    private final String name;
    private final ClientKey clientKey;

    private final ClientBuilder clientBuilder;

    public interface BaseClient {
    }

    public static class BaseClientKey<C extends BaseClient> {
    }

    public interface Options {
        /**
         * Created once through the package-level constructor with a null marker, when Options is
         * initialized, and then shared.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);

        public interface AccountOptions extends OptionalOptions, NotRequiredOptions {
            Account getAccount();
        }

        public interface SignInAccountOptions extends OptionalOptions {
            GoogleSignInAccount getSignInAccount();
        }

        public final class NoOptions implements NotRequiredOptions {
            NoOptions(AccessMarker marker) {
            }

            private NoOptions() {
            }
        }
    }

    public static abstract class ClientBuilderBase<T extends BaseClient, O> {
    }

    /**
     * A built client exposes this contract for its connection lifecycle, sign-out, scopes,
     * features and version.
     */
    public interface Client extends BaseClient {
        void disconnect(String reason);

        void signOut(ClientBase.SignOutListener listener);

        String getLastDisconnectMessage();

        boolean isConnected();

        String getPackageName();

        boolean isConnecting();

        void release();

        void connect(ClientBase.ConnectionListener listener);

        void requestScopes(AccountAccessor accessor, Set<Scope> scopes);

        Feature[] getFeatures();

        Set<Scope> getScopes();

        boolean requiresSignIn();

        int getVersion();

        boolean providesSignIn();
    }

    public static final class ClientKey<C extends Client> extends BaseClientKey<C> {
    }

    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }

    /**
     * Returns the key under its base type, which drops the client type parameter.
     */
    public final BaseClientKey getClientKey() {
        return this.clientKey;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The builder and the key are checked before any field is set, but the name is stored without
     * a check and may be null.
     */
    public <C extends Client> ClientApi(String str, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        Checks.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Checks.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = str;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        /**
         * Passes all six arguments unchanged to buildClient, so this path also ends in
         * UnsupportedOperationException unless buildClient is overridden.
         */
        @Deprecated
        public T buildClientWithCallbacks(Context context, Looper looper, ClientCallbacks clientCallbacks, O options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener failedListener) {
            return buildClient(context, looper, clientCallbacks, options, connectionCallbacks, failedListener);
        }

        public T buildClient(Context context, Looper looper, ClientCallbacks clientCallbacks, O options, ConnectedCallback connectedCallback, ConnectionFailedCallback failedCallback) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }
}
