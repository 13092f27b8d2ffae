/*
 * Supplies a Regenerator built around a RegenerateSource. get calls createRegenerator, which
 * resolves sourceProvider once per call and passes the source to the static wrap, which constructs
 * the Regenerator. create is a static alternative to the constructor. Every method except the
 * constructor also rewrites the shared static counters.
 */
package o;

import javax.inject.Provider;

public final class RegeneratorFactory implements dagger.internal.Factory {
    // counters that only steer the branches below
    private static int sequence;
    private static int cursor = 1;
    private final Provider<RegenerateSource> sourceProvider;

    @Override
    public Object get() {
        // If create ran first, sequence is 72, so n is 187 and cursor becomes 59.
        final int n = sequence + 115;
        cursor = n % 128;
        final int n2 = n % 2;
        final Regenerator regenerator = this.createRegenerator();
        final int n3 = cursor + 101;
        sequence = n3 % 128;
        if (n3 % 2 != 0) {
            Object[] array = null;
            final int length = array.length;
            return regenerator;
        }
        return regenerator;
    }

    public RegeneratorFactory(final Provider<RegenerateSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public Regenerator createRegenerator() {
        final int n = sequence + 103;
        cursor = n % 128;
        final int n2 = n % 2;
        // The source is fetched on every call, so each Regenerator gets whatever sourceProvider
        // returns at that moment.
        final Regenerator regenerator = wrap(this.sourceProvider.get());
        final int n3 = cursor + 45;
        sequence = n3 % 128;
        final int n4 = n3 % 2;
        return regenerator;
    }
    
    public static RegeneratorFactory create(final Provider<RegenerateSource> provider) {
        final RegeneratorFactory regeneratorFactory = new RegeneratorFactory(provider);
        // From the initial cursor of 1, n is 72, which is even, so the final return is used and
        // sequence becomes 72.
        final int n = cursor + 71;
        sequence = n % 128;
        if (n % 2 != 0) {
            final Object o = null;
            o.hashCode();
            return regeneratorFactory;
        }
        return regeneratorFactory;
    }
    
    public static Regenerator wrap(final RegenerateSource regenerateSource) {
        // Each call constructs a new Regenerator; nothing is cached here.
        final Regenerator regenerator = new Regenerator(regenerateSource);
        final int n = sequence + 43;
        cursor = n % 128;
        if (n % 2 == 0) {
            final Object o = null;
            o.hashCode();
            return regenerator;
        }
        return regenerator;
    }
}
