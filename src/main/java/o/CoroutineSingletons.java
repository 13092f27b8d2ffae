/*
 * Dagger factory that hands out Dependency objects: get() calls getDependency(), which builds one
 * through createDependency(). getInstance() returns one shared factory held in the nested Holder
 * class, which the JVM creates when Holder is first initialized. Each method also advances the
 * static counters counter and sequence, which % 128 keeps in 0..127 and which are shared by all
 * instances; their values do not feed into the returned objects.
 */
package o;

public final class CoroutineSingletons implements dagger.internal.Factory {
    /**
     * Static, so every instance and every call in this class rewrites the same value.
     */
    private static int counter = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int modulus = 2;
        int unused = modulus % modulus;
        int next = sequence + 19;
        counter = next % 128;
        if (next % modulus != 0) {
            this.getDependency();
            throw null;
        }

        // Each get() yields whatever getDependency() builds.
        return this.getDependency();
    }

    public Dependency getDependency() {
        int modulus = 2;
        int unused = modulus % modulus;
        int next = counter + 5;
        sequence = next % 128;
        int parity = next % modulus;
        // A new Dependency is created on every call; nothing is cached here.
        Dependency dep = createDependency();
        int after = sequence + 53;
        counter = after % 128;
        if (after % modulus != 0) {
            int crash = 57 / 0;
        }

        return dep;
    }

    public static CoroutineSingletons getInstance() {
        int modulus = 2;
        int unused = modulus % modulus;
        int next = counter + 123;
        sequence = next % 128;
        int parity = next % modulus;
        // The instance is read from Holder, so it is built on the first call that initializes
        // Holder and reused afterwards.
        CoroutineSingletons singleton = Holder.getInstance();
        int after = counter + 5;
        sequence = after % 128;
        int afterParity = after % modulus;
        return singleton;
    }

    public static Dependency createDependency() {
        int modulus = 2;
        int unused = modulus % modulus;
        Dependency dep = new Dependency();
        int next = sequence + 97;
        counter = next % 128;
        int parity = next % modulus;
        return dep;
    }

    static final class Holder {
        private static int holderSeed = 1;
        /**
         * Static initializers run in text order: holderSeed is 1, then INSTANCE is built, then
         * holderCounter is 0, and the static block sets it to (1 + 29) % 128 = 30.
         */
        private static final CoroutineSingletons INSTANCE = new CoroutineSingletons();
        private static int holderCounter = 0;

        static {
            int next = holderSeed + 29;
            holderCounter = next % 128;
            int parity = next % 2;
        }

        static CoroutineSingletons getInstance() {
            int modulus = 2;
            int unused = modulus % modulus;
            // holderCounter stays 30 after class setup, so holderSeed becomes 111 here and 53
            // below on every call.
            int next = holderCounter + 81;
            holderSeed = next % 128;
            int parity = next % modulus;
            CoroutineSingletons instance = INSTANCE;
            int after = holderCounter + 23;
            holderSeed = after % 128;
            int afterParity = after % modulus;
            return instance;
        }
    }
}
