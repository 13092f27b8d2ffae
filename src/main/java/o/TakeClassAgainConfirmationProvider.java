/*
 * Serves a new take-class-again confirmation modal subcomponent factory on every get call, built
 * in createEvent from three values of the held in-progress-program subcomponent. The counters
 * alternate: get writes sequence from slot plus 7, and createEvent writes slot from sequence plus
 * 1. slot starts even and sequence odd, and those additions keep it so. get therefore sees an odd
 * sum and createEvent an even one, and both return the factory.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release;

class TakeClassAgainConfirmationProvider implements javax.inject.Provider<InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release.TakeClassAgainConfirmationModalFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence = 1;
  private static int slot;
  final DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent;

  TakeClassAgainConfirmationProvider(DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent) {
    this.inProgressProgramSubcomponent = inProgressProgramSubcomponent;
  }

  @java.lang.Override
  public InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release.TakeClassAgainConfirmationModalFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    // First call: 0 + 7 = 7, so sequence is 7 and z is false.
                    int i2 = slot + 7;
            sequence = i2 % 128;

                    // z is fixed before createEvent runs and tested only after it returns.
                    boolean z = i2 % 2 == 0;
                    InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release.TakeClassAgainConfirmationModalFragmentSubcomponent.Factory createEvent = createEvent();
                    if (z) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return createEvent;
  }

    public InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release.TakeClassAgainConfirmationModalFragmentSubcomponent.Factory createEvent() {
        int i = 2 % 2;
        InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release.TakeClassAgainConfirmationModalFragmentSubcomponent.Factory factory = new DaggerAppComponent.TakeClassAgainConfirmationModalFragmentSubcomponentFactory(DaggerAppComponent.InProgressProgramSubcomponentImpl.appComponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.activitySubcomponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.parentSubcomponentOf(this.inProgressProgramSubcomponent));
        // 7 + 1 = 8 on the first call; slot becomes 8, even, and the factory is returned.
        int i2 = sequence + 1;
        slot = i2 % 128;
        // Unlike the other checks, the normal path here is the even case, with the return inside
        // the branch.
        if (i2 % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
