/*
 * Dagger factory that builds a PolymorphicTypeValidator$Base from four injected providers: get
 * calls createBaseTypes, which pulls one value from each provider per call and passes them to the
 * static newBase, and create is the static way to build the factory itself. callCount and
 * nextIndex are static, so every instance shares them, and get, createBaseTypes, create and
 * newBase each overwrite one of them with a value modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultBaseTypeLimitingValidator$UnsafeBaseTypes implements Factory {
    private static int callCount;
    private static int nextIndex = 1;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<BufferMemoryChunk> chunkProvider;
    private final Provider<WearOsDeviceManager> managerProvider;
    private final Provider<asArraySerializer> serializerProvider;

    @Override
    public Object get() {
        int i = (callCount + 5) % 128;
        nextIndex = i;
        PolymorphicTypeValidator$Base createBaseTypes = createBaseTypes();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (callCount + 103) % 128;
        nextIndex = i2;
        if (!(i2 % 2 == 0)) {
            return createBaseTypes;
        }
        int length = ((Object[]) null).length;
        return createBaseTypes;
    }

    /**
     * Argument order differs from field order: the first argument feeds chunkProvider, the third
     * activityProvider.
     */
    public DefaultBaseTypeLimitingValidator$UnsafeBaseTypes(Provider<BufferMemoryChunk> provider, Provider<WearOsDeviceManager> provider2, Provider<FragmentActivity> provider3, Provider<asArraySerializer> provider4) {
        this.chunkProvider = provider;
        this.managerProvider = provider2;
        this.activityProvider = provider3;
        this.serializerProvider = provider4;
    }

    public PolymorphicTypeValidator$Base createBaseTypes() {
        int i = (nextIndex + 81) % 128;
        callCount = i;
        int i2 = i % 2;
        // A fresh value is fetched from each provider on every call, in chunk, manager, activity,
        // serializer order, matching newBase's parameter order.
        PolymorphicTypeValidator$Base newBase = newBase(this.chunkProvider.get(), this.managerProvider.get(), this.activityProvider.get(), this.serializerProvider.get());
        int i3 = (nextIndex + 23) % 128;
        callCount = i3;
        if (!(i3 % 2 != 0)) {
            return newBase;
        }
        int length = ((Object[]) null).length;
        return newBase;
    }

    public static DefaultBaseTypeLimitingValidator$UnsafeBaseTypes create(Provider<BufferMemoryChunk> provider, Provider<WearOsDeviceManager> provider2, Provider<FragmentActivity> provider3, Provider<asArraySerializer> provider4) {
        DefaultBaseTypeLimitingValidator$UnsafeBaseTypes defaultBaseTypeLimitingValidator$UnsafeBaseTypes = new DefaultBaseTypeLimitingValidator$UnsafeBaseTypes(provider, provider2, provider3, provider4);
        int i = (nextIndex + 69) % 128;
        callCount = i;
        if (i % 2 == 0) {
            return defaultBaseTypeLimitingValidator$UnsafeBaseTypes;
        }
        int i2 = 36 / 0;
        return defaultBaseTypeLimitingValidator$UnsafeBaseTypes;
    }

    public static PolymorphicTypeValidator$Base newBase(BufferMemoryChunk bufferMemoryChunk, WearOsDeviceManager wearOsDeviceManager, FragmentActivity fragmentActivity, asArraySerializer serializer) {
        // Usable without a factory instance; it passes the four values straight to the
        // constructor.
        PolymorphicTypeValidator$Base polymorphicTypeValidator$Base = new PolymorphicTypeValidator$Base(bufferMemoryChunk, wearOsDeviceManager, fragmentActivity, serializer);
        int i = (callCount + 109) % 128;
        nextIndex = i;
        if (i % 2 == 0) {
            int i2 = 71 / 0;
        }
        return polymorphicTypeValidator$Base;
    }
}
