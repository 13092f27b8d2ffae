/*
 * Dagger factory that builds a WidthConfig from the WidthDependency its provider supplies. get
 * calls getWidth, which fetches the dependency and passes it to the static wrap, so every call
 * constructs a new WidthConfig. create is the static way to build a factory from a provider.
 */
package o;

import javax.inject.Provider;

public final class WidthProvider implements dagger.internal.Factory {
    // Opaque counters steering the guard branches below.
    private static int seed = 1;
    private static int state;
    private final Provider<WidthDependency> provider;

    public WidthProvider(Provider<WidthDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = state + 111;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            getWidth();
            throw null;
        }
        return getWidth();
    }

    public WidthConfig getWidth() {
        int i = 2 % 2;
        int i1 = state + 113;
        seed = i1 % 128;
        int i2 = i1 % 2;
        // provider.get() runs on every call and nothing is cached here, so whether the dependency
        // instance is shared depends on the provider.
        WidthConfig width = wrap(this.provider.get());
        int i3 = state + 41;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return width;
    }

    public static WidthProvider create(Provider<WidthDependency> provider) {
        int i = 2 % 2;
        WidthProvider widthProvider = new WidthProvider(provider);
        int i1 = seed + 51;
        state = i1 % 128;
        int i2 = i1 % 2;
        return widthProvider;
    }

    /**
     * Takes the dependency directly, so it can build a WidthConfig without a factory or provider.
     */
    public static WidthConfig wrap(WidthDependency dependency) {
        int i = 2 % 2;
        WidthConfig width = new WidthConfig(dependency);
        int i1 = seed + 29;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return width;
    }
}
