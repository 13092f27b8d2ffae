/*
 * Supplies a ThrottlingProducer of onHardCapReached for Dagger, built for a HestiaDevFragment.
 * get() calls createProducer(), which resolves the fragment and passes it, together with the still
 * unresolved dependency provider, to the static createProducer. That static method asks
 * HestiaDevFragmentModule.cancel for the value and runs it through ArrayType.values. No
 * constructor or static factory method is shown, so these provider fields are set somewhere
 * outside the shown code.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaDevFragmentModule;
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HestiaDevFragmentProducerFactory implements Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;
    /**
     * Not final and not assigned in the shown code, so both fields are null until something else
     * sets them.
     */
    private Provider<onHardCapReached> dependencyProvider;
    private Provider<HestiaDevFragment> fragmentProvider;

    @Override
    public Object get() {
        ThrottlingProducer<onHardCapReached> throttlingProducer;
        int i = sequence + 55;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? '1' : (char) 30) == 30) {
            throttlingProducer = createProducer();
        } else {
            throttlingProducer = createProducer();
            Object obj = null;
            obj.hashCode();
        }
        return throttlingProducer;
    }

    /**
     * Only the fragment is resolved here. dependencyProvider is handed on as a Provider, so the
     * dependency itself is not fetched by this method.
     */
    public ThrottlingProducer<onHardCapReached> createProducer() {
        ThrottlingProducer<onHardCapReached> throttlingProducer;
        int i = lastSequence + 13;
        sequence = i % 128;
        if ((i % 2 == 0 ? 'A' : '8') != 'A') {
            throttlingProducer = createProducer(this.fragmentProvider.get(), this.dependencyProvider);
        } else {
            throttlingProducer = createProducer(this.fragmentProvider.get(), this.dependencyProvider);
            int length = ((Object[]) null).length;
        }
        return throttlingProducer;
    }

    public static ThrottlingProducer<onHardCapReached> createProducer(HestiaDevFragment hestiaDevFragment, Provider<onHardCapReached> provider) {
        int i = lastSequence;
        int i2 = i + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The result of ArrayType.values is stored as a raw ThrottlingProducer and returned under
        // the generic type.
        ThrottlingProducer producer = ArrayType.values(HestiaDevFragmentModule.cancel.valueOf(hestiaDevFragment, provider));
        int i4 = lastSequence + 125;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return producer;
    }
}
