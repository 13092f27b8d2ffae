/*
 * Provides a QuickFilterFreeItemViewSubcomponent.Factory through the raw Provider interface. get()
 * delegates to create(), which builds a new
 * DaggerAppComponent.QuickFilterFreeItemViewSubcomponentFactory from two values extracted from the
 * SubcomponentImpl held since construction.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release;
import javax.inject.Provider;

class QuickFilterItemProvider implements Provider {
    /**
     * Final and read on each create() call, so every factory draws on the same subcomponent.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * Static, shared by all instances, each write a sum modulo 128: from 1 and 0, get() sets
     * guardA to 27, create() sets guardB to 88, and get() then sets guardB to 30.
     */
    private static int guardA = 1;
    private static int guardB;

    QuickFilterItemProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardB + 27;
        guardA = i1 % 128;
        int i2 = i1 % 2;
        FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release.QuickFilterFreeItemViewSubcomponent.Factory factory = create();
        int i3 = guardA + 3;
        guardB = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release.QuickFilterFreeItemViewSubcomponent.Factory create() {
        int i = 2 % 2;
        // A separate factory is made per call; none is kept for reuse.
        DaggerAppComponent.QuickFilterFreeItemViewSubcomponentFactory factory = new DaggerAppComponent.QuickFilterFreeItemViewSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardA + 61;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
