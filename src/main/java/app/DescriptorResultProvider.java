/*
 * Builds a DescriptorResult for dependency injection by taking one instance from each of nine
 * Providers and passing them to InWorkoutFragmentModule.Companion.provideResult. create wraps the
 * providers in a factory. get delegates to the instance resolve, which fetches every dependency
 * and hands them to the static resolve. Each of the four non-constructor methods also updates the
 * shared static seed and counter, and the parity of the sums they compute decides whether the call
 * returns or throws.
 */
package app;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;
import com.calmevan.notifications.PlayerNotificationManager;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency and fetches nothing up front, so each get call asks all nine
 * providers again.
 */
public final class DescriptorResultProvider implements dagger.internal.Factory
{
    // Counters advanced on every call; their parity picks branches that end in throw null.
    private static int seed = 0;
    private static int counter = 1;
    private final Provider<HealthChecker> healthCheckerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BucketOptions> bucketOptionsProvider;
    private final Provider<ActivityFeedConfig> activityFeedConfigProvider;
    private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final Provider<PlayerNotificationManager> notificationManagerProvider;
    private final Provider<PolarisTagAdapter> polarisTagAdapterProvider;
    private final Provider<ChallengeCardModule> challengeCardModuleProvider;
    private final Provider<TargetMetrics.Properties> propertiesProvider;
    
    /**
     * The parameter order differs from the field order, and create passes its arguments in this
     * same order, so a new dependency must sit at the same position in both signatures.
     */
    public DescriptorResultProvider(final Provider<Context> contextProvider, final Provider<ChallengeCardModule> challengeCardModuleProvider, final Provider<PolarisTagAdapter> polarisTagAdapterProvider, final Provider<HealthChecker> healthCheckerProvider, final Provider<BucketOptions> bucketOptionsProvider, final Provider<ActivityFeedConfig> activityFeedConfigProvider, final Provider<TargetMetrics.Properties> propertiesProvider, final Provider<androidx.fragment.app.FragmentActivity> activityProvider, final Provider<PlayerNotificationManager> notificationManagerProvider) {
        this.contextProvider = contextProvider;
        this.challengeCardModuleProvider = challengeCardModuleProvider;
        this.polarisTagAdapterProvider = polarisTagAdapterProvider;
        this.healthCheckerProvider = healthCheckerProvider;
        this.bucketOptionsProvider = bucketOptionsProvider;
        this.activityFeedConfigProvider = activityFeedConfigProvider;
        this.propertiesProvider = propertiesProvider;
        this.activityProvider = activityProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }
    
    public static DescriptorResultProvider create(final Provider<Context> contextProvider, final Provider<ChallengeCardModule> challengeCardModuleProvider, final Provider<PolarisTagAdapter> polarisTagAdapterProvider, final Provider<HealthChecker> healthCheckerProvider, final Provider<BucketOptions> bucketOptionsProvider, final Provider<ActivityFeedConfig> activityFeedConfigProvider, final Provider<TargetMetrics.Properties> propertiesProvider, final Provider<androidx.fragment.app.FragmentActivity> activityProvider, final Provider<PlayerNotificationManager> notificationManagerProvider) {
        final int n = 2 % 2;
        final DescriptorResultProvider descriptorResultProvider = new DescriptorResultProvider(contextProvider, challengeCardModuleProvider, polarisTagAdapterProvider, healthCheckerProvider, bucketOptionsProvider, activityFeedConfigProvider, propertiesProvider, activityProvider, notificationManagerProvider);
        // With seed still 0, next is 13 and counter becomes 13; the sum is odd, so the new factory
        // is returned, while an even sum throws instead.
        final int next = DescriptorResultProvider.seed + 13;
        DescriptorResultProvider.counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return descriptorResultProvider;
    }
    
    @Override
    public final Object get() {
        final int n = 2 % 2;
        // With seed 0, next is 73, which is odd, so the result of resolve() is returned; on an
        // even sum resolve() still runs once, querying the providers, before the throw.
        final int next = DescriptorResultProvider.seed + 73;
        DescriptorResultProvider.counter = next % 128;
        if (next % 2 == 0) {
            resolve();
            ((Object) null).hashCode();
            throw null;
        }
        return resolve();
    }
    
    /**
     * Public and static, so a result can be built from dependencies obtained any way, not only
     * through this factory's providers.
     */
    public static DescriptorResult resolve(final Context context, final ChallengeCardModule challengeCardModule, final PolarisTagAdapter polarisTagAdapter, final HealthChecker healthChecker, final BucketOptions bucketOptions, final ActivityFeedConfig activityFeedConfig, final TargetMetrics.Properties properties, final androidx.fragment.app.FragmentActivity activity, final PlayerNotificationManager playerNotificationManager) {
        final int n = 2 % 2;
        final int next = DescriptorResultProvider.counter + 105;
        // This seed value is overwritten below by the one derived from counter plus 65, so only
        // that later value survives the call.
        DescriptorResultProvider.seed = next % 128;
        final int n2 = next % 2;
        // The value from provideResult is routed through ItemActions.checkNotNull, and that call's
        // return value is what this method returns.
        final DescriptorResult result = ItemActions.checkNotNull(InWorkoutFragmentModule.Companion.provideResult(context, challengeCardModule, polarisTagAdapter, healthChecker, bucketOptions, activityFeedConfig, properties, activity, playerNotificationManager));
        // With counter at its initial 1, after is 66; once create has set counter to 13, it is 78;
        // both are even, so the result is returned.
        final int after = DescriptorResultProvider.counter + 65;
        DescriptorResultProvider.seed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }
    
    public final DescriptorResult resolve() {
        final int n = 2 % 2;
        final int next = DescriptorResultProvider.counter + 105;
        DescriptorResultProvider.seed = next % 128;
        final int n2 = next % 2;
        // Java evaluates arguments left to right, so all nine providers are queried in this order
        // before the static resolve runs.
        final DescriptorResult resolve = resolve(this.contextProvider.get(), this.challengeCardModuleProvider.get(), this.polarisTagAdapterProvider.get(), this.healthCheckerProvider.get(), this.bucketOptionsProvider.get(), this.activityFeedConfigProvider.get(), this.propertiesProvider.get(), this.activityProvider.get(), this.notificationManagerProvider.get());
        // With counter 1, after is 14; with counter 13, it is 26; even sums let the result
        // through, and odd ones throw.
        final int after = DescriptorResultProvider.counter + 13;
        DescriptorResultProvider.seed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return resolve;
    }
}
