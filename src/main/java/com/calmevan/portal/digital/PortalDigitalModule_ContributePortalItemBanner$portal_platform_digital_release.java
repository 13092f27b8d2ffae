/*
 * Declares the binding that links the PortalItemBanner injector factory type to a generic
 * ComponentInjector.Factory result.
 */
package com.calmevan.portal.digital;

import app.ComponentInjector;

public abstract class PortalDigitalModule_ContributePortalItemBanner$portal_platform_digital_release {

    /**
     * A PortalItemBannerBuilder is itself a Factory<PortalItemBanner>, so it matches the declared
     * return type.
     */
    abstract ComponentInjector.Factory<?> bindPortalItemBanner(Builder.PortalItemBannerBuilder portalItemBannerBuilder);

    public interface Builder extends ComponentInjector<PortalItemBanner> {

        public interface PortalItemBannerBuilder extends ComponentInjector.Factory<PortalItemBanner> {
        }
    }
}
