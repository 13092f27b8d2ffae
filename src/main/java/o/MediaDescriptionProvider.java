/*
 * Gives out a new CallistoFireBaseMessagingServiceSubcomponent.Factory on each get(), built in
 * create() from the root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.callisto.dagger.ServiceModule_ContributeCallistoFireBaseMessagingService;

import javax.inject.Provider;

class MediaDescriptionProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    final AppComponent.RootComponentImpl flags;

    MediaDescriptionProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // marker is read but never assigned in this class, so it stays 0, and each get() writes
        // state as 81, then 61 inside create(), then 119.
        int i = marker + 81;
        state = i % 128;
        int i2 = i % 2;
        ServiceModule_ContributeCallistoFireBaseMessagingService.CallistoFireBaseMessagingServiceSubcomponent.Factory create = create();
        int i3 = marker + 119;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public ServiceModule_ContributeCallistoFireBaseMessagingService.CallistoFireBaseMessagingServiceSubcomponent.Factory create() {
        // The factory is built before the counter step, so each call gets a new instance and
        // nothing is cached between calls.
        AppComponent.CallistoFireBaseMessagingServiceFactory factory = new AppComponent.CallistoFireBaseMessagingServiceFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = marker + 61;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 90 / 0;
        }
        return factory;
    }
}
