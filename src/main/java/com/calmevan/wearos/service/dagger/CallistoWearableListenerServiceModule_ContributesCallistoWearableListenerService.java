/*
 * Declares one abstract binding method whose parameter is the nested Subcomponent for
 * CallistoWearableListenerService and whose declared result is a wildcard
 * StringSerializer.Factory.
 */
package com.calmevan.wearos.service.dagger;

import com.calmevan.wearos.service.CallistoWearableListenerService;

import o.StringSerializer;

public abstract class CallistoWearableListenerServiceModule_ContributesCallistoWearableListenerService {

    abstract StringSerializer.Factory<?>
    bindInjectorFactory(
        Builder.Subcomponent builder
    );

    /**
     * Both nested interfaces carry CallistoWearableListenerService as their type argument.
     */
    public interface Builder extends StringSerializer<CallistoWearableListenerService> {
        interface Subcomponent extends StringSerializer.Factory<CallistoWearableListenerService> { }
    }

}
