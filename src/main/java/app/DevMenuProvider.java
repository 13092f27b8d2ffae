/*
 * Supplies a MenuBinding for a DevMenuFragment. get() calls createBinding(), which takes a
 * fragment from the injected provider and passes it to newBinding(). newBinding() asks
 * DevMenuFragmentModule's companion for the binding and hands the result through
 * ArrayType.checkProvided before returning it.
 */
package app;

import com.calmevan.dev.menu.DevMenuFragment;
import com.calmevan.dev.menu.dagger.DevMenuFragmentModule;

import javax.inject.Provider;

public final class DevMenuProvider implements InstanceSupplier {
    // Counters feeding the opaque branch checks below.
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * Read once per createBinding() call, so each binding is built from whatever fragment the
     * provider returns at that moment.
     */
    private Provider<DevMenuFragment> fragmentProvider;

    public DevMenuProvider(Provider<DevMenuFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        int i = flowSeed + 87;
        flowCounter = i % 128;
        MenuBinding binding = createBinding();
        if (i % 2 != 0) {
            int trap = 0 / 0;
        }
        return binding;
    }

    public MenuBinding createBinding() {
        int i = flowSeed + 41;
        flowCounter = i % 128;
        MenuBinding binding = newBinding(this.fragmentProvider.get());
        if (i % 2 != 0) {
            int trap = 53 / 0;
        }
        return binding;
    }

    public static MenuBinding newBinding(DevMenuFragment devMenuFragment) {
        int i = flowSeed + 77;
        flowCounter = i % 128;
        int parity = i % 2;
        // The module result goes through ArrayType.checkProvided, and the binding returned is the
        // value that check gives back.
        MenuBinding binding = ArrayType.checkProvided(DevMenuFragmentModule.Companion.provideMenuBinding(devMenuFragment));
        int next = flowCounter + 123;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return binding;
    }
}
