/*
 * Returns a new take-skipped-class confirmation modal subcomponent factory on each get call, built
 * in createFair from three values of the held in-progress-program subcomponent. get derives slot
 * from sequence plus 55, and createFair derives sequence from slot plus 61. Starting from sequence
 * = 1, sequence stays odd and slot even. get's flag is therefore false and createFair's even test
 * fails, so the factory is returned.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release;

class TakeSkippedClassConfirmationProvider implements javax.inject.Provider<InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release.TakeSkippedClassConfirmationModalFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence = 1;
  private static int slot;
  final DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent;

  TakeSkippedClassConfirmationProvider(DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent) {
    this.inProgressProgramSubcomponent = inProgressProgramSubcomponent;
  }

  @java.lang.Override
  public InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release.TakeSkippedClassConfirmationModalFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    // First call: 1 + 55 = 56, so slot becomes 56 and z is false.
                    int i2 = sequence + 55;
            slot = i2 % 128;
                    // Computed before createFair changes sequence, and checked once it returns.
                    boolean z = i2 % 2 != 0;
                    InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release.TakeSkippedClassConfirmationModalFragmentSubcomponent.Factory createFair = createFair();
                    if (z) {
                        int i3 = 93 / 0;
                    }
                    return createFair;
  }

    public InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release.TakeSkippedClassConfirmationModalFragmentSubcomponent.Factory createFair() {
        int i = 2 % 2;
        InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release.TakeSkippedClassConfirmationModalFragmentSubcomponent.Factory factory = new DaggerAppComponent.TakeSkippedClassConfirmationModalFragmentSubcomponentFactory(DaggerAppComponent.InProgressProgramSubcomponentImpl.appComponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.activitySubcomponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.parentSubcomponentOf(this.inProgressProgramSubcomponent));
        // 56 + 61 = 117, odd, so sequence becomes 117 and execution goes straight to the return.
        int i2 = slot + 61;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
