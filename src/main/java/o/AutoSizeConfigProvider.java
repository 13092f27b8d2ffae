/*
 * Returns a new LocationServiceSubcomponent.Factory from get(), made in create() from the root
 * component obtained through the held RootComponentImpl.
 */
package o;

import com.calmevan.maps.dagger.LocationServiceModule_ContributesLocationService;

import javax.inject.Provider;

class AutoSizeConfigProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int offset;
    private static int state = 1;
    final AppComponent.RootComponentImpl flags;

    AutoSizeConfigProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // i is set only to 72 or 90, chosen by the parity of state + 31, and the switch below
        // dispatches on it.
        int i;
        int i2 = state + 31;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            i = 90;
        } else {
            i = 72;
        }
        switch (i) {
            // On a first call state is 1, so i2 is 32 and even, i becomes 72, and this case
            // returns create() directly; create() then sets state to 47.
            case 72:
                return create();
            default:
                LocationServiceModule_ContributesLocationService.LocationServiceSubcomponent.Factory create = create();
                int i3 = 80 / 0;
                return create;
        }
    }

    public LocationServiceModule_ContributesLocationService.LocationServiceSubcomponent.Factory create() {
        AppComponent.LocationServiceFactory factory = new AppComponent.LocationServiceFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = offset + 15;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 40 / 0;
        }
        return factory;
    }
}
