/*
 * Builds a new ParkComponent through get(). get() calls createPark(), which takes a ParkDependency
 * from the injected provider and passes it to the static newPark(), which does the construction.
 * newInstance() wraps a dependency provider in a new factory.
 */
package shared;

public final class ParkFactory implements InstanceProvider
{
    // Counters updated on each call; their values are not used otherwise.
    private static int sStateA;
    private static int sStateB;
    /**
     * This provider is asked once for each park built, and nothing is cached, so each result wraps
     * whatever dependency the provider gives at that moment.
     */
    private final javax.inject.Provider<ParkDependency> textProvider;
    
    static {
        ParkFactory.sStateA = 0;
        ParkFactory.sStateB = 1;
    }
    
    public ParkFactory(final javax.inject.Provider<ParkDependency> textProvider) {
        this.textProvider = textProvider;
    }
    
    public static ParkFactory newInstance(final javax.inject.Provider<ParkDependency> provider) {
        final int sStateB = 2 % 2;
        final ParkFactory parkFactory = new ParkFactory(provider);
        final int sStateA = ParkFactory.sStateA + 123;
        ParkFactory.sStateB = sStateA % 128;
        if (sStateA % 2 == 0) {
            final int i = 58 / 0;
        }
        return parkFactory;
    }
    
    /**
     * Takes a dependency the caller already holds and does not use any provider.
     */
    public static ParkComponent newPark(final ParkDependency dependency) {
        final int sStateB = 2 % 2;
        final ParkComponent park = new ParkComponent(dependency);
        final int sStateA = ParkFactory.sStateB + 75;
        ParkFactory.sStateA = sStateA % 128;
        final int j = sStateA % 2;
        return park;
    }
    
    public ParkComponent createPark() {
        final int sStateB = 2 % 2;
        final int sStateA = ParkFactory.sStateB + 63;
        ParkFactory.sStateA = sStateA % 128;
        if (sStateA % 2 != 0) {
            newPark(this.textProvider.get());
            throw null;
        }
        final ParkComponent park2 = newPark(this.textProvider.get());
        final int sStateB2 = ParkFactory.sStateA + 71;
        ParkFactory.sStateB = sStateB2 % 128;
        final int i = sStateB2 % 2;
        return park2;
    }
    
    @Override
    public Object get() {
        final int sStateB = 2 % 2;
        final int sStateA = ParkFactory.sStateB + 77;
        ParkFactory.sStateA = sStateA % 128;
        if (sStateA % 2 != 0) {
            this.createPark();
            throw null;
        }
        return this.createPark();
    }
}
