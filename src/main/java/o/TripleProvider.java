/*
 * Dagger factory producing a Triple: get calls provideTriple, which pulls a Triple from the
 * injected provider and passes it through applyTriple. applyTriple hands it to
 * CircuitsFilterFragmentModule.provideTriple, then to NullChecks.requireProvided, and returns that
 * result. Every method rewrites the shared sequence and checksum counters, and each throwing
 * branch is chosen by their parity, so the order of calls decides which path runs.
 */
package o;

public final class TripleProvider implements dagger.internal.Factory {
    // Opaque-predicate counters
    private static int sequence = 1;
    private static int checksum;
    private final javax.inject.Provider<Triple> provider;

    public TripleProvider(javax.inject.Provider<Triple> provider) {
        this.provider = provider;
    }

    public Triple provideTriple() {
        int i = 2 % 2;
        int n = checksum + 117;
        sequence = n % 128;
        if (n % 2 == 0) {
            TripleProvider.applyTriple(this.provider.get());
            throw null;
        }
        Triple triple = TripleProvider.applyTriple(this.provider.get());
        int n2 = checksum + 53;
        sequence = n2 % 128;
        if (n2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return triple;
    }

    public static TripleProvider create(javax.inject.Provider<Triple> provider) {
        int i = 2 % 2;
        TripleProvider tripleProvider = new TripleProvider(provider);
        int n = checksum + 19;
        sequence = n % 128;
        if (n % 2 == 0) {
            int n2 = 7 / 0;
        }
        return tripleProvider;
    }

    public static Triple applyTriple(Triple triple) {
        int i = 2 % 2;
        int n = sequence + 47;
        checksum = n % 128;
        if (n % 2 != 0) {
            Triple provided = NullChecks.requireProvided(com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule.INSTANCE.provideTriple(triple));
            throw null;
        }
        Triple provided = NullChecks.requireProvided(com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule.INSTANCE.provideTriple(triple));
        int n2 = sequence + 27;
        checksum = n2 % 128;
        int n3 = n2 % 2;
        return provided;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Tracing from the initial values: create sets sequence to 19, then get sets checksum to
        // 100; provideTriple computes 217 (odd, so it passes) and sets sequence to 89; applyTriple
        // computes 136 (even, so it passes) and sets checksum to 116; the later checks see 169 and
        // 133, both odd, so the Triple is returned.
        int n = sequence + 81;
        checksum = n % 128;
        int n2 = n % 2;
        Triple triple = this.provideTriple();
        int n3 = checksum + 17;
        sequence = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return triple;
    }
}
