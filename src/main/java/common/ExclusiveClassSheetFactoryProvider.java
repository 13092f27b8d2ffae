/*
 * Provides an ExclusiveClassSheetFragment.Factory built from a view model factory for
 * MembershipGatingFragmentViewModel. get calls createFactory, which takes a value from
 * offsetProvider and passes it to the static provideFactory. provideFactory hands the
 * MembershipGatingFragmentModule companion and that value to dispatch, then wraps the result in
 * ProvisionChecks.checkProvided. Only create writes flowSeed, while get, createFactory and
 * provideFactory read it and overwrite flowState. Every parity check here therefore depends on the
 * last create call.
 */
package common;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;

public final class ExclusiveClassSheetFactoryProvider implements dagger.internal.Factory {
    // Branch counters; the throwing paths below depend on their parity.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Queried on every createFactory call; this class keeps no copy of the result.
     */
    private final javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> offsetProvider;

    public ExclusiveClassSheetFactoryProvider(javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider) {
        this.offsetProvider = provider;
    }

    @Override // common.InstanceFactory
    public Object get() {
        int zero = 2 % 2;
        int step = flowSeed + 29;
        flowState = step % 128;
        int parity = step % 2;
        ExclusiveClassSheetFragment.Factory factory = createFactory();
        // After create has set flowSeed to 77 (from flowState 0), this sum is 77 + 19 = 96, which
        // is even, so the factory is returned. An odd sum throws, even though the factory has
        // already been built.
        int nextStep = flowSeed + 19;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public ExclusiveClassSheetFragment.Factory createFactory() {
        int zero = 2 % 2;
        int step = flowSeed + 55;
        flowState = step % 128;
        // With flowSeed 77 this step is 132, which is even, so the normal path runs.
        // provideFactory then checks 77 + 3 = 80 and 77 + 57 = 134, both even, so it returns too.
        if (step % 2 != 0) {
            provideFactory(this.offsetProvider.get());
            throw null;
        }
        return provideFactory(this.offsetProvider.get());
    }

    public static ExclusiveClassSheetFactoryProvider create(javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider) {
        int zero = 2 % 2;
        ExclusiveClassSheetFactoryProvider factoryProvider = new ExclusiveClassSheetFactoryProvider(provider);
        int step = flowState + 77;
        flowSeed = step % 128;
        int parity = step % 2;
        return factoryProvider;
    }

    public static ExclusiveClassSheetFragment.Factory provideFactory(ViewModelFactory<MembershipGatingFragmentViewModel> offset) {
        try {
            int zero = 2 % 2;
            int step = flowSeed + 3;
            flowState = step % 128;
            if (step % 2 != 0) {
                MembershipGatingFragmentModule.Companion companion = MembershipGatingFragmentModule.Companion;
                ExclusiveClassSheetFragment.Factory factory = ProvisionChecks.checkProvided((ExclusiveClassSheetFragment.Factory) ((MembershipGatingFragmentModule.Companion) null)
                        .dispatch(new Object[]{companion, offset}, 1814718664, -1814718663,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            MembershipGatingFragmentModule.Companion companion = MembershipGatingFragmentModule.Companion;
            // The companion's identity hash is obtained reflectively through
            // System.identityHashCode. It is passed as dispatch's last argument, alongside the
            // companion and the view model factory in an Object array.
            ExclusiveClassSheetFragment.Factory factory = ProvisionChecks.checkProvided((ExclusiveClassSheetFragment.Factory) ((MembershipGatingFragmentModule.Companion) null)
                    .dispatch(new Object[]{companion, offset}, 1814718664, -1814718663,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int nextStep = flowSeed + 57;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return factory;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable propagates as
        // it is. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
