/*
 * Produces the JsonProperty returned by OptimizelyModule.provideJsonProperty, supplying it with a
 * Context, HealthStatus, AccessConfig, OkHttpClient and MessageSource taken from providers. get
 * delegates to the instance provideJsonProperty. That method resolves the five providers and
 * passes their values, with the held module, to the static overload. The overload calls the module
 * and passes its result through ProvisionChecks.checkNotNull before returning it.
 */
package o;

import android.content.Context;

import com.calmevan.toggles.digital.OptimizelyModule;

import okhttp3.OkHttpClient;

public final class OptimizelyModuleFactory
        implements ObjectFactory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Held directly rather than through a provider, because provideJsonProperty is invoked as an
     * instance method on this module.
     */
    private final OptimizelyModule optimizelyModule;
    /**
     * These five providers are stored unresolved and queried anew each time a JsonProperty is
     * requested.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<HealthStatus> healthyProvider;
    private final javax.inject.Provider<AccessConfig> accessProvider;
    private final javax.inject.Provider<OkHttpClient> clientProvider;
    private final javax.inject.Provider<MessageSource> messageProvider;

    public OptimizelyModuleFactory(OptimizelyModule paramOptimizelyModule, javax.inject.Provider<Context> paramProvider, javax.inject.Provider<HealthStatus> paramProvider1, javax.inject.Provider<AccessConfig> paramProvider2, javax.inject.Provider<OkHttpClient> paramProvider3, javax.inject.Provider<MessageSource> paramProvider4) {
        this.optimizelyModule = paramOptimizelyModule;
        this.contextProvider = paramProvider;
        this.healthyProvider = paramProvider1;
        this.accessProvider = paramProvider2;
        this.clientProvider = paramProvider3;
        this.messageProvider = paramProvider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 117;
        counter = k % 128;
        if (k % 2 != 0) {
        }
        JsonProperty localJsonProperty = provideJsonProperty();
        k = counter;
        j = k + 115;
        lastCounter = j % 128;
        if (j % 2 != 0) {
            k = 63 / 0;
        }
        return localJsonProperty;
    }

    public JsonProperty provideJsonProperty() {
        int i = 2 % 2;
        int j = counter;
        int k = j + 93;
        lastCounter = k % 128;
        if (k % 2 != 0) {
        }
        // Provider values are evaluated left to right; if one provider throws, the later providers
        // are not queried and the module is not called.
        JsonProperty localJsonProperty = provideJsonProperty(this.optimizelyModule, this.contextProvider.get(), this.healthyProvider.get(), this.accessProvider.get(), this.clientProvider.get(), this.messageProvider.get());
        j = counter;
        k = j + 41;
        lastCounter = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
        return localJsonProperty;
    }

    /**
     * Static counterpart of the constructor; it stores its arguments without checking them.
     */
    public static OptimizelyModuleFactory create(OptimizelyModule paramOptimizelyModule, javax.inject.Provider<Context> paramProvider, javax.inject.Provider<HealthStatus> paramProvider1, javax.inject.Provider<AccessConfig> paramProvider2, javax.inject.Provider<OkHttpClient> paramProvider3, javax.inject.Provider<MessageSource> paramProvider4) {
        int i = 2 % 2;
        OptimizelyModuleFactory localOptimizelyModuleFactory = new OptimizelyModuleFactory(paramOptimizelyModule, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
        int j = lastCounter;
        int k = j + 29;
        counter = k % 128;
        if (k % 2 != 0) {
        }
        return localOptimizelyModuleFactory;
    }

    /**
     * Performs the actual provision with already resolved values; the module must be non-null
     * because its method is invoked on it.
     */
    public static JsonProperty provideJsonProperty(OptimizelyModule paramOptimizelyModule, Context paramContext, HealthStatus paramHealthStatus, AccessConfig paramAccessConfig, OkHttpClient paramOkHttpClient, MessageSource paramMessageSource) {
        int i = 2 % 2;
        int j = counter;
        int k = j + 9;
        lastCounter = k % 128;
        JsonProperty localJsonProperty = (JsonProperty) ProvisionChecks.checkNotNull(paramOptimizelyModule.provideJsonProperty(paramContext, paramHealthStatus, paramAccessConfig, paramOkHttpClient, paramMessageSource));
        if (k % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        j = lastCounter;
        k = j + 123;
        counter = k % 128;
        k %= 2;
        return localJsonProperty;
    }
}
