/*
 * Provides a new HeroSubcomponent factory on each get() call via createFactory(), which builds it
 * from access$50700 and currentComponent of the enclosing AppComponent.ComponentImpl. get()
 * derives seed from state and createFactory() derives state from seed, so their order of calls
 * matters.
 */
package injection;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release;

class AppComponent$ComponentImpl$73 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int state;
    private static int seed = 1;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$73(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = state + 7;
        seed = step % 128;
        // With state 0 the first step is 7, which is odd, so the branch is skipped.
        // createFactory() stores state (7 + 47) % 128 = 54. State stays even, which keeps this
        // step odd, while calls run one at a time.
        if (step % 2 == 0) {
            createFactory();
            ((Object) null).hashCode();
            throw null;
        }
        HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release.HeroSubcomponent.Factory factory = createFactory();
        int nextStep = state + 119;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release.HeroSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HeroSubcomponentFactory factory = new AppComponent.HeroSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = seed + 47;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
