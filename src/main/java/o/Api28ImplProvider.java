/*
 * Supplies a new StreaksWidgetReceiverSubcomponent.Factory on each get(), built in create() from
 * the root component reached through the held RootComponentImpl; get() returns exactly what
 * create() built.
 */
package o;

import com.calmevan.callisto.widgets.dagger.WidgetModule_ContributesStreaksWidgetReceiver;

import javax.inject.Provider;

class Api28ImplProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    final AppComponent.RootComponentImpl flags;

    Api28ImplProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // The counters are static and shared by all instances: a first call sets marker to 90,
        // create() sets state to 79, and the step after create() resets state to 1, so
        // back-to-back get() calls repeat these values.
        int i = state + 89;
        marker = i % 128;
        int i2 = i % 2;
        WidgetModule_ContributesStreaksWidgetReceiver.StreaksWidgetReceiverSubcomponent.Factory create = create();
        int i3 = marker + 39;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
        }
        return create;
    }

    public WidgetModule_ContributesStreaksWidgetReceiver.StreaksWidgetReceiverSubcomponent.Factory create() {
        AppComponent.StreaksWidgetReceiverFactory factory = new AppComponent.StreaksWidgetReceiverFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = marker + 117;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
