/*
 * Supplies a FreeForLimitedTimeSheetFragment.Delegate built from a provider of a
 * MembershipGatingFragmentViewModel producer. get calls create, which reads the provider once and
 * passes the producer to createValue. createValue asks
 * MembershipGatingFragmentModule.Companion.provideDelegate for the delegate and passes it through
 * ProvisionChecks.checkNotNull. newInstance only stores the provider. The static seed and lastStep
 * counters are shared by all methods and rewritten modulo 128.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment;

import javax.inject.Provider;

public final class MembershipGatingPresenterFactory implements ObjectSupplier {
    private static int lastStep = 0;
    private static int seed = 1;
    /**
     * Read once per create call, so each delegate is built from whatever producer the provider
     * returns at that time.
     */
    private final Provider<ViewModelProducer<MembershipGatingFragmentViewModel>> producer;

    @Override
    public Object get() {
        int step = seed + 63;
        lastStep = step % 128;
        int i = step % 2;
        // Returned as Object to satisfy ObjectSupplier, although its static type is the delegate
        // interface.
        FreeForLimitedTimeSheetFragment.Delegate delegate = create();
        int step2 = lastStep + 77;
        seed = step2 % 128;
        if ((step2 % 2 == 0 ? 'V' : ':') != 'V') {
            return delegate;
        }
        try {
            Object[] array = null;
            int length = array.length;
            return delegate;
        } catch (Throwable th) {
            throw th;
        }
    }

    public MembershipGatingPresenterFactory(Provider<ViewModelProducer<MembershipGatingFragmentViewModel>> provider) {
        this.producer = provider;
    }

    public FreeForLimitedTimeSheetFragment.Delegate create() {
        char c;
        int step = lastStep + 5;
        seed = step % 128;
        if (step % 2 == 0) {
            c = 1;
        } else {
            c = 0;
        }
        // This is the only place the provider is read; the value goes straight to the static
        // builder.
        FreeForLimitedTimeSheetFragment.Delegate createValue = createValue(this.producer.get());
        if (c != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return createValue;
    }

    /**
     * Wraps the constructor without reading the provider, so the producer is requested only later
     * through get or create.
     */
    public static MembershipGatingPresenterFactory newInstance(Provider<ViewModelProducer<MembershipGatingFragmentViewModel>> provider) {
        MembershipGatingPresenterFactory membershipGatingPresenterFactory = new MembershipGatingPresenterFactory(provider);
        int step = lastStep + 13;
        seed = step % 128;
        int i = step % 2;
        return membershipGatingPresenterFactory;
    }

    /**
     * Static, so code that already holds a producer can obtain a delegate without a factory
     * instance.
     */
    public static FreeForLimitedTimeSheetFragment.Delegate createValue(ViewModelProducer<MembershipGatingFragmentViewModel> viewModelProducer) {
        int step = lastStep + 45;
        seed = step % 128;
        char c = step % 2 == 0 ? '8' : 'E';
        FreeForLimitedTimeSheetFragment.Delegate delegate;
        if (c != 'E') {
            delegate = ProvisionChecks.checkNotNull(MembershipGatingFragmentModule.Companion.provideDelegate(viewModelProducer));
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // The module's result goes through ProvisionChecks.checkNotNull before it is returned,
            // the same call as in the other branch.
            delegate = ProvisionChecks.checkNotNull(MembershipGatingFragmentModule.Companion.provideDelegate(viewModelProducer));
        }
        int step2 = lastStep + 75;
        seed = step2 % 128;
        if ((step2 % 2 == 0 ? 44 : 39) != 39) {
            try {
                int i = 55 / 0;
                return delegate;
            } catch (Throwable th) {
                throw th;
            }
        }
        return delegate;
    }
}
