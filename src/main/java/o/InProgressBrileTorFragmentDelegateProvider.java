/*
 * Builds an InProgressBrileTorFragmentDelegate for injection: get forwards to createDelegate.
 * createDelegate resolves the DelegateConfig and wraps the mobile and TV delegate providers with
 * LazyProviders.lazy. create then hands all three to
 * InProgressBrileTorFragmentModule.Companion.provideDelegate. The static counters change on each
 * call, but no branch here reads them, so they never affect the result.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressBrileTorFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragmentDelegate;
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragmentDelegateMobile;
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragmentDelegateTv;

import dagger.Lazy;

import javax.inject.Provider;

public final class InProgressBrileTorFragmentDelegateProvider implements ObjectFactory {
    // Counters updated on every call.
    private static int lastIndex;
    private static int sequence = 1;
    private Provider<InProgressBrileTorFragmentDelegateMobile> mobileProvider;
    private Provider<DelegateConfig> serializerProvider;
    private Provider<InProgressBrileTorFragmentDelegateTv> tvProvider;

    public InProgressBrileTorFragmentDelegateProvider(Provider<DelegateConfig> serializerProvider, Provider<InProgressBrileTorFragmentDelegateMobile> mobileProvider, Provider<InProgressBrileTorFragmentDelegateTv> tvProvider) {
        this.serializerProvider = serializerProvider;
        this.mobileProvider = mobileProvider;
        this.tvProvider = tvProvider;
    }

    @Override
    public Object get() {
        // lastIndex is 0 before any call, so sequence becomes 73.
        int i = lastIndex + 73;
        sequence = i % 128;
        boolean z = i % 2 != 0;
        InProgressBrileTorFragmentDelegate createDelegate = createDelegate();
        int i2 = ((sequence + 63) - 1) + 1;
        lastIndex = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return createDelegate;
    }

    public InProgressBrileTorFragmentDelegate createDelegate() {
        int i = sequence + 35;
        lastIndex = i % 128;
        boolean z = i % 2 != 0;
        // Only the config is obtained with get(); the two delegate providers go in as Lazy handles
        // and are not resolved in this method.
        InProgressBrileTorFragmentDelegate create = create(this.serializerProvider.get(), LazyProviders.lazy(this.mobileProvider), LazyProviders.lazy(this.tvProvider));
        int i2 = ((sequence | 49) << 1) - (sequence ^ 49);
        lastIndex = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return create;
    }

    public static InProgressBrileTorFragmentDelegate create(DelegateConfig config, Lazy<InProgressBrileTorFragmentDelegateMobile> lazy, Lazy<InProgressBrileTorFragmentDelegateTv> lazy2) {
        int i = sequence + 125;
        lastIndex = i % 128;
        boolean z = i % 2 != 0;
        InProgressBrileTorFragmentDelegate delegate = Provisions.checkNotNull(InProgressBrileTorFragmentModule.Companion.provideDelegate(config, lazy, lazy2));
        // This is lastIndex + 95; on a first get call lastIndex is 70 (from 73 + 125 = 198 % 128),
        // so sequence becomes 165 % 128 = 37.
        int i2 = ((lastIndex | 95) << 1) - (lastIndex ^ 95);
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return delegate;
    }
}
