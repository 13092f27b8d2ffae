/*
 * Declares the injector binding for GoogleCastButton: bindInjectorFactory maps the nested
 * component's Factory to a ComponentInjector.Factory, whose component injects GoogleCastButton
 * instances.
 */
package com.calmevan.google.cast.support;

import shared.ComponentInjector;

/** Injector bindings for {@link GoogleCastButton}. */
public abstract class GoogleCastModule_ContributesGoogleCastButton$google_cast_support_release {
    abstract ComponentInjector.Factory<?> bindInjectorFactory(GoogleCastButtonComponent.Factory factory);

    public interface GoogleCastButtonComponent extends ComponentInjector<GoogleCastButton> {

        interface Factory extends ComponentInjector.Factory<GoogleCastButton> {
        }
    }
}
