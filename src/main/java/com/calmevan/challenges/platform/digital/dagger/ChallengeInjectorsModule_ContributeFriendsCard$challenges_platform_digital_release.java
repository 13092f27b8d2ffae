/*
 * Defines a Subcomponent and Builder for FriendsCard and an abstract method that exposes that
 * Builder as accessgetALLcp<?>.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.details.friendscard.FriendsCard;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeFriendsCard$challenges_platform_digital_release {

    /**
     * The nested Builder carries the same FriendsCard type argument as this interface.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<FriendsCard> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FriendsCard> {
        }
    }

    /**
     * Has no body; the signature widens the FriendsCard Builder to the wildcard type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
