/*
 * Produces PlatformActivity instances for dependency injection. get() calls createActivity(),
 * which takes a value from each of three providers and passes them to the static
 * resolveActivity(). resolveActivity() asks
 * InClassPlatformInjectorsModule.Companion.provideActivity() to build the instance and passes the
 * result through ProvisionChecks.checkNotNull(). The static create() method builds the factory.
 * Two static counters are shared by every instance and rewritten on each call.
 */
package o;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;
import com.calmevan.network.http.serialization.JsonHelper;

public final class PlatformActivityFactory implements dagger.internal.Factory {
    /**
     * Shared by all instances; each method stores a sum modulo 128 here or in sOffset, so both
     * stay between 0 and 127.
     */
    private static int sIndex;
    private static int sOffset = 1;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<JsonHelper> helperProvider;
    /**
     * Typed only as Object; its value reaches provideActivity as the argument named okHttpClient.
     */
    private final javax.inject.Provider<Object> objectProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sOffset + 27;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        PlatformActivity activity = createActivity();
        int i4 = sOffset + 5;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
        return activity;
    }

    /**
     * Only stores the providers, so nothing is resolved until createActivity runs.
     */
    public PlatformActivityFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<Object> provider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.objectProvider = provider;
    }

    public PlatformActivity createActivity() {
        int i0 = 2 % 2;
        int i = sIndex + 49;
        sOffset = i % 128;
        if (i % 2 == 0) {
            resolveActivity(this.contextProvider.get(), this.helperProvider.get(), this.objectProvider.get());
            throw null;
        }
        // Every call asks all three providers again, so repeated calls do not reuse values from
        // earlier calls.
        PlatformActivity activity = resolveActivity(this.contextProvider.get(), this.helperProvider.get(), this.objectProvider.get());
        int i2 = sOffset + 117;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return activity;
    }

    public static PlatformActivityFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<Object> provider) {
        int i = 2 % 2;
        int i2 = sOffset + 89;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        PlatformActivityFactory factory = new PlatformActivityFactory(contextProvider, helperProvider, provider);
        return factory;
    }

    public static PlatformActivity resolveActivity(Context context, JsonHelper helper, Object okHttpClient) {
        int i = 2 % 2;
        int i2 = sIndex + 103;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        // Context, helper and client are passed to the module method in the same order as
        // received, and its result is returned only after checkNotNull.
        PlatformActivity activity = ProvisionChecks.checkNotNull(InClassPlatformInjectorsModule.Companion.provideActivity(context, helper, okHttpClient));
        if (i3 == 0) {
            throw null;
        }
        return activity;
    }
}
