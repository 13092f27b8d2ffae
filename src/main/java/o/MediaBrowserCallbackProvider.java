/*
 * Supplies a classes-fragment subcomponent factory through the javax.inject Provider contract:
 * get() delegates to create(), which builds a new AppComponent.ClassesFragmentSubcomponentFactory
 * from three values read off the held browse-classes navigator subcomponent. counter is never
 * assigned in this class and stays 0, so the counter arithmetic gives the same results on every
 * call. mirrorCounter is written but only to be overwritten.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class MediaBrowserCallbackProvider implements Provider<BrowseClassesNavigatorFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The navigator subcomponent whose access$5300, parent and self values create() forwards.
     */
    final AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl subcomponent;

    MediaBrowserCallbackProvider(AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public BrowseClassesNavigatorFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory get() {
        // counter is always 0, so i is always 107, which is odd. The ternary gives 1, the test is
        // false, and the else arm is the one that runs.
        int i = (counter + 107) % 128;
        mirrorCounter = i;
        BrowseClassesNavigatorFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory create;
        if ((i % 2 == 0 ? '\b' : 1) != 1) {
            create = create();
            Object obj = null;
            obj.hashCode();
        } else {
            create = create();
        }
        return create;
    }

    /**
     * Only three values are taken from the navigator subcomponent, in the order the factory
     * constructor expects.
     */
    public BrowseClassesNavigatorFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory create() {
        AppComponent.ClassesFragmentSubcomponentFactory factory = new AppComponent.ClassesFragmentSubcomponentFactory(AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.access$5300(this.subcomponent), AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.BrowseClassesNavigatorFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        // Always (0 + 17) % 128 = 17, because counter is never changed in this class.
        int i = (counter + 17) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        return factory;
    }
}
