/*
 * Supplies a factory for the elevation tile view subcomponent through javax.inject.Provider. get()
 * obtains it from createFactory(), which builds a new GeneratedAppComponent factory from the five
 * component references read from owner in a fixed order. A static counter shared by all instances
 * is rewritten on each call.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesElevationTileView$tabs_release;

import javax.inject.Provider;

class EmojiCompatEnabledProvider implements Provider {
    // Branch state, updated on every call.
    private static int counter = 1;
    /**
     * Has no initializer, so it starts at Java's default of 0, and this class never assigns it.
     */
    private static int state;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    EmojiCompatEnabledProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int step = state + 65;
        counter = step % 128;
        MetricsTabFragmentModule_ContributesElevationTileView$tabs_release.ElevationTileViewSubcomponent.Factory factory;
        // With state at 0, step is 65, which is odd, so get() takes the else branch.
        if (step % 2 == 0) {
            factory = createFactory();
            int invalid = 48 / 0;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    /**
     * The step here is 25, so counter is left at 25 after each call.
     */
    public MetricsTabFragmentModule_ContributesElevationTileView$tabs_release.ElevationTileViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.ElevationTileViewSubcomponentFactory factory = new GeneratedAppComponent.ElevationTileViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = state + 25;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }
}
