/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.sendSessionEvent each
 * time get is called, built from three values read off the enclosing outer object. get hands off
 * to createEvent and returns its result unchanged. Both steps also advance two static counters
 * kept modulo 128, which every instance shares and which are not used in building the event.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.HeartRateMonitorConnectionDialogModule_ContributesConnectionItemView$common_release;

import javax.inject.Provider;

class ActivityResultEventProvider implements Provider {
    private static int sequence;
    private static int lastSequence = 1;
    final setOnShakeListener.startActivityForResult outer;

    ActivityResultEventProvider(setOnShakeListener.startActivityForResult outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 9;
        lastSequence = i % 128;
        int i2 = i % 2;
        HeartRateMonitorConnectionDialogModule_ContributesConnectionItemView$common_release.valueOf.valueOf_2 createEvent = createEvent();
        lastSequence = (sequence + 105) % 128;
        return createEvent;
    }

    public HeartRateMonitorConnectionDialogModule_ContributesConnectionItemView$common_release.valueOf.valueOf_2 createEvent() {
        // Nothing is cached, so every call constructs a fresh event, passing outer's access$5300,
        // valueOf and INotificationSideChannel results in that order.
        HeartRateMonitorConnectionDialogModule_ContributesConnectionItemView$common_release.valueOf.valueOf_2 event = new setOnShakeListener.sendSessionEvent(setOnShakeListener.startActivityForResult.access$5300(this.outer), setOnShakeListener.startActivityForResult.valueOf(this.outer), setOnShakeListener.startActivityForResult.INotificationSideChannel(this.outer));
        int i = lastSequence + 19;
        sequence = i % 128;
        // opaque predicate; the counters never let this branch run
        if (i % 2 != 0) {
            int i2 = 34 / 0;
        }
        return event;
    }
}
