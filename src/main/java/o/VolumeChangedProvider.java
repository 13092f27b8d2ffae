/*
 * Supplies a new CheckableConstraintLayoutSubcomponent.Factory from get(), built in create() as a
 * CheckableConstraintLayoutFactory from the root component of the held RootComponentImpl, so it
 * depends only on the root and not on a nested component.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

import javax.inject.Provider;

class VolumeChangedProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int marker;
    private static int state = 1;
    final AppComponent.RootComponentImpl flags;

    VolumeChangedProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        // On a first call marker 0 gives i 57 and state 57; create() sets marker to 42, and the
        // following step then sets state to 75.
        int i = marker + 57;
        state = i % 128;
        int i2 = i % 2;
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory create = create();
        int i3 = marker + 33;
        state = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory create() {
        AppComponent.CheckableConstraintLayoutFactory factory = new AppComponent.CheckableConstraintLayoutFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = state + 113;
        marker = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
