/*
 * Dagger factory that supplies CancelMembershipFragment.ViewModelSource. get delegates to provide,
 * which reads the single ThrottlingProducer<updatePositions> provider and passes its value to
 * newInstance. newInstance obtains the source from
 * ManageAccountFragmentModule.Companion.provideCancelMembershipViewModelSource and passes it
 * through ArrayType.checkNotNull before returning it.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

import javax.inject.Provider;

public final class Shimmer$ColorHighlightBuilder implements dagger.internal.Factory {
    // Counters that steer the branch checks below.
    private static int index;
    private static int seed = 1;
    private final Provider<ThrottlingProducer<updatePositions>> producer;

    @Override
    public Object get() {
        int i = seed + 5;
        index = i % 128;
        CancelMembershipFragment.ViewModelSource r1 = provide();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = seed + 91;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
        return r1;
    }

    /**
     * Keeps the provider unresolved; the producer is only requested when provide runs, once per
     * call.
     */
    public Shimmer$ColorHighlightBuilder(Provider<ThrottlingProducer<updatePositions>> provider) {
        this.producer = provider;
    }

    public CancelMembershipFragment.ViewModelSource provide() {
        int i = index + 15;
        seed = i % 128;
        CancelMembershipFragment.ViewModelSource valueOf = newInstance(this.producer.get());
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return valueOf;
    }

    /**
     * Builds the factory around the given provider without calling it.
     */
    public static Shimmer$ColorHighlightBuilder create(Provider<ThrottlingProducer<updatePositions>> provider) {
        Shimmer$ColorHighlightBuilder proxy = new Shimmer$ColorHighlightBuilder(provider);
        int i = seed + 7;
        index = i % 128;
        if (i % 2 == 0) {
            return proxy;
        }
        int i1 = 54 / 0;
        return proxy;
    }

    /**
     * Lets a caller that already holds a ThrottlingProducer skip the provider. The module method,
     * not this class, decides how the producer becomes the view model source.
     */
    public static CancelMembershipFragment.ViewModelSource newInstance(ThrottlingProducer<updatePositions> throttlingProducer) {
        int i = seed + 35;
        index = i % 128;
        int i2 = i % 2;
        CancelMembershipFragment.ViewModelSource values = ArrayType.checkNotNull(ManageAccountFragmentModule.Companion.provideCancelMembershipViewModelSource(throttlingProducer));
        int i3 = seed + 71;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            return values;
        }
        int i4 = 96 / 0;
        return values;
    }
}
