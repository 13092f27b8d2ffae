/*
 * Supplies a portal-fragment subcomponent factory through the javax.inject Provider contract:
 * get() delegates to create(), which builds a new AppComponent.PortalFragmentSubcomponentFactory
 * from three values of the held navigator subcomponent. The counters keep fixed parities. counter
 * starts at 0 and is only set to mirrorCounter + 71, so it stays even. mirrorCounter is only set
 * to counter plus an odd number, so it stays odd. Both tests in get() therefore resolve the same
 * way on every call.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule_ContributePortalFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class MediaBrowserMarginProvider implements Provider<BrowseClassesNavigatorFragmentModule_ContributePortalFragment$browse_classes_platform_digital_release.PortalFragmentSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The navigator subcomponent whose access$5300, parent and self values are forwarded.
     */
    final AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl subcomponent;

    MediaBrowserMarginProvider(AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public BrowseClassesNavigatorFragmentModule_ContributePortalFragment$browse_classes_platform_digital_release.PortalFragmentSubcomponent.Factory get() {
        BrowseClassesNavigatorFragmentModule_ContributePortalFragment$browse_classes_platform_digital_release.PortalFragmentSubcomponent.Factory create;
        // counter is always even, so i is always odd. For example, the first call gives 9, the
        // ternary yields 1, which differs from '4', and the first arm runs.
        int i = (counter + 9) % 128;
        mirrorCounter = i;
        if ((i % 2 == 0 ? '4' : 1) != '4') {
            create = create();
        } else {
            create = create();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // On a first call create() has set counter to (9 + 71) % 128 = 80, so i2 is (80 + 77) %
        // 128 = 29. That value is odd, so the block below is skipped, and this holds on every
        // call.
        int i2 = (counter + 77) % 128;
        mirrorCounter = i2;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return create;
    }

    /**
     * The three arguments follow the order of the factory constructor's parameters.
     */
    public BrowseClassesNavigatorFragmentModule_ContributePortalFragment$browse_classes_platform_digital_release.PortalFragmentSubcomponent.Factory create() {
        AppComponent.PortalFragmentSubcomponentFactory factory = new AppComponent.PortalFragmentSubcomponentFactory(AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.access$5300(this.subcomponent), AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        int i = (mirrorCounter + 71) % 128;
        counter = i;
        int i2 = i % 2;
        return factory;
    }
}
