/*
 * Builds a new AppGraph.ScrubberViewSubcomponentFactory per get() from the four components that
 * AppGraph.ClassWorkoutComponentImpl exposes for the held component. The two static counters
 * advance each other across get() and createClipData, and they are shared by all instances.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesScrubberView$core_release;

class ClipDataProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    ClipDataProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // Adding an odd number and reducing % 128 flips parity. secondaryCounter starts at 0 and
        // get() leaves it even, so primaryCounter comes out odd, 71 on the first call.
        int sum = secondaryCounter + 71;
        primaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesScrubberView$core_release.ScrubberViewSubcomponent.Factory channel = createClipData();
        int next = primaryCounter + 119;
        // On the first call 71 + 119 = 190, so secondaryCounter becomes 62, even again, replacing
        // the 88 that createClipData stored.
        secondaryCounter = next % 128;
        return channel;
    }

    public ClassWorkoutFragmentModule_ContributesScrubberView$core_release.ScrubberViewSubcomponent.Factory createClipData()
    {
        AppGraph.ScrubberViewSubcomponentFactory clipData = new AppGraph.ScrubberViewSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        // primaryCounter is odd here, so i is even (88 on the first call) and the if below is
        // skipped.
        int i = primaryCounter + 17;
        secondaryCounter = i % 128;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
            return clipData;
        }
        return clipData;
    }
}
