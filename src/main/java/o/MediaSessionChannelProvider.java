/*
 * Returns a new ErrorFragmentFactory for each get call, built from the root, parent and current
 * components of the held InWorkoutSubcomponent. get updates seed, then createChannel, then
 * counter. The two static ints stay below 128 and carry state between calls. The try/catch in get
 * only rethrows.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesErrorFragment$core_release;

import javax.inject.Provider;

class MediaSessionChannelProvider implements Provider {
    private static int seed = 1;
    private static int counter;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    MediaSessionChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesErrorFragment$core_release.Subcomponent.Factory get;
        try {
            int i = counter;
            int i2 = i + 51;
            // createChannel overwrites this value before anything reads it.
            seed = i2 % 128;
            get = createChannel();
            int i3 = seed;
            int i4 = i3 + 75;
            counter = i4 % 128;
            return get;
        } catch (Exception e) {
            throw e;
        }
    }

    public InWorkoutFragmentModule_ContributesErrorFragment$core_release.Subcomponent.Factory createChannel() {
        ApplicationComponent.ErrorFragmentFactory factory = new ApplicationComponent.ErrorFragmentFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        int i = counter;
        // With counter 0 at the start, seed becomes 67, which is odd, so the factory is returned.
        // get then sets counter to (67 + 75) % 128 = 14, still even, so later calls made one at a
        // time stay on this branch.
        seed = (i + 67) % 128;
        if (!((i + 67) % 2 == 0)) {
            return factory;
        }
        // An even sum fails with a division by zero.
        int zero = 15 / 0;
        return factory;
    }
}
