/*
 * Builds DeviceStatus objects for dependency injection. get delegates to the instance
 * createStatus, which takes a segment dependency and a card dependency from the two providers and
 * passes them to the static createStatus. Each method also advances two shared static counters,
 * and the parity of those counters picks the branches below.
 */
package o;

public final class DeviceStatusFactory implements dagger.internal.Factory {
    // Counters behind the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private final javax.inject.Provider<CardDependency> cardProvider;
    private final javax.inject.Provider<SegmentDependency> segmentProvider;

    public DeviceStatusFactory(javax.inject.Provider<SegmentDependency> segmentProvider, javax.inject.Provider<CardDependency> cardProvider) {
        this.segmentProvider = segmentProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public Object get() {
        int i = branchSeed + 99;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Traced from the initial values, seed 1 and counter 0: this sum is 100, so the check
        // below is skipped. createStatus then takes its even path with 38, the static call leaves
        // the seed at 1, and the closing sum of 47 is odd, so the first call returns the status.
        DeviceStatus createStatus = createStatus();
        if (i2 != 0) {
            int i3 = 19 / 0;
        }
        return createStatus;
    }

    public DeviceStatus createStatus() {
        int i = branchSeed + 37;
        branchCounter = i % 128;
        DeviceStatus createStatus;
        if (i % 2 != 0) {
            // Both branches fetch from the providers in the same order, segment first and card
            // second, so each call gets fresh values from both providers.
            createStatus = createStatus(this.segmentProvider.get(), this.cardProvider.get());
            int i3 = 74 / 0;
        } else {
            createStatus = createStatus(this.segmentProvider.get(), this.cardProvider.get());
        }
        int i2 = branchCounter + 9;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return createStatus;
    }

    /**
     * Wraps the two providers without calling them; dependencies are fetched only when get or
     * createStatus runs.
     */
    public static DeviceStatusFactory of(javax.inject.Provider<SegmentDependency> segmentProvider, javax.inject.Provider<CardDependency> cardProvider) {
        DeviceStatusFactory deviceStatusFactory = new DeviceStatusFactory(segmentProvider, cardProvider);
        int i = branchCounter + 3;
        branchSeed = i % 128;
        int i2 = i % 2;
        return deviceStatusFactory;
    }

    public static DeviceStatus createStatus(SegmentDependency segment, CardDependency card) {
        DeviceStatus status = new DeviceStatus(segment, card);
        int i = branchCounter + 91;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return status;
    }
}
