/*
 * Dagger factory that builds a Scheduler from eleven injected dependencies. create stores the
 * eleven providers, and get goes through createScheduler, which resolves every provider and passes
 * the values to newScheduler. newScheduler forwards them in the same order to the Scheduler
 * constructor. The parameter order is identical in the constructor, create, newScheduler and the
 * Scheduler call, so adding or moving a dependency means changing all four together.
 */
package o;

import com.calmevan.schedule.core.common.api.ScheduleApi;
import com.calmevan.schedule.core.common.api.ScheduleErrorMapper;

public final class SchedulerFactory implements dagger.internal.Factory {

    /**
     * Providers are declared in Scheduler's argument order, with api first and value last; each is
     * resolved once per created Scheduler.
     */
    private final javax.inject.Provider<ScheduleApi> apiProvider;

    private final javax.inject.Provider<CameraAnimatorType> typeProvider;

    private final javax.inject.Provider<ChallengeSource> challengeProvider;

    /**
     * Supplies the TextTranslator, passed as Scheduler's fourth argument.
     */
    private final javax.inject.Provider<TextTranslator> barProvider;

    /**
     * Supplies the ScheduleResources, passed fifth.
     */
    private final javax.inject.Provider<ScheduleResources> rehashProvider;

    private final javax.inject.Provider<ScheduleErrorMapper> mapperProvider;

    /**
     * Supplies the WorkScheduler, passed seventh, after the ScheduleErrorMapper.
     */
    private final javax.inject.Provider<WorkScheduler> lengthProvider;

    /**
     * Passed eighth, ahead of the two replay scheduler types.
     */
    private final javax.inject.Provider<LiveTimeSchedulerType> strengthProvider;

    private final javax.inject.Provider<Replay30DaysSchedulerType> lambdaProvider;

    private final javax.inject.Provider<Replay30DaysPlayheadSchedulerType> distProvider;

    /**
     * Supplies the ScheduleConfig, the last argument.
     */
    private final javax.inject.Provider<ScheduleConfig> valueProvider;

    // Shared state for the parity checks in the methods below.
    private static int counter;
    private static int index = 1;
    public SchedulerFactory(javax.inject.Provider<ScheduleApi> apiProvider,
                            javax.inject.Provider<CameraAnimatorType> typeProvider,
                            javax.inject.Provider<ChallengeSource> challengeProvider,
                            javax.inject.Provider<TextTranslator> barProvider,
                            javax.inject.Provider<ScheduleResources> rehashProvider,
                            javax.inject.Provider<ScheduleErrorMapper> mapperProvider,
                            javax.inject.Provider<WorkScheduler> lengthProvider,
                            javax.inject.Provider<LiveTimeSchedulerType> strengthProvider,
                            javax.inject.Provider<Replay30DaysSchedulerType> lambdaProvider,
                            javax.inject.Provider<Replay30DaysPlayheadSchedulerType> distProvider,
                            javax.inject.Provider<ScheduleConfig> valueProvider) {
        this.apiProvider = apiProvider;
        this.typeProvider = typeProvider;
        this.challengeProvider = challengeProvider;
        this.barProvider = barProvider;
        this.rehashProvider = rehashProvider;
        this.mapperProvider = mapperProvider;
        this.lengthProvider = lengthProvider;
        this.strengthProvider = strengthProvider;
        this.lambdaProvider = lambdaProvider;
        this.distProvider = distProvider;
        this.valueProvider = valueProvider;
    }

    /**
     * Resolves each provider exactly once per call, so every Scheduler gets whatever its providers
     * return at that moment.
     */
    public Scheduler createScheduler() {
        int i = 2 % 2;
        int i2 = index + 81;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so providers are resolved in declaration order,
        // and an exception from one leaves the earlier ones already resolved.
        Scheduler scheduler = newScheduler(this.apiProvider.get(), this.typeProvider.get(), this.challengeProvider.get(), this.barProvider.get(), this.rehashProvider.get(), this.mapperProvider.get(), this.lengthProvider.get(), this.strengthProvider.get(), this.lambdaProvider.get(), this.distProvider.get(), this.valueProvider.get());
        int i4 = index + 43;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return scheduler;
    }

    /**
     * Dagger's entry point, delegating to createScheduler.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 109;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return createScheduler();
        }
        createScheduler();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Stores the providers without resolving any; nothing is created until get or createScheduler
     * runs.
     */
    public static SchedulerFactory create(javax.inject.Provider<ScheduleApi> apiProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeSource> challengeProvider, javax.inject.Provider<TextTranslator> barProvider, javax.inject.Provider<ScheduleResources> rehashProvider, javax.inject.Provider<ScheduleErrorMapper> mapperProvider, javax.inject.Provider<WorkScheduler> lengthProvider, javax.inject.Provider<LiveTimeSchedulerType> strengthProvider, javax.inject.Provider<Replay30DaysSchedulerType> lambdaProvider, javax.inject.Provider<Replay30DaysPlayheadSchedulerType> distProvider, javax.inject.Provider<ScheduleConfig> valueProvider) {
        int i = 2 % 2;
        SchedulerFactory schedulerFactory = new SchedulerFactory(apiProvider, typeProvider, challengeProvider, barProvider, rehashProvider, mapperProvider, lengthProvider, strengthProvider, lambdaProvider, distProvider, valueProvider);
        int i2 = index + 97;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return schedulerFactory;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static builder for values that are already resolved; it performs no provider lookups and
     * returns a new Scheduler.
     */
    public static Scheduler newScheduler(ScheduleApi scheduleApi, CameraAnimatorType cameraAnimatorType, ChallengeSource challengeSource, TextTranslator textTranslator, ScheduleResources resources, ScheduleErrorMapper scheduleErrorMapper, WorkScheduler scheduler, LiveTimeSchedulerType schedulerTypeLiveTime, Replay30DaysSchedulerType schedulerTypeReplay30Days, Replay30DaysPlayheadSchedulerType schedulerTypeReplay30DaysPlayheadEnabled, ScheduleConfig provideScheduleConfig) {
        int i = 2 % 2;
        Scheduler instance = new Scheduler(scheduleApi, cameraAnimatorType, challengeSource, textTranslator, resources, scheduleErrorMapper, scheduler, schedulerTypeLiveTime, schedulerTypeReplay30Days, schedulerTypeReplay30DaysPlayheadEnabled, provideScheduleConfig);
        int i2 = counter + 47;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return instance;
    }
}
