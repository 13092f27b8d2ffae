/*
 * Wraps the holder from its provider in a new FourBytes each time get or getFourBytes runs; the
 * static createBytes does the same for a holder already in hand.
 */
package o;

public final class FourBytesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<InstanceHolder<HeldDependency>> offsetProvider;

    public FourBytesFactory(javax.inject.Provider<InstanceHolder<HeldDependency>> offsetProvider) {
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object get() {
        return getFourBytes();
    }

    public FourBytes getFourBytes() {
        // The provider is queried on every call, not once at construction.
        return createBytes(this.offsetProvider.get());
    }

    public static FourBytesFactory create(javax.inject.Provider<InstanceHolder<HeldDependency>> offsetProvider) {
        return new FourBytesFactory(offsetProvider);
    }

    public static FourBytes createBytes(InstanceHolder<HeldDependency> offset) {
        return new FourBytes(offset);
    }
}
