/*
 * Dagger factory for CrashPolicies built around a Writable. create(provider) wraps a Provider of
 * Writable, and get() calls createPolicies(). That method asks the provider for a Writable on each
 * call and passes it to the static createPolicies(Writable). Each method also advances the static
 * counters sequenceA and sequenceB, which % 128 keeps in 0..127 and which are shared by all
 * instances; their values do not feed into the returned objects.
 */
package o;

public final class CrashStore implements dagger.internal.Factory {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    /**
     * Queried on each createPolicies() call, not once at construction.
     */
    private final javax.inject.Provider<Writable> writableProvider;

    @Override
    public Object get() {
        int modulus = 2;
        int unused = modulus % modulus;
        // With sequenceA at 1, next is 58, so sequenceB becomes 58.
        int next = sequenceA + 57;
        sequenceB = next % 128;
        int parity = next % modulus;
        CrashPolicies policies = this.createPolicies();
        int after = sequenceA + 87;
        sequenceB = after % 128;
        int afterParity = after % modulus;
        return policies;
    }

    public CrashStore(javax.inject.Provider<Writable> writableProvider) {
        this.writableProvider = writableProvider;
    }

    public CrashPolicies createPolicies() {
        int modulus = 2;
        int unused = modulus % modulus;
        int next = sequenceA + 29;
        sequenceB = next % 128;
        if (next % modulus != 0) {
            createPolicies(this.writableProvider.get());
            throw null;
        }

        return createPolicies(this.writableProvider.get());
    }

    public static CrashStore create(javax.inject.Provider<Writable> provider) {
        int modulus = 2;
        int unused = modulus % modulus;
        CrashStore store = new CrashStore(provider);
        int next = sequenceB + 47;
        sequenceA = next % 128;
        if (next % modulus == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return store;
    }

    public static CrashPolicies createPolicies(Writable writable) {
        int modulus = 2;
        int unused = modulus % modulus;
        // A new CrashPolicies is built on every call; nothing is cached.
        CrashPolicies policies = new CrashPolicies(writable);
        int next = sequenceA + 95;
        sequenceB = next % 128;
        if (next % modulus != 0) {
            int crash = 60 / 0;
        }

        return policies;
    }
}
