/*
 * Supplies a fresh AppGraph.TargetMetricsViewSubcomponentFactory on each get(). The factory is
 * built from the four components that the static accessors of AppGraph.ClassWorkoutComponentImpl
 * return for the held component. The two static counters are shared by all instances and only feed
 * each other, and no branch depends on them here.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesTargetMetricsView$core_release;

class Api17WrapperProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    /**
     * Set once by the constructor; createApi17Wrapper reads it four times, once per accessor.
     */
    final AppGraph.ClassWorkoutComponentImpl component;

    Api17WrapperProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        int sum = primaryCounter + 63;
        secondaryCounter = sum % 128;
        ClassWorkoutFragmentModule_ContributesTargetMetricsView$core_release.TargetMetricsViewSubcomponent.Factory valueof = createApi17Wrapper();
        int next = secondaryCounter + 71;
        // This overwrites the primaryCounter value that createApi17Wrapper just wrote. From the
        // start values, sum is 64 and flag is 95, and this step leaves primaryCounter at 135 % 128
        // = 7.
        primaryCounter = next % 128;
        return valueof;
    }

    public ClassWorkoutFragmentModule_ContributesTargetMetricsView$core_release.TargetMetricsViewSubcomponent.Factory createApi17Wrapper()
    {
        AppGraph.TargetMetricsViewSubcomponentFactory api17Wrapper = new AppGraph.TargetMetricsViewSubcomponentFactory(AppGraph.ClassWorkoutComponentImpl.rootComponent(component), AppGraph.ClassWorkoutComponentImpl.outerComponent(component), AppGraph.ClassWorkoutComponentImpl.parentComponent(component), AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component));
        int flag = secondaryCounter + 31;
        primaryCounter = flag % 128;
        return api17Wrapper;
    }
}
