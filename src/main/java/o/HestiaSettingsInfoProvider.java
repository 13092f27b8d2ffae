/*
 * Creates a settings-info subcomponent factory from the stored settings subcomponent on every
 * get() call, and returns it as Object through the raw javax.inject.Provider interface. get()
 * leaves the construction to createMenu(). Each method also advances two static counters that all
 * instances share.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaSettingsFragmentModule_ContributesHestiaSettingsInfo$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class HestiaSettingsInfoProvider implements Provider
{
    private static int counter = 1;
    private static int state;

    final AppComponent.HestiaSettingsSubcomponentImpl subcomponent;
    
    HestiaSettingsInfoProvider(final AppComponent.HestiaSettingsSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }
    
    public HestiaSettingsFragmentModule_ContributesHestiaSettingsInfo$companion_devices_platform_digital_hestia_release.HestiaSettingsInfoSubcomponent.Factory createMenu() {
        // The three factory arguments come from access$6000, parentComponent and access$5300,
        // passed in the order the constructor takes them; each call builds a new factory.
        AppComponent.HestiaSettingsInfoSubcomponentFactory menu = new AppComponent.HestiaSettingsInfoSubcomponentFactory(AppComponent.HestiaSettingsSubcomponentImpl.access$6000(this.subcomponent), AppComponent.HestiaSettingsSubcomponentImpl.parentComponent(this.subcomponent), AppComponent.HestiaSettingsSubcomponentImpl.access$5300(this.subcomponent));
        int step = state + 53;
        counter = step % 128;
        return menu;
    }
    
    @Override
    public Object get() {
        // On the first call state becomes 116, then createMenu() moves counter to 41 (169 mod
        // 128), and state ends at 44 (41 + 3).
        int step = counter + 115;
        state = step % 128;
        HestiaSettingsFragmentModule_ContributesHestiaSettingsInfo$companion_devices_platform_digital_hestia_release.HestiaSettingsInfoSubcomponent.Factory factory = this.createMenu();
        int next = counter + 3;
        state = next % 128;
        return factory;
    }
}
