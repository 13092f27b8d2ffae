/*
 * Builds FacebookRepository objects from a FacebookService provider and a PropertyEncoder
 * provider. The static create method wraps the providers; get hands off to createRepository, which
 * reads both and calls newInstance, and newInstance calls the constructor. Each get returns a new
 * repository.
 */
package com.raltabex.facebook;

import javax.inject.Provider;

import common.ObjectProvider;
import common.PropertyEncoder;

public final class FacebookRepository_Factory implements ObjectProvider {
    // Counters updated on every call to drive opaque branch checks.
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Read once per createRepository call, before the encoder provider.
     */
    private final Provider<FacebookService> facebookServiceProvider;
    private final Provider<PropertyEncoder> encodePropertiesProvider;

    public FacebookRepository_Factory(Provider<FacebookService> provider, Provider<PropertyEncoder> provider2) {
        this.facebookServiceProvider = provider;
        this.encodePropertiesProvider = provider2;
    }

    /**
     * Only stores the providers; neither is read until a repository is requested.
     */
    public static FacebookRepository_Factory create(Provider<FacebookService> provider, Provider<PropertyEncoder> provider2) {
        int i = 2 % 2;
        FacebookRepository_Factory facebookRepository_Factory = new FacebookRepository_Factory(provider, provider2);
        int i2 = branchState + 5;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return facebookRepository_Factory;
    }

    /**
     * Static so a repository can be built directly from a service and an encoder that are already
     * resolved, without any providers.
     */
    public static FacebookRepository newInstance(FacebookService facebookService, PropertyEncoder propertyEncoder) {
        int i = 2 % 2;
        FacebookRepository facebookRepository = new FacebookRepository(facebookService, propertyEncoder);
        int i2 = branchState + 37;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return facebookRepository;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 23;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            createRepository();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createRepository();
    }

    /**
     * Builds a new repository on each call; the factory keeps no instance.
     */
    public FacebookRepository createRepository() {
        int i = 2 % 2;
        int i2 = branchState + 55;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // The service is fetched before the encoder because Java evaluates arguments left to
        // right.
        FacebookRepository newInstance = newInstance(this.facebookServiceProvider.get(), this.encodePropertiesProvider.get());
        int i4 = branchCounter + 89;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }
}
