/*
 * Supplies, through the raw javax.inject.Provider contract, a fresh
 * ComponentGraph.InProgressProgramsCarouselFactory typed as the in-progress programs carousel
 * subcomponent factory. get() hands off to createButton(). createButton() reads the root and host
 * components from the single HostComponent captured at construction and passes both to the
 * factory's constructor. No instance is cached, so each get() yields a separate factory tied to
 * the same owner.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesInProgressProgramsCarousel$training_programs_platform_digital_release;

import javax.inject.Provider;

class ButtonProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ComponentGraph.HostComponent owner;

    ButtonProvider(ComponentGraph.HostComponent hostComponent) {
        this.owner = hostComponent;
    }

    @Override
    public Object get() {
        int i = counter + 95;
        seed = i % 128;
        int i1 = i % 2;
        TrainingProgramsInjectorsModule_ContributesInProgressProgramsCarousel$training_programs_platform_digital_release.Subcomponent.Factory createButton = createButton();
        int i2 = counter + 19;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return createButton;
    }

    /**
     * Public so callers can get the typed factory without the cast that get()'s Object result
     * needs; the root component goes first and the host component second.
     */
    public TrainingProgramsInjectorsModule_ContributesInProgressProgramsCarousel$training_programs_platform_digital_release.Subcomponent.Factory createButton() {
        ComponentGraph.InProgressProgramsCarouselFactory factory = new ComponentGraph.InProgressProgramsCarouselFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = seed + 69;
        counter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i1 = 25 / 0;
        return factory;
    }
}
