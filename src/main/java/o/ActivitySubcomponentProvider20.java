/*
 * Hands out an activity-trends-view subcomponent factory, which createDisconnect builds each time
 * from the owner's app component and activity subcomponent. The sequence counter is assigned three
 * times per get, each time from cursor plus a constant. cursor is never assigned in this class, so
 * it keeps its default of 0, and every call produces the same values.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider20 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int sequence;
    private static int cursor;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider20.sequence = 1;
    }
    
    ActivitySubcomponentProvider20(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // With cursor at 0, this is always 5.
        final int n2 = ActivitySubcomponentProvider20.cursor + 5;
        ActivitySubcomponentProvider20.sequence = n2 % 128;
        final int n3 = n2 % 2;
        final FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release.ActivityTrendsViewSubcomponent.Factory disconnect = this.createDisconnect();
        final int cursor = ActivitySubcomponentProvider20.cursor;
        // This is always 63, which is odd, so the even-only branch is never entered.
        final int n4 = cursor + 63;
        ActivitySubcomponentProvider20.sequence = n4 % 128;
        if (n4 % 2 == 0) {
            final int n5 = 34 / 0;
        }
        return disconnect;
    }
    
    public FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release.ActivityTrendsViewSubcomponent.Factory createDisconnect() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.ActivityTrendsViewSubcomponentFactory disconnect = new DaggerAppComponent.ActivityTrendsViewSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // This is always 51, which is odd, so the even-only branch is never entered.
        final int cursor = ActivitySubcomponentProvider20.cursor + 51;
        ActivitySubcomponentProvider20.sequence = cursor % 128;
        if (cursor % 2 == 0) {
            ((Object)null).hashCode();
        }
        return disconnect;
    }
}
