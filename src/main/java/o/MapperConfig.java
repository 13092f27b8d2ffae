/*
 * Dagger factory that produces a ThrottlingProducer of Mergeable values for a
 * RaltabexScheduleFragment. get() calls create(), which resolves the current fragment from
 * fragmentProvider. create() passes that fragment, together with the still-unresolved
 * mergeableProvider, to the static produce(). produce() obtains the producer from
 * RaltabexScheduleModule.Companion.provideThrottlingProducer and passes it through
 * ArrayType.values before returning it.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment;

import javax.inject.Provider;

public final class MapperConfig implements dagger.internal.Factory {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private Provider<RaltabexScheduleFragment> fragmentProvider;
    /**
     * Forwarded to the module as a Provider rather than a resolved value.
     */
    private Provider<Mergeable> mergeableProvider;

    @Override
    public Object get() {
        lastIndex = (nextIndex + 7) % 128;
        boolean z = true;
        ThrottlingProducer<Mergeable> create;
        if (lastIndex % 2 != 0) {
            z = false;
        }
        if (z) {
            create = create();
        } else {
            create = create();
            int length = ((Object[]) null).length;
        }
        return create;
    }

    /**
     * Only the fragment is resolved here; the Mergeable Provider is handed on as is.
     */
    public ThrottlingProducer<Mergeable> create() {
        lastIndex = (nextIndex + 119) % 128;
        boolean z = lastIndex % 2 != 0;
        ThrottlingProducer<Mergeable> produce = produce(this.fragmentProvider.get(), this.mergeableProvider);
        if (z) {
            int i = 76 / 0;
        }
        nextIndex = (lastIndex + 3) % 128;
        if (nextIndex % 2 != 0) {
            return produce;
        }
        int length = ((Object[]) null).length;
        return produce;
    }

    /**
     * Static so that callers already holding a fragment and a Provider can build the producer
     * without a factory instance.
     */
    public static ThrottlingProducer<Mergeable> produce(RaltabexScheduleFragment raltabexScheduleFragment, Provider<Mergeable> provider) {
        lastIndex = (nextIndex + 95) % 128;
        int i = lastIndex;
        // The module's result is not returned directly but as whatever ArrayType.values yields for
        // it.
        ThrottlingProducer values = ArrayType.values(RaltabexScheduleModule.Companion.provideThrottlingProducer(raltabexScheduleFragment, provider));
        if (i % 2 != 0) {
            int i2 = 10 / 0;
        }
        return values;
    }
}
