/*
 * A Dagger factory that produces a setLatLng built from an ImagePipeline obtained through an
 * injected provider. get() calls provide(), which fetches the pipeline and hands it to the static
 * createLatLng(), where the setLatLng is constructed. The static create() builds the factory
 * itself. The static seed and lastSequence fields are shared by every instance and updated on each
 * call.
 */
package o;

import com.facebook.imagepipeline.core.ImagePipeline;
import dagger.internal.Factory;

public final class BatteryChargingStatusCallbackNative implements Factory {
    private static int lastSequence;
    private static int seed = 1;
    /**
     * Read on every provide() call; this class does not cache the pipeline it returns.
     */
    private final javax.inject.Provider<ImagePipeline> pipelineProvider;

    public BatteryChargingStatusCallbackNative(javax.inject.Provider<ImagePipeline> provider) {
        this.pipelineProvider = provider;
    }

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int i = lastSequence + 65;
        seed = i % 128;
        if (i % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        setLatLng latLng = provide();
        int i2 = lastSequence + 55;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 92 / 0;
        }
        return latLng;
    }

    /**
     * Yields the value that get() hands back, but typed as setLatLng rather than Object.
     */
    public setLatLng provide() {
        int ignored = 2 % 2;
        int i = lastSequence + 77;
        seed = i % 128;
        int i2 = i % 2;
        setLatLng latLng = createLatLng(this.pipelineProvider.get());
        int i3 = seed + 63;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return latLng;
    }

    public static BatteryChargingStatusCallbackNative create(javax.inject.Provider<ImagePipeline> provider) {
        int ignored = 2 % 2;
        BatteryChargingStatusCallbackNative batteryChargingStatusCallbackNative = new BatteryChargingStatusCallbackNative(provider);
        int i = lastSequence + 79;
        seed = i % 128;
        int i2 = i % 2;
        return batteryChargingStatusCallbackNative;
    }

    /**
     * A static helper, so the object can be built without a factory instance; each call returns a
     * new setLatLng around the given pipeline.
     */
    public static setLatLng createLatLng(ImagePipeline imagePipeline) {
        int ignored = 2 % 2;
        setLatLng latLng = new setLatLng(imagePipeline);
        int i = lastSequence + 67;
        seed = i % 128;
        if (i % 2 != 0) {
            return latLng;
        }
        int i2 = 92 / 0;
        return latLng;
    }
}
