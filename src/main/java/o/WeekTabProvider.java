/*
 * Creates a new week-tab subcomponent factory on each get call, with createTab building it from
 * three values of the held in-progress-program subcomponent. Both methods update the shared static
 * counters, but no branch depends on them, so get returns whatever createTab builds.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release;

class WeekTabProvider implements javax.inject.Provider<InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release.WeekTabSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence = 1;
  private static int slot;
  final DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent;

  WeekTabProvider(DaggerAppComponent.InProgressProgramSubcomponentImpl inProgressProgramSubcomponent) {
    this.inProgressProgramSubcomponent = inProgressProgramSubcomponent;
  }

  @java.lang.Override
  public InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release.WeekTabSubcomponent.Factory get() {
            int i = 2 % 2;
            // First call: 1 + 37 = 38 is stored in slot; createTab then overwrites slot with 1 +
            // 83 = 84.
            int i2 = sequence + 37;
            slot = i2 % 128;
            int i3 = i2 % 2;
            InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release.WeekTabSubcomponent.Factory createTab = createTab();
            // Reads slot as createTab left it: 84 + 65 = 149, and 149 % 128 leaves sequence at 21.
            int i4 = slot + 65;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            return createTab;
  }

    public InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release.WeekTabSubcomponent.Factory createTab() {
        int i = 2 % 2;
        // A new factory is constructed on each call rather than cached.
        InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release.WeekTabSubcomponent.Factory factory = new DaggerAppComponent.WeekTabSubcomponentFactory(DaggerAppComponent.InProgressProgramSubcomponentImpl.appComponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.activitySubcomponentOf(this.inProgressProgramSubcomponent), DaggerAppComponent.InProgressProgramSubcomponentImpl.parentSubcomponentOf(this.inProgressProgramSubcomponent));
        int i2 = sequence + 83;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
