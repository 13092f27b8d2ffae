/*
 * A Dagger factory that builds isQuickScaleEnabled objects. get() calls setIconSize(), which asks
 * the held Provider for a getHeaderSize and passes it to the static
 * ProtoBufTypeBuilder(getHeaderSize) overload, which runs the constructor. The other static
 * overload wraps a Provider in a new factory. Every method also rewrites the shared static counter
 * and seed fields, so their values depend on the order of calls across all instances.
 */
package o;

public final class initSelectResult implements dagger.internal.Factory {
    private static int counter = 0;
    private static int seed = 1;
    /**
     * Queried once per setIconSize() call, so each get() yields a new isQuickScaleEnabled built
     * from a freshly requested getHeaderSize.
     */
    private final javax.inject.Provider<getHeaderSize> provider;

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = 2 % 2;
        int i2 = seed + 47;
        counter = i2 % 128;
        int i3 = i2 % 2;
        isQuickScaleEnabled instance = setIconSize();
        int i4 = counter;
        int i5 = i4 + 111;
        seed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return instance;
    }

    public initSelectResult(javax.inject.Provider<getHeaderSize> provider) {
        this.provider = provider;
    }

    public isQuickScaleEnabled setIconSize() {
        int i = 2 % 2;
        int i2 = counter + 23;
        seed = i2 % 128;
        int i3 = i2 % 2;
        isQuickScaleEnabled newInstance = ProtoBufTypeBuilder(this.provider.get());
        int i4 = counter + 81;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static initSelectResult ProtoBufTypeBuilder(javax.inject.Provider<getHeaderSize> provider) {
        int i = 2 % 2;
        initSelectResult result = new initSelectResult(provider);
        int i2 = counter + 7;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public static isQuickScaleEnabled ProtoBufTypeBuilder(getHeaderSize size) {
        int i = 2 % 2;
        isQuickScaleEnabled enabled = new isQuickScaleEnabled(size);
        int i2 = seed + 95;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return enabled;
    }
}
