/*
 * Returns a new setOnShakeListener.setSessionActivity on each get call, built in createActivity
 * from what the static SearchAutoComplete.writeTypedObject and setFlags methods return for the
 * outer object.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeDateTimePickerModal$schedule_platform_digital_common_release;

import javax.inject.Provider;

class SessionActivityProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    final setOnShakeListener.SearchAutoComplete outer;

    SessionActivityProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public ScheduleDigitalModule_ContributeDateTimePickerModal$schedule_platform_digital_common_release.values.cancel createActivity() {
        setOnShakeListener.setSessionActivity activity = new setOnShakeListener.setSessionActivity(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        int i = branchMirror + 85;
        branchCounter = i % 128;
        int i2 = i % 2;
        return activity;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchMirror is never assigned in this class, so it stays 0 and every call repeats the
        // same sums: 3 here, odd, taking the first branch, 85 in createActivity, and 105 below,
        // odd again, so the early return is taken; each result lands in branchCounter.
        int i = branchMirror + 3;
        branchCounter = i % 128;
        ScheduleDigitalModule_ContributeDateTimePickerModal$schedule_platform_digital_common_release.values.cancel activity;
        if (i % 2 != 0) {
            activity = createActivity();
        } else {
            activity = createActivity();
            int length = ((Object[]) null).length;
        }
        int i2 = branchMirror + 105;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return activity;
        }
        int length2 = ((Object[]) null).length;
        return activity;
    }
}
