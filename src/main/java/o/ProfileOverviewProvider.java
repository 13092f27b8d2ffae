/*
 * Creates a new profile overview fragment subcomponent factory on each get call; createCoordinate
 * builds it from four values of the held profile-screen subcomponent. Both methods write slot from
 * sequence, and sequence is never assigned, so it stays 0 and every sum checked comes out odd.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release;

class ProfileOverviewProvider implements javax.inject.Provider<ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence;
  private static int slot = 1;
  final DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent;

  ProfileOverviewProvider(DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent) {
    this.profileScreenSubcomponent = profileScreenSubcomponent;
  }

  @java.lang.Override
  public ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory get() {
            int i = 2 % 2;
            // With sequence at 0, slot becomes 29 here, then 123 in createCoordinate, then 55
            // below.
            int i3 = sequence + 29;
            slot = i3 % 128;
            int i2 = i3 % 2;
            ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createCoordinate = createCoordinate();
            // 0 + 55 = 55 is odd, so the guarded block is skipped and the factory is returned.
            int i4 = sequence + 55;
            slot = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 1 / 0;
            }
            return createCoordinate;
  }

    public ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createCoordinate() {
        int i = 2 % 2;
        // Each call yields a distinct factory object; nothing here caches it.
        ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory coordinate = new DaggerAppComponent.OverviewFragmentSubcomponentFactory(DaggerAppComponent.ProfileScreenSubcomponentImpl.appComponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.activitySubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.parentSubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.access$6500(this.profileScreenSubcomponent));
        int i2 = sequence + 123;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return coordinate;
    }
}
