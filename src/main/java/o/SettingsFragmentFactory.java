/*
 * Dagger factory that builds the membership settings object from three providers. get calls the
 * instance create, which calls get on each provider and passes the values to the static create
 * that runs the constructor; the static create taking providers only wraps them in a new factory.
 * Each method other than the constructor also rewrites the two static counters with fixed offsets
 * modulo 128. In the two building methods, the parity of the counter sum decides whether the
 * method returns or throws.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

public final class SettingsFragmentFactory implements dagger.internal.Factory {
    /**
     * Static, so all instances share these counters; stateFlag starts at 1 and accessCounter at 0.
     */
    private static int stateFlag = 1;
    private static int accessCounter = 0;
    private final javax.inject.Provider<MtmlConfig> mtmlProvider;
    private final javax.inject.Provider<LinkResolver> linkResolverProvider;
    private final javax.inject.Provider<JsonHelper> helperProvider;

    @Override
    public Object get() {
        // From the starting values, get sets stateFlag to 77. create then computes 77 + 81 = 158,
        // which is even, so it takes the normal path and sets accessCounter to 30.
        stateFlag = (accessCounter + 77) % 128;
        MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release membership_settings_fragment_and_user_data_release = create();
        stateFlag = (accessCounter + 103) % 128;
        return membership_settings_fragment_and_user_data_release;
    }

    public SettingsFragmentFactory(javax.inject.Provider<MtmlConfig> mtml, javax.inject.Provider<LinkResolver> linkResolver, javax.inject.Provider<JsonHelper> helper) {
        this.mtmlProvider = mtml;
        this.linkResolverProvider = linkResolver;
        this.helperProvider = helper;
    }

    public MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release create() {
        int i = stateFlag;
        accessCounter = (i + 81) % 128;
        // An odd sum builds the object, discards it and then throws NullPointerException through
        // throw null.
        if ((i + 81) % 2 != 0) {
            create(this.mtmlProvider.get(), this.linkResolverProvider.get(), this.helperProvider.get());
            throw null;
        }
        MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release membership_settings_fragment_and_user_data_release = create(this.mtmlProvider.get(), this.linkResolverProvider.get(), this.helperProvider.get());
        stateFlag = (accessCounter + 45) % 128;
        return membership_settings_fragment_and_user_data_release;
    }

    /**
     * Wraps the providers without reading any of them.
     */
    public static SettingsFragmentFactory create(javax.inject.Provider<MtmlConfig> mtml, javax.inject.Provider<LinkResolver> linkResolver, javax.inject.Provider<JsonHelper> helper) {
        SettingsFragmentFactory settings_fragment_and_user_data_release = new SettingsFragmentFactory(mtml, linkResolver, helper);
        stateFlag = (accessCounter + 99) % 128;
        return settings_fragment_and_user_data_release;
    }

    public static MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release create(MtmlConfig mtml, LinkResolver linkResolver, JsonHelper helper) {
        MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release membership_settings_fragment_and_user_data_release = new MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release(mtml, linkResolver, helper);
        int i = stateFlag;
        accessCounter = (i + 49) % 128;
        // Same parity rule: from stateFlag 77 the sum is 126, which is even, so the object is
        // returned.
        if ((i + 49) % 2 != 0) {
            throw null;
        }
        return membership_settings_fragment_and_user_data_release;
    }
}
