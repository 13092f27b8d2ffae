/*
 * Supplies a new AppGraph.NowPlayingPortraitSubcomponentFactory per get(), passing the four
 * components read from the held component via AppGraph.ClassWorkoutComponentImpl. get() sets
 * primaryCounter from secondaryCounter, then createOptionsList sets secondaryCounter from it. The
 * static values persist across instances.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release;

class OptionsListProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    OptionsListProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // secondaryCounter enters even, so sum is odd (81 the first time) and the first branch
        // runs.
        int sum = secondaryCounter + 81;
        primaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release.NowPlayingPortraitSubcomponent.Factory values1;
        if (sum % 2 != 0)
        {
            values1 = createOptionsList();
        } else
        {
            values1 = createOptionsList();
            int quotient = 93 / 0;
        }
        return values1;
    }

    public ClassWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release.NowPlayingPortraitSubcomponent.Factory createOptionsList()
    {
        // The components are pulled into locals in the order the factory constructor expects them.
        AppGraph.RootComponentImpl root = AppGraph.ClassWorkoutComponentImpl.rootComponent(component);
        AppGraph.OuterComponentImpl outer = AppGraph.ClassWorkoutComponentImpl.outerComponent(component);
        AppGraph.ParentComponentImpl parent = AppGraph.ClassWorkoutComponentImpl.parentComponent(component);
        AppGraph.ClassWorkoutComponentImpl workout = AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component);
        AppGraph.NowPlayingPortraitSubcomponentFactory optionsList = new AppGraph.NowPlayingPortraitSubcomponentFactory(root, outer, parent, workout);
        // On the first call 81 + 49 = 130, so secondaryCounter becomes 2, which is even, and the
        // early return is taken. The next get() then computes 83.
        int sum = primaryCounter + 49;
        secondaryCounter = sum % 128;
        if (sum % 2 == 0)
        {
            return optionsList;
        }
        int length = ((Object[]) null).length;
        return optionsList;
    }
}
