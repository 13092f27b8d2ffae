/*
 * Hands out a new group-class-cancelled subcomponent factory on each get call, through the
 * javax.inject.Provider contract. get delegates to createActivity, which builds the factory from
 * the two values AppComponent.SubcomponentImpl exposes for outer. Both methods also step the two
 * static counters, which every instance of this class shares.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeGroupClassCancelledDigital$schedule_platform_digital_details_release;

import javax.inject.Provider;

class SearchAutoCompleteActivityProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence = 1;
    private static int flag;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteActivityProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // From the starting values, flag 0 gives i 83 and sequence 83. createActivity then sets
        // flag to 114, and 114 + 53 = 167 leaves sequence 39, which is odd, so the first branch
        // returns.
        int i = flag + 83;
        sequence = i % 128;
        int i2 = i % 2;
        ScheduledClassDetailsModule_ContributeGroupClassCancelledDigital$schedule_platform_digital_details_release.GroupClassCancelledDigitalSubcomponent.Factory factory = createActivity();
        int i3 = flag + 53;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 78 : 43) != 78) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    public ScheduledClassDetailsModule_ContributeGroupClassCancelledDigital$schedule_platform_digital_details_release.GroupClassCancelledDigitalSubcomponent.Factory createActivity() {
        AppComponent.GroupClassCancelledDigitalSubcomponentFactory factory = new AppComponent.GroupClassCancelledDigitalSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = sequence + 31;
        flag = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
