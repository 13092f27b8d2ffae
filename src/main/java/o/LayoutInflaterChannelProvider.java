/*
 * Hands out a new MultiAudioSelectionDialogFactory for each get call, built from the held
 * InWorkoutSubcomponent's root, parent and current components. get writes seed from counter, and
 * createChannel writes counter from seed, so the two static ints are passed back and forth across
 * calls, each kept below 128. The try/catch blocks only rethrow.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesMultiAudioSelectionDialog$core_release;

import javax.inject.Provider;

class LayoutInflaterChannelProvider implements Provider {
    private static int counter;
    private static int seed = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    LayoutInflaterChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // From counter 0, seed becomes 89, which is odd, so createChannel's factory is returned at
        // once. Because 128 is even, the modulo keeps parity. An even counter gives an odd seed,
        // and createChannel turns an odd seed back into an even counter, so calls made one at a
        // time keep taking this branch.
        int i = counter;
        seed = (i + 89) % 128;
        if (!((i + 89) % 2 == 0)) {
            return createChannel();
        }
        InWorkoutFragmentModule_ContributesMultiAudioSelectionDialog$core_release.Subcomponent.Factory createChannel = createChannel();
        // An even sum fails with a null dereference.
        Object obj = null;
        try {
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
        return createChannel;
    }

    public InWorkoutFragmentModule_ContributesMultiAudioSelectionDialog$core_release.Subcomponent.Factory createChannel() {
        ApplicationComponent.MultiAudioSelectionDialogFactory factory;
        try {
            factory = new ApplicationComponent.MultiAudioSelectionDialogFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        } catch (Exception e) {
            throw e;
        }
        int i = seed;
        // First call: (89 + 93) % 128 = 54.
        counter = (i + 93) % 128;
        return factory;
    }
}
