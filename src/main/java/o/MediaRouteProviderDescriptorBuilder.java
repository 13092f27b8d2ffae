/*
 * Dagger factory for AccountFragmentDependency. get delegates to the instance createExpression,
 * which calls the held provider once and passes the fragment to the static createExpression. That
 * method calls AccountFragmentModule.Companion.provide and passes the result through
 * ProvisionChecks.checkNotNull. The static overload can run without a factory instance. The two
 * static counters are shared by every instance and are rewritten on each call.
 */
package o;

import com.calmevan.manage.account.digital.account.AccountFragment;
import com.calmevan.manage.account.digital.dagger.AccountFragmentModule;

public final class MediaRouteProviderDescriptorBuilder implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Set only in the constructor; each instance createExpression call reads it and calls get on
     * it once.
     */
    private javax.inject.Provider<AccountFragment> provider;

    public MediaRouteProviderDescriptorBuilder(javax.inject.Provider<AccountFragment> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 99;
        // Each counter write is taken mod 128, so both counters stay in 0..127. On a first call
        // starting from 0 and 1, the chain ends with branchCounter at 100 and branchState at 19.
        branchState = step % 128;
        if (step % 2 == 0) {
            createExpression();
            ((Object) null).hashCode();
            throw null;
        }
        AccountFragmentDependency createExpression = createExpression();
        int next = branchState + 81;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 95 / 0;
        }
        return createExpression;
    }

    public AccountFragmentDependency createExpression() {
        int zero = 2 % 2;
        int step = branchCounter + 99;
        branchState = step % 128;
        if (step % 2 == 0) {
            createExpression(this.provider.get());
            throw null;
        }
        AccountFragmentDependency createExpression = createExpression(this.provider.get());
        int next = branchState + 67;
        branchCounter = next % 128;
        int parity = next % 2;
        return createExpression;
    }

    public static AccountFragmentDependency createExpression(AccountFragment accountFragment) {
        int zero = 2 % 2;
        int step = branchCounter + 19;
        branchState = step % 128;
        int parity = step % 2;
        AccountFragmentDependency expression = ProvisionChecks.checkNotNull(AccountFragmentModule.Companion.provide(accountFragment));
        int next = branchState + 61;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return expression;
    }
}
