/*
 * Produces a new InProgressCarouselComponentFactory per get() call from four components obtained
 * through the held browse-programs component's static accessors. get() wraps createEditText() and
 * rewrites the static seed counter before and after the call, and createEditText() rewrites it
 * once more in between. No branch depends on the counters.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule_ContributesInProgressCarousel$training_programs_platform_digital_release;

import javax.inject.Provider;

class MediaIdEditTextProvider implements Provider {
    // Static counters updated on every call.
    private static int state;
    /**
     * The initial 1 is overwritten by the first get(). state is never assigned here, so it stays 0
     * and seed only takes the values 91, 5 and 61, ending each call at 61.
     */
    private static int seed = 1;
    final AppComponent.BrowseProgramsFragmentComponentImpl component;

    MediaIdEditTextProvider(AppComponent.BrowseProgramsFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        seed = (state + 91) % 128;
        BrowseProgramsFragmentModule_ContributesInProgressCarousel$training_programs_platform_digital_release.InProgressCarouselSubcomponent.Factory factory = createEditText();
        seed = (state + 61) % 128;
        return factory;
    }

    public BrowseProgramsFragmentModule_ContributesInProgressCarousel$training_programs_platform_digital_release.InProgressCarouselSubcomponent.Factory createEditText() {
        // A fresh factory is built on every call, so callers never share one instance, though they
        // share the parent components passed in.
        AppComponent.InProgressCarouselComponentFactory componentFactory = new AppComponent.InProgressCarouselComponentFactory(AppComponent.BrowseProgramsFragmentComponentImpl.appComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.activityComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.parentFragmentComponentImpl(this.component), AppComponent.BrowseProgramsFragmentComponentImpl.browseProgramsFragmentComponentImpl(this.component));
        seed = (state + 5) % 128;
        return componentFactory;
    }
}
