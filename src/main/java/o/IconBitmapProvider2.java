package o;

import com.calmevan.billing.ui.common.dagger.BillingDigitalInjectorsModule_ContributesCarouselVideo$billing_ui_common_release;

import javax.inject.Provider;

/**
 * Yields a carousel video subcomponent factory on each get() call, built by createBitmap() from
 * the component and subcomponent taken from the held SubcomponentImpl. get() writes sequence from
 * counter, and createBitmap() writes counter from sequence.
 */
class IconBitmapProvider2 implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int counter;
    private static int sequence = 1;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    IconBitmapProvider2(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public Object get() {
        // With counter at 0, i is 61. sequence becomes 61, and the odd sum returns
        // createBitmap()'s result directly.
        int i = counter + 61;
        sequence = i % 128;
        if (i % 2 != 0) {
            return createBitmap();
        }
        BillingDigitalInjectorsModule_ContributesCarouselVideo$billing_ui_common_release.CarouselVideoSubcomponent.Factory value = createBitmap();
        int trap = 28 / 0;
        return value;
    }

    public BillingDigitalInjectorsModule_ContributesCarouselVideo$billing_ui_common_release.CarouselVideoSubcomponent.Factory createBitmap() {
        InjectorComponent.CarouselVideoSubcomponentFactory factory = new InjectorComponent.CarouselVideoSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // From sequence 61, i is 118 and counter becomes 118. The even sum returns the factory.
        int i = sequence + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
