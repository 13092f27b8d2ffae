/*
 * Yields a new AppGraph.ToggleSubcomponentFactory per get(), created from the root, outer, parent
 * and workout components of the held component. Only primaryCounter is ever assigned here, so
 * secondaryCounter stays 0.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesToggle$core_release;

class NumericModifiersProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    NumericModifiersProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // primaryCounter is written three times per call: 13 here, then 21 inside
        // createNumericModifiers, then 77 below. Only the last value stays.
        int i = secondaryCounter + 13;
        primaryCounter = i % 128;
        ClassWorkoutFragmentModule_ContributesToggle$core_release.ToggleSubcomponent.Factory cancelall = createNumericModifiers();
        // j is always 0 + 77 = 77, which is odd, so the early return is taken.
        int j = secondaryCounter + 77;
        primaryCounter = j % 128;
        if (j % 2 != 0)
        {
            return cancelall;
        }
        ((Object) null).hashCode();
        return cancelall;
    }

    public ClassWorkoutFragmentModule_ContributesToggle$core_release.ToggleSubcomponent.Factory createNumericModifiers()
    {
        AppGraph.ToggleSubcomponentFactory numericModifiers = new AppGraph.ToggleSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        int i = secondaryCounter + 21;
        primaryCounter = i % 128;
        return numericModifiers;
    }
}
