package o;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

/**
 * Builds a Connection from ten providers; RunloopErrorHandler is passed on as a dagger.Lazy rather
 * than fetched up front.
 */
public final class RunloopConnectionFactory implements Factory {
    private static int sequenceB = 0;
    private static int sequence = 1;
    private final Provider<FlowSubscription> flowProvider;
    private final Provider<ChallengeCardContributor> cardProvider;
    private final Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final Provider<HealthStatus> healthyProvider;
    private final Provider<DurationMillis> millisProvider;
    private final Provider<DiskLruCacheCompanion> companionProvider;
    private final Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;
    private final Provider<AtomicKt> ktProvider;
    private final Provider<PathFinder> pathProvider;
    private final Provider<RunloopErrorHandler> lazyProvider;

    /**
     * Parameter order (path, millis, lazy, healthy, kt, adapter, flow, scope, card, companion)
     * differs from the field order; create and newConnection use this same order.
     */
    public RunloopConnectionFactory(Provider<PathFinder> pathProvider, Provider<DurationMillis> millisProvider, Provider<RunloopErrorHandler> lazyProvider, Provider<HealthStatus> healthyProvider, Provider<AtomicKt> ktProvider, Provider<KotshiPolarisTagJsonAdapter> adapterProvider, Provider<FlowSubscription> flowProvider, Provider<kotlinx.coroutines.CoroutineScope> scopeProvider, Provider<ChallengeCardContributor> cardProvider, Provider<DiskLruCacheCompanion> companionProvider) {
        this.pathProvider = pathProvider;
        this.millisProvider = millisProvider;
        this.lazyProvider = lazyProvider;
        this.healthyProvider = healthyProvider;
        this.ktProvider = ktProvider;
        this.adapterProvider = adapterProvider;
        this.flowProvider = flowProvider;
        this.scopeProvider = scopeProvider;
        this.cardProvider = cardProvider;
        this.companionProvider = companionProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 81;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        Connection createConnection = createConnection();
        int i4 = sequenceB + 47;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createConnection;
    }

    public Connection createConnection() {
        int i = 2 % 2;
        int i2 = sequenceB + 77;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // lazyProvider.get is not called here.
        // DoubleCheck.lazy wraps the provider
        // into the dagger.Lazy that newConnection takes. The other nine providers are each queried
        // once per call.
        Connection newConnection = newConnection(this.pathProvider.get(), this.millisProvider.get(), DoubleCheck.lazy(this.lazyProvider), this.healthyProvider.get(), this.ktProvider.get(), this.adapterProvider.get(), this.flowProvider.get(), this.scopeProvider.get(), this.cardProvider.get(), this.companionProvider.get());
        int i4 = sequence + 109;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return newConnection;
    }

    /**
     * Only stores the providers; none is queried until get or createConnection runs.
     */
    public static RunloopConnectionFactory create(Provider<PathFinder> pathProvider, Provider<DurationMillis> millisProvider, Provider<RunloopErrorHandler> lazyProvider, Provider<HealthStatus> healthyProvider, Provider<AtomicKt> ktProvider, Provider<KotshiPolarisTagJsonAdapter> adapterProvider, Provider<FlowSubscription> flowProvider, Provider<kotlinx.coroutines.CoroutineScope> scopeProvider, Provider<ChallengeCardContributor> cardProvider, Provider<DiskLruCacheCompanion> companionProvider) {
        int i = 2 % 2;
        RunloopConnectionFactory connectionFactory = new RunloopConnectionFactory(pathProvider, millisProvider, lazyProvider, healthyProvider, ktProvider, adapterProvider, flowProvider, scopeProvider, cardProvider, companionProvider);
        int i2 = sequence + 63;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return connectionFactory;
    }

    /**
     * Takes a dagger.Lazy, not a plain RunloopErrorHandler, so direct callers must supply the
     * wrapper themselves. Obtaining the handler waits until Lazy.get is called.
     */
    public static Connection newConnection(PathFinder pathFinder, DurationMillis durationMillis, dagger.Lazy<RunloopErrorHandler> lazy, HealthStatus healthStatus, AtomicKt atomicKt, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter, FlowSubscription flowSubscription, kotlinx.coroutines.CoroutineScope coroutineScope, ChallengeCardContributor challengeCardContributor, DiskLruCacheCompanion diskLruCacheCompanion) {
        int i = 2 % 2;
        Connection connection = new Connection(pathFinder, durationMillis, lazy, healthStatus, atomicKt, kotshiPolarisTagJsonAdapter, flowSubscription, coroutineScope, challengeCardContributor, diskLruCacheCompanion);
        int i2 = sequenceB + 107;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 42 / 0;
        }
        return connection;
    }
}
