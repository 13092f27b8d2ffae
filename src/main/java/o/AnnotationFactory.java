/*
 * Builds a ClassDetailsAnnotation for injection. get() calls annotation(), which resolves the
 * input from messageProvider, wraps the config and annotation providers with LazyProviders.lazy,
 * and passes all three to createAnnotation. createAnnotation delegates to
 * ClassDetailsDigitalModule.Companion.provideAnnotation and checks the result with
 * NullChecks.requireProvided. Every method also updates the shared static counters stateA and
 * stateB, which feed only its own branch tests.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;

public final class AnnotationFactory implements dagger.internal.Factory {
    // Counters used only by the padding arithmetic below.
    private static int stateA = 1;
    private static int stateB;
    /**
     * Handed on only as a dagger.Lazy through LazyProviders.lazy and never resolved inside this
     * class.
     */
    private final javax.inject.Provider<ClassDetailsAnnotation> annotationProvider;
    private final javax.inject.Provider<ClassDetailsConfig> configProvider;
    /**
     * This is the only provider that annotation() resolves directly, once per call, before
     * createAnnotation runs.
     */
    private final javax.inject.Provider<ClassDetailsInput> messageProvider;

    /**
     * The argument order is input, config, annotation, which differs from the field declaration
     * order; create passes its arguments through in this same order.
     */
    public AnnotationFactory(javax.inject.Provider<ClassDetailsInput> provider, javax.inject.Provider<ClassDetailsConfig> provider2, javax.inject.Provider<ClassDetailsAnnotation> provider3) {
        this.messageProvider = provider;
        this.configProvider = provider2;
        this.annotationProvider = provider3;
    }

    /**
     * Static, so callers that already hold an input and two lazies can build an annotation without
     * a factory instance; the requireProvided check applies on this path too.
     */
    public static ClassDetailsAnnotation createAnnotation(ClassDetailsInput input, dagger.Lazy<ClassDetailsConfig> lazy, dagger.Lazy<ClassDetailsAnnotation> lazy2) {
        int i = 2 % 2;
        // Example: with stateB at its starting value 0, i1 is 85 and stateA becomes 85, so the odd
        // value selects the else branch.
        int i1 = stateB + 85;
        stateA = i1 % 128;
        ClassDetailsAnnotation annotation;
        if (i1 % 2 == 0) {
            annotation = NullChecks.requireProvided(ClassDetailsDigitalModule.Companion.provideAnnotation(input, lazy, lazy2));
            int i2 = 99 / 0;
        } else {
            annotation = NullChecks.requireProvided(ClassDetailsDigitalModule.Companion.provideAnnotation(input, lazy, lazy2));
        }
        int i2 = stateB + 61;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 56 / 0;
        }
        return annotation;
    }

    /**
     * Resolves messageProvider immediately, but passes the config and annotation providers on only
     * as lazies.
     */
    public ClassDetailsAnnotation annotation() {
        int i = 2 % 2;
        int i1 = stateB + 71;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        ClassDetailsAnnotation createAnnotation = createAnnotation(this.messageProvider.get(), LazyProviders.lazy(this.configProvider), LazyProviders.lazy(this.annotationProvider));
        int i3 = stateB + 13;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return createAnnotation;
    }

    /**
     * Static constructor used instead of new; unlike the other methods here, it reads stateA and
     * writes stateB.
     */
    public static AnnotationFactory create(javax.inject.Provider<ClassDetailsInput> provider, javax.inject.Provider<ClassDetailsConfig> provider2, javax.inject.Provider<ClassDetailsAnnotation> provider3) {
        int i = 2 % 2;
        AnnotationFactory annotationFactory = new AnnotationFactory(provider, provider2, provider3);
        int i1 = stateA + 119;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 85 / 0;
        }
        return annotationFactory;
    }

    /**
     * Untyped dagger.internal.Factory entry point that returns the same object annotation()
     * produces.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateB + 95;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        ClassDetailsAnnotation annotation = annotation();
        int i3 = stateB + 73;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return annotation;
    }
}
