/*
 * Returns a new setOnShakeListener.UnusedAppRestrictionsBackportService on each get call, built in
 * createService from what the static SearchAutoComplete.writeTypedObject and setFlags methods
 * return for the outer object; get and createService take turns updating two static counters
 * shared by all instances.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeRemoveScheduledClassModal$schedule_platform_digital_common_release;

import javax.inject.Provider;

class BackportServiceProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchMirror;
    private static int branchCounter = 1;
    final setOnShakeListener.SearchAutoComplete outer;

    BackportServiceProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchMirror starts at 0 and is only set to the odd branchCounter plus 57, so it stays
        // even: i is odd here, the else branch runs and the next test returns early. First call:
        // 125, then createService stores 182 % 128 = 54, then 54 + 99 = 153 leaves 25 in
        // branchCounter.
        int i = branchMirror + 125;
        branchCounter = i % 128;
        ScheduleDigitalModule_ContributeRemoveScheduledClassModal$schedule_platform_digital_common_release.values.valueOf service;
        if (i % 2 == 0) {
            service = createService();
            int length = ((Object[]) null).length;
        } else {
            service = createService();
        }
        int i2 = branchMirror + 99;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return service;
        }
        int i3 = 67 / 0;
        return service;
    }

    public ScheduleDigitalModule_ContributeRemoveScheduledClassModal$schedule_platform_digital_common_release.values.valueOf createService() {
        try {
            setOnShakeListener.UnusedAppRestrictionsBackportService unusedAppRestrictionsBackportService = new setOnShakeListener.UnusedAppRestrictionsBackportService(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
            int i = branchCounter + 57;
            branchMirror = i % 128;
            if (i % 2 == 0) {
                return unusedAppRestrictionsBackportService;
            }
            int i2 = 29 / 0;
            return unusedAppRestrictionsBackportService;
        } catch (Exception e) {
            throw e;
        }
    }
}
