/*
 * Hands out a new AppGraph.BluetoothDevicesIconButtonSubcomponentFactory per get(), passing it the
 * root, outer, parent and workout components read from the held component through
 * AppGraph.ClassWorkoutComponentImpl. get() delegates to createBrowserSession, and both of them
 * update the shared static secondaryCounter.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesBluetoothDevicesIconButton$core_release;

import javax.inject.Provider;

class BrowserSessionProvider implements Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    BrowserSessionProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // primaryCounter is never assigned in this class, so it stays 1. That makes sum 94, which
        // is even, so the first branch is taken on every call.
        int sum = primaryCounter + 93;
        secondaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesBluetoothDevicesIconButton$core_release.BluetoothDevicesIconButtonSubcomponent.Factory session;
        if (sum % 2 == 0)
        {
            session = createBrowserSession();
        } else
        {
            session = createBrowserSession();
            ((Object) null).hashCode();
        }
        return session;
    }

    public ClassWorkoutFragmentModule_ContributesBluetoothDevicesIconButton$core_release.BluetoothDevicesIconButtonSubcomponent.Factory createBrowserSession()
    {
        AppGraph.BluetoothDevicesIconButtonSubcomponentFactory browserSession = new AppGraph.BluetoothDevicesIconButtonSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        // With primaryCounter fixed at 1, sum is 114, so secondaryCounter ends at 114 after every
        // call and the 94 stored by get() is replaced.
        int sum = primaryCounter + 113;
        secondaryCounter = sum % 128;
        if (sum % 2 != 0)
        {
            ((Object) null).hashCode();
            return browserSession;
        }
        return browserSession;
    }
}
