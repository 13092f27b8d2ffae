package o;

import com.calmevan.featured.digital.dagger.HomescreenModule;

/**
 * Each get() asks HomescreenModule for a new CircuitsTagCompanion built from a LoggingListener.
 */
public final class CircuitsTagCompanionFactory implements dagger.internal.Factory
{
    private javax.inject.Provider<LoggingListener> listenerProvider;
    // Shared counters; their parity decides whether the branches below throw.
    private static int savedCounter;
    private static int counter;

    static {
        // The first get() sets counter to (0 + 115) % 128 = 115. create() then computes 0 + 119 =
        // 119, which is odd, so it takes the plain branch.
        CircuitsTagCompanionFactory.counter = 1;
    }

    public CircuitsTagCompanion create() {
        final int n = CircuitsTagCompanionFactory.savedCounter + 119;
        CircuitsTagCompanionFactory.counter = n % 128;
        CircuitsTagCompanion for1;
        if (n % 2 == 0) {
            for1 = createFor(this.listenerProvider.get());
            final int n2 = 43 / 0;
        }
        else {
            for1 = createFor(this.listenerProvider.get());
        }
        CircuitsTagCompanionFactory.savedCounter = (CircuitsTagCompanionFactory.counter + 91) % 128;
        return for1;
    }
    
    /**
     * This is static, so a caller can pass an already resolved listener directly.
     */
    public static CircuitsTagCompanion createFor(final LoggingListener loggingListener) {
        CircuitsTagCompanionFactory.savedCounter = (CircuitsTagCompanionFactory.counter + 109) % 128;
        final CircuitsTagCompanion companion = Checks.requireProvided(HomescreenModule.Companion.provideTagCompanion(loggingListener));
        final int n = CircuitsTagCompanionFactory.savedCounter + 69;
        CircuitsTagCompanionFactory.counter = n % 128;
        if (n % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return companion;
    }
    
    @Override
    public Object get() {
        CircuitsTagCompanionFactory.counter = (CircuitsTagCompanionFactory.savedCounter + 115) % 128;
        final CircuitsTagCompanion create = this.create();
        CircuitsTagCompanionFactory.savedCounter = (CircuitsTagCompanionFactory.counter + 23) % 128;
        return create;
    }
}
