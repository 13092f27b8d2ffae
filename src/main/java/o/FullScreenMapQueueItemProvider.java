package o;

import com.calmevan.profile.post.workout.summary.dagger.FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release;

import javax.inject.Provider;

class FullScreenMapQueueItemProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.FullScreenModalFragmentComponent outer;

    FullScreenMapQueueItemProvider(AppGraph.FullScreenModalFragmentComponent component) {
        this.outer = component;
    }

    public FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.Subcomponent.Factory createItem() {
        // A new factory is built on every call, so nothing is cached between get calls.
        FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.Subcomponent.Factory factory = new AppGraph.FullScreenMapFragmentFactory(AppGraph.FullScreenModalFragmentComponent.access$5300(this.outer), AppGraph.FullScreenModalFragmentComponent.firstAncestorOf(this.outer), AppGraph.FullScreenModalFragmentComponent.secondAncestorOf(this.outer), AppGraph.FullScreenModalFragmentComponent.parentOf(this.outer), AppGraph.FullScreenModalFragmentComponent.selfOf(this.outer));
        int i = counter + 31;
        step = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // counter stays even: createItem sets step to counter plus 31, which is odd, and odd plus
        // 67 is even.
        int i = counter + 101;
        step = i % 128;
        int i1 = i % 2;
        FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.Subcomponent.Factory factory = createItem();
        // This reads the step createItem just wrote: on the first call counter 0 gives step 31 and
        // i2 98, so the plain return runs.
        int i2 = step + 67;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        int i3 = 63 / 0;
        return factory;
    }
}
