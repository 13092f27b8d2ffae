/*
 * Dagger factory that wraps an injected NoHeartRateZoneView in a new NoHeartRateZoneViewHolder.
 * get() calls createValue(), which takes a view from the provider and passes it to the static
 * create(NoHeartRateZoneView) overload. The other static create builds the factory from a
 * provider. The static counter and seed are shared across instances and rewritten modulo 128 on
 * each call.
 */
package o;

public final class RetryUntilProvider implements dagger.internal.Factory {
    // State for the arithmetic padding in each method
    private static int counter;
    private static int seed = 1;
    private final javax.inject.Provider<NoHeartRateZoneView> provider;

    @Override
    public Object get() {
        int modTwo = 2 % 2;
        int nextValue = seed + 43;
        counter = nextValue % 128;
        int nextParity = nextValue % 2;
        NoHeartRateZoneViewHolder until = createValue();
        if (nextParity != 0) {
            int check = 52 / 0;
        }
        return until;
    }

    public RetryUntilProvider(javax.inject.Provider<NoHeartRateZoneView> noHeartRateZoneViewProvider) {
        this.provider = noHeartRateZoneViewProvider;
    }

    /**
     * Asks the provider for a view on each call, so whether holders share a view depends on the
     * provider.
     */
    public NoHeartRateZoneViewHolder createValue() {
        int modTwo = 2 % 2;
        int nextValue = counter + 89;
        seed = nextValue % 128;
        int nextParity = nextValue % 2;
        NoHeartRateZoneViewHolder until = create(provider.get());
        int check = seed + 101;
        counter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return until;
    }

    public static RetryUntilProvider create(javax.inject.Provider<NoHeartRateZoneView> provider2) {
        int modTwo = 2 % 2;
        RetryUntilProvider control = new RetryUntilProvider(provider2);
        int nextValue = seed + 35;
        counter = nextValue % 128;
        if (nextValue % 2 != 0) {
            int check = 28 / 0;
        }
        return control;
    }

    /**
     * The overload is chosen by argument type: a view yields a holder, while a provider yields a
     * factory. For example, with counter at 0, seed becomes 13.
     */
    public static NoHeartRateZoneViewHolder create(NoHeartRateZoneView noHeartRateZoneView) {
        int modTwo = 2 % 2;
        NoHeartRateZoneViewHolder until = new NoHeartRateZoneViewHolder(noHeartRateZoneView);
        int nextValue = counter + 13;
        seed = nextValue % 128;
        if (nextValue % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return until;
    }
}
