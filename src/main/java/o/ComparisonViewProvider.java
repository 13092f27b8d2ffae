/*
 * Dagger factory that builds a ComparisonContainerView. get delegates to provideView, which pulls
 * the activity, fraction, type and typed sources from their providers and passes them to newView.
 * In newView the billing module creates the view and ItemActions.unwrap converts it. unwrapFactory
 * is a static way to build the factory from the module and the four providers. Each method also
 * advances two static counters, guard and guardSeed, which stay between 0 and 127 because of a
 * modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.inapppurchases.googleplay.dagger.TiersGooglePlayBillingModule;

public final class ComparisonViewProvider implements dagger.internal.Factory
{
    /**
     * These counters are shared by every instance and every static method here; each step adds a
     * constant to one counter and stores the result modulo 128 in the other.
     */
    private static int guard = 1;
    private static int guardSeed = 0;
    private final javax.inject.Provider<FragmentActivity> activityProvider;
    private final TiersGooglePlayBillingModule module;
    private final javax.inject.Provider<TypeSource> typeProvider;
    private final javax.inject.Provider<TypedSource> typedProvider;
    private final javax.inject.Provider<FractionSource> fractionProvider;

    /**
     * The parameter order puts the fraction provider before the type and typed providers, which
     * matches the argument order of newView.
     */
    public ComparisonViewProvider(final TiersGooglePlayBillingModule module, final javax.inject.Provider<FragmentActivity> provider, final javax.inject.Provider<FractionSource> provider2, final javax.inject.Provider<TypeSource> provider3, final javax.inject.Provider<TypedSource> provider4) {
        this.module = module;
        this.activityProvider = provider;
        this.fractionProvider = provider2;
        this.typeProvider = provider3;
        this.typedProvider = provider4;
    }

    public static ComparisonContainerView newView(final TiersGooglePlayBillingModule tiersGooglePlayBillingModule, final FragmentActivity fragmentActivity, final FractionSource fractionSource, final TypeSource typeSource, final TypedSource typedSource) {
        final int n = 2 % 2;
        final int n2 = ComparisonViewProvider.guard + 61;
        ComparisonViewProvider.guardSeed = n2 % 128;
        final int n3 = n2 % 2;
        final ComparisonContainerView comparisonContainerView = ItemActions.unwrap(tiersGooglePlayBillingModule.createView(fragmentActivity, fractionSource, typeSource, typedSource));
        // The view is returned only when n3 is even; from the starting state guard is 1, so 1 + 61
        // = 62 and n3 is 0.
        if (n3 == 0) {
            return comparisonContainerView;
        }
        throw null;
    }

    public static ComparisonViewProvider unwrapFactory(final TiersGooglePlayBillingModule tiersGooglePlayBillingModule, final javax.inject.Provider<FragmentActivity> provider, final javax.inject.Provider<FractionSource> provider2, final javax.inject.Provider<TypeSource> provider3, final javax.inject.Provider<TypedSource> provider4) {
        final int n = 2 % 2;
        final ComparisonViewProvider comparisonViewProvider = new ComparisonViewProvider(tiersGooglePlayBillingModule, provider, provider2, provider3, provider4);
        final int n2 = ComparisonViewProvider.guardSeed + 83;
        ComparisonViewProvider.guard = n2 % 128;
        final int n3 = n2 % 2;
        return comparisonViewProvider;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = ComparisonViewProvider.guard + 37;
        ComparisonViewProvider.guardSeed = n2 % 128;
        final int n3 = n2 % 2;
        final ComparisonContainerView view = this.provideView();
        final int n4 = ComparisonViewProvider.guardSeed + 7;
        ComparisonViewProvider.guard = n4 % 128;
        if (n4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    public ComparisonContainerView provideView() {
        final int n = 2 % 2;
        final int n2 = ComparisonViewProvider.guardSeed + 13;
        ComparisonViewProvider.guard = n2 % 128;
        final int n3 = n2 % 2;
        // The get of each provider is called once per call, in the same order as the parameters of
        // newView.
        final ComparisonContainerView comparisonContainerView = newView(this.module, this.activityProvider.get(), this.fractionProvider.get(), this.typeProvider.get(), this.typedProvider.get());
        final int n4 = ComparisonViewProvider.guard + 87;
        ComparisonViewProvider.guardSeed = n4 % 128;
        final int n5 = n4 % 2;
        return comparisonContainerView;
    }
}
