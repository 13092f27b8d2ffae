/*
 * Hands out a new AppGraph.MapTabFragmentSubcomponentFactory per get(), created from the root,
 * outer, parent and workout components of the held component. get() and createSubscription both
 * write secondaryCounter, and get() writes it last.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesMapTabFragment$core_release;

class ShakeSubscriptionProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    ShakeSubscriptionProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // On the first call sum is 37, so primaryCounter is 37. It is odd whenever
        // secondaryCounter enters even.
        int sum = secondaryCounter + 37;
        primaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesMapTabFragment$core_release.MapTabFragmentSubcomponent.Factory toreturn = createSubscription();
        // An odd primaryCounter plus 59 is even (37 + 59 = 96), so the early return is taken and
        // secondaryCounter, at 96, stays even. The 74 stored by createSubscription is lost.
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        if (next % 2 == 0)
        {
            return toreturn;
        }
        int length = ((Object[]) null).length;
        return toreturn;
    }

    public ClassWorkoutFragmentModule_ContributesMapTabFragment$core_release.MapTabFragmentSubcomponent.Factory createSubscription()
    {
        AppGraph.MapTabFragmentSubcomponentFactory subscription = new AppGraph.MapTabFragmentSubcomponentFactory(
                AppGraph.ClassWorkoutComponentImpl.rootComponent(component),
                AppGraph.ClassWorkoutComponentImpl.outerComponent(component),
                AppGraph.ClassWorkoutComponentImpl.parentComponent(component),
                AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        int sum = primaryCounter + 37;
        secondaryCounter = sum % 128;
        return subscription;
    }
}
