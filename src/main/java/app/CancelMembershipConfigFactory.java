/*
 * Produces the cancel-membership fragment's Config for Dagger from a provider of the account-state
 * store. get calls buildProperties, which resolves the store once and passes it to the static
 * provideConfig. provideConfig hands the module companion and the store to a dispatch call, then
 * passes the result through ProvisionChecks.checkProvided. Any throwable raised along that path is
 * rethrown unchanged by rethrow.
 */
package app;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

public final class CancelMembershipConfigFactory implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateA;
    private static int stateB = 1;
    /**
     * A fresh store is requested from this provider each time a Config is built.
     */
    private final javax.inject.Provider<StateStore<AccountState>> stateStoreProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 61;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        CancelMembershipFragment.Config config = buildProperties();
        int i3 = stateB + 13;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return config;
    }

    public CancelMembershipConfigFactory(javax.inject.Provider<StateStore<AccountState>> provider) {
        this.stateStoreProvider = provider;
    }

    public CancelMembershipFragment.Config buildProperties() {
        int i = 2 % 2;
        int i1 = stateB + 59;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        CancelMembershipFragment.Config config = provideConfig(this.stateStoreProvider.get());
        int i3 = stateA + 53;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return config;
    }

    public static CancelMembershipConfigFactory create(javax.inject.Provider<StateStore<AccountState>> provider) {
        int i = 2 % 2;
        CancelMembershipConfigFactory factory = new CancelMembershipConfigFactory(provider);
        int i1 = stateB + 9;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static CancelMembershipFragment.Config provideConfig(StateStore<AccountState> stateStore) {
        // The reflective lookup inside can throw checked exceptions such as
        // ClassNotFoundException, NoSuchMethodException or InvocationTargetException. The catch
        // passes each one to rethrow rather than wrapping it.
        try {
            int i = 2 % 2;
            int i1 = stateA + 117;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            ManageAccountFragmentModule.Companion companion = ManageAccountFragmentModule.Companion;
            // Obfuscated dispatch keyed by the companion's identity hash.
            CancelMembershipFragment.Config config = ProvisionChecks.checkProvided((CancelMembershipFragment.Config) ((ManageAccountFragmentModule.Companion) null)
                    .dispatch(new Object[]{companion, stateStore}, 769284173, -769284173,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int i3 = stateB + 115;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return config;
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw keyword only lets the method end in a
            // throw under Java's return rules; the original throwable, not a new RuntimeException,
            // is what propagates.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at run time. That lets a checked
        // exception leave a method that declares none.
        throw (T) thrown;
    }
}
