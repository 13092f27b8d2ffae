/*
 * Supplies a ModalBinding<ModalPresenter> for the Strive Score education modal. get() delegates to
 * createProducer(), which pulls the modal from its provider and hands it, with the unresolved
 * presenter provider, to the static createProducer. That static method obtains the binding from
 * StriveScoreEducationModule.Companion.provideModalBinding and passes it through
 * ProvisionChecks.checkNotNull.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.StriveScoreEducationModule;
import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal;

import javax.inject.Provider;

public final class StriveScoreEducationModalFactory implements ObjectSupplier {
    // Obfuscation counters; the parity branches below may deliberately fault.
    private static int counter;
    /**
     * counter above has no initializer, so it starts at 0, Java's default for a static int, while
     * seed starts at 1.
     */
    private static int seed = 1;
    private final Provider<StriveScoreEducationModal> modalProvider;
    private final Provider<ModalPresenter> presenterProvider;

    @Override
    public Object get() {
        int i = seed + 13;
        counter = i % 128;
        ModalBinding<ModalPresenter> producer = createProducer();
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return producer;
    }

    public StriveScoreEducationModalFactory(Provider<StriveScoreEducationModal> provider, Provider<ModalPresenter> provider2) {
        this.modalProvider = provider;
        this.presenterProvider = provider2;
    }

    public ModalBinding<ModalPresenter> createProducer() {
        int i = seed + 67;
        counter = i % 128;
        // modalProvider is asked for a modal on each call, while presenterProvider itself is
        // forwarded, so no presenter is created here.
        ModalBinding<ModalPresenter> producer = createProducer(this.modalProvider.get(), this.presenterProvider);
        if (i % 2 != 0) {
            int i2 = 73 / 0;
        }
        int i3 = seed + 107;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }

    public static StriveScoreEducationModalFactory newInstance(Provider<StriveScoreEducationModal> provider, Provider<ModalPresenter> provider2) {
        StriveScoreEducationModalFactory striveScoreEducationModalFactory = new StriveScoreEducationModalFactory(provider, provider2);
        // This reads counter rather than seed: from the starting value of 0, it sets seed to 69.
        int i = counter + 69;
        seed = i % 128;
        int i2 = i % 2;
        return striveScoreEducationModalFactory;
    }

    public static ModalBinding<ModalPresenter> createProducer(StriveScoreEducationModal striveScoreEducationModal, Provider<ModalPresenter> provider) {
        int i = counter + 1;
        seed = i % 128;
        int i2 = i % 2;
        ModalBinding producer = ProvisionChecks.checkNotNull(StriveScoreEducationModule.Companion.provideModalBinding(striveScoreEducationModal, provider));
        int i3 = seed + 89;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return producer;
        }
        Object obj = null;
        obj.hashCode();
        return producer;
    }
}
