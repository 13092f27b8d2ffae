/*
 * Builds ProvidedDependency objects from a parser, a serializer and an overflow reporter, each
 * read from its own injected Provider. get() delegates to createException(), which passes the
 * fresh provider results to newException(); create() is a static factory for the provider itself.
 * The static counters guardA and guardB are shared by all instances; every method except the
 * constructor rewrites guardA.
 */
package o;

import javax.inject.Provider;

public final class ExceptionProvider implements BaseProvider {
    /**
     * Shared counter that starts at 1; only createException() writes it, as (guardA + 83) % 128,
     * so it stays within 0..127.
     */
    private static int guardB = 1;
    /**
     * Shared counter; each method sets it to guardB plus a fixed offset, modulo 128. For example,
     * with guardB = 1, create() sets it to (1 + 69) % 128 = 70.
     */
    private static int guardA;
    /**
     * These providers are asked again on every build, so each dependency gets whatever they return
     * at that moment.
     */
    private final Provider<ParserBase> parserProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<OverflowReporter> overflowProvider;

    public ExceptionProvider(Provider<ParserBase> parserProvider, Provider<Serializer> serializerProvider, Provider<OverflowReporter> overflowProvider) {
        this.parserProvider = parserProvider;
        this.serializerProvider = serializerProvider;
        this.overflowProvider = overflowProvider;
    }

    /**
     * Reads each provider once, in parser, serializer, overflow order, and hands the results to
     * newException().
     */
    public ProvidedDependency createException() {
        // For example, guardA = 70 gives i = 153, so guardB becomes 153 % 128 = 25.
        int i = guardA + 83;
        guardB = i % 128;
        ProvidedDependency dependency;
        if (i % 2 == 0) {
            dependency = newException(this.parserProvider.get(), this.serializerProvider.get(), this.overflowProvider.get());
            ((Object) null).hashCode();
        } else {
            dependency = newException(this.parserProvider.get(), this.serializerProvider.get(), this.overflowProvider.get());
        }
        // Continuing the example, guardB = 25 gives i1 = 50, which becomes the new guardA.
        int i1 = guardB + 25;
        guardA = i1 % 128;
        int i2 = i1 % 2;
        return dependency;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = guardB + 115;
        guardA = i % 128;
        int i2 = i % 2;
        ProvidedDependency dependency = createException();
        int i3 = guardB + 65;
        guardA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return dependency;
    }

    /**
     * Static factory equivalent to the constructor, except that it also rewrites guardA.
     */
    public static ExceptionProvider create(Provider<ParserBase> parserProvider, Provider<Serializer> serializerProvider, Provider<OverflowReporter> overflowProvider) {
        ExceptionProvider exceptionProvider = new ExceptionProvider(parserProvider, serializerProvider, overflowProvider);
        int i = guardB;
        int i2 = i + 69;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return exceptionProvider;
    }

    /**
     * Builds the dependency directly from the given instances without using any provider, so it
     * needs no ExceptionProvider instance.
     */
    public static ProvidedDependency newException(ParserBase parser, Serializer serializer, OverflowReporter overflowReporter) {
        ProvidedDependency dependency = new ProvidedDependency(parser, serializer, overflowReporter);
        int i = guardB + 123;
        guardA = i % 128;
        int i2 = i % 2;
        return dependency;
    }
}
