/*
 * Supplies AwaitResult objects for injection: get calls createAwait, which calls newAwait, and
 * each call builds a fresh AwaitResult, so nothing is cached or shared between calls. The single
 * provider object lives in the nested StateHolder and is reached through instance(), which calls
 * StateHolder.provideInstance. Every method also rewrites the two static counter fields of this
 * class, and StateHolder keeps its own separate pair of counters.
 */
package o;

public final class AwaitResultProvider implements dagger.internal.Factory {
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 73;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createAwait();
            throw null;
        }
        return createAwait();
    }

    public AwaitResult createAwait() {
        int i = 2 % 2;
        int i2 = primaryCounter + 57;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            newAwait();
            ((Object) null).hashCode();
            throw null;
        }
        return newAwait();
    }

    public static AwaitResultProvider instance() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 3;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        AwaitResultProvider awaitResultProvider = StateHolder.provideInstance();
        int i4 = secondaryCounter + 75;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 66 / 0;
        }
        return awaitResultProvider;
    }

    /**
     * Builds a new AwaitResult with its no-argument constructor on each call; both createAwait and
     * get end up here.
     */
    public static AwaitResult newAwait() {
        int i = 2 % 2;
        AwaitResult awaitResult = new AwaitResult();
        int i2 = primaryCounter + 77;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return awaitResult;
    }

    /**
     * The JVM initializes this holder, and so creates INSTANCE_PROVIDER, only when the class is
     * first used; in this file that happens when instance() first reaches provideInstance.
     */
    static final class StateHolder {
        private static int primaryCounter = 1;
        /**
         * Created once during class initialization, so every call to provideInstance that returns
         * gives back this same object.
         */
        private static final AwaitResultProvider INSTANCE_PROVIDER = new AwaitResultProvider();
        private static int secondaryCounter;

        static {
            int i = primaryCounter + 73;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 63 / 0;
            }
        }

        static AwaitResultProvider provideInstance() {
            int i = 2 % 2;
            // Works on a local copy; the stored secondaryCounter is left unchanged.
            int counter = StateHolder.secondaryCounter;
            int i2 = counter + 31;
            primaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            AwaitResultProvider awaitResultProvider = INSTANCE_PROVIDER;
            counter += 9;
            primaryCounter = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return awaitResultProvider;
        }
    }
}
