/*
 * Provides the instructors-list TV subcomponent factory: get() hands back what create() builds, a
 * new AppComponent.InstructorsListTvSubcomponentFactory made from two values read from the held
 * SubcomponentImpl. get() derives counter from seed and then seed from counter, and create()
 * derives seed from counter, all modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesInstructorsListTv$training_programs_platform_digital_release;

import javax.inject.Provider;

class GroupDividerEnabledProvider implements Provider {
    // Rolling state counters, updated on every call.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    GroupDividerEnabledProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    /**
     * Public and callable on its own; each call builds a separate factory instance and also
     * advances seed.
     */
    public TrainingProgramsInjectorsModule_ContributesInstructorsListTv$training_programs_platform_digital_release.InstructorsListTvSubcomponent.Factory create() {
        TrainingProgramsInjectorsModule_ContributesInstructorsListTv$training_programs_platform_digital_release.InstructorsListTvSubcomponent.Factory factory = new AppComponent.InstructorsListTvSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        int i = counter + 119;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // First call: seed 1 gives counter 118; create() sets seed to (118 + 119) % 128 = 109, and
        // the next step sets seed to (118 + 5) % 128 = 123, replacing the value create() stored.
        int i = seed + 117;
        counter = i % 128;
        int i2 = i % 2;
        TrainingProgramsInjectorsModule_ContributesInstructorsListTv$training_programs_platform_digital_release.InstructorsListTvSubcomponent.Factory factory = create();
        int i3 = counter + 5;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }
}
