package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesMultiChannelAudioButton$core_release;

import javax.inject.Provider;

/**
 * Each get call builds and returns a new MultiChannelAudioButtonFactory from the root, parent and
 * current components of the held InWorkoutSubcomponent. get writes counter from seed, and
 * createSession writes seed from counter. The two static ints, kept below 128 and shared by all
 * instances, therefore carry parity from one call into the next.
 */
class SessionChannelProvider implements Provider {
    private static int seed = 1;
    private static int counter;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    SessionChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // From seed 1, counter becomes 20, which is even, so createSession's factory is returned
        // directly.
        int i = seed + 19;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return createSession();
        }
        InWorkoutFragmentModule_ContributesMultiChannelAudioButton$core_release.Subcomponent.Factory createSession = createSession();
        // An odd sum fails with a null dereference.
        Object obj = null;
        try {
            obj.hashCode();
            return createSession;
        } catch (Throwable th) {
            throw th;
        }
    }

    public InWorkoutFragmentModule_ContributesMultiChannelAudioButton$core_release.Subcomponent.Factory createSession() {
        ApplicationComponent.MultiChannelAudioButtonFactory factory = new ApplicationComponent.MultiChannelAudioButtonFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        int i = counter;
        // First call: (20 + 17) % 128 = 37, which is odd, so the factory is returned. An odd seed
        // yields an even counter in get, and an even counter yields an odd seed here, so calls
        // made one at a time keep these paths.
        seed = (i + 17) % 128;
        if (!((i + 17) % 2 == 0)) {
            return factory;
        }
        // An even sum fails with a division by zero.
        int zero = 99 / 0;
        return factory;
    }
}
