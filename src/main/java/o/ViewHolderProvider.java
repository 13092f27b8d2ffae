package o;

import com.calmevan.profile.screen.dagger.AchievementsFragmentModule_ContributesCategoryView$profile_screen_release;

import javax.inject.Provider;

class ViewHolderProvider implements Provider {
    private static int index = 0;
    private static int seed = 1;
    /**
     * Enclosing object; read afresh through static accessors each time an instance is built.
     */
    final setOnShakeListener.setPaddingBottom outer;

    ViewHolderProvider(setOnShakeListener.setPaddingBottom outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: 1 + 35 = 36, which is even, so the else branch calls
        // createViewHolder.
        int i = seed + 35;
        index = i % 128;
        AchievementsFragmentModule_ContributesCategoryView$profile_screen_release.cancel.cancelAll factory;
        if (i % 2 != 0) {
            factory = createViewHolder();
            int i1 = 2 / 0;
        } else {
            factory = createViewHolder();
        }
        // In the trace createViewHolder has set seed to 36 + 55 = 91, so this gives 184 and index
        // becomes 184 % 128 = 56.
        int i2 = seed + 93;
        index = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public AchievementsFragmentModule_ContributesCategoryView$profile_screen_release.cancel.cancelAll createViewHolder() {
        o.ViewHolder000 factory = new o.ViewHolder000(setOnShakeListener.setPaddingBottom.access$6100(this.outer), setOnShakeListener.setPaddingBottom.values(this.outer), setOnShakeListener.setPaddingBottom.access$5300(this.outer), setOnShakeListener.setPaddingBottom.cancel(this.outer), setOnShakeListener.setPaddingBottom.cancelAll(this.outer));
        int i = index + 55;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
