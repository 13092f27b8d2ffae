/*
 * Builds a BrowseProgramsDecoration from a DecorationSource for dependency injection. get calls
 * build, which resolves the source from the provider and passes it to the static
 * provideDecoration, where the decoration is constructed; create wraps the constructor. Every
 * method also updates two static counters modulo 128, and all instances share them.
 */
package o;

import javax.inject.Provider;

public final class BrowseProgramsDecorationFactory implements dagger.internal.Factory {
    // Running state for the branch checks in this class.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Resolved once per build call and never stored, so each build takes a fresh source from the
     * provider.
     */
    private final Provider<DecorationSource> source;

    @Override
    public Object get() {
        // On a first call, with counter 1, step is 66 and remainder becomes 66; the modulo keeps
        // both counters within 0 to 127.
        int step = counter + 65;
        remainder = step % 128;
        int parity = step % 2;
        BrowseProgramsDecoration decoration = build();
        int nextStep = remainder + 101;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 96 / 0;
        }
        return decoration;
    }

    public BrowseProgramsDecorationFactory(Provider<DecorationSource> provider) {
        this.source = provider;
    }

    public BrowseProgramsDecoration build() {
        int step = remainder + 123;
        counter = step % 128;
        int parity = step % 2;
        BrowseProgramsDecoration decoration = provideDecoration(this.source.get());
        int nextStep = counter + 53;
        remainder = nextStep % 128;
        int nextParity = nextStep % 2;
        return decoration;
    }

    public static BrowseProgramsDecorationFactory create(Provider<DecorationSource> provider) {
        BrowseProgramsDecorationFactory browseProgramsDecorationFactory = new BrowseProgramsDecorationFactory(provider);
        int step = remainder + 49;
        counter = step % 128;
        int parity = step % 2;
        return browseProgramsDecorationFactory;
    }

    /**
     * Constructs a new decoration on each call with no caching, so repeated get calls return
     * distinct instances.
     */
    public static BrowseProgramsDecoration provideDecoration(DecorationSource decorationSource) {
        BrowseProgramsDecoration browseProgramsDecoration = new BrowseProgramsDecoration(decorationSource);
        int step = counter + 95;
        remainder = step % 128;
        if (step % 2 != 0) {
            int quotient = 59 / 0;
        }
        return browseProgramsDecoration;
    }
}
