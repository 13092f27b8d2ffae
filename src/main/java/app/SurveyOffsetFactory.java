/*
 * Supplies a config-overrides handle for injection. get calls createOffset, which fetches the
 * survey fragment and passes it, together with the config provider itself, to the static
 * bindOffset. bindOffset asks the module's companion to build the handle and returns it after
 * ProvisionCheck.checkProvided. Two static counters advance on each call.
 */
package app;

import com.calmevan.usersurveys.dagger.UserSurveyModule;

public final class SurveyOffsetFactory implements BindingFactory {
    // Counters stepped on each call; their parity picks a branch.
    private static int seed = 1;
    private static int counter = 0;
    private javax.inject.Provider<ConfigOverrides> configProvider;
    private javax.inject.Provider<com.calmevan.usersurveys.SurveyContainerFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 101;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ValueHandle<ConfigOverrides> createOffset = createOffset();
        int i3 = seed + 85;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createOffset;
    }

    public ValueHandle<ConfigOverrides> createOffset() {
        int i = 2 % 2;
        int i1 = counter + 9;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            bindOffset(this.fragmentProvider.get(), this.configProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // The config provider is passed on unresolved, so the module decides when, or whether, to
        // call it; only the fragment is fetched here.
        return bindOffset(this.fragmentProvider.get(), this.configProvider);
    }

    public static ValueHandle<ConfigOverrides> bindOffset(com.calmevan.usersurveys.SurveyContainerFragment surveyContainerFragment, javax.inject.Provider<ConfigOverrides> provider) {
        int i = 2 % 2;
        int i1 = counter + 59;
        seed = i1 % 128;
        int i2 = i1 % 2;
        // The raw handle from the module goes through checkProvided before it is returned, so
        // callers receive the checked value.
        ValueHandle offset = UserSurveyModule.Companion.provideConfigOverrides(surveyContainerFragment, provider);
        ValueHandle checkedOffset;
        if (i2 == 0) {
            checkedOffset = ProvisionCheck.checkProvided(offset);
            int i3 = 23 / 0;
        } else {
            checkedOffset = ProvisionCheck.checkProvided(offset);
        }
        return checkedOffset;
    }
}
