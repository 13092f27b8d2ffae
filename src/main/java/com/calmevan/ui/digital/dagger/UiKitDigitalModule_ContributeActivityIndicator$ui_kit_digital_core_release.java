/*
 * Declares a dagger.android injector for ActivityIndicatorView, with an abstract method that
 * exposes the nested Factory as a generic AndroidInjector.Factory.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView;

import dagger.android.AndroidInjector;

public abstract class UiKitDigitalModule_ContributeActivityIndicator$ui_kit_digital_core_release {
    abstract AndroidInjector.Factory<?> bindActivityIndicator(Builder.Factory factory);

    public interface Builder extends AndroidInjector<ActivityIndicatorView> {
        /**
         * Creates a Builder injector for a given ActivityIndicatorView instance.
         */
        public interface Factory extends AndroidInjector.Factory<ActivityIndicatorView> {
        }
    }
}
