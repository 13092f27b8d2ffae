/*
 * Returns a new GuestPassCardViewFactory from every get() call through the raw Provider interface,
 * so callers receive Object and must cast it. get() delegates to create(), which builds the
 * factory from five handles of the stored component. Both methods write the static state counter
 * shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release;

import javax.inject.Provider;

class LayoutIdProvider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int state = 1;
    /**
     * Never assigned, so it stays 0. get() always computes next = 65, which is odd, and takes the
     * else branch, and create() always sets state to 3.
     */
    private static int seed;
    final AppComponents.OverviewFragmentComponentImpl component;

    LayoutIdProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 65;
        state = next % 128;
        OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.Subcomponent.Factory create;
        if (next % 2 == 0) {
            create = this.create();
            int length = ((Object[]) null).length;
        } else {
            create = this.create();
        }
        return create;
    }

    public OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.Subcomponent.Factory create() {
        // Handles are passed in the order root, activity, host fragment, profile fragment,
        // overview fragment, and each call makes a new factory.
        final AppComponents.GuestPassCardViewFactory factory = new AppComponents.GuestPassCardViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 3;
        state = next % 128;
        return factory;
    }
}
