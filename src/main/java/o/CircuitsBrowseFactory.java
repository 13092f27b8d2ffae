package o;

import com.calmevan.circuits.browse.CircuitsBrowseFragment;
import com.calmevan.circuits.browse.dagger.CircuitsBrowseModule;

import javax.inject.Provider;

/**
 * Produces a ThrottlingProducer for the circuits browse fragment through CircuitsBrowseModule.
 */
public final class CircuitsBrowseFactory implements InstanceFactory {
    // Call counters; certain parities deliberately trigger runtime exceptions
    private static int callCounter = 1;
    private static int sequence;
    private Provider<NativeMemoryCacheTrimStrategy$1> viewModelProvider;
    private Provider<CircuitsBrowseFragment> fragmentProvider;

    @Override // o.InstanceFactory
    public Object get() {
        // Both counters are reduced modulo 128, so they stay within 0..127.
        int i = sequence + 41;
        callCounter = i % 128;
        int i1 = i % 2;
        ThrottlingProducer<NativeMemoryCacheTrimStrategy$1> producer = build();
        int i2 = callCounter + 69;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 91 / 0;
        }
        return producer;
    }

    public ThrottlingProducer<NativeMemoryCacheTrimStrategy$1> build() {
        int i = sequence + 115;
        callCounter = i % 128;
        int i1 = i % 2;
        // The fragment is resolved now, but the view-model provider is passed on unresolved, so
        // the module decides when to call it.
        ThrottlingProducer<NativeMemoryCacheTrimStrategy$1> producer = newInstance(this.fragmentProvider.get(), this.viewModelProvider);
        int i2 = sequence + 41;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }

    /**
     * The module's result passes through ArrayType.values before being returned.
     */
    public static ThrottlingProducer<NativeMemoryCacheTrimStrategy$1> newInstance(CircuitsBrowseFragment fragment, Provider<NativeMemoryCacheTrimStrategy$1> _viewModel) {
        int i = callCounter + 53;
        sequence = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<NativeMemoryCacheTrimStrategy$1> producer = ArrayType.values(CircuitsBrowseModule.Companion.provideInstance(fragment, _viewModel));
        if (i2 != 0) {
            throw null;
        }
        int i3 = callCounter + 29;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }
}
