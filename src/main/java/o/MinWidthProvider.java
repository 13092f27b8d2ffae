package o;

import com.calmevan.postclass.dagger.PostClassSummaryFragmentModule_ContributesPostClassHeaderView$core_release;

import javax.inject.Provider;

class MinWidthProvider implements Provider {
    private static int index = 1;
    private static int seed = 0;
    /**
     * Source of all three constructor arguments, read through static accessors each time a factory
     * is built.
     */
    final setOnShakeListener.setOnConstraintsChanged outer;

    MinWidthProvider(setOnShakeListener.setOnConstraintsChanged outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: 0 + 7 = 7, so index is 7 and the first branch runs;
        // createMinWidth then sets seed to 7 + 23 = 30.
        int i = seed + 7;
        index = i % 128;
        PostClassSummaryFragmentModule_ContributesPostClassHeaderView$core_release.cancel.cancelAll factory;
        if (i % 2 != 0) {
            factory = createMinWidth();
        } else {
            factory = createMinWidth();
            int i1 = 37 / 0;
        }
        // This reads the seed that createMinWidth just wrote, so in the trace it gives 30 + 1 = 31
        // and index ends at 31.
        int i2 = seed + 1;
        index = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public PostClassSummaryFragmentModule_ContributesPostClassHeaderView$core_release.cancel.cancelAll createMinWidth() {
        setOnShakeListener.setMinWidth factory = new setOnShakeListener.setMinWidth(setOnShakeListener.setOnConstraintsChanged.INotificationSideChannel(this.outer), setOnShakeListener.setOnConstraintsChanged.values(this.outer), setOnShakeListener.setOnConstraintsChanged.cancelAll(this.outer));
        int i = index + 23;
        seed = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
