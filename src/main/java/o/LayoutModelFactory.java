/*
 * Builds LayoutModel objects from a LayoutSource supplied by an injected provider. of wraps a
 * provider in a new factory. get delegates to createLayout, which asks the provider for a source
 * and passes it to the static create. Each method advances the shared static counters modulo 128,
 * and a sum of one parity makes the call throw.
 */
package o;

public final class LayoutModelFactory implements dagger.internal.Factory {

    // The counters only take values that skip the throwing branches.
    private static int oddCounter = 1;
    private static int evenCounter;
    private final javax.inject.Provider<LayoutSource> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // After of, evenCounter is 38, so next is 127 and odd, skipping the branch that builds a
        // layout and then throws.
        int next = evenCounter + 89;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            createLayout();
            ((Object) null).hashCode();
            throw null;
        }
        LayoutModel layout = createLayout();
        int after = evenCounter + 45;
        oddCounter = after % 128;
        int afterParity = after % 2;
        return layout;
    }

    public LayoutModelFactory(javax.inject.Provider<LayoutSource> provider) {
        this.provider = provider;
    }

    public LayoutModel createLayout() {
        int zero = 2 % 2;
        int next = evenCounter + 109;
        oddCounter = next % 128;
        int parity = next % 2;
        // provider.get is called once per layout built.
        LayoutModel layout = create(provider.get());
        int after = evenCounter + 123;
        oddCounter = after % 128;
        // evenCounter has just been rewritten by create; in the trace above it is 30, so after is
        // 153, odd, and the layout is returned.
        if (after % 2 == 0) {
            throw null;
        }
        return layout;
    }

    public static LayoutModelFactory of(javax.inject.Provider<LayoutSource> provider) {
        int zero = 2 % 2;
        LayoutModelFactory layoutProvider = new LayoutModelFactory(provider);
        // From the initial oddCounter 1, next is 38 and even, so the new factory is returned and
        // evenCounter becomes 38.
        int next = oddCounter + 37;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layoutProvider;
    }

    public static LayoutModel create(LayoutSource layoutSource) {
        int zero = 2 % 2;
        LayoutModel layout = new LayoutModel(layoutSource);
        // Following of and then get, oddCounter is 19 here, so next is 30 and even, and the layout
        // is returned.
        int next = oddCounter + 11;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }
}
