/*
 * Dagger factory that builds a HestiaFirmwareUpdateManager from three providers: _createAndCache2,
 * DecodeProducer$LocalImagesProgressiveDecoder and FragmentActivity. get() calls createManager(),
 * which reads each provider once and passes the values, in constructor order, to the static
 * newManager(), which calls the manager's constructor. of() builds the factory, and the methods
 * move the shared static counters stateA and stateB with an add-then-modulo-128 step.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.companion.devices.digital.hestia.HestiaFirmwareUpdateManager;

import javax.inject.Provider;

public final class LruBitmapPool implements dagger.internal.Factory {
    // Rolling counters updated on every call; they only pick which branch runs.
    private static int stateA;
    private static int stateB = 1;
    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<DecodeProducer$LocalImagesProgressiveDecoder> decoderProvider;
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = stateA + 31;
        stateB = i % 128;
        if ((i % 2 == 0 ? 5 : 96) != 96) {
            HestiaFirmwareUpdateManager createManager = createManager();
            int i2 = 18 / 0;
            return createManager;
        } else {
            HestiaFirmwareUpdateManager createManager2 = createManager();
            return createManager2;
        }
    }

    public LruBitmapPool(Provider<_createAndCache2> provider, Provider<DecodeProducer$LocalImagesProgressiveDecoder> provider2, Provider<FragmentActivity> provider3) {
        this.cacheProvider = provider;
        this.decoderProvider = provider2;
        this.activityProvider = provider3;
    }

    /**
     * Each call reads all three providers again, so every get() builds a new manager from the
     * providers' current values.
     */
    public HestiaFirmwareUpdateManager createManager() {
        int i = stateA + 77;
        stateB = i % 128;
        // Example with stateA = 0: i = 77, which is odd, so the ternary yields 'H' and the manager
        // is built at the lower call.
        if ((i % 2 == 0 ? '3' : 'H') != 'H') {
            HestiaFirmwareUpdateManager newManager = newManager(this.cacheProvider.get(), this.decoderProvider.get(), this.activityProvider.get());
            Object obj = null;
            obj.hashCode();
            return newManager;
        }
        HestiaFirmwareUpdateManager newManager2 = newManager(this.cacheProvider.get(), this.decoderProvider.get(), this.activityProvider.get());
        return newManager2;
    }

    public static LruBitmapPool of(Provider<_createAndCache2> provider, Provider<DecodeProducer$LocalImagesProgressiveDecoder> provider2, Provider<FragmentActivity> provider3) {
        LruBitmapPool lruBitmapPool = new LruBitmapPool(provider, provider2, provider3);
        int i = stateB + 61;
        stateA = i % 128;
        int i2 = i % 2;
        return lruBitmapPool;
    }

    /**
     * The manager is constructed before the counter step, so the returned object is the same
     * whichever branch is reached.
     */
    public static HestiaFirmwareUpdateManager newManager(_createAndCache2 cache, DecodeProducer$LocalImagesProgressiveDecoder decoder, FragmentActivity fragmentActivity) {
        HestiaFirmwareUpdateManager hestiaFirmwareUpdateManager = new HestiaFirmwareUpdateManager(cache, decoder, fragmentActivity);
        try {
            int i = stateA + 69;
            stateB = i % 128;
            if ((i % 2 == 0 ? 1 : 0) == 1) {
                int i2 = 47 / 0;
                return hestiaFirmwareUpdateManager;
            }
            return hestiaFirmwareUpdateManager;
        } catch (Exception e) {
            throw e;
        }
    }
}
