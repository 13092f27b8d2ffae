/*
 * Returns a new AppGraph.ConnectDevicesButtonSubcomponentFactory from each get(), built from the
 * four components that AppGraph.ClassWorkoutComponentImpl exposes for the held component. The
 * shared static counters are chained: get() writes primaryCounter, and createRemoteControlClient
 * writes secondaryCounter from it.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesConnectDevicesButton$core_release;

class RemoteControlClientProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    RemoteControlClientProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // secondaryCounter is even on entry, so sum is odd, 9 on the first call, and the first
        // branch runs.
        int sum = secondaryCounter + 9;
        primaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesConnectDevicesButton$core_release.ConnectDevicesButtonSubcomponent.Factory values1;
        if (sum % 2 != 0)
        {
            values1 = createRemoteControlClient();
        } else
        {
            values1 = createRemoteControlClient();
            ((Object) null).hashCode();
        }
        return values1;
    }

    public ClassWorkoutFragmentModule_ContributesConnectDevicesButton$core_release.ConnectDevicesButtonSubcomponent.Factory createRemoteControlClient()
    {
        AppGraph.ConnectDevicesButtonSubcomponentFactory remoteControlClient = new AppGraph.ConnectDevicesButtonSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        // On the first call 9 + 27 = 36. Odd plus odd keeps secondaryCounter even for the next
        // get(), which then computes 45.
        int sum = primaryCounter + 27;
        secondaryCounter = sum % 128;
        return remoteControlClient;
    }
}
