/*
 * Supplies a model holder through the Factory contract. It fetches the fragment from its provider
 * and hands it, with the model provider, to the module's static provideModel, whose result must be
 * non-null. Two static int counters, shared by all instances, are rewritten on each call and
 * always kept below 128 by the modulo.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment;

public final class OnTokenRefreshFailed implements Factory {
    private static int mutationIndex = 1;
    private static int mutationStep;
    private javax.inject.Provider<Model> modelProvider;
    private javax.inject.Provider<LeaveProgramConfirmationModalFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = mutationStep + 85;
        // Example: with mutationStep at 0, i2 is 85, so mutationIndex becomes 85 and i3 is 1.
        mutationIndex = i2 % 128;
        int i3 = i2 % 2;
        ModelHolder<Model> result = this.provideModel();
        if (i3 == 0) {
            int i4 = 77 / 0;
        }
        return result;
    }

    public ModelHolder<Model> provideModel() {
        int i = 2 % 2;
        int i2 = mutationIndex + 83;
        mutationStep = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is resolved right away, while the model provider is passed on unresolved to
        // the module.
        LeaveProgramConfirmationModalFragment leaveProgramConfirmationModalFragment = this.fragmentProvider.get();
        javax.inject.Provider<Model> provider = this.modelProvider;
        ModelHolder<Model> provideModel = provideModel(leaveProgramConfirmationModalFragment, provider);
        int i4 = mutationStep + 13;
        mutationIndex = i4 % 128;
        int i5 = i4 % 2;
        return provideModel;
    }

    public static ModelHolder<Model> provideModel(LeaveProgramConfirmationModalFragment leaveProgramConfirmationModalFragment, javax.inject.Provider<Model> provider) {
        int i = 2 % 2;
        int i2 = mutationIndex + 125;
        mutationStep = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNull turns a null from the module into an exception instead of a null result.
        ModelHolder provideInstance = Preconditions.checkNotNull(com.calmevan.trainingprograms.digital.dagger.LeaveProgramConfirmationModalFragmentModule.ModelModule.provideModel(leaveProgramConfirmationModalFragment, provider));
        int i4 = mutationIndex + 5;
        mutationStep = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provideInstance;
    }
}
