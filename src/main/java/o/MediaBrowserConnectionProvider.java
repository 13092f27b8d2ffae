/*
 * Supplies a browse-classes-fragment subcomponent factory through the javax.inject Provider
 * contract: get() delegates to create(), which constructs a new
 * AppComponent.BrowseClassesFragmentSubcomponentFactory from three values of the held navigator
 * subcomponent. The static counters alternate parity in a fixed way. Every value written to
 * mirrorCounter is odd (its start 1, counter + 15, counter + 53), and every value written to
 * counter is odd plus 113 and therefore even. As a result, the parity tests in get() always take
 * the same arm.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule_ContributeBrowseClassesFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class MediaBrowserConnectionProvider implements Provider<BrowseClassesNavigatorFragmentModule_ContributeBrowseClassesFragment$browse_classes_platform_digital_release.BrowseClassesFragmentSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The navigator subcomponent providing the access$5300, parent and self arguments.
     */
    final AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl subcomponent;

    MediaBrowserConnectionProvider(AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public BrowseClassesNavigatorFragmentModule_ContributeBrowseClassesFragment$browse_classes_platform_digital_release.BrowseClassesFragmentSubcomponent.Factory get() {
        BrowseClassesNavigatorFragmentModule_ContributeBrowseClassesFragment$browse_classes_platform_digital_release.BrowseClassesFragmentSubcomponent.Factory create;
        // mirrorCounter is always odd, so i is always even. For example, the first call gives (1 +
        // 113) % 128 = 114, the ternary yields '(', and the first arm runs.
        int i = (mirrorCounter + 113) % 128;
        counter = i;
        if ((i % 2 != 0 ? 'X' : '(') != 'X') {
            create = create();
        } else {
            create = create();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // On a first call this gives (114 + 53) % 128 = 39. On the next call get() then computes
        // (39 + 113) % 128 = 24.
        int i2 = (counter + 53) % 128;
        mirrorCounter = i2;
        int i3 = i2 % 2;
        return create;
    }

    /**
     * Builds the factory from three values of the held subcomponent, in constructor order.
     */
    public BrowseClassesNavigatorFragmentModule_ContributeBrowseClassesFragment$browse_classes_platform_digital_release.BrowseClassesFragmentSubcomponent.Factory create() {
        AppComponent.BrowseClassesFragmentSubcomponentFactory factory = new AppComponent.BrowseClassesFragmentSubcomponentFactory(AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.access$5300(this.subcomponent), AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        // With counter at 114 this gives (114 + 15) % 128 = 1, which keeps mirrorCounter odd.
        int i = (counter + 15) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        return factory;
    }
}
