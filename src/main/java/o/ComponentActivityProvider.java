/*
 * Provides the free-experience modal module item subcomponent factory: get() takes it from
 * create(), which builds a new AppComponent.FreeExperienceModalModuleItemSubcomponentFactory out
 * of two values read from the held SubcomponentImpl. The static counter is only read and never
 * assigned, so each computation here starts from 0.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFreeExperienceModalModuleItem$featured_platform_digital_release;

import javax.inject.Provider;

class ComponentActivityProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    ComponentActivityProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        try {
            this.subcomponentImpl = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // i is 7 here, giving seed 7.
        int i = counter + 7;
        seed = i % 128;
        int i2 = i % 2;
        FeaturedInjectorsModule_ContributesFreeExperienceModalModuleItem$featured_platform_digital_release.FreeExperienceModalModuleItemSubcomponent.Factory factory = create();
        // 0 + 35 = 35 is odd, so the negated check is false and the block is skipped.
        int i3 = counter + 35;
        seed = i3 % 128;
        if (!(i3 % 2 != 0)) {
            int i4 = 19 / 0;
        }
        return factory;
    }

    public FeaturedInjectorsModule_ContributesFreeExperienceModalModuleItem$featured_platform_digital_release.FreeExperienceModalModuleItemSubcomponent.Factory create() {
        try {
            FeaturedInjectorsModule_ContributesFreeExperienceModalModuleItem$featured_platform_digital_release.FreeExperienceModalModuleItemSubcomponent.Factory factory = new AppComponent.FreeExperienceModalModuleItemSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
            // 0 + 91 = 91 is odd, so this check is also skipped and the factory is returned.
            int i = counter + 91;
            seed = i % 128;
            if (i % 2 == 0) {
                int i2 = 4 / 0;
            }
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
