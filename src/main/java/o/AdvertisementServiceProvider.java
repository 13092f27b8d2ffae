/*
 * Dagger factory that hands out a CompanionDeviceProperty resolved through the companion device
 * module's dispatcher. A single shared factory instance comes from a nested holder class. get
 * calls createProperty, which calls the static resolveProperty. Any failure there is rethrown as
 * the original throwable rather than being wrapped.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class AdvertisementServiceProvider implements dagger.internal.Factory {
    public static AdvertisementServiceProvider getInstance() {
        return InstanceHolder.instance();
    }
    @Override
    public Object get() {
        return createProperty();
    }
    public CompanionDeviceProperty createProperty() {
        return resolveProperty();
    }
    public static CompanionDeviceProperty resolveProperty() {
        // Checked and unchecked failures from the reflective call or the dispatcher both leave
        // through sneakyThrow with their own type.
        try {
            CompanionDeviceModule.Companion companion = CompanionDeviceModule.companion;
            // Resolved through the module companion's dispatcher.
            return ProvisionChecks.checkProvided((CompanionDeviceProperty) CompanionDeviceModule.Companion.dispatch(new Object[]{companion},
                    -17927418, 17927419,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to type parameter T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class InstanceHolder {
        private static final AdvertisementServiceProvider INSTANCE = new AdvertisementServiceProvider();

        static AdvertisementServiceProvider instance() {
            return INSTANCE;
        }
    }
}
