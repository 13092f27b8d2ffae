/*
 * Each get call returns a new StacksTvBannerFactory, which createImpl builds from owner's
 * singleton and activity components. seed is written only in get and state only in createImpl,
 * each from the other's latest value.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider219 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int state = 1;
    private static int seed;
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider219(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // state starts at 1 and is only ever set to an even seed plus 87, so it stays odd, and the
        // seed written here is even.
        int next = state + 95;
        seed = next % 128;
        int parity = next % 2;
        StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release.StacksTvBannerSubcomponent.Factory factory = createImpl();
        // state is odd, so after is even, which gives 47 and a direct return; on the first call
        // seed is 96, state is 55, and after is 166.
        int after = state + 111;
        seed = after % 128;
        if ((after % 2 != 0 ? 75 : 47) == 47) {
            return factory;
        }
        int crash = 59 / 0;
        return factory;
    }

    public StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release.StacksTvBannerSubcomponent.Factory createImpl() {
        AppComponent.StacksTvBannerFactory factory = new AppComponent.StacksTvBannerFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        int next = seed + 87;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }
}
