/*
 * Supplies a Boolean enabled flag decided by HealthConnectCommonModule.isEnabled, which is given a
 * raw Boolean from one provider and a KotshiPolarisTagJsonAdapter from another. get boxes the
 * result of computeEnabled, which reads both providers on every call, so the flag is recomputed
 * each time and not cached.
 */
package o;

import com.calmevan.healthconnect.common.di.HealthConnectCommonModule;

import javax.inject.Provider;

public final class HealthConnectEnabledProvider implements FactoryProvider {
    private final Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final Provider<Boolean> enabledProvider;
    private final HealthConnectCommonModule module;

    public HealthConnectEnabledProvider(HealthConnectCommonModule healthConnectCommonModule, Provider<Boolean> provider, Provider<KotshiPolarisTagJsonAdapter> provider2) {
        this.module = healthConnectCommonModule;
        this.enabledProvider = provider;
        this.adapterProvider = provider2;
    }

    @Override
    public Object get() {
        return computeEnabled();
    }

    public Boolean computeEnabled() {
        // Unboxing with booleanValue throws NullPointerException if the Boolean provider yields
        // null, so that provider must supply a non-null value.
        return Boolean.valueOf(checkEnabled(this.module, this.enabledProvider.get().booleanValue(), this.adapterProvider.get()));
    }

    public static HealthConnectEnabledProvider create(HealthConnectCommonModule healthConnectCommonModule, Provider<Boolean> provider, Provider<KotshiPolarisTagJsonAdapter> provider2) {
        return new HealthConnectEnabledProvider(healthConnectCommonModule, provider, provider2);
    }

    public static boolean checkEnabled(HealthConnectCommonModule healthConnectCommonModule, boolean z, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
        return healthConnectCommonModule.isEnabled(z, kotshiPolarisTagJsonAdapter);
    }
}
