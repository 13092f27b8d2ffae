/*
 * Hands out the icon-button subcomponent factory: get() calls create(), which constructs a new
 * AppComponent.IconButtonSubcomponentFactory from two values read off the stored SubcomponentImpl.
 * Only seed is written, always from counter, so counter keeps its initial 0.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release;

import javax.inject.Provider;

class CheckedTextViewProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    CheckedTextViewProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release.IconButtonSubcomponent.Factory factory;
        // With counter at 0, i is 87, which is odd, so the first branch is the one taken on each
        // call and seed becomes 87.
        int i = counter + 87;
        seed = i % 128;
        if (i % 2 != 0) {
            factory = create();
        } else {
            factory = create();
            ((Object) null).hashCode();
        }
        return factory;
    }

    public UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release.IconButtonSubcomponent.Factory create() {
        UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release.IconButtonSubcomponent.Factory factory = new AppComponent.IconButtonSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        // Stores 33 in seed; get() does not read seed after this call returns.
        int i = counter + 33;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
