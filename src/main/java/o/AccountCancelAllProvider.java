/*
 * Hands out a new manage-account fragment subcomponent factory through the javax.inject.Provider
 * interface. The factory is built from the graph and scope that graphImplOf and scopeImplOf return
 * for the owning ScopeImpl. get delegates to createAll. The two static counters are shared by
 * every instance and feed each other: get sets counter from mirror, and createAll sets mirror from
 * counter. Each is reduced mod 128, so both stay in 0..127.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release;

import javax.inject.Provider;

final class AccountCancelAllProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int counter = 1;
    private static int mirror = 0;
    final InjectionGraph.ScopeImpl owner;

    AccountCancelAllProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // mirror stays even: it starts at 0, and createAll adds 37 to an odd counter. So step is
        // always odd and branch is always 55. First call: 0 + 125 = 125, stored in counter.
        final int step = AccountCancelAllProvider.mirror + 125;
        AccountCancelAllProvider.counter = step % 128;
        int branch;
        if (step % 2 == 0) {
            branch = 8;
        }
        else {
            branch = 55;
        }
        ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release.Subcomponent.Factory factory;
        if (branch != 55) {
            factory = this.createAll();
            final int fault = 82 / 0;
        }
        else {
            factory = this.createAll();
        }
        return factory;
    }

    public ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release.Subcomponent.Factory createAll() {
        // Each call builds a new factory, and nothing is cached.
        final InjectionGraph.ManageAccountFragmentSubcomponentFactory factory = new InjectionGraph.ManageAccountFragmentSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(this.owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // counter is only ever odd, so step is even and the final return runs. After one get, 125
        // + 37 = 162 and mirror becomes 34.
        final int step = AccountCancelAllProvider.counter + 37;
        AccountCancelAllProvider.mirror = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
