/*
 * Returns a new LocationPermissionPromptDialogFactory on each get call, built from the root,
 * parent and current components of the held InWorkoutSubcomponent. get writes seed, createChannel
 * rewrites seed from counter, and get finally rewrites counter from that seed. Both statics stay
 * in 0..127 and are shared across instances. The try/catch blocks only rethrow.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesLocationPermissionPromptDialog$core_release;

import javax.inject.Provider;

class SetAllCapsChannelProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    SetAllCapsChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesLocationPermissionPromptDialog$core_release.Subcomponent.Factory createChannel;
        try {
            int i = counter;
            // createChannel replaces this value before it is read.
            seed = (i + 37) % 128;
            createChannel = createChannel();
        } catch (Exception e) {
            throw e;
        }
        // First call: createChannel leaves seed at 104, so the sum is 155 and counter becomes 27.
        // That is odd, so the factory is returned.
        int i2 = seed + 51;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return createChannel;
        }
        // An even sum fails with a division by zero.
        int zero = 0 / 0;
        return createChannel;
    }

    public InWorkoutFragmentModule_ContributesLocationPermissionPromptDialog$core_release.Subcomponent.Factory createChannel() {
        ApplicationComponent.LocationPermissionPromptDialogFactory factory = new ApplicationComponent.LocationPermissionPromptDialogFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        try {
            int i = counter;
            // With counter 1 the sum is 104, which is even, so the factory comes back at once. An
            // odd counter gives an even seed here and then an odd counter in get, so calls made
            // one at a time repeat these paths.
            seed = (i + 103) % 128;
            if (!((i + 103) % 2 != 0)) {
                return factory;
            }
            // An odd sum fails with a null dereference.
            Object obj = null;
            obj.hashCode();
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
