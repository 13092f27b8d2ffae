/*
 * Supplies a ModalBinding<ModalHandler> for the heart-rate privacy agreement modal. get() calls
 * the instance createProducer(), which fetches the modal from its provider and forwards it, along
 * with the still-unresolved handler provider, to the static createProducer. That static method
 * asks HeartRatePrivacyAgreementModule.Companion.provideModalBinding for the binding and runs it
 * through ProvisionChecks.checkNotNull.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.HeartRatePrivacyAgreementModule;
import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal;

import javax.inject.Provider;

public final class HeartRatePrivacyAgreementModalFactory implements ObjectSupplier {
    // Obfuscation counters; the parity branches below may deliberately fault.
    private static int counter = 0;
    /**
     * These static values are shared by all instances; for example, if get() runs before any other
     * method, it computes 1 + 3 = 4, so counter becomes 4.
     */
    private static int seed = 1;
    private final Provider<HeartRatePrivacyAgreementModal> modalProvider;
    private final Provider<ModalHandler> handlerProvider;

    @Override
    public Object get() {
        int i = seed + 3;
        counter = i % 128;
        boolean z = !(i % 2 != 0);
        if (z) {
            return createProducer();
        }
        Object createProducer = createProducer();
        Object obj = null;
        obj.hashCode();
        return createProducer;
    }

    public ModalBinding<ModalHandler> createProducer() {
        boolean z = false;
        int i = counter + 115;
        seed = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        if (!z) {
            // The modal is resolved here, but the handler is passed on as a Provider, so no
            // handler is obtained at this point.
            return createProducer(this.modalProvider.get(), this.handlerProvider);
        }
        ModalBinding<ModalHandler> producer = createProducer(this.modalProvider.get(), this.handlerProvider);
        Object[] objArr = null;
        int length = objArr.length;
        return producer;
    }

    /**
     * Keeps both providers without calling either of them.
     */
    public HeartRatePrivacyAgreementModalFactory(Provider<HeartRatePrivacyAgreementModal> provider, Provider<ModalHandler> provider2) {
        this.modalProvider = provider;
        this.handlerProvider = provider2;
    }

    public static HeartRatePrivacyAgreementModalFactory newInstance(Provider<HeartRatePrivacyAgreementModal> provider, Provider<ModalHandler> provider2) {
        HeartRatePrivacyAgreementModalFactory heartRatePrivacyAgreementModalFactory = new HeartRatePrivacyAgreementModalFactory(provider, provider2);
        int i = seed + 13;
        counter = i % 128;
        int i2 = i % 2;
        return heartRatePrivacyAgreementModalFactory;
    }

    public static ModalBinding<ModalHandler> createProducer(HeartRatePrivacyAgreementModal heartRatePrivacyAgreementModal, Provider<ModalHandler> provider) {
        int i;
        int i2 = counter + 57;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            i = 29;
        } else {
            i = 0;
        }
        // The module builds the binding from the resolved modal and the handler provider, and
        // ProvisionChecks.checkNotNull wraps the result before it is returned.
        ModalBinding scheduledBatcher = ProvisionChecks.checkNotNull(HeartRatePrivacyAgreementModule.Companion.provideModalBinding(heartRatePrivacyAgreementModal, provider));
        if (i == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = seed + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return scheduledBatcher;
    }
}
