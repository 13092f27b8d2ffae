/*
 * Supplies a TierSelectionFragmentViewModel wrapped in Checked. get delegates to build, which
 * resolves the fragment from its provider and passes it to the static provideViewModel together
 * with the unresolved view-model provider. provideViewModel gets the view model from
 * TierSelectionFragmentModule's companion and runs the result through Checks.checkNotNull.
 * newInstance is a static factory that gives the same result as calling the constructor. Every
 * method also advances the static counter and state fields, which all instances share.
 */
package o;

import com.calmevan.membership.gating.dagger.TierSelectionFragmentModule;
import com.calmevan.membership.gating.tierselection.TierSelectionFragment;
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel;

public final class StackHero implements ObjectSupplier {
    private final javax.inject.Provider<TierSelectionFragment> fragmentProvider;
    private final javax.inject.Provider<TierSelectionFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        // Worked example: with state at its initial 0, next is 3 and counter becomes 3. The modulo
        // 128 keeps both fields within 0 to 127.
        int next = state + 3;
        counter = next % 128;
        int parity = next % 2;
        Checked<TierSelectionFragmentViewModel> offset = build();
        int next2 = counter + 65;
        state = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    public StackHero(javax.inject.Provider<TierSelectionFragment> fragmentProvider, javax.inject.Provider<TierSelectionFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public Checked<TierSelectionFragmentViewModel> build() {
        int guard = 2 % 2;
        int next = state + 31;
        counter = next % 128;
        int parity = next % 2;
        // The fragment is resolved here, but the view-model provider goes on unresolved, so the
        // module decides whether and when to call it.
        Checked<TierSelectionFragmentViewModel> offset = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int next2 = state + 13;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    // Call counters; their parity selects the branches that throw.
    private static int counter = 1;
    private static int state;

    public static StackHero newInstance(javax.inject.Provider<TierSelectionFragment> fragmentProvider, javax.inject.Provider<TierSelectionFragmentViewModel> viewModelProvider) {
        int guard = 2 % 2;
        StackHero hero = new StackHero(fragmentProvider, viewModelProvider);
        int next = state + 103;
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hero;
    }

    public static Checked<TierSelectionFragmentViewModel> provideViewModel(TierSelectionFragment fragment, javax.inject.Provider<TierSelectionFragmentViewModel> viewModelProvider) {
        int guard = 2 % 2;
        int next = counter + 91;
        state = next % 128;
        int parity = next % 2;
        // Held as the raw Checked type, so returning it as Checked<TierSelectionFragmentViewModel>
        // is an unchecked conversion.
        Checked offset = Checks.checkNotNull(TierSelectionFragmentModule.Companion.provideViewModel(fragment, viewModelProvider));
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
