/*
 * Hands out, through the raw javax.inject Provider contract, a new
 * ActiveWorkoutServiceSubcomponent.Factory on every get(), built by create() from the root
 * component that RootComponentImpl.rootComponentOf returns for the held flags.
 */
package o;

import com.calmevan.inclass.core.dagger.ActiveWorkoutServiceModule_ContributesActiveWorkoutService;

import javax.inject.Provider;

class ActiveWorkoutServiceSubcomponentProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    final AppComponent.RootComponentImpl flags;

    ActiveWorkoutServiceSubcomponentProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    public ActiveWorkoutServiceModule_ContributesActiveWorkoutService.ActiveWorkoutServiceSubcomponent.Factory create() {
        AppComponent.ActiveWorkoutServiceFactory factory = new AppComponent.ActiveWorkoutServiceFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = state + 7;
        marker = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // On a first call marker is 0, so i is 31 and state becomes 31; create() then sets marker
        // to 38, and the step after create() overwrites it with 44.
        int i = marker + 31;
        state = i % 128;
        int i2 = i % 2;
        ActiveWorkoutServiceModule_ContributesActiveWorkoutService.ActiveWorkoutServiceSubcomponent.Factory create = create();
        int i3 = state + 13;
        marker = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
