/*
 * Hands out a new leave-program confirmation modal subcomponent factory on every get call;
 * createStreams builds it from three values of the held in-progress-program subcomponent. get sets
 * sequence from slot plus an odd constant, and createStreams sets slot from sequence plus an odd
 * constant. slot starts at 0, so slot stays even and sequence odd, the sum tested in get is odd on
 * every call, and the guarded block there is never entered.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release;

class LeaveProgramConfirmationProvider implements javax.inject.Provider<InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release.LeaveProgramConfirmationModalFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence = 1;
  private static int slot;
  /**
   * Supplies the app, activity and parent components passed to each new factory.
   */
  final DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent;

  LeaveProgramConfirmationProvider(DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent) {
    this.inProgressProgramSubcomponent = inProgressProgramSubcomponent;
  }

  @java.lang.Override
  public InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release.LeaveProgramConfirmationModalFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    // First call: 0 + 45 = 45, odd, so sequence becomes 45 and execution reaches
                    // the normal createStreams call.
                    int i2 = slot + 45;
            sequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        createStreams();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release.LeaveProgramConfirmationModalFragmentSubcomponent.Factory createStreams = createStreams();
                    // The trace continues with slot = 94 from createStreams: 94 + 71 = 165, and
                    // 165 % 128 leaves sequence at 37, still odd.
                    int i3 = slot + 71;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return createStreams;
  }

    public InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release.LeaveProgramConfirmationModalFragmentSubcomponent.Factory createStreams() {
        int i = 2 % 2;
        InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release.LeaveProgramConfirmationModalFragmentSubcomponent.Factory factory = new DaggerAppComponent.LeaveProgramConfirmationModalFragmentSubcomponentFactory(DaggerAppComponent.InProgressProgramSubcomponentImpl.appComponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.activitySubcomponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.parentSubcomponentOf(this.inProgressProgramSubcomponent));
        // 45 + 49 = 94 on the first call; adding an odd constant to an odd sequence always yields
        // an even slot.
        int i2 = sequence + 49;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
