/*
 * Returns a new sticky header subcomponent factory from each get call, created in createReceiver
 * from the root and host components of the owning host component. Both methods set lastSequence
 * from sequence, which this class never writes. So sequence stays at one, and on every call
 * lastSequence reads 26 after the first step of get and 40 after createReceiver.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeStickyHeader$class_details_platform_digital_release.StickyHeaderSubcomponent;

import javax.inject.Provider;

/** Provides the sticky header subcomponent factory of the host component. */
class SearchResultReceiverProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    SearchResultReceiverProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // 1 + 25 is 26, and since it is even, c becomes the backslash character.
        int next = SearchResultReceiverProvider.sequence + 25;
        SearchResultReceiverProvider.lastSequence = next % 128;
        char c = (next % 2 == 0 ? '\\' : '\b');
        StickyHeaderSubcomponent.Factory createReceiver = createReceiver();
        if (c != '\\') {
            Object obj = null;
            obj.hashCode();
        }
        return createReceiver;
    }

    public StickyHeaderSubcomponent.Factory createReceiver() {
        // A new factory is built per call from the owner's components.
        StickyHeaderSubcomponent.Factory impl = new AppComponent.StickyHeaderSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // Always 1 + 39, giving 40 regardless of history.
        int i = sequence + 39;
        lastSequence = i % 128;
        int i2 = i % 2;
        return impl;
    }
}
