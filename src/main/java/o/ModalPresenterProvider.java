/*
 * Supplies the presenter for the take-skipped-class confirmation modal as a dagger Factory. get
 * calls createPresenter, which pulls the fragment from fragmentProvider and passes it, with the
 * model provider, to buildPresenter. buildPresenter leaves construction to the fragment module's
 * providePresenter and returns the result after ProvisionChecks.checkNotNull. Each method first
 * writes the shared static counter sequence from base.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment;

public final class ModalPresenterProvider implements dagger.internal.Factory {
    private javax.inject.Provider<TakeSkippedClassConfirmationModalFragment> fragmentProvider;
    private static int sequence = 0;
    private javax.inject.Provider<ModalModel> targetProvider;
    private static int base = 1;

    /**
     * With base at 1, i2 is 112, so sequence becomes 112 and i3 is 0; the branch is skipped and
     * the checked presenter is returned.
     */
    public static Presenter<ModalModel> buildPresenter(com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment takeSkippedClassConfirmationModalFragment, javax.inject.Provider<ModalModel> provider) {
        int i = 2 % 2;
        int i2 = base + 111;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        Presenter<ModalModel> presenter = com.calmevan.trainingprograms.digital.dagger.TakeSkippedClassConfirmationModalFragmentModule.Companion.providePresenter(takeSkippedClassConfirmationModalFragment, provider);
        if (i3 != 0) {
            // this branch always ends in a NullPointerException
            ProvisionChecks.checkNotNull(presenter);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return ProvisionChecks.checkNotNull(presenter);
    }

    /**
     * With base at 1, i2 is 86 and even, so control goes straight to createPresenter at the later
     * line.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = base + 85;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            createPresenter();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Presenter<ModalModel> presenter = createPresenter();
        // This step only moves sequence, to 68 with base at 1, and has no effect on the returned
        // presenter.
        int i3 = base + 67;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }

    /**
     * With base at 1, i2 is 16 and even, so the presenter is built once from the fragment
     * currently held by fragmentProvider.
     */
    public Presenter<ModalModel> createPresenter() {
        int i = 2 % 2;
        int i2 = base + 15;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            buildPresenter(this.fragmentProvider.get(), this.targetProvider);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Presenter<ModalModel> presenter = buildPresenter(this.fragmentProvider.get(), this.targetProvider);
        int i3 = base + 55;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }
}
