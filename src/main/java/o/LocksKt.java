/*
 * A dependency factory for AggregateStats. get calls create, which takes a ModalConnection from
 * the provider and passes it to the static statsFrom. statsFrom obtains the stats from
 * SchedulingModalModuleDigital.Companion.provideAggregateStats and passes them through
 * ProvisionChecks.checkProvided before returning them.
 */
package o;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital;

public final class LocksKt implements ValueFactory {

    // Obfuscation counters updated on every call.
    private static int flowRemainder = 0;
    /**
     * The only dependency, read again on every create call, with no caching here.
     */
    private final javax.inject.Provider<ModalConnection> connectionProvider;
    private static int flowCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 27;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        AggregateStats create = create();
        int i4 = flowCounter + 77;
        flowRemainder = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 94 / 0;
        }
        return create;
    }

    public LocksKt(javax.inject.Provider<ModalConnection> provider) {
        this.connectionProvider = provider;
    }

    public AggregateStats create() {
        int i = 2 % 2;
        int i2 = flowCounter + 9;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // One provider lookup per call, so the result can change if the provider returns different
        // connections.
        AggregateStats statsFrom = statsFrom(this.connectionProvider.get());
        int i4 = flowRemainder + 51;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return statsFrom;
    }

    /**
     * Wraps the constructor. Each call returns a new factory for the given provider.
     */
    public static LocksKt of(javax.inject.Provider<ModalConnection> provider) {
        int i = 2 % 2;
        LocksKt locksKt = new LocksKt(provider);
        int i2 = flowCounter + 43;
        flowRemainder = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return locksKt;
    }

    /**
     * Static, so callers that already hold a connection can get the stats without a provider.
     */
    public static AggregateStats statsFrom(ModalConnection connection) {
        int i = 2 % 2;
        int i2 = flowCounter + 107;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // The companion's result is returned only after it passes through checkProvided, and the
        // counter updates that follow leave this value unchanged.
        AggregateStats stats = ProvisionChecks.checkProvided(SchedulingModalModuleDigital.Companion.provideAggregateStats(connection));
        int i4 = flowRemainder + 41;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return stats;
    }
}
