/*
 * get returns a new AppComponent.RecommendedScheduleWeekFactory, built by createOpenWithProxy from
 * two values off the shared component. Each method sets one counter from the other plus an odd
 * offset, so stateB stays even and stateA odd.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release;
import javax.inject.Provider;

class OpenWithProxyProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    OpenWithProxyProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 25;
        stateA = i2 % 128;
        // The first call gives 0 + 25 = 25, odd, so get returns the factory from the call at 227.
        if (i2 % 2 == 0) {
            createOpenWithProxy();
            throw null;
        }
        return createOpenWithProxy();
    }

    public TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release.Subcomponent.Factory createOpenWithProxy() {
        int i = 2 % 2;
        AppComponent.RecommendedScheduleWeekFactory openwithproxy = new AppComponent.RecommendedScheduleWeekFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 41;
        stateB = i2 % 128;
        // stateA is odd, so the sum is even (25 + 41 = 66 on the first call) and the factory is
        // returned.
        if (i2 % 2 == 0) {
            return openwithproxy;
        }
        throw null;
    }
}
