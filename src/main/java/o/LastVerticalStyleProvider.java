/*
 * Creates a new achievements fragment subcomponent factory from the profile-fragment subcomponent
 * held by the instance. The factory takes four parents: the app component, the activity
 * subcomponent, the tag-details subcomponent and the profile subcomponent, each read through a
 * static accessor. In get, the parity of a shared static counter picks one of two branches, and
 * both branches call createStyle.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release;

import javax.inject.Provider;

class LastVerticalStyleProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int counter;
    private static int altCounter = 1;
    /**
     * The source of all four parent components passed to the factory.
     */
    final DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl;

    LastVerticalStyleProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl) {
        try {
            this.subcomponentImpl = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createStyle;
        // First-call trace: i = 0 + 37 = 37 and altCounter becomes 37; 37 is odd, so the ternary
        // yields 'A', the comparison with 'A' is false, and the else branch runs.
        int i = counter + 37;
        altCounter = i % 128;
        if ((i % 2 == 0 ? 'X' : 'A') != 'A') {
            createStyle = createStyle();
            try {
                int i4 = 47 / 0;
            } catch (RuntimeException e) {
                throw e;
            }
        } else {
            createStyle = createStyle();
        }
        // This reads the same altCounter that createStyle used, so counter is set to the value
        // createStyle already stored, which is 88 on a first call.
        int i2 = altCounter + 51;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return createStyle;
    }

    public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createStyle() {
        DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        // The four parents are read in the order in which the factory constructor expects them.
        DaggerAppComponent.AppComponentImpl appComponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getAppComponentImpl(subcomponentImpl);
        DaggerAppComponent.ActivitySubcomponentImpl activitySubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl tagDetailsSubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.ProfileFragmentSubcomponentImpl profileSubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getProfileFragmentSubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.AchievementsFragmentSubcomponentFactory factory = new DaggerAppComponent.AchievementsFragmentSubcomponentFactory(appComponentImpl, activitySubcomponentImpl, tagDetailsSubcomponentImpl, profileSubcomponentImpl);
        // After a first call through get, i = 37 + 51 = 88, so counter becomes 88.
        int i = altCounter + 51;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
