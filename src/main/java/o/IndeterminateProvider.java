/*
 * Produces a settings-name subcomponent factory from the stored settings subcomponent each time
 * get() runs, and returns it as Object for the raw javax.inject.Provider interface. get() asks
 * createIndeterminate() for the factory. Before and after that call, two static counters shared by
 * every instance are updated, and each method reads the value the other one wrote.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaSettingsFragmentModule_ContributesHestiaSettingsName$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class IndeterminateProvider implements Provider
{
    private static int counter = 1;
    private static int state;

    final AppComponent.HestiaSettingsSubcomponentImpl subcomponent;
    
    IndeterminateProvider(final AppComponent.HestiaSettingsSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }
    
    public HestiaSettingsFragmentModule_ContributesHestiaSettingsName$companion_devices_platform_digital_hestia_release.HestiaSettingsNameSubcomponent.Factory createIndeterminate() {
        // Built fresh on every call from access$6000, parentComponent and access$5300, in that
        // order, so no factory is kept between calls.
        AppComponent.HestiaSettingsNameSubcomponentFactory indeterminate = new AppComponent.HestiaSettingsNameSubcomponentFactory(AppComponent.HestiaSettingsSubcomponentImpl.access$6000(this.subcomponent), AppComponent.HestiaSettingsSubcomponentImpl.parentComponent(this.subcomponent), AppComponent.HestiaSettingsSubcomponentImpl.access$5300(this.subcomponent));
        int step = counter + 47;
        state = step % 128;
        if (step % 2 != 0) {
            // Never taken: the counters keep a fixed parity.
            int length = ((Object[]) null).length;
        }
        return indeterminate;
    }
    
    @Override
    public Object get() {
        // state starts at 0, the Java default for a static int, so the first call sets counter to
        // 105; createIndeterminate() then computes 152 and stores 24 in state, and get()
        // overwrites state with 110.
        int step = state + 105;
        counter = step % 128;
        HestiaSettingsFragmentModule_ContributesHestiaSettingsName$companion_devices_platform_digital_hestia_release.HestiaSettingsNameSubcomponent.Factory factory = this.createIndeterminate();
        int next = counter + 5;
        state = next % 128;
        return factory;
    }
}
