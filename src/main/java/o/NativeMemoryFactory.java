/*
 * Builds nativeCreateFromNativeMemory objects for Dagger from four injected providers:
 * StreamReadFeature, StreamReadCapability, setConstructorPropertiesImpliesCreator and
 * AppEventsCAPIManager. get() calls the instance create(), which resolves every provider once and
 * passes the four values to the static four-argument create, where the constructor runs. A second
 * static create, taking the four providers, builds the factory. The static counters sequence and
 * lastSequence are shared by all instances and updated modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

public final class NativeMemoryFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;
    private final Provider<StreamReadFeature> featureProvider;
    private final Provider<StreamReadCapability> capabilityProvider;
    private final Provider<setConstructorPropertiesImpliesCreator> creatorProvider;
    /**
     * The four fields are final and set only by the constructor, so a factory always resolves the
     * same four sources.
     */
    private final Provider<AppEventsCAPIManager> managerProvider;

    @Override
    public Object get() {
        int i = sequence + 109;
        lastSequence = i % 128;
        int i2 = i % 2;
        nativeCreateFromNativeMemory memory = create();
        int i3 = sequence + 61;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return memory;
    }

    public NativeMemoryFactory(Provider<StreamReadFeature> provider, Provider<StreamReadCapability> provider2, Provider<setConstructorPropertiesImpliesCreator> provider3, Provider<AppEventsCAPIManager> provider4) {
        this.featureProvider = provider;
        this.capabilityProvider = provider2;
        this.creatorProvider = provider3;
        this.managerProvider = provider4;
    }

    /**
     * The providers are resolved left to right in parameter order: feature, capability, creator,
     * manager. Only then is the object built. For example, sequence 1 gives 1 + 109 = 110 for
     * lastSequence.
     */
    public nativeCreateFromNativeMemory create() {
        int i = sequence + 109;
        lastSequence = i % 128;
        int i2 = i % 2;
        nativeCreateFromNativeMemory memory = create(this.featureProvider.get(), this.capabilityProvider.get(), this.creatorProvider.get(), this.managerProvider.get());
        int i3 = sequence + 65;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return memory;
    }

    /**
     * The arguments must be in the same order as the constructor parameters. Passing them in
     * another order would not type-check, because each Provider has a different type argument.
     */
    public static NativeMemoryFactory create(Provider<StreamReadFeature> provider, Provider<StreamReadCapability> provider2, Provider<setConstructorPropertiesImpliesCreator> provider3, Provider<AppEventsCAPIManager> provider4) {
        NativeMemoryFactory factory = new NativeMemoryFactory(provider, provider2, provider3, provider4);
        int i = sequence + 31;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    /**
     * Here sequence is taken from lastSequence, plus 3. Continuing the example above, 110 + 3 =
     * 113 is odd, so this call returns at the first return.
     */
    public static nativeCreateFromNativeMemory create(StreamReadFeature streamReadFeature, StreamReadCapability streamReadCapability, setConstructorPropertiesImpliesCreator creator, AppEventsCAPIManager appEventsCAPIManager) {
        nativeCreateFromNativeMemory memory = new nativeCreateFromNativeMemory(streamReadFeature, streamReadCapability, creator, appEventsCAPIManager);
        int i = lastSequence;
        int i2 = i + 3;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 'P' : 'L') == 'L') {
            return memory;
        }
        int i3 = 5 / 0;
        return memory;
    }
}
