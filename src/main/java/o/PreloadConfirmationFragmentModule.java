/*
 * Supplies a checkOffset<rebalance> for a SellSubscriptionFragment through Dagger's Factory
 * interface. get() calls provideOffset(), which resolves the fragment Provider. It passes the
 * viewModelFactoryProvider itself, not a resolved value, to the static offset(). That method
 * delegates to SellSubscriptionFragmentModule and null-checks the result.
 */
package o;

import com.calmevan.membership.onboarding.dagger.SellSubscriptionFragmentModule;
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

public final class PreloadConfirmationFragmentModule implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    private javax.inject.Provider<SellSubscriptionFragment> fragmentProvider;
    private javax.inject.Provider<rebalance> viewModelFactoryProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From firstCounter = 0, 0 + 23 = 23 sets secondCounter. Then 23 + 45 = 68 sets
        // firstCounter.
        int i2 = firstCounter + 23;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        checkOffset<rebalance> provideOffset = provideOffset();
        int i4 = secondCounter + 45;
        firstCounter = i4 % 128;
        int i5 = i4 % 2;
        return provideOffset;
    }

    public checkOffset<rebalance> provideOffset() {
        int i = 2 % 2;
        // Continuing the trace, 68 + 29 = 97 is odd, so the else branch runs. Then secondCounter,
        // still 23, gives 23 + 15 = 38, which is even, so offset is returned.
        int i2 = firstCounter + 29;
        secondCounter = i2 % 128;
        checkOffset<rebalance> offset;
        if (i2 % 2 == 0) {
            offset = offset(this.fragmentProvider.get(), this.viewModelFactoryProvider);
            int i3 = 59 / 0;
        } else {
            // Only the fragment is resolved here; the rebalance Provider is handed on as it is.
            offset = offset(this.fragmentProvider.get(), this.viewModelFactoryProvider);
        }
        int i4 = secondCounter + 15;
        firstCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return offset;
    }

    /**
     * The result of
     * SellSubscriptionFragmentModule.BuiltInFictitiousFunctionClassFactory.setIconSize goes
     * through Preconditions.checkNotNullFromProvides and comes back as a raw checkOffset, which is then
     * returned as checkOffset<rebalance> unchecked.
     */
    public static checkOffset<rebalance> offset(SellSubscriptionFragment fragment, javax.inject.Provider<rebalance> provider) {
        int i = 2 % 2;
        int i2 = secondCounter + 1;
        firstCounter = i2 % 128;
        if (i2 % 2 != 0) {
            checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(SellSubscriptionFragmentModule.BuiltInFictitiousFunctionClassFactory.setIconSize(fragment, provider));
            throw null;
        }
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(SellSubscriptionFragmentModule.BuiltInFictitiousFunctionClassFactory.setIconSize(fragment, provider));
        int i3 = firstCounter + 101;
        secondCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 35 / 0;
        }
        return offset;
    }
}
