/*
 * A Dagger factory that builds the class-sheet listener. get calls createInstance, which takes a
 * producer from the provider and passes it to provideListener. provideListener asks the module
 * companion for the listener and runs the result through the provision null check. Every method
 * also steps two static counters shared by all instances, each kept in 0..127 by modulo 128.
 */
package app;

import common.ViewModelProducer;
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment;

import javax.inject.Provider;

public final class ClassSheetListenerFactory implements dagger.internal.Factory {
    // Call counters whose parity guards the branches below.
    private static int lastIndex = 0;
    private final Provider<ViewModelProducer<MembershipGatingFragmentViewModel>> producerProvider;
    private static int nextIndex = 1;

    @Override
    public Object get() {
        // Example: with nextIndex at 1, i is 124, so lastIndex becomes 124.
        int i = nextIndex + 123;
        lastIndex = i % 128;
        int i1 = i % 2;
        ContainsExclusiveOrPremiumClassSheetFragment.Listener listener = createInstance();
        int i2 = lastIndex + 89;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    public ClassSheetListenerFactory(Provider<ViewModelProducer<MembershipGatingFragmentViewModel>> provider) {
        this.producerProvider = provider;
    }

    public ContainsExclusiveOrPremiumClassSheetFragment.Listener createInstance() {
        int i = nextIndex + 3;
        lastIndex = i % 128;
        int i1 = i % 2;
        // A producer is fetched from the provider on every call, so each listener uses whatever
        // that provider yields at that moment.
        ContainsExclusiveOrPremiumClassSheetFragment.Listener listener = provideListener(this.producerProvider.get());
        int i2 = lastIndex + 101;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    /**
     * A static entry point that gives the same factory as the constructor.
     */
    public static ClassSheetListenerFactory create(Provider<ViewModelProducer<MembershipGatingFragmentViewModel>> provider) {
        ClassSheetListenerFactory factory = new ClassSheetListenerFactory(provider);
        int i = lastIndex + 91;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public static ContainsExclusiveOrPremiumClassSheetFragment.Listener provideListener(ViewModelProducer<MembershipGatingFragmentViewModel> producer) {
        int i = nextIndex + 55;
        lastIndex = i % 128;
        int i1 = i % 2;
        MembershipGatingFragmentModule.Companion companion = MembershipGatingFragmentModule.Companion;
        // The listener comes from the module companion and must pass the null check before it is
        // returned.
        ContainsExclusiveOrPremiumClassSheetFragment.Listener listener = ProvisionChecks.checkNotNull(companion.provideClassSheetListener(producer));
        int i2 = nextIndex + 13;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }
}
