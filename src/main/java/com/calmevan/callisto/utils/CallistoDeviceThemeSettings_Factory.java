/*
 * Dagger factory that builds a CallistoDeviceThemeSettings from six dependency providers. get
 * pulls one value from each provider, casts it to the matching constructor parameter type and
 * passes the values to newInstance, which calls the constructor directly. Every call to get
 * therefore creates a new object. create and the constructor only store the providers.
 */
package com.calmevan.callisto.utils;

import android.app.Application;

import o.ApplicationCoroutineScope;
import o.BuildType;
import o.CoroutineDispatchers;
import o.DependencyProvider;
import o.FeatureToggles;
import support.StringDecoder;
import o.PlatformType;

public final class CallistoDeviceThemeSettings_Factory implements dagger.internal.Factory {
    /**
     * The fields are declared alphabetically, but the constructor and create take them in this
     * order: application, build type, dispatchers, platform type, toggle repository, coroutine
     * scope.
     */
    private final DependencyProvider applicationCoroutineScopeProvider;
    private final DependencyProvider applicationProvider;
    private final DependencyProvider buildTypeProvider;
    private final DependencyProvider dispatchersProvider;
    private final DependencyProvider digitalToggleRepositoryProvider;
    private final DependencyProvider platformTypeProvider;

    public CallistoDeviceThemeSettings_Factory(DependencyProvider applicationProvider, DependencyProvider buildTypeProvider, DependencyProvider dispatchersProvider, DependencyProvider platformTypeProvider, DependencyProvider digitalToggleRepositoryProvider, DependencyProvider applicationCoroutineScopeProvider) {
        StringDecoder.prepare(-4601551591046961792L);
        this.applicationProvider = applicationProvider;
        this.buildTypeProvider = buildTypeProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.platformTypeProvider = platformTypeProvider;
        this.digitalToggleRepositoryProvider = digitalToggleRepositoryProvider;
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    }

    public static CallistoDeviceThemeSettings_Factory create(DependencyProvider applicationProvider, DependencyProvider buildTypeProvider, DependencyProvider dispatchersProvider, DependencyProvider platformTypeProvider, DependencyProvider digitalToggleRepositoryProvider, DependencyProvider applicationCoroutineScopeProvider) {
        return new CallistoDeviceThemeSettings_Factory(applicationProvider, buildTypeProvider, dispatchersProvider, platformTypeProvider, digitalToggleRepositoryProvider, applicationCoroutineScopeProvider);
    }

    /**
     * Arguments are forwarded in the order the constructor receives them; swapping two providers
     * in create would give get a value of the wrong type for a cast.
     */
    public static CallistoDeviceThemeSettings newInstance(Application application, BuildType buildType, CoroutineDispatchers coroutineDispatchers, PlatformType platformType, FeatureToggles digitalToggleRepository, ApplicationCoroutineScope applicationCoroutineScope) {
        return new CallistoDeviceThemeSettings(application, buildType, coroutineDispatchers, platformType, digitalToggleRepository, applicationCoroutineScope);
    }

    @Override
    public CallistoDeviceThemeSettings get() {
        // Each cast throws ClassCastException if a provider yields a value of another type; the
        // providers are queried in parameter order on every call.
        return newInstance((Application) this.applicationProvider.get(), (BuildType) this.buildTypeProvider.get(), (CoroutineDispatchers) this.dispatchersProvider.get(), (PlatformType) this.platformTypeProvider.get(), (FeatureToggles) this.digitalToggleRepositoryProvider.get(), (ApplicationCoroutineScope) this.applicationCoroutineScopeProvider.get());
    }
}
