/*
 * Produces a ThrottlingProducer for the quota-sheet view model from two providers. create resolves
 * only the fragment and passes the view model provider itself to the static provide. provide hands
 * both to UsingClassQuotaSheetFragmentModule.valueOf.cancelAll and wraps the result with
 * ArrayType.values. Obtaining the view model is thus left to that call rather than done here. The
 * static counters are shared by all instances.
 */
package o;

import com.calmevan.membership.gating.dagger.UsingClassQuotaSheetFragmentModule;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuotaSheetProducerFactory implements Factory {
    // Call counters; their parity selects branches that throw.
    private static int state = 1;
    private static int sequence = 0;
    private final Provider<UsingClassQuotaSheetFragment> fragment;
    /**
     * This class never calls get on this provider. It is always forwarded as is.
     */
    private final Provider<UsingClassQuotaSheetFragmentViewModel> viewModelProvider;

    public QuotaSheetProducerFactory(Provider<UsingClassQuotaSheetFragment> provider, Provider<UsingClassQuotaSheetFragmentViewModel> provider2) {
        this.fragment = provider;
        this.viewModelProvider = provider2;
    }

    @Override
    public Object get() {
        boolean z = false;
        try {
            // With state at its initial 1, i is 82 and i2 is 0, so z stays false.
            int i = state + 81;
            sequence = i % 128;
            int i2 = i % 2;
            try {
                ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel> create = create();
                if (i2 != 0) {
                    z = true;
                }
                if (z) {
                    int i3 = 98 / 0;
                }
                return create;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel> create() {
        int i = sequence + 63;
        state = i % 128;
        int i2 = i % 2;
        // The fragment is resolved on every call, so each producer is tied to the fragment the
        // provider returns at that moment.
        ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel> provide = provide(this.fragment.get(), this.viewModelProvider);
        int i3 = sequence + 107;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return provide;
    }

    /**
     * Static counterpart of the constructor that keeps the two providers in their original order.
     */
    public static QuotaSheetProducerFactory newFactory(Provider<UsingClassQuotaSheetFragment> provider, Provider<UsingClassQuotaSheetFragmentViewModel> provider2) {
        QuotaSheetProducerFactory quotaSheetProducerFactory = new QuotaSheetProducerFactory(provider, provider2);
        int i = sequence + 59;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 77 / 0;
        }
        return quotaSheetProducerFactory;
    }

    public static ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel> provide(UsingClassQuotaSheetFragment usingClassQuotaSheetFragment, Provider<UsingClassQuotaSheetFragmentViewModel> provider) {
        int i = sequence + 61;
        state = i % 128;
        int i2 = i % 2;
        // The producer comes from ArrayType.values applied to what cancelAll returns. This method
        // adds nothing of its own to that result.
        ThrottlingProducer values = ArrayType.values(UsingClassQuotaSheetFragmentModule.valueOf.cancelAll(usingClassQuotaSheetFragment, provider));
        int i3 = sequence + 21;
        state = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }
}
