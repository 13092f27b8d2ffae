/*
 * Injection factory that produces the Binding for a SkipClassConfirmationModalFragment. get()
 * leads to the instance createPresenter(), which takes the fragment from its provider. It passes
 * the module provider itself, unresolved, to the static createPresenter(). That method asks
 * SkipClassConfirmationModalFragmentModule.Companion.provideBinding() for the binding and runs the
 * result through ProvisionChecks.checkNotNull().
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.SkipClassConfirmationModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment;

public final class SkipClassPresenterFactory implements InjectionFactory {
    // Bookkeeping counters; they never feed into the returned values.
    private static int primaryCounter = 1;
    private javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesFormScoreViewpost_workout_summary_release> moduleProvider;
    private static int secondaryCounter = 0;
    private javax.inject.Provider<SkipClassConfirmationModalFragment> fragmentProvider;

    /**
     * InjectionFactory entry point that returns the Binding as a plain Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter;
        int i3 = i2 + 47;
        primaryCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return createPresenter();
        }
        createPresenter();
        throw null;
    }

    public Binding<WorkoutDetailsFragmentModule_ContributesFormScoreViewpost_workout_summary_release> createPresenter() {
        int i = 2 % 2;
        int i2 = primaryCounter + 35;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        Binding<WorkoutDetailsFragmentModule_ContributesFormScoreViewpost_workout_summary_release> createPresenter = createPresenter(this.fragmentProvider.get(), this.moduleProvider);
        int i4 = primaryCounter + 97;
        secondaryCounter = i4 % 128;
        if (!(i4 % 2 != 0)) {
            return createPresenter;
        }
        throw null;
    }

    /**
     * Passing the Provider rather than its value leaves it to provideBinding() to decide when, or
     * whether, that value is read.
     */
    public static Binding<WorkoutDetailsFragmentModule_ContributesFormScoreViewpost_workout_summary_release> createPresenter(SkipClassConfirmationModalFragment skipClassConfirmationModalFragment, javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesFormScoreViewpost_workout_summary_release> provider) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 13;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        Binding binding = ProvisionChecks.checkNotNull(SkipClassConfirmationModalFragmentModule.Companion.provideBinding(skipClassConfirmationModalFragment, provider));
        int i4 = secondaryCounter + 115;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 40 / 0;
        }
        return binding;
    }
}
