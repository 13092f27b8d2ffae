/*
 * Supplies SubtypeResolver objects through the ObjectProvider contract. get calls createResolver,
 * which takes a worker Factory from the injected provider and passes it to the static create that
 * constructs the resolver around it. Because the provider is asked on every get, each call yields
 * a new resolver wrapping whatever Factory the provider returns at that moment.
 */
package o;

import com.calmevan.wearos.WelleTiaWorker;

import javax.inject.Provider;

/**
 * Supplies a SubtypeResolver built from a WelleTiaWorker.Factory taken from the provider.
 */
public final class TypeIdSubtypeCollector implements ObjectProvider {
    /**
     * Not called until createResolver runs; the constructor only stores it.
     */
    private final Provider<WelleTiaWorker.Factory> provider;

    public TypeIdSubtypeCollector(Provider<WelleTiaWorker.Factory> provider2) {
        provider = provider2;
    }

    public SubtypeResolver createResolver() {
        int i = sInitCounter + 53;
        sCounter = i % 128;
        int i2 = i % 2;
        SubtypeResolver create = create(provider.get());
        int i3 = sInitCounter + 37;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return create;
        }
        int i4 = 68 / 0;
        return create;
    }

    /**
     * Overloaded with create(WelleTiaWorker.Factory). The argument type picks between building
     * this collector and building a resolver.
     */
    public static TypeIdSubtypeCollector create(Provider<WelleTiaWorker.Factory> provider2) {
        TypeIdSubtypeCollector typeIdSubtypeCollector = new TypeIdSubtypeCollector(provider2);
        int i = sCounter + 23;
        sInitCounter = i % 128;
        if (i % 2 != 0) {
            return typeIdSubtypeCollector;
        }
        int i2 = 80 / 0;
        return typeIdSubtypeCollector;
    }

    /**
     * Wraps the given factory as is; a null factory reaches the SubtypeResolver constructor
     * unchanged.
     */
    public static SubtypeResolver create(WelleTiaWorker.Factory factory) {
        SubtypeResolver subtypeResolver = new SubtypeResolver(factory);
        int i = sInitCounter + 125;
        sCounter = i % 128;
        int i2 = i % 2;
        return subtypeResolver;
    }

    @Override
    public Object get() {
        int i = sCounter + 93;
        sInitCounter = i % 128;
        int i2 = i % 2;
        SubtypeResolver createResolver = createResolver();
        int i3 = sInitCounter + 43;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return createResolver;
    }

    private static int sCounter;
    private static int sInitCounter = 1;
}
