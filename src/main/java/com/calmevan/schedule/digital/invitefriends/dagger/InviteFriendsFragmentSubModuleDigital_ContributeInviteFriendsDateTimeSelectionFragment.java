/*
 * Declares a subcomponent typed to InviteFriendsDateTimeSelectionFragmentDigital, with a nested
 * builder. An abstract bind method takes that builder and returns the wildcard
 * WebLoginMethodHandlerCompanion.accessgetALLcp type, tying the specific builder to the general
 * one.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsFragmentSubModuleDigital_ContributeInviteFriendsDateTimeSelectionFragment {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InviteFriendsDateTimeSelectionFragmentDigital> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InviteFriendsDateTimeSelectionFragmentDigital> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
