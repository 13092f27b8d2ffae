/*
 * Produces a new Hero subcomponent factory on each get(): newHandler wraps the resolveHost and
 * resolveFlags results for the held component in a SearchHost.Pair1. The static counters are
 * shared by all instances. cursor is only read, so each step sets seed from a cursor that stays 0.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release;

import javax.inject.Provider;

class HandlerProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    HandlerProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // One get() sets seed to 93, then to 103 inside newHandler, then to 5; no branch depends
        // on these values.
        int i2 = cursor + 93;
        seed = i2 % 128;
        int i3 = i2 % 2;
        HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release.HeroSubcomponent.Factory newHandler = newHandler();
        int i4 = cursor + 5;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return newHandler;
    }

    public HeroDigitalModule_ContributeHero$class_thumbnail_platform_digital_hero_release.HeroSubcomponent.Factory newHandler() {
        SearchHost.Pair1 pair1 = new SearchHost.Pair1(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = cursor + 103;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return pair1;
    }
}
