/*
 * Supplies the sleep page subcomponent factory for a Hestia onboarding component. get picks a
 * branch from a static counter's parity and calls createChannel on each branch. createChannel
 * builds a new AppComponent.HestiaSleepPageFactory from the onboarding component's root,
 * access$6000 and parent references. It then updates counter and chooses one of two return paths.
 * The two ints are static and shared by every instance.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaOnboardingSleepPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesChannelProvider implements Provider<HestiaOnboardingModule_ContributesHestiaOnboardingSleepPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingSleepPageSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter;
    /**
     * Onboarding component that supplies the three factory constructor arguments.
     */
    final AppComponent.HestiaOnboardingComponent outer;

    ResourcesChannelProvider(AppComponent.HestiaOnboardingComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public HestiaOnboardingModule_ContributesHestiaOnboardingSleepPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingSleepPageSubcomponent.Factory get() {
        // From the start values, counter 0 plus 5 is 5, so seed becomes 5 and the else branch
        // runs.
        int i = counter + 5;
        seed = i % 128;
        HestiaOnboardingModule_ContributesHestiaOnboardingSleepPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingSleepPageSubcomponent.Factory channel;
        if (i % 2 == 0) {
            channel = createChannel();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            channel = createChannel();
        }
        return channel;
    }

    public HestiaOnboardingModule_ContributesHestiaOnboardingSleepPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingSleepPageSubcomponent.Factory createChannel() {
        AppComponent.HestiaSleepPageFactory changed = new AppComponent.HestiaSleepPageFactory(AppComponent.HestiaOnboardingComponent.rootComponent(this.outer), AppComponent.HestiaOnboardingComponent.access$6000(this.outer), AppComponent.HestiaOnboardingComponent.parentComponent(this.outer));
        // Parity is computed inside the try and kept in this flag so that the branch after the try
        // can use it.
        boolean odd;
        try {
            // seed 5 plus 121 is 126, which is stored as counter; 126 is even, so odd is false and
            // the last return is reached.
            int i = seed + 121;
            counter = i % 128;
            odd = i % 2 != 0;
        } catch (Exception e) {
            throw e;
        }
        if (odd) {
            try {
                int trap = 3 / 0;
                return changed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return changed;
    }
}
