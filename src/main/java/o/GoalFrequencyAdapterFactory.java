package o;

public final class GoalFrequencyAdapterFactory implements Factory {
    // Counters for the generated branch checks
    private static int sMirrorCounter = 1;
    private static int sCounter = 0;
    private final javax.inject.Provider<ByteCombiner> bytesProvider;
    private final javax.inject.Provider<Progress> progressProvider;
    private final javax.inject.Provider<Referrer> referrerProvider;
    private final javax.inject.Provider<RetryPolicy> retryProvider;
    private final javax.inject.Provider<TabSelector> tabProvider;

    public GoalFrequencyAdapterFactory(javax.inject.Provider<RetryPolicy> retryProvider, javax.inject.Provider<Progress> progressProvider, javax.inject.Provider<ByteCombiner> bytesProvider, javax.inject.Provider<TabSelector> tabProvider, javax.inject.Provider<Referrer> referrerProvider) {
        this.retryProvider = retryProvider;
        this.progressProvider = progressProvider;
        this.bytesProvider = bytesProvider;
        this.tabProvider = tabProvider;
        this.referrerProvider = referrerProvider;
    }

    public GoalFrequencyAdapter createAdapter() {
        int i = 2 % 2;
        int i2 = sCounter + 1;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        GoalFrequencyAdapter adapter = createAdapter(this.retryProvider.get(), this.progressProvider.get(), this.bytesProvider.get(), this.tabProvider.get(), this.referrerProvider.get());
        int i4 = sMirrorCounter + 81;
        sCounter = i4 % 128;
        int i5 = i4 % 2;
        return adapter;
    }

    public static GoalFrequencyAdapterFactory create(javax.inject.Provider<RetryPolicy> retryProvider, javax.inject.Provider<Progress> progressProvider, javax.inject.Provider<ByteCombiner> bytesProvider, javax.inject.Provider<TabSelector> tabProvider, javax.inject.Provider<Referrer> referrerProvider) {
        int i = 2 % 2;
        GoalFrequencyAdapterFactory adapterFactory = new GoalFrequencyAdapterFactory(retryProvider, progressProvider, bytesProvider, tabProvider, referrerProvider);
        int i2 = sCounter + 83;
        sMirrorCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 8 / 0;
        }
        return adapterFactory;
    }

    public static GoalFrequencyAdapter createAdapter(RetryPolicy retryPolicy, Progress progress, ByteCombiner byteCombiner, TabSelector tabSelector, Referrer referrer) {
        int i = 2 % 2;
        GoalFrequencyAdapter goalFrequencyAdapter = new GoalFrequencyAdapter(retryPolicy, progress, byteCombiner, tabSelector, referrer);
        int i2 = sCounter + 5;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        return goalFrequencyAdapter;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sMirrorCounter + 101;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        GoalFrequencyAdapter adapter = createAdapter();
        int i4 = sCounter + 27;
        sMirrorCounter = i4 % 128;
        int i5 = i4 % 2;
        return adapter;
    }
}
