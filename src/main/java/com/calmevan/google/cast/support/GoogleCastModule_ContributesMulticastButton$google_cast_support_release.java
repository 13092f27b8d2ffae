/*
 * Declares the injector binding for MulticastButton: bindInjectorFactory maps the nested
 * component's Factory to a ComponentInjector.Factory, whose component injects MulticastButton
 * instances.
 */
package com.calmevan.google.cast.support;

import shared.ComponentInjector;

/** Injector bindings for {@link MulticastButton}. */
public abstract class GoogleCastModule_ContributesMulticastButton$google_cast_support_release {
    abstract ComponentInjector.Factory<?> bindInjectorFactory(MulticastButtonComponent.Factory factory);

    public interface MulticastButtonComponent extends ComponentInjector<MulticastButton> {

        interface Factory extends ComponentInjector.Factory<MulticastButton> {
        }
    }
}
