/*
 * Builds a ScopedProducer<AlertModalModel> for injection: get calls createProducer, which resolves
 * the AlertModal from its provider and passes it to bindModal. bindModal hands the AlertModal and
 * the AlertModalModel provider to AlertModalFragmentModule.Companion.provideProducer. Instances
 * come from create or the constructor. The static counters are shared by all instances, and in
 * this class only lastIndex is ever written, so sequence keeps its start value of 1.
 */
package o;

import com.calmevan.ui.digital.modal.AlertModal;
import com.calmevan.ui.digital.modal.dagger.AlertModalFragmentModule;

import javax.inject.Provider;

public final class AlertModalProducerProvider implements ObjectFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int sequence = 1;
    private static int lastIndex;
    private final Provider<AlertModalModel> addProvider;
    private final Provider<AlertModal> modalProvider;

    @Override
    public Object get() {
        int i = sequence;
        // The add-and-subtract pair leaves sequence + 19; with sequence at 1 this gives 20, which
        // is even, so the else path runs and lastIndex becomes 20.
        int i2 = ((i + 19) - 1) + 1;
        lastIndex = i2 % 128;
        ScopedProducer<AlertModalModel> createProducer;
        if (i2 % 2 != 0) {
            createProducer = createProducer();
            int length = ((Object[]) null).length;
        } else {
            createProducer = createProducer();
        }
        int i3 = sequence + 37;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return createProducer;
    }

    public AlertModalProducerProvider(Provider<AlertModal> provider, Provider<AlertModalModel> provider2) {
        this.modalProvider = provider;
        this.addProvider = provider2;
    }

    public ScopedProducer<AlertModalModel> createProducer() {
        ScopedProducer<AlertModalModel> bindModal;
        int i = sequence + 81;
        lastIndex = i % 128;
        // The char test is true only for an odd sum; 1 + 81 = 82 is even, which gives 6, so the
        // else path is taken.
        if ((i % 2 != 0 ? '^' : 6) != 6) {
            bindModal = bindModal(this.modalProvider.get(), this.addProvider);
            int length = ((Object[]) null).length;
        } else {
            // Only the AlertModal is resolved here; the AlertModalModel provider is passed on as
            // it is, without calling get.
            bindModal = bindModal(this.modalProvider.get(), this.addProvider);
        }
        int i2 = ((sequence + 35) - 1) + 1;
        lastIndex = i2 % 128;
        boolean z = i2 % 2 != 0;
        return bindModal;
    }

    public static AlertModalProducerProvider create(Provider<AlertModal> provider, Provider<AlertModalModel> provider2) {
        AlertModalProducerProvider alertModalProducerProvider = new AlertModalProducerProvider(provider, provider2);
        int i = ((sequence + 117) - 1) + 1;
        lastIndex = i % 128;
        int i2 = i % 2;
        return alertModalProducerProvider;
    }

    public static ScopedProducer<AlertModalModel> bindModal(AlertModal alertModal, Provider<AlertModalModel> provider) {
        int i = ((sequence + 73) - 1) + 1;
        lastIndex = i % 128;
        // i2 starts at 47 and becomes '5' (53) only for an odd sum; with sequence at 1 the sum is
        // 74, so i2 stays 47 and the else path runs.
        int i2 = 47;
        ScopedProducer<AlertModalModel> producer;
        if (i % 2 != 0) {
            i2 = '5';
        }
        if (i2 != 47) {
            producer = Provisions.checkNotNull(AlertModalFragmentModule.Companion.provideProducer(alertModal, provider));
            int length = ((Object[]) null).length;
        } else {
            producer = Provisions.checkNotNull(AlertModalFragmentModule.Companion.provideProducer(alertModal, provider));
        }
        return producer;
    }
}
