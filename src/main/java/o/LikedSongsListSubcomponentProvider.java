package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release;

import javax.inject.Provider;

/**
 * Provider that returns a new LikedSongsListFragment subcomponent factory on every get().
 */
class LikedSongsListSubcomponentProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int altCounter = 1;
    private static int counter;
    final DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl;

    LikedSongsListSubcomponentProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createRotation;
        // counter is never assigned in this class, so it stays 0 and i is always 31. That is odd,
        // so the ternary yields 'V' and only the else branch runs.
        int i = counter + 31;
        altCounter = i % 128;
        if ((i % 2 == 0 ? '*' : 'V') == '*') {
            createRotation = createRotation();
            try {
                int length = ((Object[]) null).length;
            } catch (RuntimeException e) {
                throw e;
            }
        } else {
            createRotation = createRotation();
        }
        // Always 29. altCounter is written but never read in this class.
        int i2 = counter + 29;
        altCounter = i2 % 128;
        int i3 = i2 % 2;
        return createRotation;
    }

    public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createRotation() {
        DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        DaggerAppComponent.AppComponentImpl appComponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getAppComponentImpl(subcomponentImpl);
        DaggerAppComponent.ActivitySubcomponentImpl activitySubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl tagDetailsSubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.ProfileFragmentSubcomponentImpl profileSubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getProfileFragmentSubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.LikedSongsListFragmentSubcomponentFactory factory = new DaggerAppComponent.LikedSongsListFragmentSubcomponentFactory(appComponentImpl, activitySubcomponentImpl, tagDetailsSubcomponentImpl, profileSubcomponentImpl);
        // Always 43, which is odd and yields ','. The method returns before the null dereference.
        // An even constant here would make every call throw a NullPointerException.
        int i = counter + 43;
        altCounter = i % 128;
        if ((i % 2 == 0 ? 'G' : ',') != 'G') {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
