/*
 * Ties InviteFriendsMemberSelectionFragmentDigital to a subcomponent and its builder, both typed
 * on that fragment. The bodiless bind method relates that builder to a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of any type argument.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsMemberSelectionFragment {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InviteFriendsMemberSelectionFragmentDigital> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InviteFriendsMemberSelectionFragmentDigital> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
