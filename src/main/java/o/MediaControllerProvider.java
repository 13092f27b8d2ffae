package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release;

import javax.inject.Provider;

/**
 * Returns a classes daily-recommendations banner item subcomponent factory on each get() call,
 * built by createValue() from the component and subcomponent of the held SubcomponentImpl. get()
 * sets sequence from counter, and createValue() sets counter from sequence.
 */
class MediaControllerProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int counter;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    MediaControllerProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    public FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release.ClassesDailyRecommendationsBannerItemSubcomponent.Factory createValue() {
        InjectorComponent.ClassesDailyRecommendationsBannerItemSubcomponentFactory factory = new InjectorComponent.ClassesDailyRecommendationsBannerItemSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // In the first-call trace sequence is 37, so i is 140 and counter wraps to 12.
        int i = sequence + 103;
        counter = i % 128;
        int parity = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        try {
            // First call: counter 0 gives i = 37 and sequence 37. The odd sum returns
            // createValue() directly.
            int current = counter;
            int i = current + 37;
            sequence = i % 128;
            boolean odd = true;
            if (i % 2 == 0) {
                odd = false;
            }
            if (odd) {
                return createValue();
            }
            // The even branch also builds the factory before going on.
            FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release.ClassesDailyRecommendationsBannerItemSubcomponent.Factory value = createValue();
            int trap = 11 / 0;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }
}
