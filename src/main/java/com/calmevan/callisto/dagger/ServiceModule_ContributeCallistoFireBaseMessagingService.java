/*
 * Declares an injector subcomponent and typed Builder for CallistoFirebaseMessagingService. The
 * abstract bindInjector maps that Builder to a SubcomponentBuilder<?>, whose target type is left
 * as a wildcard.
 */
package com.calmevan.callisto.dagger;

import com.calmevan.callisto.analytics.CallistoFirebaseMessagingService;

import common.SubcomponentInjector;

public abstract class ServiceModule_ContributeCallistoFireBaseMessagingService {

    public interface Subcomponent extends SubcomponentInjector<CallistoFirebaseMessagingService> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<CallistoFirebaseMessagingService> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
