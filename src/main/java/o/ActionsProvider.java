/*
 * Supplies the filter-button subcomponent factory on request: get() delegates to create(), which
 * builds a new AppComponent.FilterButtonSubcomponentFactory from two values read from the held
 * SubcomponentImpl. Both methods step the two static counters, which every instance of the class
 * shares.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release;

import javax.inject.Provider;

class ActionsProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    /**
     * Both constructor arguments of every factory built by create() come from this object, which
     * the constructor sets once.
     */
    final AppComponent.SubcomponentImpl subcomponentImpl;

    ActionsProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        try {
            this.subcomponentImpl = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // First call: counter 0 gives i = 105, so seed becomes 105; create() then sets counter to
        // 124, and the later step gives 162, leaving counter at 34 with an even remainder.
        int i = counter + 105;
        seed = i % 128;
        int i2 = i % 2;
        UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release.FilterButtonSubcomponent.Factory factory = create();
        int i3 = seed + 57;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 49 / 0;
        }
        return factory;
    }

    public UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release.FilterButtonSubcomponent.Factory create() {
        UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release.FilterButtonSubcomponent.Factory factory = new AppComponent.FilterButtonSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        int i = seed + 19;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
