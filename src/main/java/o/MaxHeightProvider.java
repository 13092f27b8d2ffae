/*
 * Supplies a new AppGraph.PostClassDrawerSubcomponentFactory per get(), built from the four
 * components that the static accessors of AppGraph.ClassWorkoutComponentImpl give for the held
 * component. get() derives primaryCounter from secondaryCounter, and createMaxHeight derives
 * secondaryCounter back, so the pair alternate across calls.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesPostClassDrawer$core_release;

class MaxHeightProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    MaxHeightProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // With secondaryCounter even (0 at start), sum is odd, 45 the first time, so the first
        // branch is taken.
        int sum = secondaryCounter + 45;
        primaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesPostClassDrawer$core_release.PostClassDrawerSubcomponent.Factory cancel1;
        if (sum % 2 != 0)
        {
            cancel1 = createMaxHeight();
        } else
        {
            cancel1 = createMaxHeight();
            int quotient = 56 / 0;
        }
        return cancel1;
    }

    public ClassWorkoutFragmentModule_ContributesPostClassDrawer$core_release.PostClassDrawerSubcomponent.Factory createMaxHeight()
    {
        AppGraph.PostClassDrawerSubcomponentFactory maxHeight = new AppGraph.PostClassDrawerSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        // On the first call 45 + 61 = 106, which is even, so the early return is taken and
        // secondaryCounter is 106. The next get() then computes sum 151 % 128 = 23.
        int flag = primaryCounter + 61;
        secondaryCounter = flag % 128;
        if (flag % 2 == 0)
        {
            return maxHeight;
        }
        int quotient = 16 / 0;
        return maxHeight;
    }
}
