package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesCircuitsMovementDetailModal$core_release;

import javax.inject.Provider;

/**
 * Provides a new CircuitsMovementDetailModalFactory, built from the held InWorkoutSubcomponent's
 * root, parent and current components. get and createRating each compute counter from seed and
 * branch on its parity. seed is only read in this class and stays 0, so get takes its first return
 * and createRating its early return on every call. counter ends each call at 79. The try/catch
 * wrappers only rethrow.
 */
class HeartRatingChannelProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    HeartRatingChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        try {
            // With seed 0 the sum is 97, which is odd, so createRating's result is returned
            // directly.
            int i = seed;
            counter = (i + 97) % 128;
            if (!((i + 97) % 2 == 0)) {
                return createRating();
            }
            InWorkoutFragmentModule_ContributesCircuitsMovementDetailModal$core_release.Subcomponent.Factory createRating = createRating();
            // An even sum fails with a division by zero.
            try {
                int zero = 87 / 0;
                return createRating;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public InWorkoutFragmentModule_ContributesCircuitsMovementDetailModal$core_release.Subcomponent.Factory createRating() {
        try {
            ApplicationComponent.CircuitsMovementDetailModalFactory factory = new ApplicationComponent.CircuitsMovementDetailModalFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
            // counter, set to 97 by get a moment earlier, is overwritten with (0 + 79) % 128 = 79.
            int i = seed;
            counter = (i + 79) % 128;
            if (!((i + 79) % 2 == 0)) {
                return factory;
            }
            // An even sum fails with a division by zero.
            int zero = 47 / 0;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
