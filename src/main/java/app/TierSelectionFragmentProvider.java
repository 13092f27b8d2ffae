/*
 * Supplies TierSelectionFragment.Dependencies from a view-model holder. get calls dependencies,
 * which reads the holder from the injected provider and passes it to the static
 * provideDependencies. There MembershipGatingFragmentModule's companion builds the value through
 * updateHead, and ProvisionChecks.checkProvided vets it. The static create wraps a holder provider
 * in a new instance. Apart from the constructor, each method steps the shared static state and
 * seed counters modulo 128.
 */
package app;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.tierselection.TierSelectionFragment;
import javax.inject.Provider;

public final class TierSelectionFragmentProvider implements BindingFactory {
    // Counters whose parity picks the branches below.
    private static int state;
    private static int seed = 1;
    /**
     * Read on each dependencies call; the holder is not cached in this class.
     */
    private final Provider<ViewModelHolder<MembershipGatingFragmentViewModel>> viewModelHolderProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial seed of 1, i is 122, so state becomes 122 before dependencies runs.
        int i = seed + 121;
        state = i % 128;
        int i2 = i % 2;
        TierSelectionFragment.Dependencies dependencies = dependencies();
        int i3 = state + 51;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return dependencies;
    }

    public TierSelectionFragmentProvider(Provider<ViewModelHolder<MembershipGatingFragmentViewModel>> module) {
        this.viewModelHolderProvider = module;
    }

    public TierSelectionFragment.Dependencies dependencies() {
        int zero = 2 % 2;
        int i = state + 51;
        seed = i % 128;
        int i2 = i % 2;
        // The holder is fetched here and handed on to the static method, so a fresh provider
        // result is used every time.
        TierSelectionFragment.Dependencies dependencies = provideDependencies(this.viewModelHolderProvider.get());
        int i3 = state + 55;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return dependencies;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static TierSelectionFragmentProvider create(Provider<ViewModelHolder<MembershipGatingFragmentViewModel>> provider) {
        int zero = 2 % 2;
        TierSelectionFragmentProvider instance = new TierSelectionFragmentProvider(provider);
        int i = state + 5;
        seed = i % 128;
        if (i % 2 != 0) {
            return instance;
        }
        throw null;
    }

    public static TierSelectionFragment.Dependencies provideDependencies(ViewModelHolder<MembershipGatingFragmentViewModel> manager) {
        int zero = 2 % 2;
        // Reads seed and writes state first, then reads that new state to set seed. For example,
        // seed 1 gives state 62, and then seed becomes 181 % 128 = 53.
        int i = seed + 61;
        state = i % 128;
        int i2 = i % 2;
        TierSelectionFragment.Dependencies dependencies = ProvisionChecks.checkProvided(MembershipGatingFragmentModule.Companion.updateHead(manager));
        int i3 = state + 119;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return dependencies;
    }
}
