/*
 * Casts the registry's holder unchecked, reads five bits at a shift, and floors i-1 to a multiple
 * of 32.
 */
package app;

public final class SingletonSupport {
    public static final <E> ProviderHolder<E> get() {
        return (ProviderHolder<E>) ServiceLocator.registry.get();
    }

    public static final int getBits(int i, int shift) {
        return (i >> shift) & 31;
    }

    public static final int blockStart(int i) {
        return (i - 1) & (-32);
    }
}
