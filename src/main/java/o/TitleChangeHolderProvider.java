/*
 * Each get returns a new HestiaSettingsFragmentSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. seed and counter
 * are updated from each other on every call, but no branch reads them, so the result does not
 * depend on them.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class TitleChangeHolderProvider implements Provider {
    // Branch state shared by all instances.
    private static int seed = 1;
    private static int counter;
    final AppComponentImpl.ActivitySubcomponentImpl outer;

    TitleChangeHolderProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 69;
        seed = i % 128;
        int i2 = i % 2;
        HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release.HestiaSettingsFragmentSubcomponent.Factory create = create();
        // seed still holds the value set at the start of get, since create writes only counter;
        // the first call gives 69 + 5 = 74.
        int i3 = seed + 5;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release.HestiaSettingsFragmentSubcomponent.Factory create() {
        AppComponentImpl.HestiaSettingsFragmentSubcomponentFactory factory = new AppComponentImpl.HestiaSettingsFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        // On the first call seed is 69, so i is 152 and counter becomes 24.
        int i = seed + 83;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
