/*
 * Dagger factory that builds an ExpandTriple from three Expandable providers. get() runs
 * createTriple, which asks first, second and third for a value in that order and hands them to
 * newTriple. newTriple passes them to the ExpandTriple constructor in the same positions. The
 * constructor and create only store the providers, so nothing is fetched until a triple is
 * requested, and each request fetches from all three providers again.
 */
package o;

public final class ExpandTripleFactory implements dagger.internal.Factory {
    // Opaque counters that are stepped on every call.
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final javax.inject.Provider<Expandable> first;
    private final javax.inject.Provider<Expandable> second;
    private final javax.inject.Provider<Expandable> third;

    public ExpandTripleFactory(javax.inject.Provider<Expandable> first, javax.inject.Provider<Expandable> second, javax.inject.Provider<Expandable> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ExpandTriple createTriple() {
        int i = flowState + 121;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The providers are read left to right, so any side effects of first.get() happen before
        // those of second.get() and third.get().
        ExpandTriple createTriple = newTriple(this.first.get(), this.second.get(), this.third.get());
        int i3 = flowState + 61;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return createTriple;
    }

    public static ExpandTripleFactory create(javax.inject.Provider<Expandable> first, javax.inject.Provider<Expandable> second, javax.inject.Provider<Expandable> third) {
        ExpandTripleFactory expandTripleFactory = new ExpandTripleFactory(first, second, third);
        int i3 = flowState + 99;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return expandTripleFactory;
    }

    /**
     * Static, so a caller that already holds the three values can build a triple without a
     * factory. The arguments are positional, and swapping two of them changes which slot each one
     * fills.
     */
    public static ExpandTriple newTriple(Expandable first, Expandable second, Expandable third) {
        ExpandTriple triple = new ExpandTriple(first, second, third);
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return triple;
    }

    @Override
    public Object get() {
        int i = flowState + 35;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            createTriple();
            throw null;
        }
        ExpandTriple triple = createTriple();
        int i2 = flowState + 43;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 73 / 0;
        }
        return triple;
    }
}
