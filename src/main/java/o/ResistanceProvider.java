/*
 * Supplies Resistance objects for dependency injection. get() calls provide(), which calls
 * newInstance() to build a new Resistance each time. create() returns the one provider kept by the
 * nested holder class. Every method also rewrites the static counter and seed shared by all
 * callers, and the modulo 128 keeps both in 0..127.
 */
package o;

public final class ResistanceProvider implements dagger.internal.Factory
{
    /**
     * These fields are static, so updates from every call and every instance land in the same two
     * fields.
     */
    private static int counter;
    private static int seed = 1;
    
    @Override
    public Object get() {
        // Starting from seed 1 and counter 0: get() sets counter to 124, provide() sets seed to 9,
        // newInstance() sets counter to 76, provide() then sets counter to 18, and get() leaves
        // seed at 19.
        final int mod = 2 % 2;
        final int step = ResistanceProvider.seed + 123;
        ResistanceProvider.counter = step % 128;
        final int parity = step % 2;
        final Resistance resistance = this.provide();
        final int nextStep = ResistanceProvider.counter + 1;
        ResistanceProvider.seed = nextStep % 128;
        final int nextParity = nextStep % 2;
        return resistance;
    }
    
    public Resistance provide() {
        final int mod = 2 % 2;
        final int step = ResistanceProvider.counter + 13;
        ResistanceProvider.seed = step % 128;
        final int parity = step % 2;
        final Resistance resistance = newInstance();
        final int nextStep = ResistanceProvider.seed + 9;
        ResistanceProvider.counter = nextStep % 128;
        final int nextParity = nextStep % 2;
        return resistance;
    }
    
    public static ResistanceProvider create() {
        final int mod = 2 % 2;
        final int step = ResistanceProvider.seed + 83;
        ResistanceProvider.counter = step % 128;
        final int parity = step % 2;
        // Returns the provider held by InstanceHolder rather than constructing a new one.
        final ResistanceProvider provider = InstanceHolder.getInstance();
        final int nextStep = ResistanceProvider.counter + 53;
        ResistanceProvider.seed = nextStep % 128;
        final int nextParity = nextStep % 2;
        return provider;
    }
    
    public static Resistance newInstance() {
        final int mod = 2 % 2;
        final Resistance resistance = new Resistance();
        final int step = ResistanceProvider.seed + 67;
        ResistanceProvider.counter = step % 128;
        final int parity = step % 2;
        return resistance;
    }
    
    /**
     * Uses the holder idiom. INSTANCE is built when this class is first initialized, and JVM class
     * initialization runs that creation only once.
     */
    static final class InstanceHolder
    {
        /**
         * This counter and seed are separate from the outer class's fields of the same names.
         */
        private static int counter;
        private static final ResistanceProvider INSTANCE;
        private static int seed;
        
        static {
            seed = 1;
            INSTANCE = new ResistanceProvider();
            final int step = counter + 21;
            seed = step % 128;
            final int parity = step % 2;
        }
        
        static ResistanceProvider getInstance() {
            final int mod = 2 % 2;
            final int current = InstanceHolder.counter;
            final int step = current + 17;
            InstanceHolder.seed = step % 128;
            final int parity = step % 2;
            final ResistanceProvider instance = InstanceHolder.INSTANCE;
            final int nextStep = current + 93;
            InstanceHolder.seed = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return instance;
        }
    }
}
