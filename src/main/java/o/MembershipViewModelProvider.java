/*
 * Builds a MembershipDetailsFragmentViewModel from three javax.inject Providers that supply the
 * fragment arguments, a repository and analytics. create() wraps the providers in a new factory.
 * get() calls createViewModel(), which pulls one value from each provider and passes them to the
 * static newViewModel(). Every call also rewrites the static counter phase, and some counter
 * parities lead into a null dereference whose NullPointerException is rethrown.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragment;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

import javax.inject.Provider;

public final class MembershipViewModelProvider implements ObjectProvider {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int seq = 1;
    private static int phase;

    /**
     * The three providers are fixed at construction and are read on every createViewModel call.
     */
    private final Provider<MembershipDetailsFragment.Arguments> detailsProvider;
    private final Provider<MembershipRepository> repositoryProvider;
    private final Provider<MembershipAnalytics> analyticsProvider;

    @Override
    public Object get() {
        int i2 = seq + 5;
        phase = i2 % 128;
        int i3 = i2 % 2;
        MembershipDetailsFragmentViewModel createViewModel = createViewModel();
        // i3 is the parity of seq + 5. seq is never assigned in this class and stays 1, so i3 is 0
        // and the view model is returned.
        if (i3 == 1) {
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
                return createViewModel;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return createViewModel;
        }
    }

    public MembershipViewModelProvider(Provider<MembershipDetailsFragment.Arguments> provider, Provider<MembershipRepository> provider2, Provider<MembershipAnalytics> provider3) {
        this.detailsProvider = provider;
        this.repositoryProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public MembershipDetailsFragmentViewModel createViewModel() {
        int i2 = (seq + 13) % 128;
        phase = i2;
        int i3 = i2 % 2;
        // Each provider is queried once per call, so each view model receives whatever instances
        // the providers hand out at that moment. The argument order must match newViewModel's
        // parameters.
        MembershipDetailsFragmentViewModel newViewModel = newViewModel(this.detailsProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
        int i4 = (seq + 71) % 128;
        phase = i4;
        int i5 = i4 % 2;
        return newViewModel;
    }

    public static MembershipViewModelProvider create(Provider<MembershipDetailsFragment.Arguments> provider, Provider<MembershipRepository> provider2, Provider<MembershipAnalytics> provider3) {
        MembershipViewModelProvider membershipViewModelProvider = new MembershipViewModelProvider(provider, provider2, provider3);
        int i = (seq + 107) % 128;
        phase = i;
        // With seq still 1, i is 108, which is even, so the new factory is returned without the
        // null dereference.
        if (i % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return membershipViewModelProvider;
    }

    /**
     * Constructs a new view model on every call; nothing is cached or reused.
     */
    public static MembershipDetailsFragmentViewModel newViewModel(MembershipDetailsFragment.Arguments arguments, MembershipRepository repository, MembershipAnalytics analytics) {
        MembershipDetailsFragmentViewModel membershipDetailsFragmentViewModel = new MembershipDetailsFragmentViewModel(arguments, repository, analytics);
        int i = (seq + 7) % 128;
        phase = i;
        int i2 = i % 2;
        return membershipDetailsFragmentViewModel;
    }
}
