package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesUserCardView$profile_screen_release;

import javax.inject.Provider;

/**
 * Provides the user card-view subcomponent factory through the raw Provider interface. get()
 * branches on the parity of a counter sum and calls createFactory() in both branches.
 * createFactory() builds a new GeneratedComponent.UserCardViewFactory from five values fetched
 * through the stored overview subcomponent. Both methods set seed from counter modulo 128, and
 * neither method writes counter.
 */
class UserCardViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int counter;
    private static int seed = 1;
    /**
     * Each getter call in createFactory() reads from this final reference, which the constructor
     * sets once.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    UserCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        // counter is never assigned in this class, so this sum is 79 on every call. That sum is
        // odd, so the else branch is taken.
        int i = counter + 79;
        seed = i % 128;
        OverviewFragmentModule_ContributesUserCardView$profile_screen_release.ViewSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createFactory();
            Object[] array = null;
            int length = array.length;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public OverviewFragmentModule_ContributesUserCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        OverviewFragmentModule_ContributesUserCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.UserCardViewFactory(
                GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
        // counter stays 0, so i is 61 and seed is 61. An odd sum picks '*', which differs from
        // '/', so the factory is returned here.
        int i = counter + 61;
        seed = i % 128;
        if ((i % 2 == 0 ? '/' : '*') != '/') {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
