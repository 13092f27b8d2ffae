/*
 * Dagger factory that produces a RideResponseQueue built around a RideAPIResponse from the
 * injected provider. get calls createInstance, which asks the provider for a value on each call
 * and passes it to the static newInstance, so each get builds a new queue. create wraps a provider
 * in a new factory. Two static counters, shared by all instances, are advanced on each call and
 * reduced modulo 128.
 */
package o;

public final class BitmapProbeProducer implements dagger.internal.Factory {
    private static int nextSlot = 1;
    private static int lastSlot = 0;
    /**
     * Queried on each createInstance call; the factory itself caches nothing.
     */
    private final javax.inject.Provider<RideAPIResponse> provider;

    public BitmapProbeProducer(javax.inject.Provider<RideAPIResponse> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastSlot + 93;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        RideResponseQueue queue = createInstance();
        int i3 = lastSlot + 29;
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
        return queue;
    }

    public RideResponseQueue createInstance() {
        int i = 2 % 2;
        int i1 = nextSlot + 123;
        lastSlot = i1 % 128;
        int i2 = i1 % 2;
        RideResponseQueue queue = newInstance(this.provider.get());
        int i3 = nextSlot + 63;
        lastSlot = i3 % 128;
        int i4 = i3 % 2;
        return queue;
    }

    public static BitmapProbeProducer create(javax.inject.Provider<RideAPIResponse> provider) {
        int i = 2 % 2;
        BitmapProbeProducer bitmapProbeProducer = new BitmapProbeProducer(provider);
        int i1 = lastSlot + 65;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        return bitmapProbeProducer;
    }

    public static RideResponseQueue newInstance(RideAPIResponse rideAPIResponse) {
        int i = 2 % 2;
        RideResponseQueue queue = new RideResponseQueue(rideAPIResponse);
        int i1 = nextSlot + 85;
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return queue;
    }
}
