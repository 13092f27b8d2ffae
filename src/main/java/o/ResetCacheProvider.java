/*
 * Builds a new AppComponent.CollectionThumbnailFactory on each get call from two values held by
 * the shared component. Every counter update adds an odd offset to the other counter, keeping
 * stateA odd and stateB even across calls.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release;
import javax.inject.Provider;

class ResetCacheProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    ResetCacheProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 73;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release.Subcomponent.Factory resetcache = createResetCache();
        // Overwrites the stateB that create has just written: 73 + 97 = 170 leaves stateB at 42
        // after the first call.
        int i4 = stateA + 97;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return resetcache;
    }

    public FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release.Subcomponent.Factory createResetCache() {
        int i = 2 % 2;
        AppComponent.CollectionThumbnailFactory resetcache = new AppComponent.CollectionThumbnailFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 91;
        stateB = i2 % 128;
        // On the first call stateA is 73, so 73 + 91 = 164 is even, stateB becomes 36 and the
        // factory is returned.
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
        return resetcache;
    }
}
