/*
 * Supplies an IndexingJob that CallistoServiceModule builds from a PropertyKey, a SettingsSource
 * and an Endpoint, each pulled from its Provider on every request. get() delegates to
 * getIndexingJob(), which resolves the three providers and passes them to the static
 * provideIndexingJob(), which asks the module and unwraps its result. Every method also advances
 * two static counters that all instances share, and some branches test their parity. The path a
 * call takes therefore depends on the calls made before it, in any instance.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ViewIndexer$Companion implements ValueSupplier {
    // Counters driving the branch checks; some parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private final CallistoServiceModule module;
    private final Provider<PropertyKey> propertyKeyProvider;
    private final Provider<SettingsSource> settingsSourceProvider;
    private final Provider<Endpoint> endpointProvider;

    public ViewIndexer$Companion(CallistoServiceModule callistoServiceModule, Provider<PropertyKey> provider, Provider<SettingsSource> provider2, Provider<Endpoint> provider3) {
        this.module = callistoServiceModule;
        this.propertyKeyProvider = provider;
        this.settingsSourceProvider = provider2;
        this.endpointProvider = provider3;
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowSeed + 7;
        // Sums stay nonnegative and are reduced modulo 128, so both counters remain in 0..127 and
        // never overflow.
        flowCounter = i % 128;
        int i2 = i % 2;
        IndexingJob indexingJob = getIndexingJob();
        int i3 = flowSeed + 71;
        flowCounter = i3 % 128;
        // Fresh trace: get() sets flowCounter to 8 and provideIndexingJob() leaves flowSeed at 59,
        // so 59 + 71 = 130 is even. That gives 52, and the job is returned.
        if ((i3 % 2 != 0 ? 46 : 52) != 46) {
            return indexingJob;
        }
        int i4 = 70 / 0;
        return indexingJob;
    }

    public IndexingJob getIndexingJob() {
        try {
            int i = flowCounter + 65;
            flowSeed = i % 128;
            int i2 = i % 2;
            // Each provider is queried again on every call, in the order key, settings, endpoint;
            // nothing is cached in this class.
            IndexingJob indexingJob = provideIndexingJob(this.module, this.propertyKeyProvider.get(), this.settingsSourceProvider.get(), this.endpointProvider.get());
            int i3 = flowSeed + 53;
            flowCounter = i3 % 128;
            // With flowSeed 59, 59 + 53 = 112 is even, giving 41, so the job is returned without
            // entering the block.
            if ((i3 % 2 != 0 ? (char) 17 : (char) 41) != 41) {
                Object obj = null;
                obj.hashCode();
            }
            return indexingJob;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ViewIndexer$Companion create(CallistoServiceModule callistoServiceModule, Provider<PropertyKey> provider, Provider<SettingsSource> provider2, Provider<Endpoint> provider3) {
        ViewIndexer$Companion viewIndexer$Companion = new ViewIndexer$Companion(callistoServiceModule, provider, provider2, provider3);
        int i = flowCounter + 41;
        flowSeed = i % 128;
        int i2 = i % 2;
        return viewIndexer$Companion;
    }

    public static IndexingJob provideIndexingJob(CallistoServiceModule callistoServiceModule, PropertyKey propertyKey, SettingsSource settingsSource, Endpoint endpoint) {
        int i = flowCounter + 51;
        flowSeed = i % 128;
        int i2 = i % 2 == 0 ? (char) 0 : (char) 1;
        // The parity is fixed before the module is called, so the module always runs. On a fresh
        // trace i is 8 + 51 = 59, which is odd, so i2 is 1 and the job is returned.
        IndexingJob indexingJob = Unwrapper.unwrap(callistoServiceModule.provideIndexingJob(propertyKey, settingsSource, endpoint));
        if (i2 != 0) {
            return indexingJob;
        }
        int i3 = 48 / 0;
        return indexingJob;
    }
}
