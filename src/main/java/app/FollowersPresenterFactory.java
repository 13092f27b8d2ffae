/*
 * Dagger factory that builds the followers Presenter. get calls createPresenter, which resolves
 * the fragment from its provider and hands it, together with the model provider itself, to the
 * static provideFollowersPresenter. Each method also updates two static counters modulo 128, and
 * all instances share them, so the result of a call depends on the calls made before it.
 */
package app;

import com.calmevan.members.digital.dagger.FollowersFragmentModule;
import com.calmevan.members.digital.followers.FollowersFragment;

public final class FollowersPresenterFactory implements dagger.internal.Factory {
    /**
     * Shared by every instance and by the static methods; each call adds a fixed amount and keeps
     * the result modulo 128.
     */
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final javax.inject.Provider<FollowersFragment> fragmentProvider;
    private final javax.inject.Provider<FollowersModel> modelProvider;



    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchSeed + 103;
        branchState = next % 128;
        int parity = next % 2;
        Presenter<FollowersModel> createPresenter = createPresenter();
        int following = branchState + 65;
        branchSeed = following % 128;
        int followingParity = following % 2;
        return createPresenter;
    }

    public FollowersPresenterFactory(javax.inject.Provider<FollowersFragment> provider, javax.inject.Provider<FollowersModel> provider2) {
        this.fragmentProvider = provider;
        this.modelProvider = provider2;
    }

    public Presenter<FollowersModel> createPresenter() {
        int i = 2 % 2;
        int state = branchState;
        int next = state + 13;
        branchSeed = next % 128;
        // When branchState + 13 is even, the presenter is still built once and then a
        // NullPointerException is thrown; starting from branchState 0, the sum is 13 (odd), so the
        // presenter is returned.
        if (next % 2 == 0) {
            provideFollowersPresenter(this.fragmentProvider.get(), this.modelProvider);
            throw null;
        }
        // The model provider is passed unresolved, not through modelProvider.get().
        Presenter<FollowersModel> provideFollowersPresenter = provideFollowersPresenter(this.fragmentProvider.get(), this.modelProvider);
        int following = branchState + 99;
        branchSeed = following % 128;
        int followingParity = following % 2;
        return provideFollowersPresenter;
    }

    public static FollowersPresenterFactory create(javax.inject.Provider<FollowersFragment> provider, javax.inject.Provider<FollowersModel> provider2) {
        int i = 2 % 2;
        FollowersPresenterFactory followersPresenterFactory = new FollowersPresenterFactory(provider, provider2);
        int seed = branchSeed;
        int next = seed + 29;
        branchState = next % 128;
        int parity = next % 2;
        return followersPresenterFactory;
    }

    public static Presenter<FollowersModel> provideFollowersPresenter(FollowersFragment followersFragment, javax.inject.Provider<FollowersModel> provider) {
        int i = 2 % 2;
        int next = branchState + 27;
        branchSeed = next % 128;
        int parity = next % 2;
        // checkProvided is applied to the module's result before it is returned.
        Presenter presenter = ProvisionChecks.checkProvided(FollowersFragmentModule.Companion.providePresenter(followersFragment, provider));
        int following = branchSeed + 71;
        branchState = following % 128;
        int followingParity = following % 2;
        return presenter;
    }
}
