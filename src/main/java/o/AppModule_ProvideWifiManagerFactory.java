/*
 * Supplies a WifiManager to the Dagger graph: create wraps an AppModule in a factory, get
 * delegates to getWifiManager, and that calls the static provideWifiManager. provideWifiManager
 * asks the module for the manager and passes the result through Dagger's non-null check for
 * provides methods. Two static counters, counter and counterBase, are shared by all instances and
 * rewritten on each call: a method reads one counter, adds a constant and stores the sum modulo
 * 128 in the other, so both stay within 0..127.
 */
package o;

import android.net.wifi.WifiManager;
import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class AppModule_ProvideWifiManagerFactory implements Factory {
    /**
     * counter starts at 1 and counterBase at 0; their values at any time depend on the order of
     * calls across every instance.
     */
    private static int counter = 1;
    private static int counterBase = 0;

    /**
     * The module that creates the WifiManager; it is set once in the constructor and read on every
     * provide call.
     */
    private final AppModule module;

    /**
     * Dagger calls get to obtain the dependency; the value comes from getWifiManager, so every
     * path ends in the module's provideWifiManager.
     */
    @Override
    public Object get() {
        int ignored = 2 % 2;
        int current = counter;
        // With counter at 1 this gives 20, so counterBase becomes 20.
        int before = current + 19;
        counterBase = before % 128;
        int parity = before % 2;
        WifiManager manager = this.getWifiManager();
        int after = counter + 61;
        counterBase = after % 128;
        int afterParity = after % 2;
        if (afterParity != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return manager;
    }

    public AppModule_ProvideWifiManagerFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Returns the module's WifiManager through the static provideWifiManager after setting
     * counterBase to (counter + 55) % 128.
     */
    public WifiManager getWifiManager() {
        int ignored = 2 % 2;
        int current = counter;
        int before = current + 55;
        counterBase = before % 128;
        if ((before % 2) != 0) {
            provideWifiManager(this.module);
            throw null;
        }
        return provideWifiManager(this.module);
    }

    /**
     * Static entry point that wraps the given module in a new factory; each call builds a separate
     * instance.
     */
    public static AppModule_ProvideWifiManagerFactory create(AppModule module) {
        int ignored = 2 % 2;
        AppModule_ProvideWifiManagerFactory instance = new AppModule_ProvideWifiManagerFactory(module);
        int after = counter + 55;
        counterBase = after % 128;
        int parity = after % 2;
        if (parity != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * Static, so it can run without a factory instance; checkNotNullFromProvides turns a null
     * result from module.provideWifiManager() into an exception instead of letting null into the
     * graph.
     */
    public static WifiManager provideWifiManager(AppModule module) {
        int ignored = 2 % 2;
        int current = counterBase;
        // With counterBase at 20 this gives 93, so counter becomes 93.
        int before = current + 73;
        counter = before % 128;
        int parity = before % 2;
        WifiManager manager = dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWifiManager());
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int after = counterBase + 57;
        counter = after % 128;
        int afterParity = after % 2;
        return manager;
    }

}
