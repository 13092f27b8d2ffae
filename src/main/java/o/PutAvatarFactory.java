/*
 * Supplies AvatarHandler instances from one injected AvatarDependency provider. get() hands off to
 * createAvatar(), which resolves the dependency and passes it to the static newAvatar(), the only
 * place the handler is constructed. The static create() builds the factory, and every method
 * rewrites the shared static counter and guard fields.
 */
package o;

public final class PutAvatarFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int guard = 1;
    /**
     * Read once per createAvatar call. The constructor only stores it.
     */
    private final javax.inject.Provider<AvatarDependency> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 61;
        guard = i1 % 128;
        int i2 = i1 % 2;
        AvatarHandler createAvatar = createAvatar();
        int i3 = counter + 23;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return createAvatar;
    }

    public PutAvatarFactory(javax.inject.Provider<AvatarDependency> provider) {
        this.dependencyProvider = provider;
    }

    /**
     * Calls the provider's get() once per invocation, so each call may receive a different
     * dependency, depending on the provider's binding.
     */
    public AvatarHandler createAvatar() {
        int i = 2 % 2;
        int i1 = counter + 117;
        guard = i1 % 128;
        AvatarHandler createAvatar;
        if (i1 % 2 == 0) {
            createAvatar = newAvatar(this.dependencyProvider.get());
            int i2 = 1 / 0;
        } else {
            createAvatar = newAvatar(this.dependencyProvider.get());
        }
        return createAvatar;
    }

    /**
     * Static route for building the factory. It wraps the given provider without calling it.
     */
    public static PutAvatarFactory create(javax.inject.Provider<AvatarDependency> provider) {
        int i = 2 % 2;
        PutAvatarFactory putAvatarFactory = new PutAvatarFactory(provider);
        int i1 = guard + 121;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return putAvatarFactory;
    }

    /**
     * Builds the handler straight from a resolved dependency, without any provider or factory
     * instance.
     */
    public static AvatarHandler newAvatar(AvatarDependency dependency) {
        int i = 2 % 2;
        AvatarHandler avatar = new AvatarHandler(dependency);
        int i1 = guard + 97;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return avatar;
    }
}
