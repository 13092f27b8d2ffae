/*
 * Sets the delegate field of a HestiaSettingsFragment to the given KotshiWeightUnitJsonAdapter.
 * Apart from updating two static counters, that assignment is all the static injectMembers does.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment;

public final class HestiaSettingsFragmentMembersInjector implements isVirtual<HestiaSettingsFragment> {
    // Counters updated on every call; they have no other effect.
    private static int guard = 1;
    private static int sequence;

    public static void injectMembers(HestiaSettingsFragment hestiaSettingsFragment, KotshiWeightUnitJsonAdapter kotshiWeightUnitJsonAdapter) {
        guard = (sequence + 1) % 128;
        hestiaSettingsFragment.delegate = kotshiWeightUnitJsonAdapter;
        guard = (sequence + 95) % 128;
    }
}
