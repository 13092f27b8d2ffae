/*
 * Serves the body-activity card-view subcomponent factory through the raw Provider interface, so
 * callers get an Object they must cast. get() delegates to createFactory(), which constructs a new
 * GeneratedComponent.BodyActivityCardViewFactory from five values taken from the stored overview
 * subcomponent. The static seed and counter are shared by all instances and updated modulo 128 in
 * both methods. Which branch a call takes depends on the parity of those sums.
 */
package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release;

import javax.inject.Provider;

class BodyActivityCardViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int seed = 1;
    private static int counter;
    /**
     * This is the only instance state, and createFactory() reads all five of its arguments through
     * it.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    BodyActivityCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        // counter starts at 0, so the first call gets 87, which is odd, and takes the else branch.
        // seed becomes 87.
        int i = counter + 87;
        seed = i % 128;
        OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.ViewSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createFactory();
            Object[] array = null;
            int length = array.length;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        try {
            OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.BodyActivityCardViewFactory(
                    GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
            // With seed at 87 this gives 96, so counter becomes 96. An even sum makes the ternary
            // yield null, and the factory is returned at once.
            int i = seed + 9;
            counter = i % 128;
            if ((i % 2 != 0 ? 1 : null) == null) {
                return factory;
            }
            int i2 = 28 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
