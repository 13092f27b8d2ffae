/*
 * Collects the entry points for a Cast connection: a ServiceApi registered by name, client builder
 * and client key, the callback and result interfaces a caller implements or receives, and the
 * Options that configure a client. A caller builds Options through Options.Builder with a required
 * device and listener, can attach extras, and then passes the Options with a Context to
 * createClient, which returns a CastClient. Listener has empty default bodies, so a subclass
 * overrides only the events it needs.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.UUID;

public final class CastApiHolder {
    /**
     * Must be initialised before API, which uses it; Java runs static initialisers in declaration
     * order, so keep this field above API.
     */
    static final ServiceApi.ClientBuilder<CastConnection, Options> CLIENT_BUILDER = new CastClientBuilder();
    public static final ServiceApi<Options> API = new ServiceApi<>("Cast.API", CLIENT_BUILDER, CastKeys.CLIENT_KEY);
    public static final LegacyApi LEGACY_API = new UnobservedTaskException();

    @Deprecated
    public interface LegacyApi {
    }

    public interface ConnectionResult extends OperationResult {
        String getApplicationStatus();

        String getSessionId();

        boolean wasLaunched();

        AppMetadata getApplicationMetadata();
    }

    public interface MessageCallback {
        void onMessageReceived(CastDevice castDevice, String str, String str2);
    }

    public static class Listener {
        public void onActiveInputStateChanged(int i) {
        }

        public void onApplicationDisconnected(int i) {
        }

        public void onApplicationMetadataChanged(AppMetadata metadata) {
        }

        public void onApplicationStatusChanged() {
        }

        public void onStandbyStateChanged(int i) {
        }

        public void onVolumeChanged() {
        }
    }

    public static final class Options implements ClientOptions {
        final CastDevice device;
        final Bundle extras;
        final int flags;
        final String instanceId;
        final Listener listener;

        /**
         * The second parameter is not read. Flags and extras come through Builder's static
         * accessors because those fields are private there. A new random instanceId is drawn for
         * each Options.
         */
        Options(Builder builder, ExecutorException executorException) {
            this.device = builder.device;
            this.listener = builder.listener;
            this.flags = Builder.getFlags(builder);
            this.extras = Builder.getExtras(builder);
            this.instanceId = UUID.randomUUID().toString();
        }

        /**
         * Because each build draws its own random instanceId, two Options built separately are
         * unequal even when device, extras and flags match. Only an object with the same
         * instanceId can be equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Options)) {
                return false;
            }
            Options other = (Options) obj;
            if (!EqualityUtil.areEqual(this.device, other.device)) {
                return false;
            }
            Bundle bundle = this.extras;
            Bundle bundle2 = other.extras;
            // Extras match when both are null, or when both are non-null, have the same size, and
            // each key here is present in the other with an equal value. If only one is null, the
            // bundle != bundle2 check fails.
            if (!(bundle == null && bundle2 == null)) {
                if (bundle != null && bundle2 != null) {
                    if (bundle.size() != bundle2.size()) {
                        return false;
                    }
                    for (String next : bundle.keySet()) {
                        if (!bundle2.containsKey(next) || !EqualityUtil.areEqual(bundle.get(next), bundle2.get(next))) {
                            return false;
                        }
                    }
                } else if (bundle != bundle2) {
                    return false;
                }
            }
            return this.flags == other.flags && EqualityUtil.areEqual(this.instanceId, other.instanceId);
        }

        @Override
        public final int hashCode() {
            return EqualityUtil.hash(this.device, this.extras, Integer.valueOf(this.flags), this.instanceId);
        }

        public static final class Builder {
            private int flags;
            CastDevice device;
            private Bundle extras;
            Listener listener;

            /**
             * Both arguments are checked and rejected with the given messages. Flags start at 0
             * and extras stay null until setExtras is called.
             */
            public Builder(CastDevice castDevice, Listener castListener) {
                NullChecks.checkNotNull(castDevice, "CastDevice parameter cannot be null");
                NullChecks.checkNotNull(castListener, "CastListener parameter cannot be null");
                this.device = castDevice;
                this.listener = castListener;
                this.flags = 0;
            }

            /**
             * Each call makes a new Options with a fresh instanceId, so two builds from one
             * Builder are not equal.
             */
            public Options build() {
                return new Options(this, null);
            }

            static int getFlags(Builder builder) {
                return builder.flags;
            }

            static Bundle getExtras(Builder builder) {
                return builder.extras;
            }

            public final Builder setExtras(Bundle bundle) {
                this.extras = bundle;
                return this;
            }
        }
    }

    public static BaseRequestDelegate createClient(Context context, Options options) {
        return new CastClient(context, options);
    }
}
