/*
 * Creates, for each get call, a new button stack subcomponent factory through createParcel, built
 * from the root and host components held by the owning host component. The two static counters,
 * shared by all instances, advance in turn. get writes lastSequence and createParcel overwrites
 * it; get then writes sequence from that last value, which seeds the next call.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeButtonStackNew$class_details_platform_digital_release.ButtonStackNewSubcomponent;

import javax.inject.Provider;

/** Provides the button stack subcomponent factory of the host component. */
class ParcelHolderProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    ParcelHolderProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 1 + 71 is 72, so lastSequence is briefly 72.
        int next = ParcelHolderProvider.sequence + 71;
        ParcelHolderProvider.lastSequence = next % 128;
        int i = next % 2;
        ButtonStackNewSubcomponent.Factory createParcel = createParcel();
        // Reads the value createParcel left, so the first call gives 24 + 81 = 105 and sequence
        // becomes 105; the second call then yields 48, 0 and 81.
        int lastSequence2 = ParcelHolderProvider.lastSequence + 81;
        ParcelHolderProvider.sequence = lastSequence2 % 128;
        if ((lastSequence2 % 2 == 0 ? (char) 2 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
        return createParcel;
    }

    public ButtonStackNewSubcomponent.Factory createParcel() {
        // Each call allocates a distinct factory object.
        ButtonStackNewSubcomponent.Factory impl = new AppComponent.ButtonStackNewSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // Starts from the current sequence, 1 on the first call, giving 24 for lastSequence and
        // replacing the 72 written by get.
        int i = sequence;
        int i2 = i + 23;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return impl;
    }
}
