/*
 * Provides, through javax.inject.Provider, a new ClassSubtitleSubcomponent factory on each get()
 * call, built by createFactory() from two values of the enclosing AppComponent.ComponentImpl. Both
 * methods update the static seed and state counters, which every instance of this class shares.
 */
package injection;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release;

class AppComponent$ComponentImpl$66 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    /**
     * Set once by the constructor. createFactory() passes it to access$50700 and currentComponent
     * to get the factory's two constructor arguments.
     */
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$66(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seed + 123;
        state = step % 128;
        int stepParity = step % 2;
        HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release.ClassSubtitleSubcomponent.Factory factory = createFactory();
        int nextStep = state + 79;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release.ClassSubtitleSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.ClassSubtitleSubcomponentFactory factory = new AppComponent.ClassSubtitleSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = seed + 85;
        state = step % 128;
        // Starting from seed 1, the first get() reaches this check with 1 + 85 = 86, which is
        // even, so the factory is returned. get() then sets seed to (86 + 79) % 128 = 37, and seed
        // stays odd while calls run one at a time.
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
