/*
 * Builds a new InProgressProgramCardComponentFactory from four components that the held
 * browse-programs component exposes, and get() returns it after createBar(). Both methods rewrite
 * the static seed counter. Before returning, get() checks the parity of two sums, and either check
 * would throw if its sum were even.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule_ContributesInProgressProgramCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class MediaIdRatingBarProvider implements Provider {
    // Static counters that steer the guard branches below.
    private static int state;
    /**
     * state is never assigned in this class, so it stays 0. seed goes to 11, then to 95 inside
     * createBar(), then back to 11.
     */
    private static int seed = 1;
    /**
     * Set once in the constructor; its accessors supply all four components handed to each new
     * factory.
     */
    final AppComponent.BrowseProgramsFragmentComponentImpl component;

    MediaIdRatingBarProvider(AppComponent.BrowseProgramsFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 11;
        seed = next % 128;
        BrowseProgramsFragmentModule_ContributesInProgressProgramCard$training_programs_platform_digital_release.InProgressProgramCardSubcomponent.Factory factory = createBar();
        // next is always 0+11=11, which is odd, so the null dereference is skipped.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int after = state + 11;
        seed = after % 128;
        // after is likewise 11, so this division by zero is not reached and the factory is
        // returned.
        if (after % 2 == 0) {
            int trap = 62 / 0;
        }
        return factory;
    }

    public BrowseProgramsFragmentModule_ContributesInProgressProgramCard$training_programs_platform_digital_release.InProgressProgramCardSubcomponent.Factory createBar() {
        AppComponent.InProgressProgramCardComponentFactory componentFactory = new AppComponent.InProgressProgramCardComponentFactory(AppComponent.BrowseProgramsFragmentComponentImpl.appComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.activityComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.parentFragmentComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.browseProgramsFragmentComponentImpl(this.component));
        seed = (state + 95) % 128;
        return componentFactory;
    }
}
