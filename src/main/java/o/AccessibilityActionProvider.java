/*
 * Hands out a SampleClassCardViewSubcomponent factory through the javax.inject Provider contract.
 * get() delegates to createAction(), which builds a new
 * AppComponentImpl.SampleClassCardViewFactory from the app component and subcomponent held by the
 * SubcomponentImpl, so each call yields a distinct instance. Both methods also write the static
 * counter, which all instances share.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release;

import javax.inject.Provider;

class AccessibilityActionProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int counter;
    /**
     * Read here but never assigned, so it stays 1: get() sums 1 + 89 = 90, and createAction()
     * stores 1 + 55 = 56 in counter.
     */
    private static int seed = 1;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    AccessibilityActionProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release.SampleClassCardViewSubcomponent.Factory createAction() {
        FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release.SampleClassCardViewSubcomponent.Factory i = new AppComponentImpl.SampleClassCardViewFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = AccessibilityActionProvider.seed + 55;
        AccessibilityActionProvider.counter = i2 % 128;
        int r1 = i2 % 2;
        return i;
    }

    @Override
    public Object get() {
        int i2 = AccessibilityActionProvider.seed + 89;
        AccessibilityActionProvider.counter = i2 % 128;
        FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release.SampleClassCardViewSubcomponent.Factory i;
        // An even sum yields 'Q', which differs from 'C'. With the sum fixed at 90, this first
        // branch is always taken.
        if ((i2 % 2 != 0 ? 'C' : 'Q') != 'C') {
            i = createAction();
        } else {
            i = createAction();
            int r1 = 28 / 0;
        }

        return i;
    }
}
