/*
 * Supplies FactoryMethod objects through the ObjectProvider contract. get delegates to
 * createMethod, which pulls an ArraySerializerSource and an AnnotationCollector from the two
 * injected providers. It hands them to the static create that constructs the FactoryMethod, while
 * the other static create, taking the providers themselves, builds a collector instead. Because
 * the providers are queried on every get, each call builds a new FactoryMethod around whatever
 * instances the providers return at that moment.
 */
package o;

import javax.inject.Provider;

public final class CreatorCollector implements ObjectProvider {
    private final Provider<AnnotationCollector> annotationCollector;

    private final Provider<ArraySerializerSource> serializerSource;

    public FactoryMethod createMethod() {
        int i = sCounter + 109;
        sInitCounter = i % 128;
        FactoryMethod create = create(serializerSource.get(), annotationCollector.get());
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = sCounter + 87;
        sInitCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return create;
        }
        Object obj = null;
        obj.hashCode();
        return create;
    }

    public static CreatorCollector create(Provider<ArraySerializerSource> provider, Provider<AnnotationCollector> provider2) {
        CreatorCollector creatorCollector = new CreatorCollector(provider, provider2);
        int i = sInitCounter + 65;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return creatorCollector;
        }
        int i2 = 3 / 0;
        return creatorCollector;
    }

    private static int sCounter = 1;

    /**
     * Stores the providers without calling them, so nothing is resolved until createMethod or get
     * runs.
     */
    public CreatorCollector(Provider<ArraySerializerSource> provider, Provider<AnnotationCollector> provider2) {
        serializerSource = provider;
        annotationCollector = provider2;
    }

    @Override
    public Object get() {
        int i = sInitCounter + 9;
        sCounter = i % 128;
        FactoryMethod createMethod = createMethod();
        if (i % 2 == 0) {
            int i2 = 33 / 0;
        }
        int i3 = sCounter + 41;
        sInitCounter = i3 % 128;
        int i4 = i3 % 2;
        return createMethod;
    }

    /**
     * Does no checks: null arguments reach the FactoryMethod constructor unchanged.
     */
    public static FactoryMethod create(ArraySerializerSource arraySerializerSource, AnnotationCollector annotationCollector2) {
        FactoryMethod factoryMethod = new FactoryMethod(arraySerializerSource, annotationCollector2);
        int i = sCounter + 85;
        sInitCounter = i % 128;
        if (i % 2 == 0) {
            return factoryMethod;
        }
        int i2 = 55 / 0;
        return factoryMethod;
    }

    private static int sInitCounter;
}
