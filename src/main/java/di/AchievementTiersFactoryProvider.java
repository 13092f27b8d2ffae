/*
 * Supplies a new achievement-tiers subcomponent factory built from the owning host subcomponent
 * and its root component. get delegates to createFactory, and both methods step two static
 * counters that every instance shares.
 */
package di;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesAchievementTiers$training_programs_platform_digital_release;

import javax.inject.Provider;

class AchievementTiersFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchSeed = 1;
    private static int branchState;
    final ComponentGraph.HostSubcomponentImpl owner;

    AchievementTiersFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // Starting from branchState 0, this sets branchSeed to 51, createFactory sets branchState
        // to 26, and the step below sets it back to 0, so calls made one at a time repeat these
        // values.
        int i = branchState + 51;
        branchSeed = i % 128;
        TrainingProgramsInjectorsModule_ContributesAchievementTiers$training_programs_platform_digital_release.AchievementTiersSubcomponent.Factory factory = createFactory();
        int next = branchSeed + 77;
        branchState = next % 128;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesAchievementTiers$training_programs_platform_digital_release.AchievementTiersSubcomponent.Factory createFactory() {
        ComponentGraph.AchievementTiersSubcomponentFactory factory = new ComponentGraph.AchievementTiersSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchSeed + 103;
        branchState = i % 128;
        // Reached from get, branchSeed is 51, so i is 154, which is even, and the division by zero
        // is skipped.
        if (i % 2 != 0) {
            int trap = 49 / 0;
        }
        return factory;
    }
}
