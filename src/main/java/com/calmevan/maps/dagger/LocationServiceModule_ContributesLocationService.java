/*
 * Declares an injector contract for LocationService, whose nested Builder an abstract method binds
 * as a generic injector factory.
 */
package com.calmevan.maps.dagger;

import com.calmevan.maps.location.LocationService;

import app.Injector;

public abstract class LocationServiceModule_ContributesLocationService {

    public interface Factory extends Injector<LocationService> {
        interface Builder extends Injector.Factory<LocationService> {}
    }

    abstract Injector.Factory<?> bindLocationService(Factory.Builder builder);
}
