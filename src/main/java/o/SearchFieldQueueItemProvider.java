/*
 * Provides ClassDetailsMembershipViewSubcomponent.INotificationSideChannel objects via
 * javax.inject Provider: get calls createQueueItem, which builds an
 * AppComponent.ClassDetailsMembershipViewSubcomponentFactory from the enclosing
 * SearchAutoComplete's writeTypedObject and setFlags results. createQueueItem overwrites the
 * flowSeed that get has just set, so the sum get tests afterwards is based on createQueueItem's
 * value.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassDetailsMembershipView$class_details_platform_digital_release.ClassDetailsMembershipViewSubcomponent;

import javax.inject.Provider;

class SearchFieldQueueItemProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowState = 1;
    private static int flowSeed = 0;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldQueueItemProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    @Override
    public Object get() {
        int i = flowState + 119;
        flowSeed = i % 128;
        int i2 = i % 2;
        ClassDetailsMembershipViewSubcomponent.INotificationSideChannel baseLogInfo = createQueueItem();
        // First call: get stores 120, createQueueItem replaces it with 1 + 73 = 74, and 74 + 87 =
        // 161 leaves 33 in flowState; 161 is odd, so the early return is taken.
        int i3 = flowSeed + 87;
        flowState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return baseLogInfo;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return baseLogInfo;
    }

    public ClassDetailsMembershipViewSubcomponent.INotificationSideChannel createQueueItem() {
        ClassDetailsMembershipViewSubcomponent.INotificationSideChannel newQueueItem = new AppComponent.ClassDetailsMembershipViewSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowState + 73;
        flowSeed = i % 128;
        // Returns directly when the sum is even, the opposite of get's test; 74 on the first call
        // qualifies.
        if (!(i % 2 != 0)) {
            return newQueueItem;
        }
        int i2 = 58 / 0;
        return newQueueItem;
    }
}
