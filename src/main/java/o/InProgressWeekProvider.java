/*
 * Produces a new in-progress fragment subcomponent factory per get call, built by createLosing
 * from three values of the held in-progress-program subcomponent. The two methods pass the
 * counters back and forth: get derives sequence from slot, and createLosing derives slot from
 * sequence. slot starts odd and every step adds an odd constant, so sequence is always even and
 * slot always odd, which keeps get on its normal path.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release;

class InProgressWeekProvider implements javax.inject.Provider<InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release.InProgressBrileTorFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int slot = 1;
  private static int sequence;
  final DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent;

  InProgressWeekProvider(DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent) {
    this.inProgressProgramSubcomponent = inProgressProgramSubcomponent;
  }

  @java.lang.Override
  public InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release.InProgressBrileTorFragmentSubcomponent.Factory get() {
            int i = 2 % 2;
            // First call: 1 + 45 = 46, so sequence becomes 46 and the odd-sum block is skipped; an
            // odd slot always makes this sum even.
            int i2 = slot + 45;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                createLosing();
                ((Object) null).hashCode();
                throw null;
            }
            InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release.InProgressBrileTorFragmentSubcomponent.Factory createLosing = createLosing();
            // Continuing the trace, slot is now 43 (46 + 125 = 171, and 171 % 128 = 43), so 43 + 3
            // = 46 again.
            int i4 = slot + 3;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            return createLosing;
  }

    public InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release.InProgressBrileTorFragmentSubcomponent.Factory createLosing() {
        int i = 2 % 2;
        InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release.InProgressBrileTorFragmentSubcomponent.Factory factory = new DaggerAppComponent.InProgressBrileTorFragmentSubcomponentFactory(DaggerAppComponent.InProgressProgramSubcomponentImpl.appComponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.activitySubcomponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.parentSubcomponentOf(this.inProgressProgramSubcomponent));
        // Even sequence plus 125 is odd, so slot stays odd for the next get; the modulo keeps both
        // counters below 128.
        int i2 = sequence + 125;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
