/*
 * Produces an AnnotationCollector$OneCollector that wraps a ClassNameSource. get calls collect,
 * which takes the source from the injected Provider and hands it to the static collectorFor, which
 * calls the constructor. The static create builds the factory around that provider. The class-wide
 * static counters are advanced modulo 128 on these calls.
 */
package o;

import javax.inject.Provider;

public final class NameCollectorProvider implements dagger.internal.Factory {
    // Counters driving the parity checks below
    private static int nextState = 1;
    /**
     * Static, so every NameCollectorProvider instance reads and writes the same pair of counters.
     */
    private static int state;
    private final Provider<ClassNameSource> nameProvider;

    @Override
    public Object get() {
        int i = state + 5;
        nextState = i % 128;
        int i2 = i % 2;
        AnnotationCollector$OneCollector collect = collect();
        int i3 = state + 25;
        nextState = i3 % 128;
        int i4 = i3 % 2;
        return collect;
    }

    public NameCollectorProvider(Provider<ClassNameSource> provider) {
        this.nameProvider = provider;
    }

    /**
     * The provider is asked on each call, so repeated calls can wrap different sources if the
     * provider returns new ones.
     */
    public AnnotationCollector$OneCollector collect() {
        int i = state + 73;
        nextState = i % 128;
        int i2 = i % 2;
        AnnotationCollector$OneCollector collectorFor = collectorFor(this.nameProvider.get());
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        return collectorFor;
    }

    public static NameCollectorProvider create(Provider<ClassNameSource> provider) {
        NameCollectorProvider nameCollectorProvider = new NameCollectorProvider(provider);
        int i = nextState + 29;
        state = i % 128;
        int i2 = i % 2;
        return nameCollectorProvider;
    }

    /**
     * Lets callers that already hold a ClassNameSource build a collector without going through a
     * Provider.
     */
    public static AnnotationCollector$OneCollector collectorFor(ClassNameSource classNameSource) {
        AnnotationCollector$OneCollector annotationCollector$OneCollector = new AnnotationCollector$OneCollector(classNameSource);
        int i = state + 9;
        nextState = i % 128;
        boolean z = i % 2 != 0;
        return annotationCollector$OneCollector;
    }
}
