/*
 * Returns a new full-screen map fragment subcomponent factory on each get() call, made from the
 * held full-screen modal fragment component. create() reads five component references from it
 * through static accessors (root, outer, middle, parent and own) and passes them to the factory
 * constructor in that fixed order. get() calls create() once and returns the result, and the
 * shared static counters are stepped before and after that call.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release;

class CreationStackTraceProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueState;
    private static int opaqueSeed = 1;
    final AppComponent.FullScreenModalFragmentComponent component;

    CreationStackTraceProvider(AppComponent.FullScreenModalFragmentComponent fullScreenModalFragmentComponent) {
        this.component = fullScreenModalFragmentComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 0 + 103 = 103 is stored into opaqueSeed as 103; its parity is not used.
        int i2 = opaqueState + 103;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory factory = create();
        // create() has just set opaqueState to (103 + 49) % 128 = 24, so on the first call this
        // gives 29, which is odd, and the factory is returned.
        int i4 = opaqueState + 5;
        opaqueSeed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release.FullScreenMapFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        // Five references go in, one more level of enclosing components than the fragment-level
        // providers that pass root, parent and own.
        AppComponent.FullScreenMapFragmentSubcomponentFactory factory = new AppComponent.FullScreenMapFragmentSubcomponentFactory(AppComponent.FullScreenModalFragmentComponent.rootComponent(this.component), AppComponent.FullScreenModalFragmentComponent.outerComponent(this.component), AppComponent.FullScreenModalFragmentComponent.middleComponent(this.component), AppComponent.FullScreenModalFragmentComponent.parentComponent(this.component), AppComponent.FullScreenModalFragmentComponent.ownComponent(this.component));
        int i2 = opaqueSeed + 49;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
