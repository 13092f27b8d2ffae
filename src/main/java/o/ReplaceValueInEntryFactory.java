/*
 * Dagger factory that builds a replaceValueInEntry from its single injected provider.
 * provideEntry, which get() calls, fetches the provider value and hands it to the static
 * createEntry, which calls the constructor. create builds the factory itself. Each method also
 * rewrites sOffset or sSeed from the other counter, modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class ReplaceValueInEntryFactory implements Factory {
    /**
     * These two counters are shared by all instances. Each method overwrites one of them using the
     * other, so their values depend on the order of earlier calls.
     */
    private static int sOffset;
    private static int sSeed = 1;

    static {
        sOffset = 0;
    }

    /**
     * Its get() is called on every provideEntry call and not at construction.
     */
    private final javax.inject.Provider<UpsertDataRequestspecialinlinednewCreatorconnect_client_release1> sourceProvider;

    @Override
    public Object get() {
        int i = sOffset + 77;
        sSeed = i % 128;
        if (i % 2 == 0) {
            provideEntry();
            throw null;
        }
        return provideEntry();
    }

    public ReplaceValueInEntryFactory(javax.inject.Provider<UpsertDataRequestspecialinlinednewCreatorconnect_client_release1> provider) {
        this.sourceProvider = provider;
    }

    public replaceValueInEntry provideEntry() {
        if (2 % 2 != 0) {
            throw null;
        }
        int i = sSeed + 35;
        sOffset = i % 128;
        // One provider lookup per call. The result goes straight into createEntry.
        replaceValueInEntry createEntry = createEntry(this.sourceProvider.get());
        int next = sOffset + 83;
        sSeed = next % 128;
        if (!(next % 2 == 0)) {
            return createEntry;
        }
        // deliberately throws ArithmeticException
        int unused = 53 / 0;
        return createEntry;
    }

    /**
     * This is a static entry point equivalent to the constructor. It also updates sSeed.
     */
    public static ReplaceValueInEntryFactory create(javax.inject.Provider<UpsertDataRequestspecialinlinednewCreatorconnect_client_release1> provider) {
        if (2 % 2 == 0) {
            ReplaceValueInEntryFactory replaceValueInEntryFactory = new ReplaceValueInEntryFactory(provider);
            int i = sOffset + 67;
            sSeed = i % 128;
            return replaceValueInEntryFactory;
        }
        throw null;
    }

    /**
     * Static, so it needs no factory instance. It only forwards reload to the replaceValueInEntry
     * constructor.
     */
    public static replaceValueInEntry createEntry(UpsertDataRequestspecialinlinednewCreatorconnect_client_release1 reload) {
        if (2 % 2 == 0) {
            replaceValueInEntry replacevalueinentry = new replaceValueInEntry(reload);
            int i = sSeed + 47;
            sOffset = i % 128;
            if (i % 2 != 0) {
                // deliberately throws ArithmeticException
                int unused = 15 / 0;
            }
            return replacevalueinentry;
        }
        throw null;
    }
}
