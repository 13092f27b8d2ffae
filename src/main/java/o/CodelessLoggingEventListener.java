/*
 * Supplies a mayMatchProperty object as a dagger.internal.Factory. The instance createProperty()
 * takes a disableMemoryCache from the held provider and passes it, with the AppModule, to the
 * static createProperty. There the module's provideMayMatchProperty builds the value and
 * ArrayType.checkNotNull receives it, and get() returns whatever that chain yields. Each call
 * updates the static seed and counter modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class CodelessLoggingEventListener implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int seed = 1;
    private static int counter;
    private final AppModule module;
    private final Provider<disableMemoryCache> provider;

    public CodelessLoggingEventListener(AppModule appModule, Provider<disableMemoryCache> cacheProvider) {
        this.module = appModule;
        this.provider = cacheProvider;
    }

    @Override
    public Object get() {
        int i = counter + 107;
        seed = i % 128;
        mayMatchProperty property = createProperty();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 85;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return property;
    }

    public static CodelessLoggingEventListener create(AppModule appModule, Provider<disableMemoryCache> cacheProvider) {
        // Construction resolves nothing; the disableMemoryCache is fetched only when a property is
        // requested.
        CodelessLoggingEventListener codelessLoggingEventListener = new CodelessLoggingEventListener(appModule, cacheProvider);
        int i = counter + 23;
        seed = i % 128;
        int i2 = i % 2;
        return codelessLoggingEventListener;
    }

    public static mayMatchProperty createProperty(AppModule appModule, disableMemoryCache dtoDiskCache) {
        // Called directly from the initial state, i is 63 so seed becomes 63, and the later step
        // sets counter to (63 + 35) % 128 = 98.
        int i = counter + 63;
        seed = i % 128;
        int i2 = i % 2;
        mayMatchProperty values = ArrayType.checkNotNull(appModule.provideMayMatchProperty(dtoDiskCache));
        int i3 = seed + 35;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }

    public mayMatchProperty createProperty() {
        int i = counter + 55;
        seed = i % 128;
        int i2 = i % 2;
        // The cache object is taken from the provider on each call and forwarded unchanged to the
        // static method.
        mayMatchProperty property = createProperty(this.module, this.provider.get());
        int i3 = seed + 125;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 43 / 0;
        }
        return property;
    }
}
