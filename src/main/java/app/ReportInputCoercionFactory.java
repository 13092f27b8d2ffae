/*
 * Supplies ReportInputCoercion objects to Dagger from four providers: an ArraySerializerBuilder,
 * an AllValuesSetter, a TreeTraversingParser and an AnnotationAdder. get forwards to
 * provideCoercion, which resolves each provider once per call and passes the results to the static
 * newCoercion, where the constructor runs, so every get yields a new object. create only wraps the
 * providers, and the static counters stepped modulo 128 on each call are shared by all instances.
 */
package app;

import javax.inject.Provider;

import o.TreeTraversingParser;

public final class ReportInputCoercionFactory implements dagger.internal.Factory {
    // Control-flow counters; some branches below deliberately throw.
    private static int flowState;
    private static int flowSeed = 1;
    private final Provider<ArraySerializerBuilder> arraySerializerBuilderProvider;
    private final Provider<AllValuesSetter> allValuesSetterProvider;
    private final Provider<TreeTraversingParser> treeTraversingParserProvider;
    private final Provider<AnnotationAdder> annotationAdderProvider;

    @Override
    public Object get() {
        int i = flowSeed + 55;
        flowState = i % 128;
        ReportInputCoercion coercion;
        if (i % 2 == 0) {
            coercion = provideCoercion();
        } else {
            coercion = provideCoercion();
            Object obj = null;
            obj.hashCode();
        }
        return coercion;
    }

    /**
     * Stores the providers unresolved and unchecked; nothing is looked up until provideCoercion
     * runs.
     */
    public ReportInputCoercionFactory(Provider<ArraySerializerBuilder> provider, Provider<AllValuesSetter> provider1, Provider<TreeTraversingParser> provider2, Provider<AnnotationAdder> provider3) {
        this.arraySerializerBuilderProvider = provider;
        this.allValuesSetterProvider = provider1;
        this.treeTraversingParserProvider = provider2;
        this.annotationAdderProvider = provider3;
    }

    public ReportInputCoercion provideCoercion() {
        int i = flowSeed + 91;
        flowState = i % 128;
        int i1 = i % 2;
        // Arguments are evaluated left to right, so a failing provider stops the ones after it and
        // no coercion is built.
        ReportInputCoercion coercion = newCoercion(this.arraySerializerBuilderProvider.get(), this.allValuesSetterProvider.get(), this.treeTraversingParserProvider.get(), this.annotationAdderProvider.get());
        int i2 = flowState + 79;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return coercion;
    }

    public static ReportInputCoercionFactory create(Provider<ArraySerializerBuilder> provider, Provider<AllValuesSetter> provider1, Provider<TreeTraversingParser> provider2, Provider<AnnotationAdder> provider3) {
        ReportInputCoercionFactory factory = new ReportInputCoercionFactory(provider, provider1, provider2, provider3);
        int i = flowState + 103;
        flowSeed = i % 128;
        int i1 = i % 2;
        return factory;
    }

    /**
     * For callers that already hold all four dependencies; it forwards them to the constructor
     * unchanged and in order.
     */
    public static ReportInputCoercion newCoercion(ArraySerializerBuilder arraySerializerBuilder, AllValuesSetter allValuesSetter, TreeTraversingParser treeTraversingParser, AnnotationAdder annotationAdder) {
        ReportInputCoercion coercion = new ReportInputCoercion(arraySerializerBuilder, allValuesSetter, treeTraversingParser, annotationAdder);
        int i = flowState + 51;
        flowSeed = i % 128;
        int i1 = i % 2;
        return coercion;
    }
}
