/*
 * Returns a new subcomponent factory on each get call, built by create from four components of the
 * enclosing available-devices subcomponent in outer; two of them come through access$5300 and
 * access$6000. get calls create on both sides of its first check, so that branch never changes the
 * factory.
 */
package di;

import com.calmevan.inclass.core.dagger.AvailableDevicesModalModule_ContributesFoundDeviceView$core_release;

import javax.inject.Provider;

class FoundDeviceViewFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.AvailableDevicesModalSubcomponentImpl outer;

    FoundDeviceViewFactoryProvider(ComponentGraph.AvailableDevicesModalSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call i is 4 and state becomes 4; 4 is even, so the else branch runs.
        int i = seed + 3;
        state = i % 128;
        AvailableDevicesModalModule_ContributesFoundDeviceView$core_release.FoundDeviceViewSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = create();
            int length = ((Object[]) null).length;
        } else {
            factory = create();
        }
        // This reads state, not the seed that create just wrote, so seed ends as 4 + 47 = 51. seed
        // then grows by 50 modulo 128 on each call and stays odd.
        int i2 = state + 47;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    public AvailableDevicesModalModule_ContributesFoundDeviceView$core_release.FoundDeviceViewSubcomponent.Factory create() {
        ComponentGraph.FoundDeviceViewSubcomponentFactory factory = new ComponentGraph.FoundDeviceViewSubcomponentFactory(ComponentGraph.AvailableDevicesModalSubcomponentImpl.rootComponent(this.outer), ComponentGraph.AvailableDevicesModalSubcomponentImpl.access$5300(this.outer), ComponentGraph.AvailableDevicesModalSubcomponentImpl.parentComponent(this.outer), ComponentGraph.AvailableDevicesModalSubcomponentImpl.access$6000(this.outer));
        int i = state + 37;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
