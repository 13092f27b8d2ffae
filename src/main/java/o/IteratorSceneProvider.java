/*
 * Supplies the workout list subcomponent factory for a profile component. get calls createScene on
 * either parity branch. createScene constructs a fresh AppComponent.WorkoutListFragmentFactory
 * from the outer ProfileComponent's root, access$6100, outer and parent references. Both methods
 * update the static seed and counter, which are shared across instances, each step taking a sum
 * modulo 128.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release;

import javax.inject.Provider;

class IteratorSceneProvider implements Provider<ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter;
    /**
     * Profile component passed in at construction; createScene reads all four factory arguments
     * from it.
     */
    final AppComponent.ProfileComponent outer;

    IteratorSceneProvider(AppComponent.ProfileComponent outer) {
        try {
            this.outer = outer;
        } catch (Exception e) {
            throw e;
        }
    }

    public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory createScene() {
        AppComponent.WorkoutListFragmentFactory scene = new AppComponent.WorkoutListFragmentFactory(AppComponent.ProfileComponent.rootComponent(this.outer), AppComponent.ProfileComponent.access$6100(this.outer), AppComponent.ProfileComponent.outerComponent(this.outer), AppComponent.ProfileComponent.parentComponent(this.outer));
        // Here seed feeds counter, the reverse of the step at the end of get; with seed at its
        // start value 1 this gives counter 94.
        int i = seed + 93;
        counter = i % 128;
        int parity = i % 2;
        return scene;
    }

    @Override // javax.inject.Provider
    public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory get() {
        try {
            // With seed at its start value 1 the sum is 124, which is even, so the first branch
            // runs and createScene is called once.
            int i = seed + 123;
            counter = i % 128;
            ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory createScene;
            if (i % 2 == 0) {
                createScene = createScene();
            } else {
                createScene = createScene();
                try {
                    int trap = 28 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Uses counter as createScene left it (94 on the first call): 94 plus 53 is 147, so
            // seed becomes 19.
            int j = counter + 53;
            seed = j % 128;
            int parity = j % 2;
            return createScene;
        } catch (Exception e) {
            throw e;
        }
    }
}
