/*
 * Dagger factory that builds an ActivityPluginHost from three providers: an ActivityHelper, a
 * FragmentActivity and a set of ActivityPlugin. get delegates to createResult, which takes one
 * value from each provider on every call and passes them to the static provideResult. Because of
 * this, each get returns a new host. The static create wraps the three providers in a new factory
 * without calling them.
 */
package o;

import java.util.Set;

public final class CommunityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release implements dagger.internal.Factory {
    private static int counter = 1;
    private static int index;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<Set<ActivityPlugin>> fileOrBuilderSetProvider;
    private final javax.inject.Provider<ActivityHelper> wireTypeProvider;

    /**
     * The first provider fills the ActivityHelper slot, the second the activity and the third the
     * plugin set, which differs from the order in which the fields are declared.
     */
    public CommunityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release(javax.inject.Provider<ActivityHelper> provider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider2, javax.inject.Provider<Set<ActivityPlugin>> provider3) {
        this.wireTypeProvider = provider;
        this.activityProvider = provider2;
        this.fileOrBuilderSetProvider = provider3;
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 123;
        index = i2 % 128;
        int i3 = i2 % 2;
        ActivityPluginHost result = createResult();
        int i4 = index + 87;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    public ActivityPluginHost createResult() {
        int i = 2 % 2;
        int i2 = index + 39;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The providers are queried in helper, activity, plugin-set order, once per call, so any
        // scoping of the values is up to the providers themselves.
        ActivityPluginHost result = provideResult(this.wireTypeProvider.get(), this.activityProvider.get(), this.fileOrBuilderSetProvider.get());
        int i4 = counter + 47;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 61 / 0;
        }
        return result;
    }

    /**
     * Takes the providers in the same order as the constructor; no value is requested from them
     * until get or createResult runs.
     */
    public static CommunityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release create(javax.inject.Provider<ActivityHelper> provider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider2, javax.inject.Provider<Set<ActivityPlugin>> provider3) {
        int i = 2 % 2;
        CommunityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release communityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release = new CommunityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release(provider, provider2, provider3);
        int i2 = index + 29;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 11 / 0;
        }
        return communityFragmentModule_ContributeProfileFragmentcommunity_platform_digital_release;
    }

    /**
     * Builds the host from values that are already resolved, so callers that hold these values can
     * bypass the providers; the arguments keep their order.
     */
    public static ActivityPluginHost provideResult(ActivityHelper activityHelper, androidx.fragment.app.FragmentActivity fragmentActivity, Set<ActivityPlugin> set) {
        int i = 2 % 2;
        ActivityPluginHost provideResult = new ActivityPluginHost(activityHelper, fragmentActivity, set);
        int i2 = counter + 41;
        index = i2 % 128;
        int i3 = i2 % 2;
        return provideResult;
    }
}
