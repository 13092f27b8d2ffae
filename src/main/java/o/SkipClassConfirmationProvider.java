/*
 * Provides a new skip-class confirmation modal subcomponent factory per get call, assembled in
 * createBuilder from three values of the held in-progress-program subcomponent. get calls
 * createBuilder once and returns the result unchanged. Every counter update writes slot from
 * sequence, and since sequence is never assigned it stays 0, so each sum is a fixed constant.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release;

class SkipClassConfirmationProvider implements javax.inject.Provider<InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release.SkipClassConfirmationModalFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence;
  private static int slot = 1;
  /**
   * Set once by the constructor; createBuilder reads its app, activity and parent components for
   * each new factory.
   */
  final DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent;

  SkipClassConfirmationProvider(DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent) {
    this.inProgressProgramSubcomponent = inProgressProgramSubcomponent;
  }

  @java.lang.Override
  public InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release.SkipClassConfirmationModalFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    // 0 + 39 = 39 becomes slot; createBuilder then replaces it with 47.
                    int i2 = sequence + 39;
            slot = i2 % 128;
            int i3 = i2 % 2;
            InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release.SkipClassConfirmationModalFragmentSubcomponent.Factory createBuilder = createBuilder();
                    // 0 + 119 = 119 is the value slot holds after each get returns.
                    int i4 = sequence + 119;
            slot = i4 % 128;
            int i5 = i4 % 2;
            return createBuilder;
  }

    public InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release.SkipClassConfirmationModalFragmentSubcomponent.Factory createBuilder() {
        int i = 2 % 2;
        InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release.SkipClassConfirmationModalFragmentSubcomponent.Factory factory = new DaggerAppComponent.SkipClassConfirmationModalFragmentSubcomponentFactory(DaggerAppComponent.InProgressProgramSubcomponentImpl.appComponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.activitySubcomponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.parentSubcomponentOf(this.inProgressProgramSubcomponent));
        // 0 + 47 = 47, odd, so the even-sum block below is skipped and the factory is returned on
        // every call.
        int i2 = sequence + 47;
        slot = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
