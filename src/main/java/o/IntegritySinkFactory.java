/*
 * Builds IntegritySink objects from a Provider of IntegrityChecker. get calls the instance
 * newSink, which takes a checker from the provider and passes it to the static newSink. create is
 * the static way to make the factory. Each get call draws a checker from the provider and returns
 * a new sink.
 */
package o;

import javax.inject.Provider;

public final class IntegritySinkFactory implements InjectionFactory {
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Keeps the provider rather than a checker, so nothing is resolved until a sink is built.
     */
    private final Provider<IntegrityChecker> checkerProvider;

    public IntegritySinkFactory(Provider<IntegrityChecker> provider) {
        this.checkerProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceB + 65;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        IntegritySink newSink = newSink();
        i2 = sequenceA + 67;
        sequenceB = i2 % 128;
        int i4 = i2 % 2;
        return newSink;
    }

    public IntegritySink newSink() {
        int i = 2 % 2;
        int i2 = sequenceA + 125;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // The provider is queried at build time, not in the constructor, so each sink gets
        // whatever checker the provider returns at that moment.
        IntegritySink newSink = newSink(this.checkerProvider.get());
        i2 = sequenceA + 15;
        sequenceB = i2 % 128;
        int i4 = i2 % 2;
        return newSink;
    }

    public static IntegritySinkFactory create(Provider<IntegrityChecker> provider) {
        int i = 2 % 2;
        IntegritySinkFactory integritySinkFactory = new IntegritySinkFactory(provider);
        int i2 = sequenceB + 73;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return integritySinkFactory;
    }

    public static IntegritySink newSink(IntegrityChecker checker) {
        int i = 2 % 2;
        // The static form takes a ready checker, for callers that already have one.
        IntegritySink integritySink = new IntegritySink(checker);
        int i2 = sequenceA + 67;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return integritySink;
    }
}
