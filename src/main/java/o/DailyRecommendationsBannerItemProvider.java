/*
 * Supplies a new daily-recommendations banner item subcomponent factory through the javax.inject
 * Provider contract, built from two values read off the owning component. get and createService
 * pass two class-wide counters back and forth, and each throws a NullPointerException on a chosen
 * parity.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release;
import javax.inject.Provider;

class DailyRecommendationsBannerItemProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterA + 55;
        counterB = next % 128;
        int parity = next % 2;
        // createService must run between the two counter steps, since it sets the counterA read
        // just after.
        FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release.Subcomponent.Factory service = createService();
        int after = counterA + 73;
        counterB = after % 128;
        // First call trace: next 55 sets counterB to 55, createService computes 132 so counterA
        // becomes 4, then after is 77, odd, and get returns the factory.
        if (after % 2 == 0) {
            throw null;
        }
        return service;
    }

    public FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.DailyRecommendationsBannerItemFactory service = new InjectionGraph.DailyRecommendationsBannerItemFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterB + 77;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return service;
    }

    DailyRecommendationsBannerItemProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
