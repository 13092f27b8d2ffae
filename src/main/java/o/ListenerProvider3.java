/*
 * Creates a HeartRateMonitorHud subcomponent factory on each get(): newListener packages the
 * resolveHost and resolveFlags results for the held component into a SearchHost.TrimListener. The
 * static counters are shared across instances, and seed is never reassigned, so only cursor moves.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.HeartRateModule_ContributesHeartRateMonitorHud;

import javax.inject.Provider;

class ListenerProvider3 implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    ListenerProvider3(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        HeartRateModule_ContributesHeartRateMonitorHud.HeartRateMonitorHudSubcomponent.Factory newListener;
        int i2 = seed + 93;
        cursor = i2 % 128;
        // With seed fixed at 1, i2 is 94, which is even, so '_' is picked and the else branch
        // returns the new object.
        if ((i2 % 2 != 0 ? '[' : '_') == '[') {
            newListener = newListener();
            Object obj = null;
            obj.hashCode();
        } else {
            newListener = newListener();
        }
        return newListener;
    }

    public HeartRateModule_ContributesHeartRateMonitorHud.HeartRateMonitorHudSubcomponent.Factory newListener() {
        SearchHost.TrimListener trimListener = new SearchHost.TrimListener(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = seed + 35;
        cursor = i2 % 128;
        // Here i2 is 36, which is even, so the listener is returned at this line.
        if (i2 % 2 == 0) {
            return trimListener;
        }
        int i3 = 57 / 0;
        return trimListener;
    }
}
