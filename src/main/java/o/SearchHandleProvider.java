/*
 * Each get returns a new AppComponentImpl.SearchHandle, typed as a
 * HeroClassDifficultySubcomponent.Factory and built from what appComponentOf and subcomponentOf
 * return for the held activity subcomponent. get and create take turns writing the static counter
 * and seed, and create branches on the parity of counter + 121.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release;

import javax.inject.Provider;

class SearchHandleProvider implements Provider {
    // Branch state shared by all instances; the division by zero below is a deliberate trap.
    private static int counter;
    private static int seed = 1;
    final AppComponentImpl.ActivitySubcomponentImpl outer;

    SearchHandleProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 59;
        seed = i % 128;
        int i2 = i % 2;
        HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release.HeroClassDifficultySubcomponent.Factory create = create();
        // Reads seed as create left it, which is odd, so counter is set even; the first call gives
        // 121 + 67 = 188 and counter 60.
        int i3 = seed + 67;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public HeroDigitalModule_ContributeHeroClassDifficulty$class_thumbnail_platform_digital_hero_release.HeroClassDifficultySubcomponent.Factory create() {
        AppComponentImpl.SearchHandle searchHandle = new AppComponentImpl.SearchHandle(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = counter + 121;
        seed = i % 128;
        int i2 = 20;
        // counter stays even, so i is odd, i2 keeps 20 and the handle returns at the next check;
        // the first call gives i = 121.
        if (i % 2 == 0) {
            i2 = 86;
        }
        if (i2 != 86) {
            return searchHandle;
        }
        int i3 = 47 / 0;
        return searchHandle;
    }
}
