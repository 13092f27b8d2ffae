/*
 * Gives out a new UiComponentsDevFragment subcomponent factory on each get(), obtained from
 * create(), which passes the two objects read from the held SubcomponentImpl into the factory's
 * constructor. Both methods rewrite the static index and counter, shared across instances.
 */
package di;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributeUiComponentsDevFragment$dev_menu_digital_release;

import javax.inject.Provider;

class UiComponentsDevFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int index = 1;
    private static int counter;
    final AppComponent.SubcomponentImpl subcomponent;

    UiComponentsDevFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // index starts at 1, so the first call stores 10 in counter.
        int i2 = index + 9;
        counter = i2 % 128;
        DevMenuInjectorsModule_ContributeUiComponentsDevFragment$dev_menu_digital_release.UiComponentsDevFragmentSubcomponent.Factory create;
        // Both arms call create() to obtain the factory.
        if (i2 % 2 == 1) {
            create = create();
            ((Object) null).hashCode();
        } else {
            create = create();
        }
        // On a first call counter is 124 after create(), so i is 229 and index becomes 101.
        int i = counter + 105;
        index = i % 128;
        if (i % 2 != 0) {
        }
        return create;
    }

    public DevMenuInjectorsModule_ContributeUiComponentsDevFragment$dev_menu_digital_release.UiComponentsDevFragmentSubcomponent.Factory create() {
        AppComponent.UiComponentsDevFragmentSubcomponentFactory factory = new AppComponent.UiComponentsDevFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        int i = index + 123;
        counter = i % 128;
        if (i % 2 != 0) {
        }
        return factory;
    }
}
