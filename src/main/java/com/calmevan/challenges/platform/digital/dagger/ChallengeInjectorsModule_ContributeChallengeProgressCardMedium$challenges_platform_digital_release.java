/*
 * Pairs ChallengeProgressCardMedium with its own Subcomponent and Builder, and declares an
 * abstract method that widens that Builder to the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardMedium;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeChallengeProgressCardMedium$challenges_platform_digital_release {

    /**
     * Type argument ChallengeProgressCardMedium keeps this Subcomponent apart from the Small
     * card's, which is declared separately.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeProgressCardMedium> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeProgressCardMedium> {
        }
    }

    /**
     * Package-private and abstract; the argument already satisfies accessgetALLcp<?>, so no
     * conversion is needed.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
