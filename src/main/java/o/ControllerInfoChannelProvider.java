/*
 * Returns a new ConnectDevicesModalFactory on each get call, built from the held
 * InWorkoutSubcomponent's root, parent and current components. get sets counter from seed and
 * records the parity in a marker value. createInfo then rewrites seed from counter, so consecutive
 * calls feed each other through these two static ints, both kept below 128. The catch blocks only
 * rethrow, so any exception reaches the caller as it was thrown.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesConnectDevicesModal$core_release;

import javax.inject.Provider;

class ControllerInfoChannelProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    ControllerInfoChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i;
        InWorkoutFragmentModule_ContributesConnectDevicesModal$core_release.Subcomponent.Factory createInfo;
        try {
            // From seed 0, counter becomes 1, which is odd, so i is set to 75 and the check below
            // returns the factory.
            int i2 = seed;
            counter = (i2 + 1) % 128;
            if ((i2 + 1) % 2 == 0) {
                // i only records which branch ran: 52 for an even sum and 75 for an odd one.
                i = 52;
                createInfo = createInfo();
            } else {
                i = 75;
                createInfo = createInfo();
            }
            if (i == 75) {
                return createInfo;
            }
            // An even sum fails with a null dereference.
            Object obj = null;
            obj.hashCode();
            return createInfo;
        } catch (Exception e) {
            throw e;
        }
    }

    public InWorkoutFragmentModule_ContributesConnectDevicesModal$core_release.Subcomponent.Factory createInfo() {
        ApplicationComponent.ConnectDevicesModalFactory factory = new ApplicationComponent.ConnectDevicesModalFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        // On the first call counter is 1, so seed becomes 120, which is even and takes the early
        // return.
        int i = counter;
        seed = (i + 119) % 128;
        if (!((i + 119) % 2 != 0)) {
            return factory;
        }
        // An odd sum fails with a null dereference.
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
