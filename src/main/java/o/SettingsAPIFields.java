/*
 * Dagger factory for a DefaultSerializerProvider$Impl built by AppModule. get calls
 * getSerializerProvider, which resolves three providers and hands them, with the module, to
 * provideSerializerProvider. That static method calls the module's INotificationSideChannel and
 * passes the result through ArrayType.values. Every method also rewrites two static counters
 * shared across instances, keeping each in 0..127 with modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsAPIFields implements Factory {
    // counters that steer the guard branches below
    private static int evenCounter;
    private static int oddCounter = 1;
    private final AppModule module;
    private final Provider<findPropertyFilter> filterProvider;
    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<willSuppressNulls> nullsProvider;

    /**
     * provider2 is the willSuppressNulls provider and provider3 the _createAndCache2 provider, an
     * order that differs from the field declarations; create takes its arguments in the same
     * order.
     */
    public SettingsAPIFields(AppModule appModule, Provider<findPropertyFilter> provider, Provider<willSuppressNulls> provider2, Provider<_createAndCache2> provider3) {
        this.module = appModule;
        this.filterProvider = provider;
        this.nullsProvider = provider2;
        this.cacheProvider = provider3;
    }

    @Override
    public Object get() {
        int step = evenCounter + 89;
        oddCounter = step % 128;
        DefaultSerializerProvider$Impl impl = getSerializerProvider();
        int next = oddCounter + 121;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 66 / 0;
        }
        return impl;
    }

    public DefaultSerializerProvider$Impl getSerializerProvider() {
        int step = evenCounter + 87;
        oddCounter = step % 128;
        // All three providers are resolved anew on each call, in filter, nulls, cache order, which
        // matches the parameter order of provideSerializerProvider.
        DefaultSerializerProvider$Impl impl = provideSerializerProvider(this.module, this.filterProvider.get(), this.nullsProvider.get(), this.cacheProvider.get());
        if (step % 2 == 0) {
            int unused = 47 / 0;
        }
        return impl;
    }

    public static SettingsAPIFields create(AppModule appModule, Provider<findPropertyFilter> provider, Provider<willSuppressNulls> provider2, Provider<_createAndCache2> provider3) {
        SettingsAPIFields fields = new SettingsAPIFields(appModule, provider, provider2, provider3);
        // Example: with oddCounter at 1, step is 6 and evenCounter becomes 6.
        int step = oddCounter + 5;
        evenCounter = step % 128;
        return fields;
    }

    public static DefaultSerializerProvider$Impl provideSerializerProvider(AppModule appModule, findPropertyFilter filter, willSuppressNulls willsuppressnulls, _createAndCache2 _createandcache2) {
        int step = evenCounter + 75;
        oddCounter = step % 128;
        DefaultSerializerProvider$Impl impl = ArrayType.values(appModule.INotificationSideChannel(filter, willsuppressnulls, _createandcache2));
        int next = oddCounter + 79;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return impl;
    }
}
