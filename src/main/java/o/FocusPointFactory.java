/*
 * Factory that builds a StandardKt__StandardKt from an AllEqualOrdering, a FocusPointClient and a
 * KotshiPolarisTagJsonAdapter. get() delegates to create(), which reads each of the three
 * providers and passes the values to the static createInstance(). createInstance() calls the
 * constructor with them in that order. of() is a static shortcut for the constructor. Both take
 * providers in createInstance()'s parameter order, while the fields are declared in another order.
 */
package o;

public final class FocusPointFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<FocusPointClient> clientProvider;
    private final javax.inject.Provider<AllEqualOrdering> orderingProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    // Shared counters; their parity decides whether the branches below throw.
    private static int savedCounter;
    private static int counter;

    static {
        FocusPointFactory.counter = 1;
    }

    @Override
    public Object get() {
        // Starting from the initial counter of 1, this sets savedCounter to (1 + 85) % 128 = 86.
        FocusPointFactory.savedCounter = (FocusPointFactory.counter + 85) % 128;
        final StandardKt__StandardKt instance = this.create();
        FocusPointFactory.counter = (FocusPointFactory.savedCounter + 1) % 128;
        return instance;
    }

    public StandardKt__StandardKt create() {
        FocusPointFactory.savedCounter = (FocusPointFactory.counter + 9) % 128;
        // Each call queries all three providers again, and createInstance() uses new, so every
        // create() returns a newly constructed instance.
        final StandardKt__StandardKt instance = createInstance(this.orderingProvider.get(), this.clientProvider.get(), this.adapterProvider.get());
        final int n = FocusPointFactory.counter + 65;
        FocusPointFactory.savedCounter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public static FocusPointFactory of(final javax.inject.Provider<AllEqualOrdering> provider, final javax.inject.Provider<FocusPointClient> provider2, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3) {
        final FocusPointFactory focusPointFactory = new FocusPointFactory(provider, provider2, provider3);
        final int n = FocusPointFactory.counter + 103;
        FocusPointFactory.savedCounter = n % 128;
        if (n % 2 != 0) {
            final int n2 = 81 / 0;
        }
        return focusPointFactory;
    }

    /**
     * Because it is static, it can build the instance from values already at hand, without any
     * provider.
     */
    public static StandardKt__StandardKt createInstance(final AllEqualOrdering allEqualOrdering, final FocusPointClient focusPointClient, final KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
        final StandardKt__StandardKt standardKt__StandardKt = new StandardKt__StandardKt(allEqualOrdering, focusPointClient, kotshiPolarisTagJsonAdapter);
        final int n = FocusPointFactory.savedCounter + 95;
        FocusPointFactory.counter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return standardKt__StandardKt;
    }

    /**
     * Only stores the providers. None of them is called until create() runs.
     */
    public FocusPointFactory(final javax.inject.Provider<AllEqualOrdering> orderingProvider, final javax.inject.Provider<FocusPointClient> clientProvider, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider) {
        this.orderingProvider = orderingProvider;
        this.clientProvider = clientProvider;
        this.adapterProvider = adapterProvider;
    }
}
