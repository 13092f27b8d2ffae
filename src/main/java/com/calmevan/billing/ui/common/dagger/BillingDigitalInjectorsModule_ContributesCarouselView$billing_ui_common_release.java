/*
 * Declares a binding that exposes the nested CarouselViewSubcomponent.Factory as a
 * SubcomponentBuilder.Factory, with both nested interfaces typed to CarouselView.
 */
package com.calmevan.billing.ui.common.dagger;

import com.calmevan.billing.ui.common.carousel.CarouselView;

import o.SubcomponentBuilder;

public abstract class BillingDigitalInjectorsModule_ContributesCarouselView$billing_ui_common_release {
    abstract SubcomponentBuilder.Factory<?> bindCarouselView(CarouselViewSubcomponent.Factory factory);

    public interface CarouselViewSubcomponent extends SubcomponentBuilder<CarouselView> {

        public interface Factory extends SubcomponentBuilder.Factory<CarouselView> {
        }
    }
}
