/*
 * Supplies a program-locked modal fragment subcomponent factory from the held in-progress program
 * fragment component. create() reads the root, parent and own references through static accessors
 * and builds a new factory from them, so each get() yields a separate instance. Neither method
 * branches: get() steps the shared static counters, calls create() once and returns its result.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesProgramLockedModalFragment$training_programs_platform_digital_release;

class TitleColorProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * Fixed at construction; create() passes three references derived from it, in the order root,
     * parent, own.
     */
    final AppComponent.InProgressProgramFragmentComponent component;

    TitleColorProvider(AppComponent.InProgressProgramFragmentComponent inProgressProgramFragmentComponent) {
        this.component = inProgressProgramFragmentComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 0 + 11 = 11 goes to opaqueSeed. create() then writes opaqueState = (11 + 53)
        // % 128 = 64, which the later step reads: 64 + 121 = 185, stored as 57.
        int i2 = opaqueState + 11;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        InProgressProgramFragmentModule_ContributesProgramLockedModalFragment$training_programs_platform_digital_release.ProgramLockedModalFragmentSubcomponent.Factory principalProvider = create();
        int i4 = opaqueSeed + 121;
        opaqueState = i4 % 128;
        int i5 = i4 % 2;
        return principalProvider;
    }

    public InProgressProgramFragmentModule_ContributesProgramLockedModalFragment$training_programs_platform_digital_release.ProgramLockedModalFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.ProgramLockedModalFragmentSubcomponentFactory factory = new AppComponent.ProgramLockedModalFragmentSubcomponentFactory(AppComponent.InProgressProgramFragmentComponent.rootComponent(this.component), AppComponent.InProgressProgramFragmentComponent.parentComponent(this.component), AppComponent.InProgressProgramFragmentComponent.ownComponent(this.component));
        int i2 = opaqueSeed + 53;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
