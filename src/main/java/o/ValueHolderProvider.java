package o;

import com.calmevan.profile.screen.dagger.AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release;

import javax.inject.Provider;

class ValueHolderProvider implements Provider {
    private static int index = 0;
    private static int seed = 1;
    /**
     * Enclosing object; its five accessors supply the constructor arguments on every call.
     */
    final setOnShakeListener.setPaddingBottom outer;

    ValueHolderProvider(setOnShakeListener.setPaddingBottom outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: 1 + 63 = 64, so index becomes 64.
        int i = seed + 63;
        index = i % 128;
        int i2 = i % 2;
        AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release.valueOf.Factory factory = createValueHolder();
        // The seed that createValueHolder wrote (64 + 75 = 139, so 11) is replaced here: 64 + 17 =
        // 81, so seed ends at 81.
        int i3 = index + 17;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release.valueOf.Factory createValueHolder() {
        setOnShakeListener.valueOf factory = new setOnShakeListener.valueOf(setOnShakeListener.setPaddingBottom.access$6100(this.outer), setOnShakeListener.setPaddingBottom.values(this.outer), setOnShakeListener.setPaddingBottom.access$5300(this.outer), setOnShakeListener.setPaddingBottom.cancel(this.outer), setOnShakeListener.setPaddingBottom.cancelAll(this.outer));
        int i = index + 75;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
