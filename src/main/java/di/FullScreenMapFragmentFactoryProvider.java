/*
 * Returns a new subcomponent factory on each get call; create builds it from five components of
 * the enclosing full-screen modal subcomponent in outer: the root, the great-grandparent, the
 * grandparent, the parent and the one given by access$5300. The counter updates only ever write
 * seed, so state stays 0.
 */
package di;

import com.calmevan.profile.post.workout.summary.dagger.FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release;

import javax.inject.Provider;

class FullScreenMapFragmentFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.FullScreenModalFragmentSubcomponentImpl outer;

    FullScreenMapFragmentFactoryProvider(ComponentGraph.FullScreenModalFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int i = state + 39;
        seed = i % 128;
        FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory factory = create();
        // This overwrites the 29 that create stored in seed; with state at 0 the value is always
        // 19, so seed is 19 after every get.
        int i2 = state + 19;
        seed = i2 % 128;
        return factory;
    }

    public FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory create() {
        ComponentGraph.FullScreenMapFragmentSubcomponentFactory factory = new ComponentGraph.FullScreenMapFragmentSubcomponentFactory(ComponentGraph.FullScreenModalFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.FullScreenModalFragmentSubcomponentImpl.greatGrandparentComponent(this.outer), ComponentGraph.FullScreenModalFragmentSubcomponentImpl.grandparentComponent(this.outer), ComponentGraph.FullScreenModalFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.FullScreenModalFragmentSubcomponentImpl.access$5300(this.outer));
        // i is always 29, which is odd, so the guarded block is skipped.
        int i = state + 29;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
