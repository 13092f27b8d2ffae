/*
 * Holds a subcomponent and builder parameterized on InviteFriendsFragmentDigital. The abstract
 * bind has no body and connects that builder to WebLoginMethodHandlerCompanion.accessgetALLcp<?>.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsModuleDigital_ContributeInviteFriendsFragment {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InviteFriendsFragmentDigital> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InviteFriendsFragmentDigital> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
