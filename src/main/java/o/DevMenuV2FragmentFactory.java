/*
 * Supplies a DevMenuFragmentProvider as an ObjectProvider. get() calls the instance
 * provideFragment(), which takes a DevMenuV2Fragment from fragmentProvider and passes it to the
 * static overload. That overload gets the result from
 * DevMenuV2FragmentModule.Companion.provideFragmentProvider and passes it through
 * ProviderUtils.checkNotNull. Each method also steps two static counters shared by all instances.
 */
package o;

import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment;

public final class DevMenuV2FragmentFactory implements ObjectProvider {
    /**
     * Shared counters, advanced by a constant on each call and kept in 0..127 by the modulo 128.
     */
    private static int stateA = 1;
    private static int stateB;
    private javax.inject.Provider<DevMenuV2Fragment> fragmentProvider;

    @Override
    public Object get() {
        int offset = 2 % 2;
        int i = stateA;
        int i2 = i + 43;
        stateB = i2 % 128;
        boolean odd = i2 % 2 != 0;
        DevMenuFragmentProvider devMenuFragmentProvider = provideFragment();
        int i3 = stateB;
        int i4 = i3 + 101;
        int onProgressInner = i4 % 128;
        stateA = onProgressInner;
        if (i4 % 2 == 0) {
            int offset2 = 22 / 0;
        }
        return devMenuFragmentProvider;
    }

    public DevMenuFragmentProvider provideFragment() {
        int offset = 2 % 2;
        int i = stateA;
        int i2 = i + 69;
        stateB = i2 % 128;
        boolean odd = i2 % 2 != 0;
        // The fragment is read from the provider on each call, and the module is called again for
        // every get().
        DevMenuFragmentProvider fragment = provideFragment(this.fragmentProvider.get());
        int i3 = stateB;
        int i4 = i3 + 63;
        int onProgressInner = i4 % 128;
        stateA = onProgressInner;
        boolean odd2 = i4 % 2 != 0;
        return fragment;
    }

    public static DevMenuFragmentProvider provideFragment(DevMenuV2Fragment fragment) {
        int offset = 2 % 2;
        int i = stateB;
        int i2 = i + 1;
        stateA = i2 % 128;
        int offset2 = i2 % 2;
        DevMenuFragmentProvider fragmentProvider = ProviderUtils.checkNotNull(com.calmevan.dev.menu.dagger.DevMenuV2FragmentModule.Companion.provideFragmentProvider(fragment));
        int i3 = stateB;
        int i4 = i3 + 85;
        int onProgressInner = i4 % 128;
        stateA = onProgressInner;
        int i5 = i4 % 2;
        return fragmentProvider;
    }
}
