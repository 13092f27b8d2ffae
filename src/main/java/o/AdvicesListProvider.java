/*
 * A Dagger factory that builds an AdvicesList around an AdvicesLayout taken from the injected
 * provider. create wraps the provider, and get delegates to createAdvicesList, which fetches a
 * layout and hands it to the static newAdvicesList. All four methods read and overwrite the static
 * counter and state fields. Each time they take an int sum modulo 128 and let its parity pick the
 * path.
 */
package o;

public final class AdvicesListProvider implements dagger.internal.Factory {
    private static int counter = 0;
    private static int state = 1;
    /**
     * Queried once per createAdvicesList call, so each built list gets whatever layout the
     * provider yields at that moment.
     */
    private final javax.inject.Provider<AdvicesLayout> layoutProvider;

    @Override
    public java.lang.Object get() {
        int parity = 2 % 2;
        int next = state + 123;
        counter = next % 128;
        if (next % 2 != 0) {
            createAdvicesList();
            throw null;
        }
        return createAdvicesList();
    }

    public AdvicesListProvider(javax.inject.Provider<AdvicesLayout> provider) {
        this.layoutProvider = provider;
    }

    public AdvicesList createAdvicesList() {
        int parity = 2 % 2;
        // Example: with state at its initial 1, next is 38, which is even, so the layout is
        // fetched and the new list returned.
        int next = state + 37;
        counter = next % 128;
        if (next % 2 != 0) {
            newAdvicesList(this.layoutProvider.get());
            ((java.lang.Object) null).hashCode();
            throw null;
        }
        return newAdvicesList(this.layoutProvider.get());
    }

    public static AdvicesListProvider create(javax.inject.Provider<AdvicesLayout> provider) {
        int parity = 2 % 2;
        AdvicesListProvider advicesListProvider = new AdvicesListProvider(provider);
        int next = state + 89;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 61 / 0;
        }
        return advicesListProvider;
    }

    /**
     * Static, so callers holding a layout can build the list without a factory instance.
     */
    public static AdvicesList newAdvicesList(AdvicesLayout layout) {
        int parity = 2 % 2;
        AdvicesList advicesList = new AdvicesList(layout);
        int next = counter + 37;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 54 / 0;
        }
        return advicesList;
    }
}
