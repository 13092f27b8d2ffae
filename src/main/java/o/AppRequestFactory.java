/*
 * Supplies an AppRequest taken from an AppModule. get, getRequest and the static provideRequest
 * all lead to the module's provideAppRequest, and its result passes a not-null check before it is
 * returned.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class AppRequestFactory implements Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return getRequest();
    }

    public AppRequestFactory(AppModule appModule) {
        this.module = appModule;
    }

    public AppRequest getRequest() {
        return provideRequest(this.module);
    }

    public static AppRequestFactory create(AppModule appModule) {
        return new AppRequestFactory(appModule);
    }

    public static AppRequest provideRequest(AppModule appModule) {
        return ProvisionChecks.checkNotNull(appModule.provideAppRequest());
    }
}
