package o;

import com.calmevan.postclass.dagger.PostClassSummaryFragmentModule_ContributesSummaryStatsView$core_release;

import javax.inject.Provider;

class TouchPositionProvider implements Provider {
    private static int index = 1;
    private static int seed = 0;
    /**
     * Enclosing object; each creation calls its three static accessors again.
     */
    final setOnShakeListener.setOnConstraintsChanged outer;

    TouchPositionProvider(setOnShakeListener.setOnConstraintsChanged outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: 0 + 83 = 83, so index is 83 before createPosition runs.
        int i = seed + 83;
        index = i % 128;
        int i2 = i % 2;
        PostClassSummaryFragmentModule_ContributesSummaryStatsView$core_release.INotificationSideChannel.Factory factory = createPosition();
        // In the trace createPosition has set index to 0 + 107 = 107, so this gives 182 and seed
        // becomes 182 % 128 = 54.
        int i3 = index + 75;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public PostClassSummaryFragmentModule_ContributesSummaryStatsView$core_release.INotificationSideChannel.Factory createPosition() {
        setOnShakeListener.getTouchPosition factory = new setOnShakeListener.getTouchPosition(setOnShakeListener.setOnConstraintsChanged.INotificationSideChannel(this.outer), setOnShakeListener.setOnConstraintsChanged.values(this.outer), setOnShakeListener.setOnConstraintsChanged.cancelAll(this.outer));
        int i = seed + 107;
        index = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
