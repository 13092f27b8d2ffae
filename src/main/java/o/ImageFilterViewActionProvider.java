/*
 * Supplies a date-selector-item subcomponent factory through the javax.inject Provider contract.
 * get() calls create() once, and create() constructs a new
 * AppComponent.DateSelectorItemDigitalSubcomponentFactory from four values read off the held
 * schedule-view subcomponent. The static counters counter and mirrorCounter are shared across all
 * instances and are updated from each other around that call.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleViewModuleDigital_ContributeDateSelectorItemDigital;

import javax.inject.Provider;

class ImageFilterViewActionProvider implements Provider<ScheduleViewModuleDigital_ContributeDateSelectorItemDigital.DateSelectorItemDigitalSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The schedule-view subcomponent whose root, outer, access$6000 and access$5300 values
     * create() forwards.
     */
    final AppComponent.ScheduleViewDigitalSubcomponentImpl subcomponent;

    ImageFilterViewActionProvider(AppComponent.ScheduleViewDigitalSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public ScheduleViewModuleDigital_ContributeDateSelectorItemDigital.DateSelectorItemDigitalSubcomponent.Factory get() {
        int i = (counter + 115) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        // The factory is built once here and returned unchanged after the counter update that
        // follows.
        ScheduleViewModuleDigital_ContributeDateSelectorItemDigital.DateSelectorItemDigitalSubcomponent.Factory create = create();
        // On a first call create() has set mirrorCounter to (0 + 19) % 128 = 19, so counter
        // becomes (19 + 9) % 128 = 28. That value is even, so the test below is false.
        int i3 = (mirrorCounter + 9) % 128;
        counter = i3;
        if ((i3 % 2 != 0 ? (char) 0 : 1) != 1) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return create;
    }

    /**
     * Arguments are read from the held subcomponent in the order the factory constructor declares
     * them.
     */
    public ScheduleViewModuleDigital_ContributeDateSelectorItemDigital.DateSelectorItemDigitalSubcomponent.Factory create() {
        AppComponent.DateSelectorItemDigitalSubcomponentFactory factory = new AppComponent.DateSelectorItemDigitalSubcomponentFactory(AppComponent.ScheduleViewDigitalSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.ScheduleViewDigitalSubcomponentImpl.outerSubcomponent(this.subcomponent), AppComponent.ScheduleViewDigitalSubcomponentImpl.access$6000(this.subcomponent), AppComponent.ScheduleViewDigitalSubcomponentImpl.access$5300(this.subcomponent));
        int i = (counter + 19) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        return factory;
    }
}
