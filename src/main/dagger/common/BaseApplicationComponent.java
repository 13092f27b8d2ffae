package common;

import com.calmevan.callisto.MainApplication;
import com.calmevan.callisto.dagger.AppModule;
import com.calmevan.callisto.dagger.ThemeCompositionModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's component. Dagger generates DaggerBaseApplicationComponent from it; the
 * activities, services and their fragments get subcomponents through the
 * ContributesAndroidInjector methods of the modules below.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ThemeCompositionModule.class,
        // ActivityBindingsModule waits on MainActivity, HCPermissionRationaleActivity, InAppAuthActivity.
        // CallistoServiceModule (the Retrofit services, EnvironmentConfig) waits on its service interfaces
        // (app.WorkoutApi, o.UserApi, o.RideApi, ...: ApiCall, ApiRequest and their DTOs) and on
        // NetworkModule (the OkHttp clients), which waits on app.HttpClientFactory; UserIdSourceModule
        // waits on app.OAuthTokenRepository.
})
public interface BaseApplicationComponent {

    void inject(MainApplication application);

    @Component.Builder
    interface Builder {
        Builder appModule(AppModule appModule);

        BaseApplicationComponent build();
    }
}
