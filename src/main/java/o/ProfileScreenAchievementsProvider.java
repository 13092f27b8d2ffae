package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release;

/**
 * Provides the achievements fragment's subcomponent factory and builds a new one on every call.
 */
class ProfileScreenAchievementsProvider implements javax.inject.Provider<ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence = 1;
  private static int slot;
  final DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent;

  ProfileScreenAchievementsProvider(DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent) {
    this.profileScreenSubcomponent = profileScreenSubcomponent;
  }

  @java.lang.Override
  public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    int i2 = sequence + 97;
            slot = i2 % 128;
            int i3 = i2 % 2;
            ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createList = createList();
                    // This reads slot after createList() has rewritten it. slot is only ever set
                    // to an odd sequence plus an odd constant, so it stays even. sequence is only
                    // set to an even slot plus 47, so it stays odd. Hence i4 is odd and the throw
                    // never runs. On the first call slot goes 98, then 40, and i4 is 87.
                    int i4 = slot + 47;
            sequence = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return createList;
  }

    public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createList() {
        int i = 2 % 2;
        ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory factory = new DaggerAppComponent.AchievementsFragmentSubcomponentFactory(DaggerAppComponent.ProfileScreenSubcomponentImpl.appComponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.activitySubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.parentSubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.access$6500(this.profileScreenSubcomponent));
        int i2 = sequence + 39;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
