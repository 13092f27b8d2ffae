/*
 * Declares the binding that links the PortalItemEngagementBanner injector factory type to a
 * ComponentInjector.Factory result, through one abstract method with no body.
 */
package com.calmevan.portal.digital;

import app.ComponentInjector;

public abstract class PortalDigitalModule_ContributePortalItemEngagementBanner$portal_platform_digital_release {

    abstract ComponentInjector.Factory<?> bindPortalItemEngagementBanner(Builder.PortalItemEngagementBannerBuilder portalItemEngagementBannerBuilder);

    public interface Builder extends ComponentInjector<PortalItemEngagementBanner> {

        /**
         * The nested interface adds no members, so all of its behaviour comes from
         * ComponentInjector.Factory.
         */
        public interface PortalItemEngagementBannerBuilder extends ComponentInjector.Factory<PortalItemEngagementBanner> {
        }
    }
}
