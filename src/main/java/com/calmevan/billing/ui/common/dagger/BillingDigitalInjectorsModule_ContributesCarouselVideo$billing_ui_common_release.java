/*
 * Declares a binding that exposes the nested CarouselVideoSubcomponent.Factory as a
 * SubcomponentBuilder.Factory, with both nested interfaces typed to CarouselVideoView.
 */
package com.calmevan.billing.ui.common.dagger;

import com.calmevan.billing.ui.common.carousel.CarouselVideoView;

import o.SubcomponentBuilder;

public abstract class BillingDigitalInjectorsModule_ContributesCarouselVideo$billing_ui_common_release {
    abstract SubcomponentBuilder.Factory<?> bindCarouselVideo(CarouselVideoSubcomponent.Factory factory);

    public interface CarouselVideoSubcomponent extends SubcomponentBuilder<CarouselVideoView> {

        public interface Factory extends SubcomponentBuilder.Factory<CarouselVideoView> {
        }
    }
}
