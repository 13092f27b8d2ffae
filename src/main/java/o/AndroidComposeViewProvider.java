/*
 * Builds a fresh music activity card view subcomponent factory on every get(), feeding it five
 * parts read from the held profile overview component. get() delegates to createView(), and both
 * methods step two static counters that all instances share.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release;

import javax.inject.Provider;

class AndroidComposeViewProvider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.ProfileOverviewComponent outer;

    AndroidComposeViewProvider(AppGraph.ProfileOverviewComponent component) {
        this.outer = component;
    }

    public OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release.MusicActivityCardViewSubcomponent.Factory createView() {
        AppGraph.MusicActivityCardViewFactory factory = new AppGraph.MusicActivityCardViewFactory(AppGraph.ProfileOverviewComponent.appComponent(this.outer), AppGraph.ProfileOverviewComponent.activityComponent(this.outer), AppGraph.ProfileOverviewComponent.profileComponent(this.outer), AppGraph.ProfileOverviewComponent.parentComponent(this.outer), AppGraph.ProfileOverviewComponent.overviewComponent(this.outer));
        int next = round + 25;
        parity = next % 128;
        if (next % 2 == 0) {
            return factory;
        }
        int quotient = 79 / 0;
        return factory;
    }

    @Override
    public Object get() {
        // From parity 0, step is 71 and round becomes 71, so the else branch runs. createView()
        // then sets parity to (71 + 25) % 128 = 96, and the next call gives step 167 and round 39.
        int step = parity + 71;
        round = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = this.createView();
            int quotient = 88 / 0;
        } else {
            result = this.createView();
        }
        return result;
    }
}
