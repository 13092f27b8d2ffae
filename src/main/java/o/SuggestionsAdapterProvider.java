/*
 * Hands out a new NativeActivitySubcomponent.Factory on each get(), built in create() from the
 * root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.callisto.dagger.ActivityBindingsModule_ContributeNativeActivityInjector$callisto_release;

import javax.inject.Provider;

class SuggestionsAdapterProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    /**
     * The component whose root feeds every factory.
     */
    final AppComponent.RootComponentImpl flags;

    SuggestionsAdapterProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // On a first call state 1 gives i 82, which is even, so this branch runs; create() sets
        // state to 31 from marker 82, and the following step then sets state to 55.
        int i = state + 81;
        marker = i % 128;
        ActivityBindingsModule_ContributeNativeActivityInjector$callisto_release.NativeActivitySubcomponent.Factory create;
        if (i % 2 == 0) {
            create = create();
        } else {
            create = create();
            int length = ((Object[]) null).length;
        }
        int i2 = marker + 101;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
        }
        return create;
    }

    public ActivityBindingsModule_ContributeNativeActivityInjector$callisto_release.NativeActivitySubcomponent.Factory create() {
        AppComponent.NativeActivityFactory factory = new AppComponent.NativeActivityFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        // A fresh factory is returned each time; no instance is kept between calls.
        int i = marker + 77;
        state = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
