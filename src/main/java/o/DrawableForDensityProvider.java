/*
 * Provides a new AppComponentImpl.RotatableCaratImageFactory each time get() is called, built in
 * createDensity() from the app component and subcomponent reached through the held
 * SubcomponentImpl. The static seed is overwritten three times per get() call. counter is only
 * read, so no step depends on earlier calls.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release;

import javax.inject.Provider;

class DrawableForDensityProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int seed = 1;
    /**
     * Never assigned in this class, so it stays 0, and seed takes the fixed values 53, 39 and 75
     * in turn during one get().
     */
    private static int counter;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    DrawableForDensityProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release.RotatableCaratImageSubcomponent.Factory createDensity() {
        UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release.RotatableCaratImageSubcomponent.Factory i;
        try {
            i = new AppComponentImpl.RotatableCaratImageFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        } catch (Exception exception) {
            throw exception;
        }

        int i2 = DrawableForDensityProvider.counter + 39;
        DrawableForDensityProvider.seed = i2 % 128;
        int r1 = i2 % 2;

        return i;
    }

    @Override
    public Object get() {
        int i2 = DrawableForDensityProvider.counter + 53;
        DrawableForDensityProvider.seed = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release.RotatableCaratImageSubcomponent.Factory i = this.createDensity();
        int i4 = DrawableForDensityProvider.counter + 75;
        DrawableForDensityProvider.seed = i4 % 128;
        int r2 = i4 % 2;
        return i;
    }
}
