/*
 * A factory whose get returns an AppVisibilityListener value. provideOffset takes a fragment from
 * fragmentProvider and passes it, together with listenerProvider itself, to injectFragment.
 * injectFragment calls the dev fragment module's provideAppVisibilityListener and passes the
 * result through ProvisionChecks.checkProvided. Each method also rewrites the two static counters
 * and branches on the parity of a sum, so these counters are shared by every instance.
 */
package o;

import com.calmevan.dev.menu.dagger.MembershipIapDevFragmentModule;

public final class MembershipIapDevFragmentProvider implements ObjectFactory {
    // Opaque-predicate state, updated on every call; the branches taken on an even sum throw.
    private static int sBranchState = 0;
    private static int sBranchCounter = 1;
    private javax.inject.Provider<AppVisibilityListener> listenerProvider;
    private javax.inject.Provider<com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from 0 and 1, a first get computes 69 here, then 53 and 115 in provideOffset,
        // then 1 and 52 in injectFragment, leaving sBranchState at 52, and every parity test lets
        // the call return. sBranchState is only ever set to an odd counter plus 51, modulo 128, so
        // it stays even and the sum here stays odd.
        int i2 = sBranchState + 69;
        sBranchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            provideOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return provideOffset();
    }

    public ProvidedValue<AppVisibilityListener> provideOffset() {
        int i = 2 % 2;
        int i2 = sBranchState + 53;
        sBranchCounter = i2 % 128;
        int i3 = i2 % 2;
        ProvidedValue<AppVisibilityListener> injectFragment = injectFragment(this.fragmentProvider.get(), this.listenerProvider);
        int i4 = sBranchState + 115;
        sBranchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return injectFragment;
    }

    public static ProvidedValue<AppVisibilityListener> injectFragment(com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment membershipInAppPurchasesDevFragment, javax.inject.Provider<AppVisibilityListener> provider) {
        int i = 2 % 2;
        int i2 = sBranchState + 1;
        sBranchCounter = i2 % 128;
        int i3 = i2 % 2;
        ProvidedValue<AppVisibilityListener> offset = ProvisionChecks.checkProvided(MembershipIapDevFragmentModule.Companion.provideAppVisibilityListener(membershipInAppPurchasesDevFragment, provider));
        int i4 = sBranchCounter + 51;
        sBranchState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
