/*
 * Produces a joined-program-details modal fragment subcomponent factory from the held in-progress
 * program fragment component. create() reads the root, parent and own component references through
 * static accessors and builds a new factory from them. get() calls create() on either branch of a
 * parity test and returns that factory. Two static counters, shared across all instances, are
 * advanced in both methods, and each method reads the counter the other last wrote.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesJoinedProgramDetailsModalFragment$training_programs_platform_digital_release;

class FollowButtonProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueState;
    private static int opaqueSeed = 1;
    final AppComponent.InProgressProgramFragmentComponent component;

    FollowButtonProvider(AppComponent.InProgressProgramFragmentComponent inProgressProgramFragmentComponent) {
        this.component = inProgressProgramFragmentComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 1 + 23 = 24 is even, so the else branch runs; create() then sets opaqueSeed
        // to (24 + 33) % 128 = 57.
        int i2 = opaqueSeed + 23;
        opaqueState = i2 % 128;
        InProgressProgramFragmentModule_ContributesJoinedProgramDetailsModalFragment$training_programs_platform_digital_release.JoinedProgramDetailsModalFragmentSubcomponent.Factory principalProvider;
        if (i2 % 2 != 0) {
            principalProvider = create();
            int i3 = 58 / 0;
        } else {
            principalProvider = create();
        }
        // Reads the opaqueSeed that create() just wrote, for example 57 + 73 = 130, stored as 130
        // % 128 = 2.
        int i3 = opaqueSeed + 73;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
        return principalProvider;
    }

    public InProgressProgramFragmentModule_ContributesJoinedProgramDetailsModalFragment$training_programs_platform_digital_release.JoinedProgramDetailsModalFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.JoinedProgramDetailsModalFragmentSubcomponentFactory factory = new AppComponent.JoinedProgramDetailsModalFragmentSubcomponentFactory(AppComponent.InProgressProgramFragmentComponent.rootComponent(this.component), AppComponent.InProgressProgramFragmentComponent.parentComponent(this.component), AppComponent.InProgressProgramFragmentComponent.ownComponent(this.component));
        // On the first call opaqueState is 24, giving 57, which is odd, so the branch is skipped.
        int i2 = opaqueState + 33;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 58 / 0;
        }
        return factory;
    }
}
