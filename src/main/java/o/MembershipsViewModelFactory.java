/*
 * Dagger-style factory that builds a MembershipsViewModel from seven injected providers. get()
 * calls buildViewModel(), which reads each provider once, in constructor order, and passes the
 * values to the static create overload that calls the MembershipsViewModel constructor. Two static
 * counters, shared by every method and every instance, change on each call. buildViewModel, get()
 * and the static factory create throw by dividing by zero or dereferencing null, depending on
 * whether a counter plus a constant is odd or even. Because the counters are static, the outcome
 * of a call depends on every earlier call in the process, not only on this instance.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import com.calmevan.membership.settings.memberships.MembershipsFragment;
import com.calmevan.membership.settings.memberships.MembershipsViewModel;

public final class MembershipsViewModelFactory implements dagger.internal.Factory {
    // Call counters; their parity decides whether a call throws.
    private static int counterA = 0;
    private static int counterB = 1;
    private final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider;
    private final javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> lambdaProvider;
    private final javax.inject.Provider<RetryManager> managerProvider;
    private final javax.inject.Provider<MembershipsFragment.Factory> factoryProvider;
    private final javax.inject.Provider<InsertHandler> insertProvider;
    private final javax.inject.Provider<TimeoutSource> timeoutProvider;
    private final javax.inject.Provider<FailureReporter> failureProvider;

    public MembershipsViewModel buildViewModel() {
        int i = 2 % 2;
        int i2 = counterA + 21;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // The seven get() calls run left to right, so a provider that throws stops the build
        // before the later providers are read.
        MembershipsViewModel create = create(this.clientProvider.get(), this.lambdaProvider.get(), this.managerProvider.get(), this.factoryProvider.get(), this.insertProvider.get(), this.timeoutProvider.get(), this.failureProvider.get());
        int i4 = counterB + 25;
        counterA = i4 % 128;
        // The static create call in between resets counterB to (counterA + 99) % 128. With
        // counterA at 0 that gives 99, the sum 124 is even, and the division is skipped.
        if (i4 % 2 != 0) {
            int i5 = 50 / 0;
        }
        return create;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 111;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        MembershipsViewModel buildViewModel = buildViewModel();
        int i4 = counterB + 49;
        counterA = i4 % 128;
        // This throws NullPointerException whenever counterB is even, after the view model has
        // already been built.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return buildViewModel;
    }

    public MembershipsViewModelFactory(javax.inject.Provider<MembershipInAppPurchasesClient> provider, javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider2, javax.inject.Provider<RetryManager> provider3, javax.inject.Provider<MembershipsFragment.Factory> provider4, javax.inject.Provider<InsertHandler> provider5, javax.inject.Provider<TimeoutSource> provider6, javax.inject.Provider<FailureReporter> provider7) {
        this.clientProvider = provider;
        this.lambdaProvider = provider2;
        this.managerProvider = provider3;
        this.factoryProvider = provider4;
        this.insertProvider = provider5;
        this.timeoutProvider = provider6;
        this.failureProvider = provider7;
    }

    public static MembershipsViewModelFactory create(javax.inject.Provider<MembershipInAppPurchasesClient> provider, javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider2, javax.inject.Provider<RetryManager> provider3, javax.inject.Provider<MembershipsFragment.Factory> provider4, javax.inject.Provider<InsertHandler> provider5, javax.inject.Provider<TimeoutSource> provider6, javax.inject.Provider<FailureReporter> provider7) {
        int i = 2 % 2;
        MembershipsViewModelFactory membershipsViewModelFactory = new MembershipsViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = counterA + 61;
        counterB = i2 % 128;
        // This throws NullPointerException when counterA is odd. With the initial 0 the sum is 61,
        // which is odd, so the new factory is returned.
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return membershipsViewModelFactory;
    }

    public static MembershipsViewModel create(MembershipInAppPurchasesClient membershipInAppPurchasesClient, CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 circuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0, RetryManager retryManager, MembershipsFragment.Factory factory, InsertHandler insertHandler, TimeoutSource timeoutSource, FailureReporter failureReporter) {
        int i = 2 % 2;
        MembershipsViewModel membershipsViewModel = new MembershipsViewModel(membershipInAppPurchasesClient, circuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0, retryManager, factory, insertHandler, timeoutSource, failureReporter);
        int i2 = counterA + 99;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return membershipsViewModel;
    }
}
