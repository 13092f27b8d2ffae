/*
 * Returns a newly built WorkoutsDailyRecommendationsBannerItem subcomponent factory from get(),
 * with create() assembling it from the component and subcomponent objects read off the
 * SubcomponentImpl kept from construction. get() and create() both move the static index and
 * counter, which all instances share. The try blocks in the constructor and get() rethrow any
 * caught exception unchanged.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release;

import javax.inject.Provider;

class WorkoutsDailyRecommendationsBannerItemFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int index;
    private static int counter = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    WorkoutsDailyRecommendationsBannerItemFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    public FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release.WorkoutsDailyRecommendationsBannerItemSubcomponent.Factory create() {
        AppComponent.WorkoutsDailyRecommendationsBannerItemSubcomponentFactory factory = new AppComponent.WorkoutsDailyRecommendationsBannerItemSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        // get() has set counter to 75 on a first call, so i is 168 and index becomes 40.
        int i = counter + 93;
        index = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 36 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release.WorkoutsDailyRecommendationsBannerItemSubcomponent.Factory create;
        int i = index + 75;
        counter = i % 128;
        // Each arm obtains the factory from create().
        if (!(i % 2 == 0)) {
            create = create();
        } else {
            create = create();
            i = 3 / 0;
        }
        try {
            // counter is untouched by create(), so this recomputes 75 + 93 = 168 and stores 40 in
            // index again.
            i = counter + 93;
            index = i % 128;
            if (!(i % 2 != 0)) {
            }
            return create;
        } catch (Exception e) {
            throw e;
        }
    }
}
