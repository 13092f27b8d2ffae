/*
 * Provides a TrackNotificationListenerInterface for injection: get() calls createListener(), which
 * pulls one instance from each of five providers and passes them to the static create that builds
 * the listener. A second static create builds the factory from the same five providers. Every
 * method except the constructor updates one static counter from the other, and the parity of each
 * result decides which branch returns.
 */
package app;

import com.calmevan.notifications.NotificationHelper;

public final class TrackNotificationListenerFactory implements InstanceProvider {
    // Branch counters; they only steer the guard checks below.
    private static int counterA = 1;
    private static int counterB;
    private final javax.inject.Provider<TrackingEvents> beginProvider;
    private final javax.inject.Provider<TrackingConfig> ktProvider;
    private final javax.inject.Provider<NotificationHelper> helperProvider;
    private final javax.inject.Provider<LauncherHolder> holderProvider;
    private final javax.inject.Provider<NotificationLayout> layoutProvider;

    /**
     * The parameters arrive as config, events, layout, helper, holder, which is the same order
     * createListener passes the resolved values to create.
     */
    public TrackNotificationListenerFactory(javax.inject.Provider<TrackingConfig> provider, javax.inject.Provider<TrackingEvents> beginProvider, javax.inject.Provider<NotificationLayout> layoutProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<LauncherHolder> holderProvider) {
        this.ktProvider = provider;
        this.beginProvider = beginProvider;
        this.layoutProvider = layoutProvider;
        this.helperProvider = helperProvider;
        this.holderProvider = holderProvider;
    }
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 123;
        counterB = i2 % 128;
        boolean z = i2 % 2 == 0;
        TrackNotificationListenerInterface createListener = createListener();
        int i3 = counterA + 9;
        counterB = i3 % 128;
        // On a first call the static create leaves counterA at 51, so i3 is 60, which is even, and
        // the listener is returned.
        if (i3 % 2 != 0) {
            throw null;
        }
        return createListener;
    }

    public TrackNotificationListenerInterface createListener() {
        int i = 2 % 2;
        int i2 = counterA + 113;
        counterB = i2 % 128;
        boolean z = i2 % 2 == 0;
        TrackNotificationListenerInterface create = create(ktProvider.get(), beginProvider.get(), layoutProvider.get(), helperProvider.get(), holderProvider.get());
        int i3 = counterA + 91;
        counterB = i3 % 128;
        // With counterA at 51 after the static create, i3 is 142, which is even, so the listener
        // is returned.
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public static TrackNotificationListenerFactory create(javax.inject.Provider<TrackingConfig> provider, javax.inject.Provider<TrackingEvents> provider2, javax.inject.Provider<NotificationLayout> provider3, javax.inject.Provider<NotificationHelper> provider4, javax.inject.Provider<LauncherHolder> provider5) {
        TrackNotificationListenerFactory factory;
        int i = 2 % 2;
        factory = new TrackNotificationListenerFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = counterB + 23;
        counterA = i2 % 128;
        // If nothing has run yet, counterB is 0 and i2 is 23, which is odd, so the factory is
        // returned here.
        if (i2 % 2 != 0) {
            return factory;
        }
        int i3 = 96 / 0;
        return factory;
    }

    public static TrackNotificationListenerInterface create(TrackingConfig config, TrackingEvents events, NotificationLayout notificationLayout, NotificationHelper notificationHelper, LauncherHolder launcherHolder) {
        TrackNotificationListenerInterface listener;
        int i = 2 % 2;
        // Builds the listener from already-resolved values, in the order the parameters arrive.
        listener = new TrackNotificationListenerInterface(config, events, notificationLayout, notificationHelper, launcherHolder);
        int i2 = counterB + 65;
        counterA = i2 % 128;
        // On a first call createListener has set counterB to 114, so i2 is 179, which is odd, and
        // the new listener is returned.
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return listener;
    }
}
