package o;

import com.calmevan.inclass.core.dagger.HeartRateModule_ContributesHeartRateView$core_release;

import javax.inject.Provider;

/**
 * Provides a new HeartRateViewFactory for each get call, built from the held
 * InWorkoutSubcomponent's root, parent and current components. get sets seed, createInstance sets
 * counter, and get then sets counter again. The two static ints stay in 0..127 and link each call
 * to the next.
 */
class RetainInstanceChannelProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    RetainInstanceChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // First call: seed becomes 14, createInstance sets counter to 39, and counter then becomes
        // 53, which is odd, so the factory is returned. An odd counter gives an even seed and then
        // an odd counter again, which keeps calls made one at a time on that return.
        int i = counter;
        seed = (i + 13) % 128;
        HeartRateModule_ContributesHeartRateView$core_release.Subcomponent.Factory createInstance = createInstance();
        i = seed;
        counter = (i + 39) % 128;
        if (!((i + 39) % 2 == 0)) {
            return createInstance;
        }
        // An even sum fails with a division by zero.
        int zero = 25 / 0;
        return createInstance;
    }

    public HeartRateModule_ContributesHeartRateView$core_release.Subcomponent.Factory createInstance() {
        ApplicationComponent.HeartRateViewFactory factory = new ApplicationComponent.HeartRateViewFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        int i = seed;
        // get overwrites this right after the method returns.
        counter = (i + 25) % 128;
        return factory;
    }
}
