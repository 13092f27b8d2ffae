/*
 * Returns a new AppGraph.ScrubberContainerForPortraitOrientationSubcomponentFactory from each
 * get(), built from the root, outer, parent and workout components of the held component. get()
 * sets secondaryCounter from primaryCounter, and createContentInfo sets primaryCounter back from
 * it. Because both are static, the pair carry over between calls and between instances.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesScrubberContainerForPortraitOrientation$core_release;

class ContentInfoProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    ContentInfoProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // primaryCounter starts at 1 and stays odd, so sum is even (118 the first time) and the
        // else branch runs.
        int sum = primaryCounter + 117;
        secondaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesScrubberContainerForPortraitOrientation$core_release.ScrubberContainerForPortraitOrientationSubcomponent.Factory valueof;
        if (sum % 2 != 0)
        {
            valueof = createContentInfo();
            ((Object) null).hashCode();
        } else
        {
            valueof = createContentInfo();
        }
        return valueof;
    }

    public ClassWorkoutFragmentModule_ContributesScrubberContainerForPortraitOrientation$core_release.ScrubberContainerForPortraitOrientationSubcomponent.Factory createContentInfo()
    {
        AppGraph.ScrubberContainerForPortraitOrientationSubcomponentFactory contentInfo = new AppGraph.ScrubberContainerForPortraitOrientationSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        // On the first call 118 + 49 = 167, which leaves primaryCounter at 39, odd, for the next
        // get().
        int sum = secondaryCounter + 49;
        primaryCounter = sum % 128;
        return contentInfo;
    }
}
