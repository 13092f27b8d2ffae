/*
 * Builds a ThrottlingProducer<DecodeException> on request: get calls createProducer, which
 * resolves a PreloadedClassesFragment from its provider and hands it to the static produce.
 * produce passes the fragment and the still-unresolved DecodeException provider to
 * PreloadedClassesModule.Companion.provideProducer, then runs the result through ArrayType.values.
 * A new chain is built on every call, with nothing cached.
 */
package o;

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment;
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesModule;

import javax.inject.Provider;

public final class DefaultImageDecoder$1 implements ObjectFactory {
    // Counters driving the opaque branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Resolved once per createProducer call; every call asks the provider for a fresh fragment.
     */
    private Provider<PreloadedClassesFragment> fragmentProvider;
    /**
     * Never resolved here; it is handed on as a Provider, so the callee decides when to get a
     * DecodeException.
     */
    private Provider<DecodeException> exceptionProvider;

    @Override
    public Object get() {
        ThrottlingProducer<DecodeException> producer;
        int i = flowState + 19;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            producer = createProducer();
        } else {
            producer = createProducer();
            int length = ((Object[]) null).length;
        }
        return producer;
    }

    public ThrottlingProducer<DecodeException> createProducer() {
        int i = flowSeed + 125;
        flowState = i % 128;
        int i1 = i % 2;
        // The fragment is resolved now, but the exception provider is passed through unresolved,
        // so produce receives one concrete value and one deferred source.
        ThrottlingProducer<DecodeException> produce = produce(this.fragmentProvider.get(), this.exceptionProvider);
        int i2 = flowSeed + 115;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return produce;
        }
        ((Object) null).hashCode();
        return produce;
    }

    public static ThrottlingProducer<DecodeException> produce(PreloadedClassesFragment preloadedClassesFragment, Provider<DecodeException> provider) {
        int i = flowSeed + 67;
        flowState = i % 128;
        int i2 = i % 2;
        // provideProducer's result is not returned directly; it first goes through
        // ArrayType.values, and that call's return is what callers get.
        ThrottlingProducer<DecodeException> items = ArrayType.values(PreloadedClassesModule.Companion.provideProducer(preloadedClassesFragment, provider));
        int i3 = flowSeed + 85;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return items;
    }
}
