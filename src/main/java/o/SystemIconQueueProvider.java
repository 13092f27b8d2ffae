/*
 * Supplies the full-screen map subcomponent factory for a full-screen modal component. get calls
 * createList exactly once and returns its result. createList constructs a new
 * AppComponent.FullScreenMapFragmentFactory from five references of the outer component (root,
 * access$5300, outer, inner and parent), then picks a return path by the parity of seed plus 85.
 * seed and counter are static and shared by every instance.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release;

import javax.inject.Provider;

class SystemIconQueueProvider implements Provider<FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter;
    /**
     * Full-screen modal component from which createList reads all five constructor arguments.
     */
    final AppComponent.FullScreenModalComponent outer;

    SystemIconQueueProvider(AppComponent.FullScreenModalComponent outer) {
        try {
            this.outer = outer;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // javax.inject.Provider
    public FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory get() {
        try {
            // With seed at 1 this stores 48 in counter, which createList then overwrites.
            int i = seed + 47;
            counter = i % 128;
            int parity = i % 2;
            FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory createList = createList();
            // createList does not write seed, so with seed still at 1 this gives 104, the value
            // counter is left with.
            int j = seed + 103;
            counter = j % 128;
            int nextParity = j % 2;
            return createList;
        } catch (Exception e) {
            throw e;
        }
    }

    public FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory createList() {
        AppComponent.FullScreenMapFragmentFactory createList = new AppComponent.FullScreenMapFragmentFactory(AppComponent.FullScreenModalComponent.rootComponent(this.outer), AppComponent.FullScreenModalComponent.access$5300(this.outer), AppComponent.FullScreenModalComponent.outerComponent(this.outer), AppComponent.FullScreenModalComponent.innerComponent(this.outer), AppComponent.FullScreenModalComponent.parentComponent(this.outer));
        // seed 1 plus 85 is 86, which is even, so the if is skipped and the factory is returned
        // directly.
        int i = seed + 85;
        counter = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return createList;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createList;
    }
}
