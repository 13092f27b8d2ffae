/*
 * Creates a new scheduling-modal-fragment subcomponent factory on each get through createListener,
 * which passes AppComponent.SubcomponentImpl's two values for outer to the constructor. get sets
 * flag before that call and sequence after it.
 */
package o;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital_ContributeSchedulingModalFragment$schedule_platform_digital_modal_release;

import javax.inject.Provider;

class SearchAutoCompleteListenerProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteListenerProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // On the first call, i = 55 sets flag to 55. createListener computes 94, an even value
        // that yields 23 and returns. Then 55 + 119 = 174 leaves sequence 46 with remainder 0, so
        // get leaves at its first return.
        int i = sequence + 55;
        flag = i % 128;
        int i1 = i % 2;
        SchedulingModalModuleDigital_ContributeSchedulingModalFragment$schedule_platform_digital_modal_release.SchedulingModalFragmentSubcomponent.Factory factory = createListener();
        int i2 = flag + 119;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    public SchedulingModalModuleDigital_ContributeSchedulingModalFragment$schedule_platform_digital_modal_release.SchedulingModalFragmentSubcomponent.Factory createListener() {
        AppComponent.SchedulingModalFragmentSubcomponentFactory factory = new AppComponent.SchedulingModalFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 39;
        sequence = i % 128;
        if ((i % 2 != 0 ? 56 : 23) != 56) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
