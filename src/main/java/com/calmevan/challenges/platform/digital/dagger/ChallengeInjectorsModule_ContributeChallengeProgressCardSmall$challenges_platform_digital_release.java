/*
 * Pairs ChallengeProgressCardSmall with its own Subcomponent and Builder, and declares an abstract
 * method that widens that Builder to the wildcard accessgetALLcp type.
 */
package com.calmevan.challenges.platform.digital.dagger;

import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardSmall;

import o.WebLoginMethodHandlerCompanion;

public abstract class ChallengeInjectorsModule_ContributeChallengeProgressCardSmall$challenges_platform_digital_release {

    /**
     * Uses ChallengeProgressCardSmall as the type argument, distinct from the Medium card's
     * Subcomponent.
     */
    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ChallengeProgressCardSmall> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ChallengeProgressCardSmall> {
        }
    }

    /**
     * Abstract and body-less; the Small card Builder is returned under the wildcard type, with its
     * type parameter dropped.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
