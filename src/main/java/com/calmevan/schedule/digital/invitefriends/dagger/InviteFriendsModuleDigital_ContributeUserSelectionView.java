/*
 * Gives UserSelectionView a subcomponent and builder typed on it. The abstract bind signature
 * connects that builder to WebLoginMethodHandlerCompanion.accessgetALLcp<?>.
 */
package com.calmevan.schedule.digital.invitefriends.dagger;

import com.calmevan.userlist.core.userselection.UserSelectionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class InviteFriendsModuleDigital_ContributeUserSelectionView {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<UserSelectionView> {
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<UserSelectionView> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);
}
