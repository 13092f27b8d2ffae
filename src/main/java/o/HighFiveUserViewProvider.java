/*
 * Provides the high five user view subcomponent factory: get() returns createUser()'s result
 * directly, and createUser() builds a new factory from two values read off the held
 * SubcomponentImpl. Both methods write lastValue from counter, which nothing in this class
 * assigns, so the stored values never change between calls.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the high five user view. */
class HighFiveUserViewProvider implements Provider {
    /**
     * Only read in this class, never assigned, so it stays 1.
     */
    private static int counter = 1;
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    HighFiveUserViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // 1 + 33 = 34, so lastValue is 34 before createUser() runs.
        int i2 = counter + 33;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            createUser();
            ((Object) null).hashCode();
            throw null;
        }
        return createUser();
    }

    public UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release.HighFiveUserViewSubcomponent.Factory createUser() {
        int i = 2 % 2;
        // The access$50700 value is passed first, then the accessComponent value, both from the
        // held subcomponent.
        UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release.HighFiveUserViewSubcomponent.Factory factory = new InjectionComponent.HighFiveUserViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // 1 + 107 = 108, overwriting the 34 get() stored.
        int i2 = counter + 107;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
