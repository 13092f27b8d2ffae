/*
 * Builds a MembershipGatingFragmentModule from a provider of MembershipGatingDependency. The
 * provider is wrapped with LazyProviders.toLazy and the resulting dagger.Lazy goes to the module's
 * constructor. get calls the instance createModule, which calls the static createModule(Lazy),
 * while create is the static way to build the factory. Each method also moves the two static
 * counters by fixed offsets mod 128.
 */
package o;

public final class MembershipGatingFragmentModuleFactory implements InstanceFactory {
    private static int counter = 1;
    private static int nextCounter = 0;
    /**
     * Kept as a provider rather than a resolved value, so each createModule call wraps it again.
     */
    private final javax.inject.Provider<MembershipGatingDependency> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With nextCounter at its initial 0, first is 1, which is odd, so the branch is skipped
        // and the module is built once.
        int first = nextCounter + 1;
        counter = first % 128;
        if (first % 2 == 0) {
            createModule();
            ((Object) null).hashCode();
            throw null;
        }
        MembershipGatingFragmentModule createModule = createModule();
        int second = counter + 3;
        nextCounter = second % 128;
        if (second % 2 != 0) {
            int unused = 91 / 0;
        }
        return createModule;
    }

    public MembershipGatingFragmentModuleFactory(javax.inject.Provider<MembershipGatingDependency> provider) {
        this.provider = provider;
    }

    public MembershipGatingFragmentModule createModule() {
        int i = 2 % 2;
        int first = counter + 37;
        nextCounter = first % 128;
        int firstParity = first % 2;
        // A new Lazy wrapper and a new module are built on every call; nothing is cached here.
        MembershipGatingFragmentModule createModule = createModule(LazyProviders.toLazy(this.provider));
        int second = counter + 91;
        nextCounter = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
        return createModule;
    }

    public static MembershipGatingFragmentModuleFactory create(javax.inject.Provider<MembershipGatingDependency> provider) {
        int i = 2 % 2;
        // Building the factory only stores the provider and does not call it.
        MembershipGatingFragmentModuleFactory factory = new MembershipGatingFragmentModuleFactory(provider);
        int first = counter + 43;
        nextCounter = first % 128;
        int firstParity = first % 2;
        return factory;
    }

    public static MembershipGatingFragmentModule createModule(dagger.Lazy<MembershipGatingDependency> lazy) {
        int i = 2 % 2;
        MembershipGatingFragmentModule membershipGatingFragmentModule = new MembershipGatingFragmentModule(lazy);
        int first = nextCounter + 87;
        counter = first % 128;
        int firstParity = first % 2;
        return membershipGatingFragmentModule;
    }
}
