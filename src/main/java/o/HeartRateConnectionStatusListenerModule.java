/*
 * Supplies ConnectionStatusTracker objects for injection. get() delegates to createTracker(),
 * which pulls a ConnectionStatusSource from the held provider and hands it to the static
 * createTracker(source), which builds the tracker. The static create() factory and the constructor
 * only store the provider, so no source is fetched until a tracker is requested. The provider is
 * called again on every request, and no tracker is cached.
 */
package o;

public final class HeartRateConnectionStatusListenerModule implements ObjectProvider {

    private final javax.inject.Provider<ConnectionStatusSource> sourceProvider;
    private static int sequence = 1;

    private static int otherSequence;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherSequence + 5;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ConnectionStatusTracker tracker = createTracker();
        int i4 = sequence + 15;
        otherSequence = i4 % 128;
        int i5 = i4 % 2;
        return tracker;
    }

    /**
     * Stores the provider without calling it; the source is resolved later, once per
     * createTracker() call.
     */
    public HeartRateConnectionStatusListenerModule(javax.inject.Provider<ConnectionStatusSource> provider) {
        this.sourceProvider = provider;
    }

    public ConnectionStatusTracker createTracker() {
        int i = 2 % 2;
        int i2 = sequence + 117;
        otherSequence = i2 % 128;
        if (i2 % 2 != 0) {
            createTracker(this.sourceProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ConnectionStatusTracker tracker = createTracker(this.sourceProvider.get());
        int i3 = otherSequence + 101;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tracker;
    }

    public static HeartRateConnectionStatusListenerModule create(javax.inject.Provider<ConnectionStatusSource> provider) {
        int i = 2 % 2;
        HeartRateConnectionStatusListenerModule module = new HeartRateConnectionStatusListenerModule(provider);
        int i2 = otherSequence + 17;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 34 / 0;
        }
        return module;
    }

    /**
     * Builds a new tracker around the given source, so callers that already hold a source can skip
     * the provider entirely.
     */
    public static ConnectionStatusTracker createTracker(ConnectionStatusSource source) {
        int i = 2 % 2;
        ConnectionStatusTracker tracker = new ConnectionStatusTracker(source);
        int i2 = sequence + 95;
        otherSequence = i2 % 128;
        int i3 = i2 % 2;
        return tracker;
    }
}
