/*
 * Provides the first class recommendations view subcomponent factory: get() calls createView(),
 * which builds a new factory from two values read off the held SubcomponentImpl, and returns it as
 * Object. The static counters are shared by both methods and all instances; get() sets counter
 * from lastValue, then createView() and the end of get() each set lastValue from that counter.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFirstClassRecsView$featured_platform_digital_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the first class recommendations view. */
class FirstClassRecsViewProvider implements Provider {
    /**
     * Static, so all instances see one value; writes are non-negative sums modulo 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    FirstClassRecsViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call trace: lastValue 0 plus 55 sets counter to 55.
        i = lastValue + 55;
        counter = i % 128;
        if (i % 2 == 0) {
            createView();
            throw null;
        }
        FeaturedInjectorsModule_ContributesFirstClassRecsView$featured_platform_digital_release.FirstClassRecsViewSubcomponent.Factory firstClassRecsFactory = createView();
        // counter is still 55, since createView() only writes lastValue; 55 + 29 = 84 replaces the
        // lastValue createView() stored.
        int i2 = counter + 29;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 5 / 0;
        }
        return firstClassRecsFactory;
    }

    public FeaturedInjectorsModule_ContributesFirstClassRecsView$featured_platform_digital_release.FirstClassRecsViewSubcomponent.Factory createView() {
        int i = 2 % 2;
        // Each call constructs a new factory from the access$50700 value and then the
        // accessComponent value.
        FeaturedInjectorsModule_ContributesFirstClassRecsView$featured_platform_digital_release.FirstClassRecsViewSubcomponent.Factory factory = new InjectionComponent.FirstClassRecsViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // In the trace 55 + 75 = 130, so lastValue becomes 130 % 128 = 2.
        int i2 = counter + 75;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
