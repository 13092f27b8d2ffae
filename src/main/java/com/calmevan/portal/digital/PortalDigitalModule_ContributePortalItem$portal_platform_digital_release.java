/*
 * Declares the binding that links the PortalItem injector factory type to a
 * ComponentInjector.Factory result.
 */
package com.calmevan.portal.digital;

import app.ComponentInjector;

public abstract class PortalDigitalModule_ContributePortalItem$portal_platform_digital_release {

    /**
     * The parameter type already extends Factory<PortalItem>, so it fits the wildcard return.
     */
    abstract ComponentInjector.Factory<?> bindPortalItem(Builder.PortalItemBuilder portalItemBuilder);

    public interface Builder extends ComponentInjector<PortalItem> {

        public interface PortalItemBuilder extends ComponentInjector.Factory<PortalItem> {
        }
    }
}
