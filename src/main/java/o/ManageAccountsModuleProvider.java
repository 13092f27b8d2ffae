/*
 * Supplies the FragmentBinding<EmptyCondition> for the manage-accounts confirmation screen. get()
 * forwards to provide(), which resolves the confirmation fragment from its provider. It passes
 * that fragment, with the still-unresolved EmptyCondition provider, to the static create().
 * create() obtains the binding from the manage-accounts action module and runs it through
 * ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.onboarding.digital.dagger.ManageAccountsActionModule;
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment;

public final class ManageAccountsModuleProvider implements InjectionFactory {
    /**
     * Static counters shared by all instances; each write is a non-negative sum mod 128, keeping
     * them within 0 to 127.
     */
    private static int nextSlot = 1;
    private static int lastSlot;
    private javax.inject.Provider<EmptyCondition> emptyConditionProvider;
    private javax.inject.Provider<ManageAccountsConfirmationFragment> fragmentProvider;

    public FragmentBinding<EmptyCondition> provide() {
        int i = 2 % 2;
        int i2 = nextSlot + 17;
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            create(this.fragmentProvider.get(), this.emptyConditionProvider);
            throw null;
        }
        return create(this.fragmentProvider.get(), this.emptyConditionProvider);
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextSlot + 81;
        lastSlot = i2 % 128;
        boolean z = i2 % 2 != 0;
        FragmentBinding<EmptyCondition> binding = provide();
        if (!z) {
            return binding;
        }
        throw null;
    }

    /**
     * Unlike the create() of the other providers here, this one returns the binding itself rather
     * than a new provider instance.
     */
    public static FragmentBinding<EmptyCondition> create(ManageAccountsConfirmationFragment manageAccountsConfirmationFragment, javax.inject.Provider<EmptyCondition> provider) {
        int i = 2 % 2;
        int i2 = nextSlot + 117;
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            FragmentBinding<EmptyCondition> binding = ProvisionChecks.checkProvided(ManageAccountsActionModule.Companion.provideConfirmationBinding(manageAccountsConfirmationFragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        FragmentBinding<EmptyCondition> binding2 = ProvisionChecks.checkProvided(ManageAccountsActionModule.Companion.provideConfirmationBinding(manageAccountsConfirmationFragment, provider));
        int i3 = lastSlot + 119;
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
        return binding2;
    }
}
