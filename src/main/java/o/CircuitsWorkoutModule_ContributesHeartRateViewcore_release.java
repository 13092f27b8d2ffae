/*
 * Builds HeartRateMenu objects. get() calls newMenu(), which wraps the single stored provider with
 * LazyProviders.lazy and passes that wrapper to the static createMenu(). Because the dependency is
 * handed over as a dagger.Lazy, the menu decides if and when the value is obtained, not this
 * factory. The shared static counters advance modulo 128 on every call.
 */
package o;

public final class CircuitsWorkoutModule_ContributesHeartRateViewcore_release implements ProvisionFactory {
    // Counters driving the opaque branch checks below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * This provider is never resolved inside this factory. It is only wrapped and passed on, so
     * creating a menu does not by itself request the dependency.
     */
    private final javax.inject.Provider<HestiaOnboardingModule_ContributesHestiaOnboardingZonesPagecompanion_devices_platform_digital_hestia_release> provider;

    public CircuitsWorkoutModule_ContributesHeartRateViewcore_release(javax.inject.Provider<HestiaOnboardingModule_ContributesHestiaOnboardingZonesPagecompanion_devices_platform_digital_hestia_release> provider) {
        this.provider = provider;
    }

    public HeartRateMenu newMenu() {
        int i = 2 % 2;
        int i2 = flowSeed + 25;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            createMenu(LazyProviders.lazy(this.provider));
            ((Object) null).hashCode();
            throw null;
        }
        // Each call makes its own LazyProviders.lazy wrapper around the same stored provider.
        // Menus therefore do not receive a wrapper object that another menu also holds.
        HeartRateMenu heartRateMenu = createMenu(LazyProviders.lazy(this.provider));
        int i3 = flowState + 117;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return heartRateMenu;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 105;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            newMenu();
            ((Object) null).hashCode();
            throw null;
        }
        HeartRateMenu newMenu = newMenu();
        int i3 = flowState + 59;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newMenu;
    }

    /**
     * create() only calls the constructor and returns the new factory, so it behaves the same as
     * calling new directly with the same provider.
     */
    public static CircuitsWorkoutModule_ContributesHeartRateViewcore_release create(javax.inject.Provider<HestiaOnboardingModule_ContributesHestiaOnboardingZonesPagecompanion_devices_platform_digital_hestia_release> provider) {
        int i = 2 % 2;
        CircuitsWorkoutModule_ContributesHeartRateViewcore_release circuitsWorkoutModule_ContributesHeartRateViewcore_release = new CircuitsWorkoutModule_ContributesHeartRateViewcore_release(provider);
        int i2 = flowSeed + 7;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 46 / 0;
        }
        return circuitsWorkoutModule_ContributesHeartRateViewcore_release;
    }

    /**
     * This method takes a dagger.Lazy rather than a Provider, so a caller outside the factory must
     * supply the lazy wrapper itself. The method passes the wrapper to the HeartRateMenu
     * constructor unchanged.
     */
    public static HeartRateMenu createMenu(dagger.Lazy<HestiaOnboardingModule_ContributesHestiaOnboardingZonesPagecompanion_devices_platform_digital_hestia_release> lazy) {
        int i = 2 % 2;
        HeartRateMenu heartRateMenu = new HeartRateMenu(lazy);
        int i2 = flowState + 71;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return heartRateMenu;
    }
}
