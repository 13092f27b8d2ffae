/*
 * Supplies an Android WifiManager for dependency injection by asking an AppModule for it. get()
 * calls wifiManager(), which hands the module stored at construction to the static fromModule().
 * fromModule() calls provideWifiManager() and passes the result through ProvisionChecks.verify.
 * create() wraps a module in a new provider. The static step and sequence fields are shared across
 * instances and are rewritten modulo 128 on each call.
 */
package o;

import android.net.wifi.WifiManager;

import com.calmevan.callisto.dagger.AppModule;

public final class WifiManagerProvider implements ObjectFactory {
    /**
     * The single module consulted on every get(); it is held directly rather than through a
     * Provider, so it stays fixed for the life of this object.
     */
    private final AppModule module;
    private static int step = 1;
    private static int sequence = 0;

    @Override // o.ObjectFactory
    public Object get() {
        int i = sequence + 15;

        step = i % 128;
        WifiManager manager = wifiManager();
        int i2 = step + 71;
        sequence = i2 % 128;
        return manager;
    }

    public WifiManagerProvider(AppModule module) {

        this.module = module;
    }


    public WifiManager wifiManager() {
        int i = step + 87;

        sequence = i % 128;
        WifiManager manager = fromModule(this.module);
        int i2 = sequence + 9;
        step = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return manager;
    }

    public static WifiManagerProvider create(AppModule module) {
        WifiManagerProvider provider = new WifiManagerProvider(module);
        int i = step + 29;
        sequence = i % 128;
        return provider;
    }

    public static WifiManager fromModule(AppModule module) {
        int i = step + 3;
        sequence = i % 128;
        WifiManager wifiManager = ProvisionChecks.verify(module.provideWifiManager());
        int i2 = sequence + 93;
        step = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return wifiManager;
    }
}
