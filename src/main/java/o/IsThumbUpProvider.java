/*
 * Supplies the circuits tooltip subcomponent factory: get() calls create(), which builds a new
 * AppComponent.CircuitsTooltipSubcomponentFactory from two values read from the held
 * SubcomponentImpl. The static counters are stepped in a fixed order: get() sets seed from
 * counter, create() sets counter from seed, and get() then sets counter again from seed.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsTooltip$circuits_platform_digital_release;

import javax.inject.Provider;

class IsThumbUpProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    IsThumbUpProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        try {
            this.subcomponentImpl = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // First call: counter 0 gives seed 71; create() then sets counter to (71 + 93) % 128 = 36.
        int i = counter + 71;
        seed = i % 128;
        int i2 = i % 2;
        CircuitsInjectorsModule_ContributeCircuitsTooltip$circuits_platform_digital_release.CircuitsTooltipSubcomponent.Factory factory = create();
        // seed is still 71, so i3 = 190 and counter becomes 62; 190 is even, so the check below is
        // skipped on this call.
        int i3 = seed + 119;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public CircuitsInjectorsModule_ContributeCircuitsTooltip$circuits_platform_digital_release.CircuitsTooltipSubcomponent.Factory create() {
        CircuitsInjectorsModule_ContributeCircuitsTooltip$circuits_platform_digital_release.CircuitsTooltipSubcomponent.Factory factory = new AppComponent.CircuitsTooltipSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        int i = seed + 93;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
