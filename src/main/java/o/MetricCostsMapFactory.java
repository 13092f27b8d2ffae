/*
 * Builds a MetricCostsMap from a CameraChangeListener as an ObjectProvider. get() goes through the
 * instance provideMap(), which pulls one listener from the injected provider and passes it to the
 * static provideMap(). That method constructs the map directly. create() wraps a listener provider
 * in a new factory, and all methods step two shared static counters.
 */
package o;

public final class MetricCostsMapFactory implements ObjectProvider {
    /**
     * Shared counters, advanced by a constant on each call and reduced modulo 128 into 0..127.
     */
    private static int stateA = 1;
    private static int stateB;
    private final javax.inject.Provider<CameraChangeListener> listenerProvider;

    @Override
    public Object get() {
        int offset = 2 % 2;
        int i = stateB;
        int i2 = i + 95;
        stateA = i2 % 128;
        int offset2 = i2 % 2;
        MetricCostsMap map = provideMap();
        int i3 = stateA;
        int i4 = i3 + 39;
        int onProgressInner = i4 % 128;
        stateB = onProgressInner;
        boolean odd = i4 % 2 != 0;
        return map;
    }

    public MetricCostsMapFactory(javax.inject.Provider<CameraChangeListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public MetricCostsMap provideMap() {
        int i = 2 % 2;
        int i2 = stateB + 41;
        stateA = i2 % 128;
        int offset = i2 % 2;
        // Each call looks up a listener again and constructs a new MetricCostsMap; nothing is
        // cached.
        MetricCostsMap map = provideMap(this.listenerProvider.get());
        int i3 = stateA;
        int i4 = i3 + 21;
        int onProgressInner = i4 % 128;
        stateB = onProgressInner;
        int offset2 = i4 % 2;
        return map;
    }

    public static MetricCostsMapFactory create(javax.inject.Provider<CameraChangeListener> listenerProvider) {
        int offset = 2 % 2;
        MetricCostsMapFactory builder = new MetricCostsMapFactory(listenerProvider);
        int i = stateA;
        int i2 = i + 61;
        int onProgressInner = i2 % 128;
        stateB = onProgressInner;
        boolean odd = i2 % 2 != 0;
        return builder;
    }

    public static MetricCostsMap provideMap(CameraChangeListener listener) {
        int offset = 2 % 2;
        MetricCostsMap metricCostsMap = new MetricCostsMap(listener);
        int i = stateB;
        int i2 = i + 39;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int offset2 = 7 / 0;
        }
        return metricCostsMap;
    }
}
