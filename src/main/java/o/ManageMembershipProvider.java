/*
 * Dagger factory for a membership-sheet fragment builder. create or the constructor stores the
 * injected source; get calls provideBuilder, which fetches a ScopedProvider from that source and
 * hands it to the static provideFromOffset. provideFromOffset asks the account module's companion
 * for the builder and runs it through ProvisionChecks.requireProvided. Every method also steps two
 * static counters shared by all instances, adding a constant to one and storing the sum mod 128 in
 * the other; with primaryCounter still at 1, get sets secondaryCounter to (1 + 89) % 128 = 90.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;

public final class ManageMembershipProvider implements dagger.internal.Factory {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Supplies the scoped provider handed to the module; it is asked again on every provideBuilder
     * call.
     */
    private final javax.inject.Provider<ScopedProvider<ManageAccountDependency>> offsetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 89;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provideBuilder();
            throw null;
        }
        ManageMembershipSheetFragment.Builder provideBuilder = provideBuilder();
        int i2 = secondaryCounter + 19;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return provideBuilder;
    }

    /**
     * Stores the provider without calling it, so nothing is resolved until get.
     */
    public ManageMembershipProvider(javax.inject.Provider<ScopedProvider<ManageAccountDependency>> provider) {
        this.offsetProvider = provider;
    }

    public ManageMembershipSheetFragment.Builder provideBuilder() {
        int i = 2 % 2;
        int i1 = primaryCounter + 69;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provideFromOffset(this.offsetProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ManageMembershipSheetFragment.Builder provideFromOffset = provideFromOffset(this.offsetProvider.get());
        int i2 = secondaryCounter + 103;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return provideFromOffset;
    }

    /**
     * Static equivalent of the constructor; it also steps the shared counters, e.g.
     * secondaryCounter 0 gives primaryCounter (0 + 63) % 128 = 63.
     */
    public static ManageMembershipProvider create(javax.inject.Provider<ScopedProvider<ManageAccountDependency>> provider) {
        int i = 2 % 2;
        ManageMembershipProvider manageMembershipProvider = new ManageMembershipProvider(provider);
        int i1 = secondaryCounter + 63;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return manageMembershipProvider;
    }

    /**
     * Static, so a caller already holding a ScopedProvider can get a builder without a factory
     * instance.
     */
    public static ManageMembershipSheetFragment.Builder provideFromOffset(ScopedProvider<ManageAccountDependency> offset) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 45;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        ManageMembershipSheetFragment.Builder builder = ProvisionChecks.requireProvided(ManageAccountFragmentModule.Companion.provideBuilder(offset));
        int i3 = primaryCounter + 27;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }
}
