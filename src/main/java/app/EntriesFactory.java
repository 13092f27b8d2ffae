/*
 * Builds Entries objects for dependency injection from three providers. create makes the factory,
 * and get and createEntries take one value from each provider and pass them to newEntries, which
 * calls the Entries constructor. Every method except the constructor also updates the two static
 * counters, each kept in the range 0 to 127 by taking a sum modulo 128. Some methods check the
 * parity of that sum.
 */
package app;

public final class EntriesFactory implements dagger.internal.Factory {
    // Call counters; some values make the methods below throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Each createEntries call calls get once on each of the three providers.
     */
    private final javax.inject.Provider<EntriesSource> sourceProvider;
    private final javax.inject.Provider<EntriesStorage> storageProvider;
    private final javax.inject.Provider<EntriesSettings> settingsProvider;

    public static EntriesFactory create(javax.inject.Provider<EntriesSource> sourceProvider, javax.inject.Provider<EntriesStorage> storageProvider, javax.inject.Provider<EntriesSettings> settingsProvider) {
        int zero = 2 % 2;
        EntriesFactory entriesFactory = new EntriesFactory(sourceProvider, storageProvider, settingsProvider);
        // If secondaryCounter is still at its start value 0, next is 45, which is odd, so the
        // factory is returned and primaryCounter becomes 45.
        int next = secondaryCounter + 45;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entriesFactory;
    }

    public EntriesFactory(javax.inject.Provider<EntriesSource> sourceProvider, javax.inject.Provider<EntriesStorage> storageProvider, javax.inject.Provider<EntriesSettings> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static, so callers that already hold the three dependencies can build Entries without
     * providers. It advances only secondaryCounter and never throws on its own parity.
     */
    public static Entries newEntries(EntriesSource source, EntriesStorage storage, EntriesSettings settings) {
        int zero = 2 % 2;
        Entries entries = new Entries(source, storage, settings);
        int next = primaryCounter + 43;
        secondaryCounter = next % 128;
        int parity = next % 2;
        return entries;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // The parity of secondaryCounter plus 3 picks the branch, and both branches obtain the
        // Entries the same way through createEntries.
        int next = secondaryCounter + 3;
        primaryCounter = next % 128;
        Entries createEntries;
        if (next % 2 == 0) {
            createEntries = createEntries();
            int crash = 61 / 0;
        } else {
            createEntries = createEntries();
        }
        int after = primaryCounter + 1;
        secondaryCounter = after % 128;
        int parity = after % 2;
        return createEntries;
    }

    public Entries createEntries() {
        int zero = 2 % 2;
        int next = primaryCounter + 69;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Providers are read in source, storage, settings order, matching the parameter order of
        // newEntries.
        Entries newEntries = newEntries(this.sourceProvider.get(), this.storageProvider.get(), this.settingsProvider.get());
        int after = secondaryCounter + 35;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 57 / 0;
        }
        return newEntries;
    }
}
