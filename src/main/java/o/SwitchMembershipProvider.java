/*
 * Dagger factory for the switch-membership controller. get calls the instance provideController,
 * which fetches the service from its provider right away and wraps the repository and store
 * providers with LazyFactory.lazy. It then hands all three to the static provideController, which
 * asks the settings module's singleton for the controller and passes the result through
 * ProvisionChecks.checkNotNull. Every method also rewrites the shared static ints counter and
 * state, each held within 0 to 127 by % 128.
 */
package o;

public final class SwitchMembershipProvider
    implements dagger.internal.Factory {
    private javax.inject.Provider<MembershipRepository> repositoryProvider;
    private javax.inject.Provider<MembershipStore> storeProvider;
    private javax.inject.Provider<MembershipService> serviceProvider;
    private static int counter = 0;
    /**
     * Starts at 1 while counter starts at 0; both are static, so every instance and the static
     * method advance the same pair.
     */
    private static int state = 1;

    @Override
    public Object get()
    {
        int i = 2 % 2;
        i = counter + 113;
        state = i % 128;
        if (i % 2 == 0) {
            provideController();
            throw null;
        }
        SwitchMembershipController smc = provideController();
        i = state + 65;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return smc;
    }

    public SwitchMembershipController provideController()
    {
        int i;
        i = 2 % 2;
        i = counter + 119;
        state = i % 128;
        if (i % 2 == 0) {
            provideController(serviceProvider.get(), LazyFactory.lazy(repositoryProvider), LazyFactory.lazy(storeProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // The service is fetched here, while the repository and store are passed as dagger.Lazy
        // wrappers and not fetched at this point.
        SwitchMembershipController smc = provideController(serviceProvider.get(), LazyFactory.lazy(repositoryProvider), LazyFactory.lazy(storeProvider));
        i = counter + 113;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return smc;
    }

    /**
     * Static, so it can run without a factory instance; it still reads and writes the same counter
     * and state as the instance methods.
     */
    public static SwitchMembershipController provideController(MembershipService ms, dagger.Lazy<MembershipRepository> repositoryLazy, dagger.Lazy<MembershipStore> storeLazy)
    {
        int i = 2 % 2;
        i = state + 73;
        counter = i % 128;
        SwitchMembershipController smc;
        if (i % 2 != 0) {
            smc = ProvisionChecks.checkNotNull(com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule.INSTANCE.provideController(ms, repositoryLazy, storeLazy));
            int j = 58 / 0;
        } else {
            smc = ProvisionChecks.checkNotNull(com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule.INSTANCE.provideController(ms, repositoryLazy, storeLazy));
        }
        i = state + 33;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return smc;
    }
}
