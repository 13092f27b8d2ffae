/*
 * Dagger factory that builds a LegacyInterface from four injected providers. get delegates to
 * provide, which takes one value from each provider and passes them to the static provideInstance,
 * which constructs the object. create is a static alternative to the constructor. Every call also
 * advances the two static counters, which are shared by all instances of this factory.
 */
package o;

public final class LegacyInterfaceFactory implements dagger.internal.Factory {
    // Rolling counters; some branches throw depending on their parity.
    private static int sequence = 1;
    private static int otherSequence;
    /**
     * Each provider is read once per provide call, and the four values are passed through without
     * being checked.
     */
    private final javax.inject.Provider<WireType> wireTypeProvider;
    private final javax.inject.Provider<MutableProperty> propertyProvider;
    private final javax.inject.Provider<FrameHeader> headerProvider;
    private final javax.inject.Provider<AntPlusBaseControllableDevicePcc> pccProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Adds a fixed step to the other counter and keeps the result mod 128, so sequence stays
        // in 0..127; for example, otherSequence 50 gives 137, which is stored as 9.
        int i2 = otherSequence + 87;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // All construction goes through provide, so get and provide return the same kind of
        // instance.
        Object obj = provide();
        int i4 = otherSequence + 9;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public LegacyInterfaceFactory(javax.inject.Provider<WireType> provider, javax.inject.Provider<MutableProperty> provider2, javax.inject.Provider<FrameHeader> provider3, javax.inject.Provider<AntPlusBaseControllableDevicePcc> provider4) {
        this.wireTypeProvider = provider;
        this.propertyProvider = provider2;
        this.headerProvider = provider3;
        this.pccProvider = provider4;
    }

    public LegacyInterface provide() {
        int i = 2 % 2;
        int i2 = sequence + 83;
        otherSequence = i2 % 128;
        int i3 = i2 % 2;
        // Provider values are fetched in constructor parameter order: wire type, property, header,
        // pcc.
        LegacyInterface provideInstance = provideInstance(this.wireTypeProvider.get(), this.propertyProvider.get(), this.headerProvider.get(), this.pccProvider.get());
        int i4 = sequence + 65;
        otherSequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance;
    }

    public static LegacyInterfaceFactory create(javax.inject.Provider<WireType> provider, javax.inject.Provider<MutableProperty> provider2, javax.inject.Provider<FrameHeader> provider3, javax.inject.Provider<AntPlusBaseControllableDevicePcc> provider4) {
        int i = 2 % 2;
        // Apart from the counter update, create is equivalent to calling the constructor directly.
        LegacyInterfaceFactory legacyInterfaceFactory = new LegacyInterfaceFactory(provider, provider2, provider3, provider4);
        int i2 = sequence + 115;
        otherSequence = i2 % 128;
        int i3 = i2 % 2;
        return legacyInterfaceFactory;
    }

    public static LegacyInterface provideInstance(WireType wireType, MutableProperty property, FrameHeader header, AntPlusBaseControllableDevicePcc pcc) {
        int i = 2 % 2;
        // A new LegacyInterface is constructed on every call; nothing here caches it.
        LegacyInterface legacyInterface = new LegacyInterface(wireType, property, header, pcc);
        int i2 = otherSequence + 75;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 11 / 0;
        }
        return legacyInterface;
    }
}
