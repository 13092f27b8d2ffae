/*
 * Injection factory that builds a NameWrapper around a Writable: get calls createNameWrapper,
 * which resolves the Writable provider and hands the value to the static wrap, where the
 * NameWrapper is constructed. The static create builds a factory from a provider. Each method
 * writes one of the static branchSeed and branchCounter fields from the other, so that state is
 * shared across all instances.
 */
package o;

public final class NameWrapperFactory implements InstanceFactory {
    // Parity counters; their even/odd results select the guard branches below.
    private static int branchCounter = 1;
    private static int branchSeed;
    private final javax.inject.Provider<Writable> writableProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With branchSeed at 124 after create, step is 239; its parity does not change the path,
        // so get returns createNameWrapper's result.
        int step = branchSeed + 115;
        branchCounter = step % 128;
        int parity = step % 2;
        NameWrapper nameWrapper = createNameWrapper();
        int after = branchSeed + 11;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return nameWrapper;
    }

    public NameWrapperFactory(javax.inject.Provider<Writable> writableProvider) {
        this.writableProvider = writableProvider;
    }

    public NameWrapper createNameWrapper() {
        int zero = 2 % 2;
        // With branchSeed at 124, step is 211, which is odd, so the else branch resolves the
        // Writable.
        int step = branchSeed + 87;
        branchCounter = step % 128;
        NameWrapper nameWrapper;
        if (step % 2 == 0) {
            nameWrapper = wrap(writableProvider.get());
            int fault = 26 / 0;
        } else {
            nameWrapper = wrap(writableProvider.get());
        }
        return nameWrapper;
    }

    public static NameWrapperFactory create(javax.inject.Provider<Writable> writableProvider) {
        int zero = 2 % 2;
        NameWrapperFactory factory = new NameWrapperFactory(writableProvider);
        // From the initial branchCounter of 1, step is 124, which is even, so branchSeed becomes
        // 124 and the factory is returned.
        int step = branchCounter + 123;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 62 / 0;
        }
        return factory;
    }

    public static NameWrapper wrap(Writable writable) {
        int zero = 2 % 2;
        NameWrapper nameWrapper = new NameWrapper(writable);
        // With branchSeed at 124, step is 137, which is odd, so the wrapper is returned and
        // branchCounter becomes 9.
        int step = branchSeed + 13;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return nameWrapper;
    }
}
