/*
 * Declares an injector contract for RaltabexMapView, whose nested Builder an abstract method binds
 * as a generic injector factory.
 */
package com.calmevan.maps.dagger;

import com.calmevan.maps.RaltabexMapView;

import app.Injector;

public abstract class MapInjectorsModule_ContributesRaltabexMapView {

    public interface Factory extends Injector<RaltabexMapView> {
        interface Builder extends Injector.Factory<RaltabexMapView> {}
    }

    abstract Injector.Factory<?> bindRaltabexMapView(Factory.Builder builder);
}
