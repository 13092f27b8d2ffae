/*
 * Returns a new HcRationaleActivitySubcomponent.Factory from each get(), built in create() from
 * the root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.callisto.dagger.ActivityBindingsModule_ContributesHcRationaleActivityInjector$callisto_release;

import javax.inject.Provider;

class PictureInPictureProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    final AppComponent.RootComponentImpl flags;

    PictureInPictureProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // On a first call state 1 gives i 60, which is even, so the plain create() branch runs and
        // create() sets state to 113; the next sum is then 132, so marker becomes 4.
        int i = state + 59;
        marker = i % 128;
        ActivityBindingsModule_ContributesHcRationaleActivityInjector$callisto_release.HcRationaleActivitySubcomponent.Factory create;
        if (i % 2 == 0) {
            create = create();
        } else {
            create = create();
            int i2 = 21 / 0;
        }
        int i3 = state + 19;
        marker = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return create;
    }

    public ActivityBindingsModule_ContributesHcRationaleActivityInjector$callisto_release.HcRationaleActivitySubcomponent.Factory create() {
        // The factory's only input is the root component; nothing else from flags is used.
        AppComponent.HcRationaleActivityFactory factory = new AppComponent.HcRationaleActivityFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = marker + 53;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
