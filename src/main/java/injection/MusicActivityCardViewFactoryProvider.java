package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release;

import javax.inject.Provider;

class MusicActivityCardViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int counter;
    private static int seed = 1;
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    MusicActivityCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 95;
        seed = i % 128;
        OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release.ViewSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createFactory();
            int i2 = 24 / 0;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        try {
            OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.MusicActivityCardViewFactory(
                    GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
            int i = counter + 51;
            seed = i % 128;
            if ((i % 2 == 0 ? '(' : '\u0007') != '(') {
                return factory;
            }
            int i2 = 52 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
