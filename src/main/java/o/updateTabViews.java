/*
 * Builds ActivityTrendsWidgetWorker objects for WorkManager from a Context, WorkerParameters and
 * four injected dependencies. An instance, made by the public constructor or the static create,
 * keeps one Provider per dependency. createWorker calls get() on each of them every time it runs
 * and hands the results to the static newWorker, which only invokes the worker's constructor.
 * Every method also rewrites the static sCounterA or sCounterB fields, which all instances share.
 */
package o;

public final class updateTabViews {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    /**
     * Providers are stored instead of resolved objects, so dependencies are looked up each time
     * createWorker runs, not when this factory is built.
     */
    private final javax.inject.Provider<putExtraData> dataProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final javax.inject.Provider<_isUnserializableJacksonType> typeProvider;
    private final javax.inject.Provider<commonSegmentsBytes> bytesProvider;

    public updateTabViews(javax.inject.Provider<putExtraData> dataProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<_isUnserializableJacksonType> typeProvider, javax.inject.Provider<commonSegmentsBytes> bytesProvider) {

        this.dataProvider = dataProvider;
        this.cardChallengesProvider = cardChallengesProvider;
        this.typeProvider = typeProvider;
        this.bytesProvider = bytesProvider;
    }

    /**
     * The provider values are passed in the order newWorker and the worker constructor declare
     * them: data, challenges, type, bytes.
     */
    public com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker createWorker(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
        int i = 2 % 2;
        int i2 = sCounterA + 15;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
        com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker activityTrendsWidgetWorker = newWorker(context, workerParameters, dataProvider.get(), cardChallengesProvider.get(), typeProvider.get(), bytesProvider.get());
        int i4 = sCounterA + 73;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
        return activityTrendsWidgetWorker;
    }

    /**
     * Static factory with the same effect as the public constructor, plus a counter update.
     */
    public static updateTabViews create(javax.inject.Provider<putExtraData> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<_isUnserializableJacksonType> provider3, javax.inject.Provider<commonSegmentsBytes> provider4) {
        int i = 2 % 2;
        updateTabViews updateTabViews = new updateTabViews(provider, provider2, provider3, provider4);
        int i2 = sCounterA + 43;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
        return updateTabViews;
    }

    /**
     * Callable without a factory instance when the dependencies are already resolved; nothing here
     * checks them for null.
     */
    public static com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker newWorker(android.content.Context context, androidx.work.WorkerParameters workerParameters, putExtraData data, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challenges, _isUnserializableJacksonType type, commonSegmentsBytes bytes) {
        int i = 2 % 2;
        com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker activityTrendsWidgetWorker = new com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker(context, workerParameters, data, challenges, type, bytes);
        int i2 = sCounterB + 113;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        return activityTrendsWidgetWorker;
    }
}
