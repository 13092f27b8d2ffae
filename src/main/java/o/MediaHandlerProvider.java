/*
 * Returns a new setOnShakeListener.handleMediaPlayPauseIfPendingOnHandler on each get call, built
 * in createHandler from what the static SearchAutoComplete.writeTypedObject and setFlags methods
 * return for the outer object; any exception from that construction passes through unchanged.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeDateTimePickerFragment$schedule_platform_digital_common_release;

import javax.inject.Provider;

class MediaHandlerProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    /**
     * Set once by the constructor and passed to both static SearchAutoComplete calls on every
     * createHandler.
     */
    final setOnShakeListener.SearchAutoComplete outer;

    MediaHandlerProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public ScheduleDigitalModule_ContributeDateTimePickerFragment$schedule_platform_digital_common_release.cancelAll.DateTimePickerFragmentInjector createHandler() {
        try {
            setOnShakeListener.handleMediaPlayPauseIfPendingOnHandler handler = new setOnShakeListener.handleMediaPlayPauseIfPendingOnHandler(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
            int i = branchMirror + 65;
            branchCounter = i % 128;
            int i2 = i % 2;
            return handler;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchMirror is never assigned in this class, so it stays 0: i is always 33, the else
        // branch runs, and createHandler then overwrites branchCounter with 65.
        int i = branchMirror + 33;
        branchCounter = i % 128;
        ScheduleDigitalModule_ContributeDateTimePickerFragment$schedule_platform_digital_common_release.cancelAll.DateTimePickerFragmentInjector handler;
        if (i % 2 == 0) {
            handler = createHandler();
            int length = ((Object[]) null).length;
        } else {
            handler = createHandler();
        }
        return handler;
    }
}
