/*
 * Creates a new AppGraph.MulticastButtonSubcomponentFactory on each get(), handing it the four
 * components read from the held component through AppGraph.ClassWorkoutComponentImpl. get() and
 * createInflatedId each write to the shared static counters, and get() writes last.
 */
package o;

import com.calmevan.google.cast.support.GoogleCastModule_ContributesMulticastButton$google_cast_support_release;

class InflatedIdProvider implements javax.inject.Provider {

    // Counters whose parity decides which branch runs below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppGraph.ClassWorkoutComponentImpl component;

    InflatedIdProvider(AppGraph.ClassWorkoutComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get()
    {
        // secondaryCounter is even on entry (0 at start), so sum is odd (37 the first time) and
        // the first branch runs.
        int sum = secondaryCounter + 37;
        primaryCounter = sum % 128;
        GoogleCastModule_ContributesMulticastButton$google_cast_support_release.MulticastButtonSubcomponent.Factory valueof;
        if (sum % 2 != 0)
        {
            valueof = createInflatedId();
        } else
        {
            valueof = createInflatedId();
            int length = ((Object[]) null).length;
        }
        // On the first call primaryCounter is 37, so secondaryCounter becomes 38, even, replacing
        // the 66 stored by createInflatedId.
        int next = primaryCounter + 1;
        secondaryCounter = next % 128;
        return valueof;
    }

    public GoogleCastModule_ContributesMulticastButton$google_cast_support_release.MulticastButtonSubcomponent.Factory createInflatedId()
    {
        // The four components are fetched into locals in the same order the factory constructor
        // takes them.
        AppGraph.RootComponentImpl root = AppGraph.ClassWorkoutComponentImpl.rootComponent(component);
        AppGraph.OuterComponentImpl outer = AppGraph.ClassWorkoutComponentImpl.outerComponent(component);
        AppGraph.ParentComponentImpl parent = AppGraph.ClassWorkoutComponentImpl.parentComponent(component);
        AppGraph.ClassWorkoutComponentImpl workout = AppGraph.ClassWorkoutComponentImpl.classWorkoutComponent(component);
        AppGraph.MulticastButtonSubcomponentFactory inflatedId = new AppGraph.MulticastButtonSubcomponentFactory(root, outer, parent, workout);
        int sum = primaryCounter + 29;
        secondaryCounter = sum % 128;
        return inflatedId;
    }
}
