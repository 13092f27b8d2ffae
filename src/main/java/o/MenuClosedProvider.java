/*
 * Returns a new AppComponentImpl.TextInputFactory from get(), built by createClosed() out of the
 * app component and subcomponent reached through the held SubcomponentImpl. Both methods compute
 * seed + 25 and store it in counter. seed itself is never assigned, so it keeps its initial 1.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release;

import javax.inject.Provider;

class MenuClosedProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int counter;
    private static int seed = 1;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    MenuClosedProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release.TextInputSubcomponent.Factory createClosed() {
        UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release.TextInputSubcomponent.Factory factory = new AppComponentImpl.TextInputFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = MenuClosedProvider.seed + 25;
        MenuClosedProvider.counter = i2 % 128;
        // The sum is always 1 + 25 = 26, which is even and picks (char) 5. That differs from 'I',
        // so the factory is returned here.
        if ((i2 % 2 != 0 ? 'I' : (char) 5) != 'I') {
            return factory;
        }
        Object object = null;
        object.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i2 = MenuClosedProvider.seed + 25;
        MenuClosedProvider.counter = i2 % 128;
        UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release.TextInputSubcomponent.Factory i;
        // Here too, 26 is even and picks 'Y', which is unequal to '@', so get() returns
        // createClosed() directly from this branch.
        if ((i2 % 2 != 0 ? '@' : 'Y') != '@') {
            return createClosed();
        }
        i = createClosed();
        int r1 = 89 / 0;
        return i;
    }

}
