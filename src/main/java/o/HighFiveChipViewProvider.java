/*
 * Provides the high five chip view subcomponent factory: get() calls createChip(), which builds a
 * new factory from two values of the held subcomponent, and returns it as Object. Every counter
 * update reads lastValue, which nothing in this class assigns, so counter only ever receives fixed
 * values, with each write replacing the one before.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the high five chip view. */
class HighFiveChipViewProvider implements Provider {
    /**
     * Written three times per get() call; since lastValue stays 0 it goes to 121, then 123, then
     * 49.
     */
    private static int counter = 1;
    /**
     * Only read in this class, never assigned, so it keeps its default 0 for all instances.
     */
    private static int lastValue;
    final InjectionComponent.SubcomponentImpl subcomponent;

    HighFiveChipViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // 0 + 121 = 121, so counter is 121 and i ends as 1.
        i = lastValue + 121;
        counter = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release.HighFiveChipViewSubcomponent.Factory highFiveChipViewFactory = createChip();
        int i2 = lastValue + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return highFiveChipViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release.HighFiveChipViewSubcomponent.Factory createChip() {
        int i = 2 % 2;
        // A new factory per call, from the access$50700 value and then the accessComponent value.
        UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release.HighFiveChipViewSubcomponent.Factory factory = new InjectionComponent.HighFiveChipViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // 0 + 123 = 123, replacing the counter get() set.
        int i2 = lastValue + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
