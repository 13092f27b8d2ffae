/*
 * Returns a freshly built liked-songs list fragment subcomponent factory on each get call, using
 * four values from the held profile-screen subcomponent via createAdapter. slot is read by both
 * methods but never assigned, so it keeps its initial 1. Every parity test therefore sees a fixed
 * even sum, and get returns the factory.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release;

class LikedSongsListProvider implements javax.inject.Provider<ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory> {
  // Counters driving the parity checks below.
  private static int sequence;
  private static int slot = 1;
  final DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent;

  LikedSongsListProvider(DaggerAppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent) {
    this.profileScreenSubcomponent = profileScreenSubcomponent;
  }

  @java.lang.Override
  public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory get() {
                    int i = 2 % 2;
                    // Always 1 + 107 = 108, even, so z is false and the block after createAdapter
                    // is skipped.
                    int i2 = slot + 107;
            sequence = i2 % 128;

                    // The test is computed before createAdapter runs and applied after, so it
                    // reflects the counters as they stood on entry.
                    boolean z = i2 % 2 != 0;
                    ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createAdapter = createAdapter();
                    if (z) {
                        int i3 = 43 / 0;
                    }
                    // 1 + 73 = 74, even, so the check below never triggers.
                    int i4 = slot + 73;
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 1 / 0;
            }
            return createAdapter;
  }

    public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createAdapter() {
        int i = 2 % 2;
        ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory factory = new DaggerAppComponent.LikedSongsListFragmentSubcomponentFactory(DaggerAppComponent.ProfileScreenSubcomponentImpl.appComponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.activitySubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.parentSubcomponentOf(this.profileScreenSubcomponent), DaggerAppComponent.ProfileScreenSubcomponentImpl.access$6500(this.profileScreenSubcomponent));
        // Writes sequence rather than slot, so the sums tested in get stay fixed.
        int i2 = slot + 107;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
