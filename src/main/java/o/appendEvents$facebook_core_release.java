/*
 * Dagger factory that supplies a disableDiskCache taken from AppModule. get calls create, which
 * passes the stored module to the static createCache. createCache calls the module's cancel and
 * routes the result through ArrayType.values. The two static counters are shared by all instances
 * and changed modulo 128 on each call; the returned value does not depend on them.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class appendEvents$facebook_core_release implements Factory {
    // Call counters; some parity states deliberately fault.
    private static int index = 0;
    private static int sequence = 1;
    private final AppModule module;

    public appendEvents$facebook_core_release(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        index = (sequence + 17) % 128;
        // Every get goes back to the module, so the module decides whether the result is new or
        // shared.
        disableDiskCache diskcache = create();
        int next = sequence + 63;
        index = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return diskcache;
    }

    public disableDiskCache create() {
        // With index at its initial 0, sequence becomes 43.
        sequence = (index + 43) % 128;
        disableDiskCache createCache = createCache(this.module);
        index = (sequence + 83) % 128;
        return createCache;
    }

    public static appendEvents$facebook_core_release of(AppModule appModule) {
        // The factory only keeps the module; nothing is created until get or create is called.
        appendEvents$facebook_core_release appendevents_facebook_core_release = new appendEvents$facebook_core_release(appModule);
        int next = index + 75;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return appendevents_facebook_core_release;
    }

    public static disableDiskCache createCache(AppModule module2) {
        index = (sequence + 113) % 128;
        // The module's cancel method is the actual source of the cache object.
        disableDiskCache create = ArrayType.values(module2.cancel());
        sequence = (index + 31) % 128;
        return create;
    }
}
