/*
 * Resolves dev-menu items for a DevMenuFragment. create wraps a fragment provider in a new
 * instance. get calls resolveStart, which fetches the fragment and hands it to the static resolve;
 * resolve wraps DevMenuFragmentModule.Companion.items through ArrayType.values. The two static
 * counters are rewritten by each method and shared by all instances.
 */
package o;

import com.calmevan.dev.menu.DevMenuFragment;
import com.calmevan.dev.menu.dagger.DevMenuFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DevMenuFragmentProvider implements Factory {
    // Branch-selection state advanced on every call.
    private static int flowIndex = 1;
    private static int flowState = 0;
    /**
     * Final and set only by the constructor; a fragment is requested from it on each resolveStart
     * call.
     */
    private final Provider<DevMenuFragment> fragmentProvider;

    @Override
    public Object get() {
        // Example: flowState 0 gives i = 95, so flowIndex becomes 95.
        int i = flowState + 95;
        flowIndex = i % 128;
        writeArrayFieldStart resolveStart = resolveStart();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return resolveStart;
    }

    public DevMenuFragmentProvider(Provider<DevMenuFragment> provider) {
        this.fragmentProvider = provider;
    }

    public writeArrayFieldStart resolveStart() {
        int i = flowIndex + 13;
        flowState = i % 128;
        writeArrayFieldStart resolve = resolve(this.fragmentProvider.get());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Continuing the example, 95 + 13 = 108 sets flowState to 108, then 108 + 23 = 131 gives
        // flowIndex 3.
        int i2 = flowState + 23;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return resolve;
    }

    /**
     * The instance is built before the counters move, so the counter update cannot affect the
     * returned factory.
     */
    public static DevMenuFragmentProvider create(Provider<DevMenuFragment> provider) {
        DevMenuFragmentProvider devMenuFragmentProvider = new DevMenuFragmentProvider(provider);
        int i = flowIndex + 37;
        flowState = i % 128;
        int i1 = i % 2;
        return devMenuFragmentProvider;
    }

    public static writeArrayFieldStart resolve(DevMenuFragment devMenuFragment) {
        int i = flowState + 47;
        flowIndex = i % 128;
        // Items come from the module call, and ArrayType.values wraps them.
        writeArrayFieldStart items = ArrayType.values(DevMenuFragmentModule.Companion.items(devMenuFragment));
        if (i % 2 == 0) {
            int i3 = 94 / 0;
        }
        int i4 = flowIndex + 75;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return items;
    }
}
