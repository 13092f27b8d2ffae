/*
 * Supplies a new AppComponentImpl.BadgeViewFactory per get() call, constructed in createCallback()
 * from the components behind the held SubcomponentImpl. get() and createCallback() both store seed
 * + 51 in counter, and get() then derives the next seed from counter plus 33.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release;

import javax.inject.Provider;

class ItemCallbackProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int counter;
    private static int seed = 1;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    ItemCallbackProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release.BadgeViewSubcomponent.Factory createCallback() {
        UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release.BadgeViewSubcomponent.Factory factory = new AppComponentImpl.BadgeViewFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = ItemCallbackProvider.seed + 51;
        ItemCallbackProvider.counter = i2 % 128;
        // An even sum picks the tab character, which differs from '^', so the factory returns
        // here. seed stays odd, so seed + 51 is always even; from seed 1 the sum is 52.
        if ((i2 % 2 != 0 ? '^' : '\t') != '^') {
            return factory;
        }
        Object object = null;
        object.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i2 = ItemCallbackProvider.seed + 51;
        ItemCallbackProvider.counter = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release.BadgeViewSubcomponent.Factory factory = createCallback();
        // counter is even, so counter + 33 is odd: 52 + 33 = 85 becomes the next seed.
        int i4 = ItemCallbackProvider.counter + 33;
        ItemCallbackProvider.seed = i4 % 128;
        int r2 = i4 % 2;
        return factory;
    }
}
