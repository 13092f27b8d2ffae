/*
 * Supplies the featured module's personalized filter-free rich item view subcomponent factory,
 * implemented by ComponentGraph.PersonalizedFilterFreeItemViewRichFactory. get() calls
 * createTextBackground(), which builds a new factory from the root and host components that
 * HostComponent's static accessors return for the stored owner. No instance is reused, so every
 * get() returns a distinct factory over the same owner.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemViewRich$featured_platform_digital_release;

import javax.inject.Provider;

class TextBackgroundProvider implements Provider {
    private static int counter = 1;
    private static int seed;
    /**
     * Final owner captured by the constructor and read each time a factory is created.
     */
    final ComponentGraph.HostComponent owner;

    TextBackgroundProvider(ComponentGraph.HostComponent hostComponent) {
        try {
            this.owner = hostComponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = counter + 75;
        seed = i % 128;
        int i1 = i % 2;
        FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemViewRich$featured_platform_digital_release.Subcomponent.Factory createTextBackground = createTextBackground();
        int i2 = seed + 19;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
        return createTextBackground;
    }

    /**
     * Typed variant of get(); returns the factory as its Subcomponent.Factory type, so no cast is
     * needed.
     */
    public FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemViewRich$featured_platform_digital_release.Subcomponent.Factory createTextBackground() {
        ComponentGraph.PersonalizedFilterFreeItemViewRichFactory factory = new ComponentGraph.PersonalizedFilterFreeItemViewRichFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = seed + 119;
        counter = i % 128;
        if (i % 2 == 0) {
            int i1 = 44 / 0;
        }
        return factory;
    }
}
