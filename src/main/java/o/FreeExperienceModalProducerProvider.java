/*
 * Supplies an InstanceProducer for the free experience modal presenter when a caller asks. get
 * delegates to createProducer, which resolves the fragment from fragmentProvider. It passes that
 * fragment, together with the presenter Provider itself rather than a resolved presenter, to
 * providesProducer. That static method asks the module singleton for the producer and returns it
 * after Preconditions.checkNotNullFromProvides. Every call rewrites the static seed and state
 * counters modulo 128, and all instances share them.
 */
package o;

import com.calmevan.featured.digital.dagger.FreeExperienceModalModule;
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment;

import javax.inject.Provider;

public final class FreeExperienceModalProducerProvider implements Factory {
    private static int seed = 1;
    private static int state;
    /**
     * Handed on unresolved, so when a presenter is obtained is left to the module's producer.
     */
    private Provider<FreeExperienceModalPresenter> presenterProvider;
    private Provider<com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = seed + 9;
        state = i % 128;
        int i1 = i % 2;
        InstanceProducer<FreeExperienceModalPresenter> producer = createProducer();
        int i2 = seed + 115;
        state = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return producer;
        }
        int length = ((Object[]) null).length;
        return producer;
    }

    /**
     * Calls fragmentProvider.get once per call, so each producer receives whatever fragment that
     * provider returns at that moment.
     */
    public InstanceProducer<FreeExperienceModalPresenter> createProducer() {
        int i = state + 75;
        seed = i % 128;
        InstanceProducer<FreeExperienceModalPresenter> producer;
        if (i % 2 != 0) {
            producer = providesProducer(this.fragmentProvider.get(), this.presenterProvider);
        } else {
            producer = providesProducer(this.fragmentProvider.get(), this.presenterProvider);
            int length = ((Object[]) null).length;
        }
        int i2 = state + 21;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return producer;
        }
        int length = ((Object[]) null).length;
        return producer;
    }

    /**
     * Static, so a producer can be built from a fragment and a provider without an instance of
     * this class.
     */
    public static InstanceProducer<FreeExperienceModalPresenter> providesProducer(com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment freeExperienceModalFragment, Provider<FreeExperienceModalPresenter> provider) {
        int i = seed + 17;
        state = i % 128;
        int i1 = i % 2;
        InstanceProducer<FreeExperienceModalPresenter> producer = Preconditions.checkNotNullFromProvides(FreeExperienceModalModule.INSTANCE.provideProducer(freeExperienceModalFragment, provider));
        int i2 = seed + 61;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            return producer;
        }
        return producer;
    }
}
