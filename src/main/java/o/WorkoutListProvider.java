/*
 * Produces a new workout list fragment subcomponent factory per get call; createListener builds it
 * from four values of the held profile-screen subcomponent. Every counter update here writes
 * sequence from slot, and slot is never assigned, so it stays 0.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release;

class WorkoutListProvider implements javax.inject.Provider<ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence = 1;
  private static int slot;
  /**
   * Set once; createListener reads its app, activity and parent components, plus access$6500, on
   * every call.
   */
  final DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent;

  WorkoutListProvider(DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent) {
    this.profileScreenSubcomponent = profileScreenSubcomponent;
  }

  @java.lang.Override
  public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    // 0 + 81 = 81; createListener then sets sequence to 7, and the next update
                    // sets it to 69.
                    int i2 = slot + 81;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory createListener = createListener();
                    int i4 = slot + 69;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            return createListener;
  }

    public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory createListener() {
        int i = 2 % 2;
        ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory factory = new DaggerAppComponent.WorkoutListFragmentSubcomponentFactory(DaggerAppComponent.ProfileScreenSubcomponentImpl.appComponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.activitySubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.parentSubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.access$6500(this.profileScreenSubcomponent));
        // Always 0 + 7 = 7, odd, so the guarded block is skipped and the factory is returned.
        int i2 = slot + 7;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 28 / 0;
        }
        return factory;
    }
}
