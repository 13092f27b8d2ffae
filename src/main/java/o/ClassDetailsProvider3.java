/*
 * Hands out featured-music subcomponent factories built from the class-details subcomponent kept
 * in outer. get delegates to createFactory, which reads four values from outer through the static
 * accessors of AppComponent.ClassDetailsSubcomponentImpl. The two static counters, shared by every
 * instance, are updated by get both before and after that call.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributeFeaturedMusic$class_details_platform_digital_release;

import javax.inject.Provider;

class ClassDetailsProvider3 implements Provider {
    /**
     * Both counters are kept from 0 to 127 by modulo 128.
     */
    private static int offset = 1;
    private static int index;
    final AppComponent.ClassDetailsSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        int i = index + 65;
        offset = i % 128;
        ClassDetailsFragmentModule_ContributeFeaturedMusic$class_details_platform_digital_release.FeaturedMusicSubcomponent.Factory factory = createFactory();
        int i2 = offset + 33;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    ClassDetailsProvider3(AppComponent.ClassDetailsSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public ClassDetailsFragmentModule_ContributeFeaturedMusic$class_details_platform_digital_release.FeaturedMusicSubcomponent.Factory createFactory() {
        // Each call creates a new factory, so callers never share one instance.
        AppComponent.FeaturedMusicSubcomponentFactory factory = new AppComponent.FeaturedMusicSubcomponentFactory(AppComponent.ClassDetailsSubcomponentImpl.access$6500(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$6000(this.outer), AppComponent.ClassDetailsSubcomponentImpl.access$5300(this.outer), AppComponent.ClassDetailsSubcomponentImpl.subcomponentOf(this.outer));
        int i = index + 19;
        offset = i % 128;
        return factory;
    }
}
