/*
 * Provides the unified preferences fragment subcomponent factory: get() calls createPreferences(),
 * which constructs a new factory from two values of the held subcomponent, and returns it as
 * Object. The static counters are shared by both methods and all instances; createPreferences()
 * overwrites the counter get() set, and get() then derives lastValue from that newer counter.
 */
package o;

import com.calmevan.usersurveys.dagger.UserSurveyInjectorsModule_ContributesUnifiedPreferencesFragment$user_surveys_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the unified preferences fragment. */
class UnifiedPreferencesProvider implements Provider {
    /**
     * Static and shared; every write is a non-negative sum modulo 128.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    UnifiedPreferencesProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call trace: lastValue 0 plus 121 sets counter to 121.
        i = lastValue + 121;
        counter = i % 128;
        i %= 2;
        UserSurveyInjectorsModule_ContributesUnifiedPreferencesFragment$user_surveys_release.UnifiedPreferencesFragmentSubcomponent.Factory unifiedPreferencesFactory = createPreferences();
        // Reads the counter createPreferences() wrote; in the trace 125 + 107 = 232, so lastValue
        // ends as 104.
        int i2 = counter + 107;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return unifiedPreferencesFactory;
    }

    public UserSurveyInjectorsModule_ContributesUnifiedPreferencesFragment$user_surveys_release.UnifiedPreferencesFragmentSubcomponent.Factory createPreferences() {
        int i = 2 % 2;
        // Each call builds a new factory from the access$50700 value followed by the
        // accessComponent value.
        UserSurveyInjectorsModule_ContributesUnifiedPreferencesFragment$user_surveys_release.UnifiedPreferencesFragmentSubcomponent.Factory factory = new InjectionComponent.UnifiedPreferencesFragmentSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // lastValue is still 0 in the trace, so counter becomes 125.
        int i2 = lastValue + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
