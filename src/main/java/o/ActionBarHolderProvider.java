/*
 * Each get returns a newly built HestiaOnboardingFragmentSubcomponentFactory, made in create from
 * what appComponentOf and subcomponentOf return for the held activity subcomponent. get and create
 * both set counter from seed plus a fixed offset, then pick a branch by the parity of that sum.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ActionBarHolderProvider implements Provider {
    /**
     * Set once by the constructor and read by create for every factory it builds.
     */
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereferences below are deliberate traps.
    private static int counter;
    /**
     * Only read in this class, so it stays 1 and every parity test below gives the same answer on
     * each call.
     */
    private static int seed = 1;

    ActionBarHolderProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = seed;
        int i2 = i + 51;
        counter = i2 % 128;
        HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release.HestiaOnboardingFragmentSubcomponent.Factory create;
        // With seed at 1, i2 is 52, which is even, so this branch runs and counter becomes 52.
        if (i2 % 2 == 0) {
            create = create();
        } else {
            create = create();
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return create;
    }

    public HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release.HestiaOnboardingFragmentSubcomponent.Factory create() {
        AppComponentImpl.HestiaOnboardingFragmentSubcomponentFactory factory = new AppComponentImpl.HestiaOnboardingFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = seed + 11;
        counter = i % 128;
        // i is 1 + 11 = 12, which is even, so the condition yields 1 and the factory returns here.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
