/*
 * Supplies a new CarouselDevFragmentSubcomponentFactory each time get() is called, built by
 * create() from two values taken out of the held MainSubcomponentImpl. Both methods also update
 * the static counters, which every instance shares. Each method has a branch that divides by zero,
 * so it throws ArithmeticException when its step value is even.
 */
package injection;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributesCarouselDevFragment$dev_menu_digital_release;

class MainSubcomponentProvider9 implements javax.inject.Provider<DevMenuInjectorsModule_ContributesCarouselDevFragment$dev_menu_digital_release.CarouselDevFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider9(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public DevMenuInjectorsModule_ContributesCarouselDevFragment$dev_menu_digital_release.CarouselDevFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        // counter is only read in this class, so it stays 0. step is therefore always 27 here and
        // 109 in create(), both odd, and neither throwing branch runs.
        int step = counter + 27;
        shadowCounter = step % 128;
        int stepParity = step % 2;
        DevMenuInjectorsModule_ContributesCarouselDevFragment$dev_menu_digital_release.CarouselDevFragmentSubcomponent.Factory factory = create();
        if (stepParity == 0) {
            int crash = 92 / 0;
        }
        return factory;
    }
    public DevMenuInjectorsModule_ContributesCarouselDevFragment$dev_menu_digital_release.CarouselDevFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.CarouselDevFragmentSubcomponentFactory factory = new AppComponent.CarouselDevFragmentSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        int step = counter + 109;
        shadowCounter = step % 128;
        if (step % 2 == 0) {
            int crash = 5 / 0;
        }
        return factory;
    }
}
