/*
 * Supplies a class-detail subcomponent factory, constructed anew by create from the owner's root
 * component and host subcomponent each time get runs. Static counters shared across all instances
 * are rewritten in both methods and wrap at 128, so they stay in 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release;

import javax.inject.Provider;

class DefaultImplProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Host subcomponent queried for the two references the factory constructor needs.
     */
    final AppComponent.HostSubcomponentImpl owner;

    DefaultImplProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // First call: 1 + 11 gives 12, stored in secondaryCounter.
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        int parity = i % 2;
        RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release.Subcomponent.Factory factory = this.create();
        // create has by now set secondaryCounter to 1 + 109 = 110, so j is 233 and primaryCounter
        // wraps to 233 % 128 = 105.
        int j = secondaryCounter + 123;
        primaryCounter = j % 128;
        int parityAfter = j % 2;
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // Each call allocates a new factory; no instance is kept between calls.
        AppComponent.ClassDetailSubcomponentFactory factory = new AppComponent.ClassDetailSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
