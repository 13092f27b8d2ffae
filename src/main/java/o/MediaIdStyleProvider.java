/*
 * Creates an AvailableProgramCardComponentFactory from the app, activity, parent-fragment and
 * browse-programs components each time get() is called. get() computes a counter, delegates to
 * createAll(), and returns the factory only after parity checks on sums of state. state is read
 * but never written in this class.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule_ContributesAvailableProgramCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class MediaIdStyleProvider implements Provider {
    // Static counters that steer the guard branches below.
    private static int seed = 1;
    /**
     * Stays 0 for the life of the class, so the sums below are constants: 65 in get() and 89 in
     * createAll(). This leaves seed at 89 after each call.
     */
    private static int state;
    final AppComponent.BrowseProgramsFragmentComponentImpl component;

    MediaIdStyleProvider(AppComponent.BrowseProgramsFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 65;
        seed = next % 128;
        BrowseProgramsFragmentModule_ContributesAvailableProgramCard$training_programs_platform_digital_release.AvailableProgramCardSubcomponent.Factory factory = createAll();
        // 65 is odd, so this branch is skipped.
        if (next % 2 == 0) {
            int trap = 27 / 0;
        }
        return factory;
    }

    public BrowseProgramsFragmentModule_ContributesAvailableProgramCard$training_programs_platform_digital_release.AvailableProgramCardSubcomponent.Factory createAll() {
        AppComponent.AvailableProgramCardComponentFactory componentFactory = new AppComponent.AvailableProgramCardComponentFactory(AppComponent.BrowseProgramsFragmentComponentImpl.appComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.activityComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.parentFragmentComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.browseProgramsFragmentComponentImpl(this.component));
        int next = state + 89;
        seed = next % 128;
        // 89 is odd too, so the division never runs and the new factory is returned.
        if (next % 2 == 0) {
            int trap = 36 / 0;
        }
        return componentFactory;
    }
}
