/*
 * Supplies a new heart-rate monitor HUD subcomponent factory through the javax.inject Provider
 * contract, built from two values read off the owning component; get and createService step two
 * class-wide counters, kept within 0 to 127 by the modulo.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.HeartRateModule_ContributesHeartRateMonitorHud;
import javax.inject.Provider;

class HeartRateMonitorHudProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 75;
        counterA = next % 128;
        int parity = next % 2;
        HeartRateModule_ContributesHeartRateMonitorHud.Subcomponent.Factory service = createService();
        int after = counterB + 81;
        counterA = after % 128;
        // First call: counterB 1 gives counterA 76, createService computes 151 so counterB becomes
        // 23, then after is 104, even, and no division runs.
        if (after % 2 != 0) {
            int fault = 3 / 0;
        }
        return service;
    }

    public HeartRateModule_ContributesHeartRateMonitorHud.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.HeartRateMonitorHudFactory service = new InjectionGraph.HeartRateMonitorHudFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 75;
        counterB = next % 128;
        // The odd 151 on the first call skips this NullPointerException.
        if (next % 2 == 0) {
            throw null;
        }
        return service;
    }

    HeartRateMonitorHudProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
