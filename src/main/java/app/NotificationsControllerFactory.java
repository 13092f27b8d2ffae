/*
 * Builds NotificationsController objects from five providers: store, tracker, router, notification
 * helper and result-launcher holder. get calls provide, which asks each provider for its value in
 * field order and passes the five values to newInstance, the static method that calls the
 * controller's constructor. create and the constructor only store the providers, so nothing is
 * resolved until provide runs. No controller is kept, so each get call constructs a new one.
 */
package app;

import com.calmevan.notifications.NotificationHelper;

import javax.inject.Provider;

public final class NotificationsControllerFactory implements ProvisionFactory {
    private final Provider<NotificationsStore> storeProvider;
    private final Provider<NotificationsTracker> trackerProvider;
    private final Provider<NotificationsRouter> routerProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;
    /**
     * Supplies the holder that the controller receives as its last constructor argument.
     */
    private final Provider<ResultLauncherHolder> holderProvider;

    private static int roundCount = 1;
    private static int stepCount;

    public NotificationsControllerFactory(Provider<NotificationsStore> storeProvider, Provider<NotificationsTracker> trackerProvider, Provider<NotificationsRouter> routerProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<ResultLauncherHolder> holderProvider) {
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.routerProvider = routerProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.holderProvider = holderProvider;
    }

    /**
     * Static alternative to the constructor; it takes the same five providers in the same order.
     */
    public static NotificationsControllerFactory create(Provider<NotificationsStore> storeProvider, Provider<NotificationsTracker> trackerProvider, Provider<NotificationsRouter> routerProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<ResultLauncherHolder> holderProvider) {
        int i = 2 % 2;
        NotificationsControllerFactory factory = new NotificationsControllerFactory(storeProvider, trackerProvider, routerProvider, notificationHelperProvider, holderProvider);
        int i2 = stepCount + 105;
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Usable without a factory instance when the five dependencies are already at hand; the
     * arguments reach the constructor unchanged and in the same order.
     */
    public static NotificationsController newInstance(NotificationsStore store, NotificationsTracker tracker, NotificationsRouter router, NotificationHelper notificationHelper, ResultLauncherHolder holder) {
        int i = 2 % 2;
        NotificationsController controller = new NotificationsController(store, tracker, router, notificationHelper, holder);
        int i2 = stepCount + 23;
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        return controller;
    }

    public NotificationsController provide() {
        int i = 2 % 2;
        int i2 = roundCount + 113;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the store is resolved first and the holder
        // last; a provider that throws stops the build before later providers are asked.
        NotificationsController newInstance = newInstance(this.storeProvider.get(), this.trackerProvider.get(), this.routerProvider.get(), this.notificationHelperProvider.get(), this.holderProvider.get());
        int i4 = roundCount + 75;
        stepCount = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    /**
     * Object-typed entry point required by ProvisionFactory; it returns the controller that
     * provide builds.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stepCount + 53;
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        NotificationsController controller = provide();
        if (i3 == 0) {
            int i4 = 25 / 0;
        }
        return controller;
    }
}
