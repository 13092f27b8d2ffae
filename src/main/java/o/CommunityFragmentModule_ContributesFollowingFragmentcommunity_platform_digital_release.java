/*
 * Dagger factory that produces a SwitchMembershipFragmentViewModel from a provider of
 * SwitchMembershipFragment.Arguments. get delegates to createModel, which resolves the arguments
 * on every call and hands them to the static provideModel, so each get yields a new view model.
 * The static create only stores the provider in a new factory.
 */
package o;

import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel;

public final class CommunityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release implements dagger.internal.Factory {
    private static int counter = 1;
    private static int index;
    /**
     * Supplies the Arguments that are passed unchanged to the view model constructor; it is
     * queried once per createModel call.
     */
    private final javax.inject.Provider<SwitchMembershipFragment.Arguments> sizeProvider;

    public CommunityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release(javax.inject.Provider<SwitchMembershipFragment.Arguments> provider) {
        this.sizeProvider = provider;
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The result is returned as Object to satisfy the Factory contract; createModel gives the
        // typed view model.
        SwitchMembershipFragmentViewModel createModel = createModel();
        int i4 = counter + 121;
        index = i4 % 128;
        int i5 = i4 % 2;
        return createModel;
    }

    public SwitchMembershipFragmentViewModel createModel() {
        int i = 2 % 2;
        int i2 = counter + 41;
        index = i2 % 128;
        int i3 = i2 % 2;
        // The arguments are fetched fresh here rather than cached, so the provider decides whether
        // repeated calls share one Arguments instance.
        SwitchMembershipFragmentViewModel provideModel = provideModel(this.sizeProvider.get());
        int i4 = counter + 35;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideModel;
    }

    /**
     * Wraps the provider without calling it; the arguments are first read when a model is
     * requested.
     */
    public static CommunityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release create(javax.inject.Provider<SwitchMembershipFragment.Arguments> provider) {
        int i = 2 % 2;
        CommunityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release communityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release = new CommunityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release(provider);
        int i2 = counter + 67;
        index = i2 % 128;
        int i3 = i2 % 2;
        return communityFragmentModule_ContributesFollowingFragmentcommunity_platform_digital_release;
    }

    /**
     * Builds a view model straight from an Arguments value, for callers that already have one and
     * need no provider.
     */
    public static SwitchMembershipFragmentViewModel provideModel(SwitchMembershipFragment.Arguments arguments) {
        int i = 2 % 2;
        SwitchMembershipFragmentViewModel provideModel = new SwitchMembershipFragmentViewModel(arguments);
        int i2 = counter + 95;
        index = i2 % 128;
        int i3 = i2 % 2;
        return provideModel;
    }
}
