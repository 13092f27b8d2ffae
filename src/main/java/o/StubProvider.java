package o;

import com.calmevan.profile.screen.dagger.AchievementsFragmentModule_ContributesCategoryView$profile_screen_release;

import javax.inject.Provider;

class StubProvider implements Provider {
    private static int index = 0;
    private static int seed = 1;
    /**
     * Outer object read each time a factory is built; nothing from it is cached here.
     */
    final setOnShakeListener.setPaddingLeft outer;

    StubProvider(setOnShakeListener.setPaddingLeft outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: seed 1 + 47 = 48, so index is 48 and z is false.
        int i = seed + 47;
        index = i % 128;
        boolean z = i % 2 != 0;
        AchievementsFragmentModule_ContributesCategoryView$profile_screen_release.cancel.cancelAll factory = createStub();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    public AchievementsFragmentModule_ContributesCategoryView$profile_screen_release.cancel.cancelAll createStub() {
        setOnShakeListener.CategoryViewFactory factory = new setOnShakeListener.CategoryViewFactory(setOnShakeListener.setPaddingLeft.valueOf(this.outer), setOnShakeListener.setPaddingLeft.values(this.outer), setOnShakeListener.setPaddingLeft.access$5300(this.outer), setOnShakeListener.setPaddingLeft.cancelAll(this.outer), setOnShakeListener.setPaddingLeft.access$6100(this.outer));
        // In the trace seed is still 1, so i = 114, index becomes 114, and the even test returns
        // at once.
        int i = seed + 113;
        index = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
