/*
 * Dagger factory that supplies SwitchMembershipFragment.ViewModelSource. get delegates to provide,
 * which reads the single ThrottlingProducer<updatePositions> provider and hands its value to
 * newInstance. newInstance builds the source through
 * ManageAccountFragmentModule.Companion.provideSwitchMembershipViewModelSource.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;

import javax.inject.Provider;

public final class Shimmer$Direction implements dagger.internal.Factory {
    // Counters that steer the branch checks below.
    private static int counter;
    private static int seed = 1;
    private final Provider<ThrottlingProducer<updatePositions>> producer;

    @Override
    public Object get() {
        int i = seed + 87;
        counter = i % 128;
        int i2 = i % 2;
        SwitchMembershipFragment.ViewModelSource values = provide();
        int i3 = seed + 11;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }

    /**
     * Stores the provider without resolving it; nothing is requested until provide runs.
     */
    public Shimmer$Direction(Provider<ThrottlingProducer<updatePositions>> provider) {
        this.producer = provider;
    }

    /**
     * Resolves the producer at call time, so each provide or get call asks the provider again. It
     * may get the same or a different producer, depending on how the provider is bound.
     */
    public SwitchMembershipFragment.ViewModelSource provide() {
        int i = seed + 55;
        counter = i % 128;
        int i2 = i % 2;
        SwitchMembershipFragment.ViewModelSource values = newInstance(this.producer.get());
        int i3 = counter + 29;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }

    /**
     * Builds the factory around the given provider without calling it.
     */
    public static Shimmer$Direction create(Provider<ThrottlingProducer<updatePositions>> provider) {
        Shimmer$Direction proxy = new Shimmer$Direction(provider);
        int i = seed + 45;
        counter = i % 128;
        if (i % 2 == 0) {
            return proxy;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return proxy;
    }

    /**
     * Shared by provide and by callers that already hold a producer. The module method's result is
     * passed through ArrayType.checkNotNull before it is returned.
     */
    public static SwitchMembershipFragment.ViewModelSource newInstance(ThrottlingProducer<updatePositions> throttlingProducer) {
        SwitchMembershipFragment.ViewModelSource values;
        int i = counter + 29;
        seed = i % 128;
        if ((i % 2 == 0 ? 'H' : '?') != 'H') {
            values = ArrayType.checkNotNull(ManageAccountFragmentModule.Companion.provideSwitchMembershipViewModelSource(throttlingProducer));
        } else {
            values = ArrayType.checkNotNull(ManageAccountFragmentModule.Companion.provideSwitchMembershipViewModelSource(throttlingProducer));
            Object obj = null;
            obj.hashCode();
        }
        return values;
    }
}
