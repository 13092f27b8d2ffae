/*
 * Each get returns a new HestiaDevFragmentSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. get and create both
 * set seed from counter plus a fixed odd offset and branch on the parity of that sum.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaDevFragment$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class KeepHolderProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereferences below are deliberate traps.
    private static int counter;
    /**
     * counter is never assigned in this class, so it stays 0; seed is written but never read, so
     * each branch depends only on the fixed offsets.
     */
    private static int seed = 1;

    KeepHolderProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    public HestiaInjectorsModule_ContributesHestiaDevFragment$companion_devices_platform_digital_hestia_release.HestiaDevFragmentSubcomponent.Factory create() {
        AppComponentImpl.HestiaDevFragmentSubcomponentFactory factory = new AppComponentImpl.HestiaDevFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        // With counter at 0, i is 23, which is odd, so the factory returns here.
        int i = counter + 23;
        seed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = counter;
        int i2 = i + 55;
        seed = i2 % 128;
        HestiaInjectorsModule_ContributesHestiaDevFragment$companion_devices_platform_digital_hestia_release.HestiaDevFragmentSubcomponent.Factory create;
        // i2 is 0 + 55 = 55, which is odd, so the else branch runs.
        if (i2 % 2 == 0) {
            create = create();
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        } else {
            create = create();
        }
        int i3 = counter + 119;
        seed = i3 % 128;
        // i3 is 119, which is odd, so i4 is 20 and create's result returns at the next check.
        int i4 = i3 % 2 == 0 ? 64 : 20;
        if (i4 != 64) {
            return create;
        }
        Object[] objArr2 = (Object[]) null;
        int length2 = objArr2.length;
        return create;
    }
}
