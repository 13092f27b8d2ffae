/*
 * Supplies a NotificationsFeed built from four injected providers: context, location, health and
 * workout. get() calls the instance provide(), which takes one value from each provider and passes
 * them to the static provide. The static provide obtains the feed from
 * CallistoAuthenticationModule.Dispatcher.dispatch and checks it with
 * ProvisionChecks.requireProvided. Every call also moves two shared static counters, sequence and
 * lastSequence, by fixed offsets modulo 128. Their parity chooses the branch taken in both provide
 * methods.
 */
package o;

import android.content.Context;
import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

public final class UserActivityFeedNotificationsFragmentModule implements ObjectProvider {
    /**
     * Starts at 1. Each update stores a value reduced modulo 128, so the counters stay in 0 to 127
     * while the sums remain non-negative.
     */
    private static int sequence = 1;
    private static int lastSequence;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<TextFormatParseLocation> locationProvider;
    private final javax.inject.Provider<HealthSource> healthyProvider;
    private final javax.inject.Provider<WorkoutSource> workoutProvider;

    @Override
    public Object get() {
        int base = 2 % 2;
        int before = lastSequence + 91;
        // Example: with lastSequence 0, before is 91, so sequence becomes 91.
        sequence = before % 128;
        int beforeParity = before % 2;
        NotificationsFeed feed = provide();
        int after = lastSequence + 23;
        sequence = after % 128;
        int afterParity = after % 2;
        return feed;
    }

    public UserActivityFeedNotificationsFragmentModule(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TextFormatParseLocation> locationProvider, javax.inject.Provider<HealthSource> healthyProvider, javax.inject.Provider<WorkoutSource> workoutProvider) {
        this.contextProvider = contextProvider;
        this.locationProvider = locationProvider;
        this.healthyProvider = healthyProvider;
        this.workoutProvider = workoutProvider;
    }

    public NotificationsFeed provide() {
        int base = 2 % 2;
        int before = sequence + 31;
        // Example: with sequence 1, before is 32, so lastSequence becomes 32.
        lastSequence = before % 128;
        int beforeParity = before % 2;
        NotificationsFeed feed = provide(this.contextProvider.get(), this.locationProvider.get(), this.healthyProvider.get(), this.workoutProvider.get());
        int after = sequence + 105;
        lastSequence = after % 128;
        // When after is odd, the division by zero throws ArithmeticException, so the feed is
        // returned only on an even sum. With sequence 1, after is 106 and the feed is returned.
        if (after % 2 != 0) {
            int trap = 37 / 0;
        }
        return feed;
    }

    public static UserActivityFeedNotificationsFragmentModule create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TextFormatParseLocation> locationProvider, javax.inject.Provider<HealthSource> healthyProvider, javax.inject.Provider<WorkoutSource> workoutProvider) {
        int base = 2 % 2;
        // Creating an instance also advances sequence from lastSequence.
        UserActivityFeedNotificationsFragmentModule userActivityFeedNotificationsFragmentModule = new UserActivityFeedNotificationsFragmentModule(contextProvider, locationProvider, healthyProvider, workoutProvider);
        int after = lastSequence + 71;
        sequence = after % 128;
        int afterParity = after % 2;
        return userActivityFeedNotificationsFragmentModule;
    }

    public static NotificationsFeed provide(Context context, TextFormatParseLocation textFormatParseLocation, HealthSource healthSource, WorkoutSource workoutSource) {
        try {
            int base = 2 % 2;
            int before = sequence + 77;
            lastSequence = before % 128;
            NotificationsFeed feed;
            // Both branches make the same dispatch call, but the odd branch then throws
            // ArithmeticException before reaching the return. With sequence 1, before is 78, so
            // the else branch runs.
            if (before % 2 != 0) {
                CallistoAuthenticationModule.Dispatcher dispatcher = CallistoAuthenticationModule.dispatcher;
                // The argument array holds the dispatcher itself followed by the four inputs. Two
                // fixed integers and the dispatcher's identity hash code follow it in the call.
                feed = ProvisionChecks.requireProvided((NotificationsFeed) CallistoAuthenticationModule.Dispatcher.dispatch(new Object[]{dispatcher,
                        context, textFormatParseLocation, healthSource, workoutSource}, 2129043571, -2129043570,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, dispatcher)).intValue()));
                int trap = 42 / 0;
            } else {
                CallistoAuthenticationModule.Dispatcher dispatcher = CallistoAuthenticationModule.dispatcher;
                feed = ProvisionChecks.requireProvided((NotificationsFeed) CallistoAuthenticationModule.Dispatcher.dispatch(new Object[]{dispatcher,
                        context, textFormatParseLocation, healthSource, workoutSource}, 2129043571, -2129043570,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, dispatcher)).intValue()));
            }
            return feed;
        } catch (Throwable th) {
            // Reflection failures such as ClassNotFoundException are rethrown unchanged instead of
            // being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares no checked exceptions.
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
