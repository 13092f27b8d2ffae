/*
 * Dagger factory that builds a new Mask from a MaskInput obtained from its provider on every get
 * call.
 */
package o;

public final class MaskProvider implements dagger.internal.Factory {

    private final javax.inject.Provider<MaskInput> provider;

    public MaskProvider(javax.inject.Provider<MaskInput> provider) {
        this.provider = provider;
    }

    public static MaskProvider create(javax.inject.Provider<MaskInput> provider) {
        return new MaskProvider(provider);
    }

    @Override
    public Object get() {
        return createMask();
    }

    public Mask createMask() {
        return createMask(provider.get());
    }

    /**
     * This static form lets callers build a Mask from an input they already hold, without going
     * through the provider.
     */
    public static Mask createMask(MaskInput input) {
        return new Mask(input);
    }
}
