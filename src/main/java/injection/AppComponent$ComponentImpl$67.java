/*
 * Provides a new HeroClassDifficultySubcomponent factory on each get() call. get() delegates to
 * createFactory(), which builds the factory from access$50700 and currentComponent applied to the
 * enclosing AppComponent.ComponentImpl. The static counters seed and state are shared by every
 * instance and are updated in a fixed order around that call.
 */
package injection;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release;

class AppComponent$ComponentImpl$67 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$67(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = state + 123;
        seed = step % 128;
        int stepParity = step % 2;
        HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release.HeroClassDifficultySubcomponent.Factory factory = createFactory();
        int nextStep = state + 47;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release.HeroClassDifficultySubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HeroClassDifficultySubcomponentFactory factory = new AppComponent.HeroClassDifficultySubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = seed + 27;
        state = step % 128;
        // get() first sets seed from state + 123. With state starting at 0, this check sees 123 +
        // 27 = 150 and stores state 22. State stays even, which keeps this step even, as long as
        // calls run one at a time.
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
