/*
 * Supplies a new in-progress-program menu popup subcomponent factory on each get(), built from the
 * held in-progress program fragment component. create() reads the root, parent and own component
 * references off that component through static accessors and passes them, in that order, to the
 * factory constructor. get() returns create()'s result. The two static counters are shared by
 * every instance and stepped on each call; their parity picks a branch but never changes which
 * factory is built.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesInProgressProgramMenuPopup$training_programs_platform_digital_release;

class AppEventSerializationCompanionProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueState;
    private static int opaqueSeed = 1;
    /**
     * Set once by the constructor and only read in create(), so each provider is tied to the one
     * component it was built with.
     */
    final AppComponent.InProgressProgramFragmentComponent component;

    AppEventSerializationCompanionProvider(AppComponent.InProgressProgramFragmentComponent inProgressProgramFragmentComponent) {
        this.component = inProgressProgramFragmentComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With opaqueSeed at its start value 1, 1 + 35 = 36 is even, so a first call skips this
        // branch and reaches the plain create() below.
        int i2 = opaqueSeed + 35;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        InProgressProgramFragmentModule_ContributesInProgressProgramMenuPopup$training_programs_platform_digital_release.InProgressProgramMenuPopupSubcomponent.Factory principalProvider = create();
        int i3 = opaqueState + 67;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return principalProvider;
    }

    public InProgressProgramFragmentModule_ContributesInProgressProgramMenuPopup$training_programs_platform_digital_release.InProgressProgramMenuPopupSubcomponent.Factory create() {
        int i = 2 % 2;
        // A new factory object is made on every call and nothing caches it, so two get() calls
        // give two distinct factories.
        AppComponent.InProgressProgramMenuPopupSubcomponentFactory factory = new AppComponent.InProgressProgramMenuPopupSubcomponentFactory(AppComponent.InProgressProgramFragmentComponent.rootComponent(this.component), AppComponent.InProgressProgramFragmentComponent.parentComponent(this.component), AppComponent.InProgressProgramFragmentComponent.ownComponent(this.component));
        int i2 = opaqueSeed + 93;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
