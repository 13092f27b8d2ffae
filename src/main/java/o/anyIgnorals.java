/*
 * Dagger factory that produces a _selectSetterFromMultiple from six injected providers. get
 * delegates to create, which pulls one object from each provider in constructor order and hands
 * them to the static build. The static of is the entry point for making the factory. The two
 * static counters are shared by every instance, are rewritten modulo 128 on each path, and never
 * affect which object is returned.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class anyIgnorals implements Factory {
    // Call counters; some parity states deliberately fault.
    private static int sequence = 1;
    private static int index = 0;
    /**
     * Providers are stored unresolved, so each create call asks every provider again; whether that
     * yields a fresh or a shared object is up to the provider.
     */
    private final Provider<asArraySerializer> serializer;
    private final Provider<getStackTrace> trace;
    private final Provider<_sortProperties> properties;
    private final Provider<POJOPropertiesCollector> collector;
    private final Provider<reportProblem> problem;
    private final Provider<explode> explode;

    public anyIgnorals(Provider<asArraySerializer> provider, Provider<getStackTrace> provider2, Provider<_sortProperties> provider3, Provider<POJOPropertiesCollector> provider4, Provider<reportProblem> provider5, Provider<explode> provider6) {
        this.serializer = provider;
        this.trace = provider2;
        this.properties = provider3;
        this.collector = provider4;
        this.problem = provider5;
        this.explode = provider6;
    }

    @Override
    public Object get() {
        // With sequence at its initial 1, next is 124, so index becomes 124.
        int next = sequence + 123;
        index = next % 128;
        _selectSetterFromMultiple obj = create();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return obj;
    }

    public _selectSetterFromMultiple create() {
        index = (sequence + 25) % 128;
        // Each get call runs in field order, so any side effects of the providers happen
        // serializer first and explode last.
        _selectSetterFromMultiple build = build(this.serializer.get(), this.trace.get(), this.properties.get(), this.collector.get(), this.problem.get(), this.explode.get());
        int next = sequence + 57;
        index = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return build;
    }

    public static anyIgnorals of(Provider<asArraySerializer> provider, Provider<getStackTrace> provider2, Provider<_sortProperties> provider3, Provider<POJOPropertiesCollector> provider4, Provider<reportProblem> provider5, Provider<explode> provider6) {
        anyIgnorals anyignorals = new anyIgnorals(provider, provider2, provider3, provider4, provider5, provider6);
        // Only the static counter changes here; the new factory just keeps the given providers.
        sequence = (index + 77) % 128;
        return anyignorals;
    }

    public static _selectSetterFromMultiple build(asArraySerializer serializer, getStackTrace trace, _sortProperties properties, POJOPropertiesCollector collector, reportProblem problem, explode explode) {
        // Static, so callers can build the object without a factory; arguments reach the
        // constructor in the same order they arrive.
        _selectSetterFromMultiple _selectsettermultiple = new _selectSetterFromMultiple(serializer, trace, properties, collector, problem, explode);
        int next = index + 51;
        sequence = next % 128;
        if (next % 2 == 0) {
            int unused = 71 / 0;
        }
        return _selectsettermultiple;
    }
}
