/*
 * Supplies a ViewModelFactory for PrivacyQuizViewModel: get calls createOffset, which resolves the
 * PrivacyQuizFragment and passes it with the still-unresolved view-model provider to
 * provideOffset. That method obtains the factory from
 * LocationPrivacyModule.Companion.provideViewModel and returns it after
 * ProvisionChecks.requireProvided.
 */
package o;

import com.calmevan.locationprivacy.dagger.LocationPrivacyModule;
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment;

public final class PrivacyQuizProvider implements dagger.internal.Factory {
    /**
     * Shared by every instance; each update adds a constant and takes the remainder modulo 128, so
     * from lastSequence 0, get first stores 53 in sequence.
     */
    private static int lastSequence;
    private static int sequence = 1;
    private javax.inject.Provider<PrivacyQuizFragment> fragmentProvider;
    /**
     * Handed over as a provider rather than a value, so a call to get does not itself create a
     * PrivacyQuizViewModel.
     */
    private javax.inject.Provider<PrivacyQuizViewModel> valueProvider;

    @Override
    public Object get() {
        int i = (lastSequence + 53) % 128;
        sequence = i;
        if (i % 2 == 0) {
            createOffset();
            throw null;
        }
        ViewModelFactory<PrivacyQuizViewModel> offset = createOffset();
        int i2 = (lastSequence + 61) % 128;
        sequence = i2;
        if (i2 % 2 == 0) {
            throw null;
        }
        return offset;
    }

    public ViewModelFactory<PrivacyQuizViewModel> createOffset() {
        int i = (sequence + 57) % 128;
        lastSequence = i;
        ViewModelFactory<PrivacyQuizViewModel> provideOffset = provideOffset(this.fragmentProvider.get(), this.valueProvider);
        sequence = (lastSequence + 53) % 128;
        return provideOffset;
    }

    public static ViewModelFactory<PrivacyQuizViewModel> provideOffset(PrivacyQuizFragment privacyQuizFragment, javax.inject.Provider<PrivacyQuizViewModel> provider) {
        ViewModelFactory<PrivacyQuizViewModel> provideOffset;
        int i = (lastSequence + 93) % 128;
        sequence = i;
        if (i % 2 == 0) {
            provideOffset = ProvisionChecks.requireProvided(LocationPrivacyModule.Companion.provideViewModel(privacyQuizFragment, provider));
            int length = 71 / 0;
        } else {
            provideOffset = ProvisionChecks.requireProvided(LocationPrivacyModule.Companion.provideViewModel(privacyQuizFragment, provider));
        }
        int i2 = (lastSequence + 69) % 128;
        sequence = i2;
        if (i2 % 2 == 0) {
            throw null;
        }
        return provideOffset;
    }
}
