/*
 * Builds a checkable-constraint-layout subcomponent factory from the held find-first-class start
 * component whenever get() is called. create() pulls the root, parent and own component references
 * through static accessors on that component type and hands them to the factory constructor,
 * returning a new factory each time. get() returns create()'s result unchanged, and the shared
 * static counters that both methods step affect only branch parity.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

class ComponentFlowProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    final AppComponent.FindFirstClassStartComponent component;

    ComponentFlowProvider(AppComponent.FindFirstClassStartComponent findFirstClassStartComponent) {
        this.component = findFirstClassStartComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: opaqueSeed is 1, so i2 = 116 and opaqueState becomes 116 % 128 = 116; the
        // parity computed next is not acted on.
        int i2 = opaqueSeed + 115;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory factory = create();
        int i4 = opaqueState + 23;
        opaqueSeed = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.CheckableConstraintLayoutSubcomponentFactory factory = new AppComponent.CheckableConstraintLayoutSubcomponentFactory(AppComponent.FindFirstClassStartComponent.rootComponent(this.component), AppComponent.FindFirstClassStartComponent.parentComponent(this.component), AppComponent.FindFirstClassStartComponent.ownComponent(this.component));
        // After that first step in get(), opaqueState is 116, so 116 + 25 = 141, which is odd, and
        // this branch is skipped.
        int i2 = opaqueState + 25;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
