/*
 * Produces a new ActivityTrendsWidgetReceiverSubcomponent.Factory on each get(), built in create()
 * from the root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.callisto.widgets.dagger.WidgetModule_ContributesActivityTrendsWidgetReceiver;

import javax.inject.Provider;

class NotifyOptionsProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state;
    /**
     * Starts at 1, unlike state, which makes the first sum in get() 96.
     */
    private static int marker = 1;
    /**
     * The component whose root feeds every factory that create() makes.
     */
    final AppComponent.RootComponentImpl flags;

    NotifyOptionsProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        int i = marker + 95;
        state = i % 128;
        WidgetModule_ContributesActivityTrendsWidgetReceiver.ActivityTrendsWidgetReceiverSubcomponent.Factory create;
        // On a first call i is 96 and even, so this branch runs; create() then sets state to 40,
        // and the following step sets marker to 115.
        if (i % 2 == 0) {
            create = create();
        } else {
            create = create();
            ((Object) null).hashCode();
        }
        int i2 = state + 75;
        marker = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public WidgetModule_ContributesActivityTrendsWidgetReceiver.ActivityTrendsWidgetReceiverSubcomponent.Factory create() {
        AppComponent.ActivityTrendsWidgetReceiverFactory factory = new AppComponent.ActivityTrendsWidgetReceiverFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = marker + 39;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
