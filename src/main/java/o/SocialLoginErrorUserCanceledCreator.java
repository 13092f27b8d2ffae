/*
 * Factory that builds a DependentService from an InjectedDependency supplied by a
 * javax.inject.Provider. get goes through provideInstance, which asks the provider for a
 * dependency and passes it to newInstance, which calls the DependentService constructor. create
 * wraps a provider in a new factory.
 */
package o;

public final class SocialLoginErrorUserCanceledCreator implements InstanceFactory {
    // Counters used only for the branch checks below.
    private static int branchCounter = 1;
    /**
     * Static, so one value is shared by every factory instance and by the static methods.
     */
    private static int branchState;
    /**
     * Asked for a dependency inside provideInstance, on each path that reaches it.
     */
    private final javax.inject.Provider<InjectedDependency> dependencyProvider;

    public SocialLoginErrorUserCanceledCreator(javax.inject.Provider<InjectedDependency> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 87;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        DependentService service = provideInstance();
        if (i2 != 0) {
            int i3 = 17 / 0;
        }
        return service;
    }

    public static SocialLoginErrorUserCanceledCreator create(javax.inject.Provider<InjectedDependency> provider) {
        int i = 2 % 2;
        SocialLoginErrorUserCanceledCreator socialLoginErrorUserCanceledCreator = new SocialLoginErrorUserCanceledCreator(provider);
        int i1 = branchCounter + 57;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return socialLoginErrorUserCanceledCreator;
    }

    public DependentService provideInstance() {
        int i = 2 % 2;
        int i1 = branchCounter + 35;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            newInstance(this.dependencyProvider.get());
            throw null;
        }
        return newInstance(this.dependencyProvider.get());
    }

    public static DependentService newInstance(InjectedDependency dependency) {
        int i = 2 % 2;
        DependentService service = new DependentService(dependency);
        int i1 = branchState + 21;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return service;
    }
}
