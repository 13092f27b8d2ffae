package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

/**
 * Each get() returns a new landing-fragment subcomponent factory built from the outer component's
 * two parts; only seed is ever written here.
 */
class HestiaLandingFragmentFactoryProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereference below is a deliberate trap.
    private static int counter;
    private static int seed = 1;

    HestiaLandingFragmentFactoryProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        // counter is never assigned in this class, so it stays 0. i2 is always 69, which is odd,
        // so i3 keeps 65 and the first return runs.
        int i = counter;
        int i2 = i + 69;
        seed = i2 % 128;
        int i3 = 65;
        if (i2 % 2 == 0) {
            i3 = 29;
        }
        if (i3 == 65) {
            return create();
        }
        HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release.HestiaLandingFragmentSubcomponent.Factory create = create();
        Object obj = null;
        obj.hashCode();
        return create;
    }

    public HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release.HestiaLandingFragmentSubcomponent.Factory create() {
        AppComponentImpl.HestiaLandingFragmentSubcomponentFactory factory = new AppComponentImpl.HestiaLandingFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = counter + 99;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
