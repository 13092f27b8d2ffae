/*
 * Each get returns a new HestiaPairingHelpFragmentSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. get sets counter
 * from seed and create sets seed from counter, so each call's branch depends on the values the
 * previous call left.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class StackHolderProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereference and division by zero below are deliberate traps.
    private static int counter;
    private static int seed = 1;

    StackHolderProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = seed;
        int i2 = i + 125;
        counter = i2 % 128;
        // seed is always odd, so seed + 125 is even and create's result returns here; the first
        // call gives i2 = 126.
        if (i2 % 2 == 0) {
            return create();
        }
        HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release.HestiaPairingHelpFragmentSubcomponent.Factory create = create();
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return create;
    }

    public HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release.HestiaPairingHelpFragmentSubcomponent.Factory create() {
        AppComponentImpl.HestiaPairingHelpFragmentSubcomponentFactory factory = new AppComponentImpl.HestiaPairingHelpFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        // counter is even whenever this runs, so i is odd, i2 is 80 and the division is skipped;
        // the first call leaves seed at 175 % 128 = 47.
        int i = counter + 49;
        seed = i % 128;
        int i2 = i % 2 == 0 ? 43 : 80;
        if (i2 != 80) {
            int i3 = 22 / 0;
        }
        return factory;
    }
}
