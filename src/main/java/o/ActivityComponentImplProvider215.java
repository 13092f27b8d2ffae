/*
 * Each get call returns a new StacksFragmentFactory, which createCompat builds from the components
 * obtained for owner. No branch here depends on the counters, so get always returns that factory.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider215 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int state = 1;
    private static int seed;
    /**
     * Set once; createCompat passes both of its components, taken from this instance, to the
     * factory.
     */
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider215(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    public StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release.StacksFragmentSubcomponent.Factory createCompat() {
        AppComponent.StacksFragmentFactory factory = new AppComponent.StacksFragmentFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        int next = seed + 3;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        int next = seed + 17;
        state = next % 128;
        int parity = next % 2;
        StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release.StacksFragmentSubcomponent.Factory factory = createCompat();
        // state holds seed plus 3, left by createCompat, so seed moves forward by 24 modulo 128 on
        // each call: 0, 24, 48, and so on.
        int after = state + 21;
        seed = after % 128;
        int afterParity = after % 2;
        return factory;
    }
}
