/*
 * Builds DescendingMultiset1EntrySetImpl objects from an EntrySetData provider and an
 * EntrySetResource provider, and serves them as an ObjectProvider. get calls createImpl, which
 * takes one value from each provider and passes them to the static newImpl, which calls the
 * implementation's constructor. The static create wraps the constructor for callers that hold the
 * two providers. Each method other than the constructor also updates the two static counters
 * shared by every instance.
 */
package o;

public final class InstrumentManagerExternalSyntheticLambda2 implements ObjectProvider {
    // Call counters; their parity decides the branches below.
    private static int seedState = 1;
    private static int sequenceState;
    private final javax.inject.Provider<EntrySetData> dataProvider;
    private final javax.inject.Provider<EntrySetResource> resourceProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until createImpl runs.
     */
    public InstrumentManagerExternalSyntheticLambda2(javax.inject.Provider<EntrySetData> provider,
            javax.inject.Provider<EntrySetResource> provider2) {
        this.dataProvider = provider;
        this.resourceProvider = provider2;
    }

    public static InstrumentManagerExternalSyntheticLambda2 create(javax.inject.Provider<EntrySetData> provider,
            javax.inject.Provider<EntrySetResource> provider2) {
        int i = 2 % 2;
        InstrumentManagerExternalSyntheticLambda2 lambda = new InstrumentManagerExternalSyntheticLambda2(
                provider, provider2);
        int i2 = seedState + 101;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return lambda;
    }

    /**
     * Accepts resolved values directly, so an implementation can be built without providers;
     * arguments reach the constructor in data, resource order.
     */
    public static DescendingMultiset1EntrySetImpl newImpl(
            EntrySetData data,
            EntrySetResource resource) {
        int i = 2 % 2;
        DescendingMultiset1EntrySetImpl descendingMultiset1EntrySetImpl =
                new DescendingMultiset1EntrySetImpl(data,
                resource);
        // Counter step: sequenceState plus 69, reduced modulo 128 into seedState, so 100 gives
        // 169, stored as 41.
        int i2 = sequenceState + 69;
        seedState = i2 % 128;
        int i3 = i2 % 2;
        return descendingMultiset1EntrySetImpl;
    }

    public DescendingMultiset1EntrySetImpl createImpl() {
        int i = 2 % 2;
        int i2 = seedState + 85;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        // Each call fetches from both providers once, data before resource, so whether results
        // share instances depends on those providers.
        DescendingMultiset1EntrySetImpl newImpl = newImpl(this.dataProvider.get(),
                this.resourceProvider.get());
        int i4 = seedState + 87;
        sequenceState = i4 % 128;
        int i5 = i4 % 2;
        return newImpl;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seedState + 19;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            createImpl();
            ((Object) null).hashCode();
            throw null;
        }
        DescendingMultiset1EntrySetImpl createImpl = createImpl();
        int i3 = sequenceState + 31;
        seedState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createImpl;
    }
}
