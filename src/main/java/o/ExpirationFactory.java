/*
 * Dagger factory yielding a ViewModelProvider for MembershipsViewModel. get() returns what build()
 * yields. build() resolves the fragment provider but passes the view-model provider itself to the
 * static create(). create() asks MembershipsFragmentModule.INSTANCE.provideViewModel for the
 * result and passes it through NullChecks.requireNonNull before returning it. The static counters
 * advance modulo 128 along the way.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipsFragmentModule;
import com.calmevan.membership.settings.memberships.MembershipsFragment;
import com.calmevan.membership.settings.memberships.MembershipsViewModel;

public final class ExpirationFactory implements dagger.internal.Factory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowIndex;
    private static int flowCounter = 1;
    private javax.inject.Provider<MembershipsViewModel> viewModel;
    private javax.inject.Provider<MembershipsFragment> fragment;

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = flowIndex + 115;
        flowCounter = step % 128;
        int parity = step % 2;
        ViewModelProvider<MembershipsViewModel> viewModelProvider = build();
        int next = flowCounter + 67;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewModelProvider;
    }

    public ViewModelProvider<MembershipsViewModel> build() {
        int ignored = 2 % 2;
        int step = flowCounter + 35;
        flowIndex = step % 128;
        int parity = step % 2;
        // Only the fragment is resolved here; the MembershipsViewModel Provider is passed on as
        // is, so provideViewModel decides when, and whether, to call it.
        ViewModelProvider<MembershipsViewModel> viewModelProvider = create(fragment.get(), viewModel);
        int next = flowIndex + 37;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return viewModelProvider;
    }

    public static ViewModelProvider<MembershipsViewModel> create(MembershipsFragment membershipsFragment, javax.inject.Provider<MembershipsViewModel> provider) {
        int ignored = 2 % 2;
        int step = flowIndex + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        // The raw ViewModelProvider from the module is returned as
        // ViewModelProvider<MembershipsViewModel> without any check of its type argument.
        ViewModelProvider viewModelProvider = NullChecks.requireNonNull(MembershipsFragmentModule.INSTANCE.provideViewModel(membershipsFragment, provider));
        int next = flowCounter + 85;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return viewModelProvider;
    }
}
