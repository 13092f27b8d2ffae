/*
 * Supplies a new AppComponentImpl.UserActivityFeedNavigatorFragmentFactory through get(), created
 * in createCount() from the app component and subcomponent behind the held SubcomponentImpl. Both
 * methods store a sum into seed. counter is never assigned here, so it keeps its default 0 and
 * every parity test sees a fixed value.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesUserActivityFeedNavigatorFragment$core_release;

import javax.inject.Provider;

class PointerCountProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int seed = 1;
    private static int counter;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    PointerCountProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public UserActivityFeedInjectorsModule_ContributesUserActivityFeedNavigatorFragment$core_release.UserActivityFeedNavigatorFragmentSubcomponent.Factory createCount() {
        int i2;
        UserActivityFeedInjectorsModule_ContributesUserActivityFeedNavigatorFragment$core_release.UserActivityFeedNavigatorFragmentSubcomponent.Factory factory;
        try {
            factory = new AppComponentImpl.UserActivityFeedNavigatorFragmentFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
            int i3 = PointerCountProvider.counter + 23;
            PointerCountProvider.seed = i3 % 128;
            // The parity is kept in i2 so that the test after the try can use it. With counter at
            // 0 the sum is 23, which is odd, so i2 is 1.
            i2 = i3 % 2;
        } catch (Exception exception) {
            throw exception;
        }
        // Because i2 is always 1, control reaches the final return.
        if (i2 == 0) {
            Object object = null;
            object.hashCode();
            return factory;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i2 = PointerCountProvider.counter + 43;
        PointerCountProvider.seed = i2 % 128;
        UserActivityFeedInjectorsModule_ContributesUserActivityFeedNavigatorFragment$core_release.UserActivityFeedNavigatorFragmentSubcomponent.Factory i;

        // counter + 43 is always 43, which is odd, so it selects 'E' and the first branch.
        if ((i2 % 2 == 0 ? (char) 4 : 'E') == 'E') {
            i = createCount();
        } else {
            i = createCount();
            Object object = null;
            object.hashCode();
        }

        return i;
    }
}
