/*
 * Hands out a new AppComponent.FreeExperienceFragmentFactory through the javax.inject Provider
 * interface, built from the stored AppComponent.SubcomponentImpl. get sets seed from state and
 * picks one of two paths, and each path calls create. create sets state from seed, so each call's
 * values feed the next call through the two shared static counters.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFreeExperienceFragment$featured_platform_digital_release;

import javax.inject.Provider;

class ResultReceiverProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    ResultReceiverProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        seed = (state + 91) % 128;
        if (seed % 2 == 0) {
            FeaturedInjectorsModule_ContributesFreeExperienceFragment$featured_platform_digital_release.Subcomponent.Factory factory = create();
            Object[] obj = null;
            int length = obj.length;
            return factory;
        }
        FeaturedInjectorsModule_ContributesFreeExperienceFragment$featured_platform_digital_release.Subcomponent.Factory factory2 = create();
        return factory2;
    }

    public FeaturedInjectorsModule_ContributesFreeExperienceFragment$featured_platform_digital_release.Subcomponent.Factory create() {
        AppComponent.FreeExperienceFragmentFactory factory = new AppComponent.FreeExperienceFragmentFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        state = (seed + 97) % 128;
        if (state % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return factory;
        }
        return factory;
    }
}
