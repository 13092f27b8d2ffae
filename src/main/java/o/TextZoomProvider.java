/*
 * Supplies a new PlayerNotificationServiceSubcomponent.Factory from get(), built in create() from
 * the root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.notifications.dagger.NotificationModule_ContributesPlayerNotificationService;

import javax.inject.Provider;

class TextZoomProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    final AppComponent.RootComponentImpl flags;

    TextZoomProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // state is never assigned in this class, so i is always 26 and even, and the else branch
        // calls create(); create() then sets marker to 38.
        int i = state + 25;
        marker = i % 128;
        NotificationModule_ContributesPlayerNotificationService.PlayerNotificationServiceSubcomponent.Factory create;
        if (i % 2 != 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        return create;
    }

    public NotificationModule_ContributesPlayerNotificationService.PlayerNotificationServiceSubcomponent.Factory create() {
        // Like get(), create() reads state rather than marker, so its counter step ignores what
        // get() wrote.
        AppComponent.PlayerNotificationServiceFactory factory = new AppComponent.PlayerNotificationServiceFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = state + 37;
        marker = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
