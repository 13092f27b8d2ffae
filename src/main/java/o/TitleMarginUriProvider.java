/*
 * Hands out a location-prompt modal fragment subcomponent factory through the raw Provider
 * interface, so get() is typed Object. get() delegates to createUri(), which constructs the
 * factory from three component references of the owning more-fragment subcomponent. Every call
 * produces a new factory, and none is reused.
 */
package o;

import com.calmevan.more.digital.dagger.MoreFragmentModule_ContributeLocationPromptModalFragment$more_platform_digital_release;

import javax.inject.Provider;

class TitleMarginUriProvider implements Provider {
    private static int seed = 1;
    private static int state;
    /**
     * Owning subcomponent, set once. Each factory built here draws its references from it.
     */
    final AppComponent.MoreFragmentSubcomponentImpl owner;

    TitleMarginUriProvider(AppComponent.MoreFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = state + 95;
        seed = i % 128;
        MoreFragmentModule_ContributeLocationPromptModalFragment$more_platform_digital_release.LocationPromptModalFragmentSubcomponent.Factory factory = createUri();
        int i2 = state + 17;
        seed = i2 % 128;
        return factory;
    }

    public MoreFragmentModule_ContributeLocationPromptModalFragment$more_platform_digital_release.LocationPromptModalFragmentSubcomponent.Factory createUri() {
        // Passes owner's getRootComponent, getParentComponent and access$6000, in that order, to a
        // freshly created factory on each call.
        AppComponent.LocationPromptModalFragmentSubcomponentFactory factory = new AppComponent.LocationPromptModalFragmentSubcomponentFactory(AppComponent.MoreFragmentSubcomponentImpl.getRootComponent(this.owner), AppComponent.MoreFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.MoreFragmentSubcomponentImpl.access$6000(this.owner));
        int i = state + 77;
        seed = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }
}
