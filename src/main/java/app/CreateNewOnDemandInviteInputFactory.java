/*
 * Produces CreateNewOnDemandInviteInput instances from an AuthSessionManager, a WebDialogCompanion
 * and a UnityException, each supplied by its own javax.inject.Provider. The providers are fixed at
 * construction, either directly or through the static create method. Each get call goes through
 * provide, which asks all three providers for a value and hands them, in that order, to the static
 * newInstance, where the constructor runs. Every call therefore yields a new object built from the
 * providers' current values.
 */
package app;

public final class CreateNewOnDemandInviteInputFactory implements InstanceFactory {
    private static int seed = 0;
    private static int guard = 1;
    private final javax.inject.Provider<AuthSessionManager> authSessionManagerProvider;
    private final javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider;
    private final javax.inject.Provider<UnityException> unityExceptionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 23;
        guard = i2 % 128;
        int i3 = i2 % 2;
        CreateNewOnDemandInviteInput provide = provide();
        if (i3 == 0) {
            int i4 = 82 / 0;
        }
        return provide;
    }

    public CreateNewOnDemandInviteInputFactory(javax.inject.Provider<AuthSessionManager> provider, javax.inject.Provider<WebDialogCompanion> provider2, javax.inject.Provider<UnityException> provider3) {
        this.authSessionManagerProvider = provider;
        this.webDialogCompanionProvider = provider2;
        this.unityExceptionProvider = provider3;
    }

    public CreateNewOnDemandInviteInput provide() {
        int i = 2 % 2;
        int i2 = seed + 109;
        guard = i2 % 128;
        int i3 = i2 % 2;
        // The three values are fetched on every call and not cached here, so the providers' own
        // scoping decides whether instances share them.
        CreateNewOnDemandInviteInput create = newInstance(this.authSessionManagerProvider.get(), this.webDialogCompanionProvider.get(), this.unityExceptionProvider.get());
        int i4 = guard + 103;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    public static CreateNewOnDemandInviteInputFactory create(javax.inject.Provider<AuthSessionManager> provider, javax.inject.Provider<WebDialogCompanion> provider2, javax.inject.Provider<UnityException> provider3) {
        int i = 2 % 2;
        CreateNewOnDemandInviteInputFactory factory = new CreateNewOnDemandInviteInputFactory(provider, provider2, provider3);
        int i2 = guard + 55;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Usable on its own when the three dependencies are already resolved; the argument order must
     * match the constructor.
     */
    public static CreateNewOnDemandInviteInput newInstance(AuthSessionManager authSessionManager, WebDialogCompanion webDialogCompanion, UnityException unityException) {
        int i = 2 % 2;
        CreateNewOnDemandInviteInput createNewOnDemandInviteInput = new CreateNewOnDemandInviteInput(authSessionManager, webDialogCompanion, unityException);
        i = guard + 31;
        seed = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createNewOnDemandInviteInput;
    }
}
