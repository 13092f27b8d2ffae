/*
 * Supplies the achievements subcomponent factory for a profile component. get calls createWrap
 * exactly once, which builds a new AppComponent.AchievementsFragmentFactory from four references
 * of the outer ProfileComponent. get then picks a return path by the parity of a static counter.
 * Both ints are static and shared by every instance.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release;

import javax.inject.Provider;

class IteratorWrapProvider implements Provider<ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int counter;
    private static int seed = 1;
    /**
     * Profile component read by createWrap for all four factory constructor arguments.
     */
    final AppComponent.ProfileComponent outer;

    IteratorWrapProvider(AppComponent.ProfileComponent outer) {
        this.outer = outer;
    }

    public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createWrap() {
        AppComponent.AchievementsFragmentFactory wrap = new AppComponent.AchievementsFragmentFactory(AppComponent.ProfileComponent.rootComponent(this.outer), AppComponent.ProfileComponent.access$6100(this.outer), AppComponent.ProfileComponent.outerComponent(this.outer), AppComponent.ProfileComponent.parentComponent(this.outer));
        // With seed at 101 after the first step of get, the sum is 172, which leaves counter at
        // 44.
        int i = seed + 71;
        counter = i % 128;
        int parity = i % 2;
        return wrap;
    }

    @Override // javax.inject.Provider
    public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory get() {
        // From the start value counter 0 this gives 101, so seed is 101 before createWrap runs.
        int i = counter + 101;
        seed = i % 128;
        int parity = i % 2;
        ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createWrap = createWrap();
        // Uses counter as createWrap updated it: 44 plus 41 is 85, which is odd, so the if is
        // skipped and the factory is returned at the end.
        int j = counter + 41;
        seed = j % 128;
        if (j % 2 == 0) {
            try {
                int trap = 66 / 0;
                return createWrap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createWrap;
    }
}
