/*
 * Supplies, through the raw javax.inject Provider contract, a factory for the legacy browse
 * category item subcomponent. get() delegates to createBackground(), which builds a new factory on
 * each call from the app component and subcomponent read off one owning SubcomponentImpl and
 * returns it as is. Both methods also step two static counters shared by every instance of the
 * class, and those counters never reach the returned factory.
 */
package o;

import com.calmevan.browse.components.digital.BrowseComponentsDigitalModule_ContributeLegacyBrowseCategoryItemDigital$browse_components_platform_digital_release;

import javax.inject.Provider;

class SearchBackgroundProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Both factory arguments are read from this owner. It is fixed in the constructor and never
     * reassigned.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchBackgroundProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.owner = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    public BrowseComponentsDigitalModule_ContributeLegacyBrowseCategoryItemDigital$browse_components_platform_digital_release.LegacyBrowseCategoryItemDigitalSubcomponent.Factory createBackground() {
        // Both arguments come from static accessors on SubcomponentImpl given the same owner, not
        // from fields of this class.
        DaggerAppComponent.LegacyBrowseCategoryItemDigitalSubcomponentFactory factory = new DaggerAppComponent.LegacyBrowseCategoryItemDigitalSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        int i = flowState + 111;
        // % 128 keeps the counter in 0..127. With flowState still 0, i is 111 and flowSeed becomes
        // 111.
        flowSeed = i % 128;
        int parity = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = flowState + 13;
        flowSeed = i % 128;
        int parity = i % 2;
        BrowseComponentsDigitalModule_ContributeLegacyBrowseCategoryItemDigital$browse_components_platform_digital_release.LegacyBrowseCategoryItemDigitalSubcomponent.Factory createBackground = createBackground();
        int j = flowSeed + 73;
        flowState = j % 128;
        if (j % 2 == 0) {
            return createBackground;
        }
        try {
            ((Object) null).hashCode();
            return createBackground;
        } catch (Throwable e) {
            throw e;
        }
    }
}
