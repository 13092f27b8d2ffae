/*
 * Entry points for the wearable service. There are ten deprecated static legacy API objects, a
 * ServiceApi descriptor built from a client factory and key, and getters that build a fresh client
 * with default settings. Options carries a Looper copied from its Builder.
 */
package o;

import android.content.Context;
import android.os.Looper;

public class WearableApis {
    @Deprecated
    public static final FirstLegacyApi FIRST_LEGACY_API = new FirstLegacyApiImpl();
    @Deprecated
    public static final SecondLegacyApi SECOND_LEGACY_API = new SecondLegacyApiImpl();
    @Deprecated
    public static final ThirdLegacyApi THIRD_LEGACY_API = new ThirdLegacyApiImpl();
    @Deprecated
    public static final FourthLegacyApi FOURTH_LEGACY_API = new FourthLegacyApiImpl();
    @Deprecated
    public static final FifthLegacyApi FIFTH_LEGACY_API = new FifthLegacyApiImpl();
    @Deprecated
    public static final SixthLegacyApi SIXTH_LEGACY_API = new SixthLegacyApi();
    @Deprecated
    public static final SeventhLegacyApi SEVENTH_LEGACY_API = new SeventhLegacyApi();
    @Deprecated
    public static final EighthLegacyApi EIGHTH_LEGACY_API = new EighthLegacyApi();
    @Deprecated
    public static final NinthLegacyApi NINTH_LEGACY_API = new NinthLegacyApi();
    @Deprecated
    public static final TenthLegacyApi TENTH_LEGACY_API = new TenthLegacyApi();
    /**
     * Key and factory must stay above API, because static fields initialise in textual order;
     * moving API above them would pass null into the ServiceApi constructor.
     */
    private static final ServiceApi.Key CLIENT_KEY = new ServiceApi.Key<>();
    private static final ServiceApi.ClientFactory CLIENT_FACTORY = new WearableClientFactory();
    @Deprecated
    public static final ServiceApi<Options> API = new ServiceApi<>("Wearable.API", WearableApis.CLIENT_FACTORY, WearableApis.CLIENT_KEY);

    public static FirstClient getFirstClient(Context context) {
        // Each getter constructs a new client on every call with ApiClient.Settings.DEFAULT and
        // caches nothing, so callers that want one instance must keep it themselves.
        return new FirstClientImpl(context, ApiClient.Settings.DEFAULT);
    }

    public static SecondClient getSecondClient(Context context) {
        return new SecondClientImpl(context, ApiClient.Settings.DEFAULT);
    }

    public static ThirdClient getThirdClient(Context context) {
        return new ThirdClientImpl(context, ApiClient.Settings.DEFAULT);
    }

    public static FourthClient getFourthClient(Context context) {
        return new FourthClientImpl(context, ApiClient.Settings.DEFAULT);
    }

    public static FifthClient getFifthClient(Context context) {
        return new FifthClientImpl(context, ApiClient.Settings.DEFAULT);
    }

    public static final class Options implements ServiceOptions {
        /**
         * Built from a fresh Builder, whose looper field is null.
         */
        public static final Options DEFAULT = new Options(new Builder());
        private final Looper looper;

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return obj instanceof Options;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return ObjectHashes.hash(getClass());
        }

        /**
         * Private, so instances are created only inside this class; the looper is copied through
         * Builder's static accessor.
         */
        private Options(Builder builder) {
            this.looper = Builder.getLooper(builder);
        }

        public static class Builder {
            private Looper looper;

            /**
             * Package-private static accessor that exposes the builder's private looper to
             * Options.
             */
            static Looper getLooper(Builder builder) {
                return builder.looper;
            }
        }
    }
}
