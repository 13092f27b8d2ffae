/*
 * Supplies a newly built setOnShakeListener.cancelAll object through the javax.inject Provider
 * contract, typed as the Factory nested in the imported module class. get() hands construction to
 * createAll(), which reads five values from the held outer object on every call. Both methods also
 * advance two static counters that all instances of the class share.
 */
package o;

import com.calmevan.profile.screen.dagger.AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release;

import javax.inject.Provider;

class AllProvider implements Provider {
    private static int index = 1;
    private static int seed = 0;
    /**
     * Enclosing object whose static accessors on setOnShakeListener.setPaddingLeft supply each
     * constructor argument; nothing is cached here, so every get() builds a new instance.
     */
    final setOnShakeListener.setPaddingLeft outer;

    AllProvider(setOnShakeListener.setPaddingLeft outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        int i = seed + 65;
        index = i % 128;
        boolean z = i % 2 == 0;
        AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release.valueOf.Factory factory = createAll();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = index + 57;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release.valueOf.Factory createAll() {
        // The five arguments are positional, so their order must match the constructor of
        // setOnShakeListener.cancelAll.
        setOnShakeListener.cancelAll factory = new setOnShakeListener.cancelAll(setOnShakeListener.setPaddingLeft.valueOf(this.outer), setOnShakeListener.setPaddingLeft.values(this.outer), setOnShakeListener.setPaddingLeft.access$5300(this.outer), setOnShakeListener.setPaddingLeft.cancelAll(this.outer), setOnShakeListener.setPaddingLeft.access$6100(this.outer));
        int i = seed + 39;
        index = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i2 = 62 / 0;
        return factory;
    }
}
