/*
 * Pairs InviteFriendsOccasionSelectionFragmentDigital with a subcomponent interface and a nested
 * builder parameterized on it. Abstract bind maps that builder type to the unbounded wildcard
 * WebLoginMethodHandlerCompanion.accessgetALLcp through its signature alone.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsOccasionSelectionFragment {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InviteFriendsOccasionSelectionFragmentDigital> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InviteFriendsOccasionSelectionFragmentDigital> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
