/*
 * Supplies a DependencyHolder for the health connect dev screen. get delegates to provideFragment,
 * which takes a fragment from fragmentProvider and hands it, with the unresolved moduleProvider,
 * to injectFragment. That builds the holder through the module companion's provideDependency and
 * passes it through ProvisionChecks.requireProvided. Each method also steps two static counters
 * modulo 128, shared by every instance and thread.
 */
package o;

public final class HealthConnectDevFragmentProvider implements dagger.internal.Factory {
    private static int counter = 1;
    private static int nextCounter;
    private javax.inject.Provider<com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment> fragmentProvider;
    private javax.inject.Provider<HealthConnectDevDependency> moduleProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = counter + 101;
        // Taking the sum modulo 128 keeps the counters within 0..127 as long as they start
        // non-negative.
        nextCounter = step % 128;
        if (step % 2 != 0) {
            provideFragment();
            ((Object) null).hashCode();
            throw null;
        }
        DependencyHolder<HealthConnectDevDependency> holder = provideFragment();
        int nextStep = nextCounter + 53;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    public DependencyHolder<HealthConnectDevDependency> provideFragment() {
        int i = 2 % 2;
        int step = nextCounter + 107;
        counter = step % 128;
        int parity = step % 2;
        // The module provider goes on unresolved, so provideDependency decides whether and when to
        // call it.
        DependencyHolder<HealthConnectDevDependency> holder = injectFragment(this.fragmentProvider.get(), this.moduleProvider);
        int nextStep = nextCounter + 15;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 78 / 0;
        }
        return holder;
    }

    /**
     * Static, so it needs no instance state; callers supply both the fragment and the provider
     * directly.
     */
    public static DependencyHolder<HealthConnectDevDependency> injectFragment(com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment fragment, javax.inject.Provider<HealthConnectDevDependency> provider) {
        int i = 2 % 2;
        int step = nextCounter + 101;
        counter = step % 128;
        if (step % 2 == 0) {
            DependencyHolder holder = ProvisionChecks.requireProvided(com.calmevan.dev.menu.dagger.HealthConnectDevFragmentModule.Companion.provideDependency(fragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        DependencyHolder holder = ProvisionChecks.requireProvided(com.calmevan.dev.menu.dagger.HealthConnectDevFragmentModule.Companion.provideDependency(fragment, provider));
        int nextStep = nextCounter + 11;
        counter = nextStep % 128;
        int parity = nextStep % 2;
        return holder;
    }
}
