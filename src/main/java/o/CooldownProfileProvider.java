/*
 * Builds a new cooldown-profile fragment subcomponent factory on each get call, feeding it four
 * values read from the profile-screen subcomponent captured at construction. get hands the
 * building to createUnsubscribe and returns its result unchanged. Both methods also update the
 * private static counters, which all instances share. sequence is never assigned in this class, so
 * it stays 0, every parity test sees an odd sum, and the guarded blocks are never entered.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release;

class CooldownProfileProvider implements javax.inject.Provider<ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence;
  private static int slot = 1;
  /**
   * Source of the four constructor arguments for every new factory; set once by the constructor.
   */
  final DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent;

  CooldownProfileProvider(DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent) {
    this.profileScreenSubcomponent = profileScreenSubcomponent;
  }

  @java.lang.Override
  public ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory get() {
            int i = 2 % 2;
            // With sequence fixed at 0 this is always 0 + 63 = 63, so slot becomes 63 and the
            // even-sum block is skipped.
            int i2 = sequence + 63;
            slot = i2 % 128;
            if (i2 % 2 == 0) {
                createUnsubscribe();
                ((Object) null).hashCode();
                throw null;
            }
            ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory createUnsubscribe = createUnsubscribe();
            // Same pattern once the factory exists: 0 + 9 = 9 is odd, so slot ends as 9 and the
            // factory is returned.
            int i4 = sequence + 9;
            slot = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 71 / 0;
            }
            return createUnsubscribe;
  }

    public ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory createUnsubscribe() {
        int i = 2 % 2;
        // Each call constructs a fresh factory; nothing here caches one between calls.
        ProfileFragmentModule_ContributeCooldownProfileFragment$profile_screen_release.CooldownProfileFragmentSubcomponent.Factory factory = new DaggerAppComponent.CooldownProfileFragmentSubcomponentFactory(DaggerAppComponent.ProfileScreenSubcomponentImpl.appComponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.activitySubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.parentSubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.access$6500(this.profileScreenSubcomponent));
        // 0 + 103 = 103, odd, so the factory is always returned.
        int i2 = sequence + 103;
        slot = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
