/*
 * Supplies the birthdate page subcomponent factory for a Hestia onboarding component. get branches
 * on the parity of a static counter and calls createInflater on each branch. createInflater builds
 * a new AppComponent.HestiaBirthdatePageFactory from the onboarding component's root, access$6000
 * and parent references. It then sets counter from seed and picks a return path by parity. Both
 * ints are static, so every instance shares them.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaOnboardingBirthdatePage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesInflaterProvider implements Provider<HestiaOnboardingModule_ContributesHestiaOnboardingBirthdatePage$companion_devices_platform_digital_hestia_release.HestiaOnboardingBirthdatePageSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter = 0;
    /**
     * Onboarding component read for the three factory constructor arguments.
     */
    final AppComponent.HestiaOnboardingComponent outer;

    ResourcesInflaterProvider(AppComponent.HestiaOnboardingComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public HestiaOnboardingModule_ContributesHestiaOnboardingBirthdatePage$companion_devices_platform_digital_hestia_release.HestiaOnboardingBirthdatePageSubcomponent.Factory get() {
        // From the start values, counter 0 plus 105 is 105, which is stored as seed; 105 is odd,
        // so the else branch runs.
        int i = counter + 105;
        seed = i % 128;
        HestiaOnboardingModule_ContributesHestiaOnboardingBirthdatePage$companion_devices_platform_digital_hestia_release.HestiaOnboardingBirthdatePageSubcomponent.Factory createInflater;
        if (i % 2 == 0) {
            createInflater = createInflater();
            try {
                int trap = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            createInflater = createInflater();
        }
        return createInflater;
    }

    public HestiaOnboardingModule_ContributesHestiaOnboardingBirthdatePage$companion_devices_platform_digital_hestia_release.HestiaOnboardingBirthdatePageSubcomponent.Factory createInflater() {
        AppComponent.HestiaBirthdatePageFactory inflater = new AppComponent.HestiaBirthdatePageFactory(AppComponent.HestiaOnboardingComponent.rootComponent(this.outer), AppComponent.HestiaOnboardingComponent.access$6000(this.outer), AppComponent.HestiaOnboardingComponent.parentComponent(this.outer));
        // seed 105 plus 51 is 156, and counter keeps 156 modulo 128, which is 28. The parity test
        // uses the unreduced 156, which is even, so the final return is reached.
        int i = seed + 51;
        counter = i % 128;
        if (i % 2 != 0) {
            try {
                ((Object) null).hashCode();
                return inflater;
            } catch (Throwable e) {
                throw e;
            }
        }
        return inflater;
    }
}
