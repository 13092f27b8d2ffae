/*
 * Provides a new BookmarkSubcomponent factory on each get() call, which createFactory() builds as
 * an AppComponent.SessionHandler from two values of the enclosing AppComponent.ComponentImpl. No
 * method here assigns seed, so it stays 1 and only state changes.
 */
package injection;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeBookmark$class_thumbnail_platform_digital_hero_release;

class AppComponent$ComponentImpl$69 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$69(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seed + 11;
        state = step % 128;
        // With seed fixed at 1, step is 12 here and 52 at the later check. Both are even, so get()
        // reaches the plain createFactory() call and returns its result.
        if (step % 2 != 0) {
            createFactory();
            ((Object) null).hashCode();
            throw null;
        }
        HeroDigitalModule_ContributeBookmark$class_thumbnail_platform_digital_hero_release.BookmarkSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 51;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 43 / 0;
        }
        return factory;
    }

    public HeroDigitalModule_ContributeBookmark$class_thumbnail_platform_digital_hero_release.BookmarkSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        // The SessionHandler is returned under the BookmarkSubcomponent.Factory type, so it has to
        // implement that interface.
        AppComponent.SessionHandler factory = new AppComponent.SessionHandler(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = seed + 111;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
