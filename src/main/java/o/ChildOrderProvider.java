/*
 * Dagger factory that supplies an Integer by asking the app module for total device memory, using
 * an ActivityManager taken from its provider.
 */
package o;

import android.app.ActivityManager;

public final class ChildOrderProvider implements dagger.internal.Factory {

    private final com.calmevan.callisto.dagger.AppModule module;

    private final javax.inject.Provider<ActivityManager> activityManagerProvider;

    public ChildOrderProvider(com.calmevan.callisto.dagger.AppModule module,
            javax.inject.Provider<ActivityManager> activityManagerProvider) {
        this.module = module;
        this.activityManagerProvider = activityManagerProvider;
    }

    public static ChildOrderProvider create(com.calmevan.callisto.dagger.AppModule module,
            javax.inject.Provider<ActivityManager> activityManagerProvider) {
        return new ChildOrderProvider(module, activityManagerProvider);
    }

    @Override
    public Object get() {
        return queryOrder();
    }

    public Integer queryOrder() {
        // The provider is queried again on every call, so nothing is cached between requests.
        return queryValue(module, activityManagerProvider.get());
    }

    public static int queryValue(com.calmevan.callisto.dagger.AppModule module,
            ActivityManager activityManager) {
        // The int result is autoboxed to Integer by queryOrder.
        return module.getTotalDeviceMemory(activityManager);
    }
}
