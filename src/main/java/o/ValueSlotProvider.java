/*
 * Creates a new AppGraph.BottomDrawerForPortraitOrientationSubcomponentFactory on each get(), from
 * the four components that the held component yields through AppGraph.ClassWorkoutComponentImpl.
 * Only secondaryCounter is written here, so primaryCounter stays 1 and each branch test below has
 * a fixed result.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesBottomDrawerForPortraitOrientation$core_release;

class ValueSlotProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    ValueSlotProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // sum is always 1 + 77 = 78, which is even, so the first branch runs.
        int sum = primaryCounter + 77;
        secondaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesBottomDrawerForPortraitOrientation$core_release.BottomDrawerForPortraitOrientationSubcomponent.Factory valueof;
        if (sum % 2 == 0)
        {
            valueof = createValueSlot();
        } else
        {
            valueof = createValueSlot();
            ((Object) null).hashCode();
        }
        return valueof;
    }

    public ClassWorkoutFragmentModule_ContributesBottomDrawerForPortraitOrientation$core_release.BottomDrawerForPortraitOrientationSubcomponent.Factory createValueSlot()
    {
        AppGraph.BottomDrawerForPortraitOrientationSubcomponentFactory valueSlot = new AppGraph.BottomDrawerForPortraitOrientationSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        // sum is always 30 here, which is even, so the if is skipped and secondaryCounter ends at
        // 30 after every get().
        int sum = primaryCounter + 29;
        secondaryCounter = sum % 128;
        if (sum % 2 != 0)
        {
            int quotient = 83 / 0;
        }
        return valueSlot;
    }
}
