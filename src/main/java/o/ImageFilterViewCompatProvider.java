/*
 * Supplies a date-selector subcomponent factory through the javax.inject Provider contract: get()
 * calls create(), which builds a new AppComponent.DateSelectorSubcomponentFactory from four values
 * of the held schedule-view subcomponent. Static counters shared across instances are recomputed
 * on each call and decide which return statement is reached.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleViewModuleDigital_ContributeDateSelector;

import javax.inject.Provider;

class ImageFilterViewCompatProvider implements Provider<ScheduleViewModuleDigital_ContributeDateSelector.DateSelectorSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The schedule-view subcomponent that supplies the four constructor arguments used by
     * create().
     */
    final AppComponent.ScheduleViewDigitalSubcomponentImpl subcomponent;

    ImageFilterViewCompatProvider(AppComponent.ScheduleViewDigitalSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public ScheduleViewModuleDigital_ContributeDateSelector.DateSelectorSubcomponent.Factory get() {
        int i = (mirrorCounter + 75) % 128;
        counter = i;
        // Both arms of the conditional call create(), so the parity of i only affects the
        // counters.
        ScheduleViewModuleDigital_ContributeDateSelector.DateSelectorSubcomponent.Factory create = i % 2 != 0 ? create() : create();
        // On a first call counter is (1 + 75) % 128 = 76, so this gives (76 + 65) % 128 = 13. That
        // value is odd, so 28 differs from '>' and the early return runs.
        int i2 = (counter + 65) % 128;
        mirrorCounter = i2;
        if ((i2 % 2 != 0 ? 28 : '>') != '>') {
            return create;
        }
        int i3 = 4 / 0;
        return create;
    }

    public ScheduleViewModuleDigital_ContributeDateSelector.DateSelectorSubcomponent.Factory create() {
        AppComponent.DateSelectorSubcomponentFactory factory = new AppComponent.DateSelectorSubcomponentFactory(AppComponent.ScheduleViewDigitalSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.ScheduleViewDigitalSubcomponentImpl.outerSubcomponent(this.subcomponent), AppComponent.ScheduleViewDigitalSubcomponentImpl.access$6000(this.subcomponent), AppComponent.ScheduleViewDigitalSubcomponentImpl.access$5300(this.subcomponent));
        // On a first call i is (76 + 41) % 128 = 117, which is odd, so the ternary yields 2 and
        // the factory is returned at once.
        int i = (counter + 41) % 128;
        mirrorCounter = i;
        if ((i % 2 == 0 ? '=' : 2) == 2) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
