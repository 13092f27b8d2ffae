/*
 * Builds a ModalInteraction for Dagger. get delegates to the instance createInteraction, which
 * resolves the ModalInput at once but wraps the settings and tracker providers as dagger.Lazy, so
 * those two are resolved only when the interaction asks for them. The static overload passes all
 * three to AlertModalFragmentModule.Companion.provideInteraction and runs the result through
 * ProvisionChecks.checkProvided. The counters sequence and lastSequence are static, so every
 * instance and every call shares and updates them.
 */
package o;

import com.calmevan.ui.digital.modal.dagger.AlertModalFragmentModule;

public final class InteractionFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;

    private javax.inject.Provider<ModalTracker> modalTrackerProvider;

    private javax.inject.Provider<ModalInput> modalInputProvider;

    private javax.inject.Provider<ModalSettings> modalSettingsProvider;

    @Override
    public Object get() {
        // The counter updates guard branches that deliberately fail.
        int i = 2 % 2;
        // From the initial values (sequence 1, lastSequence 0), this gives 34, an even number.
        // createInteraction then moves sequence to 63, then 71, then 23. The sum on the second
        // check is 84, also even, so the first call returns normally.
        int i2 = sequence + 33;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            createInteraction();
            throw null;
        }
        ModalInteraction createInteraction = createInteraction();
        int i3 = sequence + 61;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createInteraction;
    }

    public ModalInteraction createInteraction() {
        int i = 2 % 2;
        int i1 = lastSequence + 29;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // The input provider is dereferenced here, so modalInputProvider must be set before this
        // runs. The other two providers are only wrapped at this point.
        ModalInteraction createInteraction = createInteraction(this.modalInputProvider.get(), LazyProviders.lazy(this.modalSettingsProvider), LazyProviders.lazy(this.modalTrackerProvider));
        int i3 = lastSequence + 117;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 12 / 0;
        }
        return createInteraction;
    }

    public static ModalInteraction createInteraction(ModalInput input, dagger.Lazy<ModalSettings> lazy, dagger.Lazy<ModalTracker> lazy2) {
        int i = 2 % 2;
        int i2 = lastSequence + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ModalInteraction interaction = ProvisionChecks.checkProvided(AlertModalFragmentModule.Companion.provideInteraction(input, lazy, lazy2));
        if (i3 == 0) {
            throw null;
        }
        return interaction;
    }
}
