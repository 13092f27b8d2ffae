/*
 * Each get call returns a new PreloadedClassesFragmentFactory, which createLayout assembles from
 * the singleton and activity components taken from owner. get, createLayout and then get again
 * overwrite seed, seed and state in turn, each from the value the step before left, and this chain
 * of writes decides which branches run.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributePreloadedClassesFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider22 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int seed;
    private static int state = 1;
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider22(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    public BrowseLibraryInjectorsModule_ContributePreloadedClassesFragment$browse_classes_platform_digital_release.PreloadedClassesFragmentSubcomponent.Factory createLayout() {
        AppComponent.SingletonComponentImpl singleton = AppComponent.ActivityComponentImpl.singletonComponent(owner);
        AppComponent.ActivityComponentImpl activity = AppComponent.ActivityComponentImpl.activityComponent(owner);
        AppComponent.PreloadedClassesFragmentFactory factory = new AppComponent.PreloadedClassesFragmentFactory(singleton, activity);
        int next = state + 119;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        int next = state + 79;
        seed = next % 128;
        // state is always odd, so next is even and branch is 22, which selects the first
        // createLayout call; on the first call state is 1 and next is 80.
        int branch = next % 2 != 0 ? 50 : 22;
        BrowseLibraryInjectorsModule_ContributePreloadedClassesFragment$browse_classes_platform_digital_release.PreloadedClassesFragmentSubcomponent.Factory factory;
        if (branch != 50) {
            factory = createLayout();
        } else {
            factory = createLayout();
            ((Object) null).hashCode();
        }
        // createLayout left seed as an odd state plus 119, which is even, so after is odd and the
        // test gives 46; on the first call seed is 120, after is 193, and state becomes 65.
        int after = seed + 73;
        state = after % 128;
        if ((after % 2 == 0 ? 81 : 46) != 81) {
            return factory;
        }
        int crash = 86 / 0;
        return factory;
    }
}
