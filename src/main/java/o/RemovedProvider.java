/*
 * Returns a fresh ClassSubtitle subcomponent factory from each get(): newRemoved builds a
 * SearchHost.ShuffleRemoved from the resolveHost and resolveFlags results for the held component.
 * The static counters are shared by every instance. cursor is never assigned, so it stays 0, and
 * each update sets seed to 3.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release;

import javax.inject.Provider;

class RemovedProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    RemovedProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release.ClassSubtitleSubcomponent.Factory newRemoved;
        int i2 = cursor + 3;
        seed = i2 % 128;
        // i2 is 0 + 3 = 3, which is odd, so z is true and the else branch supplies the result.
        boolean z = i2 % 2 != 0;
        if (!z) {
            newRemoved = newRemoved();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            newRemoved = newRemoved();
        }
        return newRemoved;
    }

    public HeroDigitalModule_ContributeClassSubtitle$class_thumbnail_platform_digital_hero_release.ClassSubtitleSubcomponent.Factory newRemoved() {
        // The holder is built first, and the counter update after it does not affect the return
        // value.
        SearchHost.ShuffleRemoved shuffleRemoved = new SearchHost.ShuffleRemoved(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = cursor + 3;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return shuffleRemoved;
    }
}
