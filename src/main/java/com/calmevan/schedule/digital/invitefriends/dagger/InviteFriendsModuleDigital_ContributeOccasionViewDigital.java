/*
 * Declares a subcomponent for OccasionViewDigital along with its nested builder. bind, abstract
 * and package-private, relates that builder to the wildcard accessgetALLcp type.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.schedule.digital.invitefriends.occasions.OccasionViewDigital;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsModuleDigital_ContributeOccasionViewDigital {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<OccasionViewDigital> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<OccasionViewDigital> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
