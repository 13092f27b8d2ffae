/*
 * Pairs FriendParticipantsFragment with a nested Subcomponent and Builder, then maps that Builder
 * onto the wildcard accessgetALLcp type through a single abstract method.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment;

import o.WebLoginMethodHandlerCompanion;

/**
 * Abstract and holds no fields, so the class serves only as a container for the nested types and
 * the binding method.
 */
public
abstract class ChallengeDetailsModalModule_ContributeFriendParticipantsFragment$challenges_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<FriendParticipantsFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FriendParticipantsFragment> {
        }
    }

    /**
     * Takes the fragment-specific Builder and returns it under accessgetALLcp<?>, so code can
     * treat it like builders for other target types.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
