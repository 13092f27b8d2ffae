/*
 * Produces putRangeMapEntry objects for dagger from four providers. get returns the result of
 * provideEntry. provideEntry resolves each provider once and passes the values to the static
 * newEntry, which calls the four-argument constructor. create wraps the providers in a new
 * factory. The static counters stateOne and stateTwo are shared across instances and rewritten
 * modulo 128 on calls.
 */
package o;

public final class PutRangeMapEntryFactory implements dagger.internal.Factory {
    private static int stateOne;
    private static int stateTwo = 1;
    /**
     * Yields a checkOffset wrapper that is handed to the entry as is.
     */
    private final javax.inject.Provider<checkOffset<getFirstPostExecuted>> offsetProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<hasNextOnNoWaiterSuspend> suspendProvider;
    private final javax.inject.Provider<writeDataIntoCachelambda_0> cachelambdaProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateOne + 85;
        stateTwo = i2 % 128;
        if (i2 % 2 == 0) {
            provideEntry();
            ((Object) null).hashCode();
            throw null;
        }
        return provideEntry();
    }

    /**
     * Stores the providers unresolved; nothing is built until provideEntry runs.
     */
    public PutRangeMapEntryFactory(javax.inject.Provider<checkOffset<getFirstPostExecuted>> provider, javax.inject.Provider<setMessageHeaderText> provider2, javax.inject.Provider<hasNextOnNoWaiterSuspend> provider3, javax.inject.Provider<writeDataIntoCachelambda_0> provider4) {
        this.offsetProvider = provider;
        this.textProvider = provider2;
        this.suspendProvider = provider3;
        this.cachelambdaProvider = provider4;
    }

    /**
     * Providers are queried left to right in field order; an exception from any of them aborts the
     * build.
     */
    public putRangeMapEntry provideEntry() {
        int i = 2 % 2;
        int i2 = stateOne + 43;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
        putRangeMapEntry newEntry = newEntry(this.offsetProvider.get(), this.textProvider.get(), this.suspendProvider.get(), this.cachelambdaProvider.get());
        int i4 = stateTwo + 81;
        stateOne = i4 % 128;
        int i5 = i4 % 2;
        return newEntry;
    }

    /**
     * Returns a new factory on every call and rewrites stateTwo from stateOne plus 91 modulo 128.
     */
    public static PutRangeMapEntryFactory create(javax.inject.Provider<checkOffset<getFirstPostExecuted>> provider, javax.inject.Provider<setMessageHeaderText> provider2, javax.inject.Provider<hasNextOnNoWaiterSuspend> provider3, javax.inject.Provider<writeDataIntoCachelambda_0> provider4) {
        int i = 2 % 2;
        PutRangeMapEntryFactory putRangeMapEntryFactory = new PutRangeMapEntryFactory(provider, provider2, provider3, provider4);
        int i2 = stateOne + 91;
        stateTwo = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return putRangeMapEntryFactory;
    }

    /**
     * Builds an entry directly from existing values, bypassing the providers, with no null checks
     * here.
     */
    public static putRangeMapEntry newEntry(checkOffset<getFirstPostExecuted> offset, setMessageHeaderText text, hasNextOnNoWaiterSuspend suspend, writeDataIntoCachelambda_0 cachelambda) {
        int i = 2 % 2;
        putRangeMapEntry entry = new putRangeMapEntry(offset, text, suspend, cachelambda);
        int i2 = stateTwo + 73;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        return entry;
    }
}
