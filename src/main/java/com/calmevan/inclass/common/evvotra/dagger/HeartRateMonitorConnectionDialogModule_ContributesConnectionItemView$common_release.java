/*
 * Abstract module whose bind method takes a Builder.Factory and returns it as the
 * ViewInjector.Factory for ConnectionItemView.
 */
package com.calmevan.inclass.common.evvotra.dagger;

import com.calmevan.inclass.common.evvotra.heartrate.connection.ConnectionItemView;

import app.ViewInjector;

public abstract class HeartRateMonitorConnectionDialogModule_ContributesConnectionItemView$common_release {
    // Exposes the injector factory for ConnectionItemView
    abstract ViewInjector.Factory<?> bind(Builder.Factory factory);

    /**
     * Builder injects ConnectionItemView, and its nested Factory is the type that bind accepts.
     */
    public interface Builder extends ViewInjector<ConnectionItemView> {
        public interface Factory extends ViewInjector.Factory<ConnectionItemView> {
        }
    }
}
