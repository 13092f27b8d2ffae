/*
 * Ties FriendParticipantItem to a Subcomponent and Builder typed on it, and declares an abstract
 * method that hands the Builder back as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantItem;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeFriendParticipantItem$challenges_platform_digital_release {

    /**
     * The Builder below repeats FriendParticipantItem as its type argument, matching this
     * Subcomponent.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<FriendParticipantItem> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FriendParticipantItem> {
        }
    }

    /**
     * Body-less; it takes the FriendParticipantItem Builder and declares it as the wildcard
     * accessgetALLcp type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
