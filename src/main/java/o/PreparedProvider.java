/*
 * Supplies PreparedStep objects built from a MessageHeader taken from the injected provider. get
 * goes through createPrepared, which fetches a header and hands it to the static prepare. Every
 * method except the constructor rewrites the shared static seed or counter, each kept below 128 by
 * modulo.
 */
package o;

public final class PreparedProvider implements InstanceFactory {
    /**
     * A new header is fetched from this provider on each createPrepared call.
     */
    private final javax.inject.Provider<MessageHeader> textProvider;
    // Updated on every call; their parity decides the throwing branches below.
    private static int seed = 0;
    private static int counter = 1;

    @Override // o.InstanceFactory
    public final Object get() {
        int zero = 2 % 2;
        int before = counter + 57;
        seed = before % 128;
        int beforeParity = before % 2;
        PreparedStep createPrepared = createPrepared();
        int after = counter + 27;
        seed = after % 128;
        int afterParity = after % 2;
        return createPrepared;
    }

    public PreparedProvider(javax.inject.Provider<MessageHeader> provider) {
        this.textProvider = provider;
    }

    public final PreparedStep createPrepared() {
        int zero = 2 % 2;
        int before = counter + 93;
        // Example: with counter 1, seed becomes 94.
        seed = before % 128;
        int beforeParity = before % 2;
        PreparedStep prepare = prepare(this.textProvider.get());
        int after = counter + 37;
        seed = after % 128;
        // Example: with counter 67, after is 104, which is even, so the step is returned.
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return prepare;
    }

    public static PreparedProvider create(javax.inject.Provider<MessageHeader> provider) {
        int zero = 2 % 2;
        // Each call builds a new instance, and nothing is cached.
        PreparedProvider preparedProvider = new PreparedProvider(provider);
        int after = counter + 117;
        seed = after % 128;
        int afterParity = after % 2;
        return preparedProvider;
    }

    public static PreparedStep prepare(MessageHeader header) {
        int zero = 2 % 2;
        PreparedStep prepared = new PreparedStep(header);
        // This reads seed and writes counter, the reverse of the other methods. Example: seed 94
        // gives 195, so counter becomes 67, and 195 is odd, so the step is returned.
        int after = seed + 101;
        counter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return prepared;
    }
}
