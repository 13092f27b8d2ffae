/*
 * Builds a RemoteLoginCodeRequest from five injected providers. get() calls the instance
 * createRequest(), which takes a login-code state store, LoginCodeApi, SharedDependency,
 * LoginCodeSettings and ViewStructureCompatApi23Impl from the providers. It passes them in that
 * order to the static createRequest, which constructs the request directly. create is a static
 * shortcut for the constructor. Every get() queries all five providers again and builds a new
 * request object.
 */
package o;

public final class RemoteLoginCodeRequestFactory implements InstanceFactory {
    // Opaque counters that only steer the inserted dead branches.
    private static int branchState = 0;
    /**
     * branchSeed stays odd: it starts at 1 and is only set to an even branchState plus 121 or 109,
     * mod 128. branchState stays even, since it starts at 0 and is only set to an odd branchSeed
     * plus 67, 109, 95 or 75. As a result, each parity guard below falls through to the normal
     * return.
     */
    private static int branchSeed = 1;
    private final javax.inject.Provider<ViewStructureCompatApi23Impl> implProvider;
    private final javax.inject.Provider<SharedDependency> cardchallengesProvider;
    private final javax.inject.Provider<LoginCodeSettings> certificatesProvider;
    private final javax.inject.Provider<LoginCodeApi> extendeeProvider;
    private final javax.inject.Provider<StateStore<LoginCodeState>> offsetProvider;

    public static RemoteLoginCodeRequestFactory create(javax.inject.Provider<StateStore<LoginCodeState>> offsetProvider2, javax.inject.Provider<LoginCodeApi> extendeeProvider2, javax.inject.Provider<SharedDependency> cardchallengesProvider2, javax.inject.Provider<LoginCodeSettings> certificatesProvider2, javax.inject.Provider<ViewStructureCompatApi23Impl> implProvider2) {
        int i = 2 % 2;
        RemoteLoginCodeRequestFactory remoteLoginCodeRequestFactory = new RemoteLoginCodeRequestFactory(offsetProvider2, extendeeProvider2, cardchallengesProvider2, certificatesProvider2, implProvider2);
        int i2 = branchState + 121;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return remoteLoginCodeRequestFactory;
    }

    public static RemoteLoginCodeRequest createRequest(StateStore<LoginCodeState> store, LoginCodeApi api, SharedDependency sharedDependency, LoginCodeSettings settings, ViewStructureCompatApi23Impl viewStructureCompatApi23Impl) {
        int i = 2 % 2;
        RemoteLoginCodeRequest remoteLoginCodeRequest = new RemoteLoginCodeRequest(store, api, sharedDependency, settings, viewStructureCompatApi23Impl);
        int i2 = branchState + 109;
        branchSeed = i2 % 128;
        // branchState + 109 is always odd, so the new request is returned.
        if (i2 % 2 == 0) {
            throw null;
        }
        return remoteLoginCodeRequest;
    }

    /**
     * The providers are stored as given and only queried when a request is created.
     */
    public RemoteLoginCodeRequestFactory(javax.inject.Provider<StateStore<LoginCodeState>> offsetProvider2, javax.inject.Provider<LoginCodeApi> extendeeProvider2, javax.inject.Provider<SharedDependency> cardchallengesProvider2, javax.inject.Provider<LoginCodeSettings> certificatesProvider2, javax.inject.Provider<ViewStructureCompatApi23Impl> implProvider2) {
        this.offsetProvider = offsetProvider2;
        this.extendeeProvider = extendeeProvider2;
        this.cardchallengesProvider = cardchallengesProvider2;
        this.certificatesProvider = certificatesProvider2;
        this.implProvider = implProvider2;
    }

    public RemoteLoginCodeRequest createRequest() {
        int i = 2 % 2;
        int i2 = branchSeed + 67;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        RemoteLoginCodeRequest createRequest = createRequest(this.offsetProvider.get(), this.extendeeProvider.get(), this.cardchallengesProvider.get(), this.certificatesProvider.get(), this.implProvider.get());
        int i4 = branchSeed + 109;
        branchState = i4 % 128;
        // branchSeed + 109 is always even, so this block is skipped.
        if (i4 % 2 != 0) {
            int i5 = 66 / 0;
        }
        return createRequest;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed + 95;
        branchState = i2 % 128;
        // branchSeed + 95 is always even, so execution continues to the single createRequest()
        // call below.
        if (i2 % 2 != 0) {
            createRequest();
            throw null;
        }
        RemoteLoginCodeRequest createRequest = createRequest();
        int i3 = branchSeed + 75;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return createRequest;
    }
}
