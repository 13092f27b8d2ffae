/*
 * Defines a subcomponent and a builder typed on InviteCountViewDigital. The abstract bind
 * signature links that builder to the wildcard WebLoginMethodHandlerCompanion.accessgetALLcp type.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsModuleDigital_ContributeInviteCountViewDigital {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InviteCountViewDigital> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InviteCountViewDigital> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
